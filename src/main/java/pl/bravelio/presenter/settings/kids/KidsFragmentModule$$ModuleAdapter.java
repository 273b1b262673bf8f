/*
 * Registers KidsFragmentModule's three provider methods with the dependency graph under their type
 * keys: a LinearLayoutManager, a RequestManagerProvider and a KidsAdapter. Each inner binding
 * holds the module instance and, in attach, asks the linker for the bindings of its method's
 * parameters. It lists those as get-time dependencies and, in get, calls the module method with
 * their current values. The adapter binding reaches the request manager binding through the linker
 * rather than by calling it directly.
 */
package pl.bravelio.presenter.settings.kids;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;

/**
 * A manifest of {@code @Provides} methods for {@link KidsFragmentModule}.
 */
public final class KidsFragmentModule$$ModuleAdapter extends ModuleAdapter<KidsFragmentModule> {
  /**
   * The members/ key marks KidsFragment as a class whose fields this module's graph may inject.
   */
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.settings.kids.KidsFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { FragmentModule.class, };

  public KidsFragmentModule$$ModuleAdapter()  {
    // The flags mark the module as not overriding, as complete and as a library, matching library
    // = true on KidsFragmentModule.
    super(KidsFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, KidsFragmentModule module) {
    // The keys are fully qualified type names, the same strings that requestBinding calls look up;
    // for example, the adapter key matches the one requested by KidsFragment's injection.
    map.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLinearLayoutManagerProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", new ProvideRequestManagerProviderProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.presenter.settings.kids.KidsAdapter", new ProvidesKidsAdapterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesLinearLayoutManagerProvidesAdapter extends ProvidesBinding<LinearLayoutManager>
      implements Provider<LinearLayoutManager> {
    private final KidsFragmentModule module;
    private Binding<Context> context;

    public ProvidesLinearLayoutManagerProvidesAdapter(KidsFragmentModule module) {
      // The false marks it as not a singleton, so every get builds a new LinearLayoutManager.
      super("android.support.v7.widget.LinearLayoutManager", false, "pl.bravelio.presenter.settings.kids.KidsFragmentModule", "providesLinearLayoutManager");
      this.module = module;
      // Marks the binding as coming from a library module, as declared on KidsFragmentModule.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Context is the only parameter of providesLinearLayoutManager, so it is the only binding
      // requested.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", KidsFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Placed in the get set because a context value is needed each time get builds a manager.
      getBindings.add(context);
    }

    @Override
    public LinearLayoutManager get() {
      return module.providesLinearLayoutManager(context.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideRequestManagerProviderProvidesAdapter extends ProvidesBinding<RequestManagerProvider>
      implements Provider<RequestManagerProvider> {
    private final KidsFragmentModule module;

    public ProvideRequestManagerProviderProvidesAdapter(KidsFragmentModule module) {
      // The true marks it as a singleton, matching @Singleton on provideRequestManagerProvider, so
      // one provider object is reused within the graph.
      super("pl.bravelio.dagger.annotation.RequestManagerProvider", true, "pl.bravelio.presenter.settings.kids.KidsFragmentModule", "provideRequestManagerProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public RequestManagerProvider get() {
      // No attach is needed because the provider method takes no parameters.
      return module.provideRequestManagerProvider();
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesKidsAdapterProvidesAdapter extends ProvidesBinding<KidsAdapter>
      implements Provider<KidsAdapter> {
    private final KidsFragmentModule module;
    private Binding<Context> context;
    private Binding<DateHelper> dateHelper;
    private Binding<Resources> resources;
    private Binding<RequestManagerProvider> requestManagerProvider;

    public ProvidesKidsAdapterProvidesAdapter(KidsFragmentModule module) {
      // Not a singleton, so each injection of KidsAdapter gets its own instance.
      super("pl.bravelio.presenter.settings.kids.KidsAdapter", false, "pl.bravelio.presenter.settings.kids.KidsFragmentModule", "providesKidsAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The four requests mirror the parameters of providesKidsAdapter, and get passes their
      // values in the same order.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", KidsFragmentModule.class, getClass().getClassLoader());
      dateHelper = (Binding<DateHelper>) linker.requestBinding("pl.bravelio.helper.DateHelper", KidsFragmentModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", KidsFragmentModule.class, getClass().getClassLoader());
      requestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", KidsFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(dateHelper);
      getBindings.add(resources);
      getBindings.add(requestManagerProvider);
    }

    @Override
    public KidsAdapter get() {
      // requestManagerProvider resolves to the singleton binding above, so every adapter built
      // from this graph shares one provider.
      return module.providesKidsAdapter(context.get(), dateHelper.get(), resources.get(), requestManagerProvider.get());
    }
  }
}

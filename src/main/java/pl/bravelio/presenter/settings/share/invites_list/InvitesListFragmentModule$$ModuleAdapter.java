/*
 * Registers the two @Provides methods of InvitesListFragmentModule with Dagger's runtime graph.
 * getBindings adds one binding per method, keyed by the type name it provides: a
 * LinearLayoutManager built from the graph's Context, and a singleton RequestManagerProvider. Each
 * binding holds the module instance and calls the matching module method from get(). The
 * LinearLayoutManager binding first gets its Context binding in attach, which the Linker runs
 * before get().
 */
package pl.bravelio.presenter.settings.share.invites_list;

import android.content.Context;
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

/**
 * A manager of modules and plugs responsible for providing bindings
 * from {@link dagger.Provides @Provides} methods of
 * {@link pl.bravelio.presenter.settings.share.invites_list.InvitesListFragmentModule} as
 * well as implementing the necessary machinery to support
 * {@code @Provides(type = SET)} and other complex bindings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class InvitesListFragmentModule$$ModuleAdapter extends ModuleAdapter<InvitesListFragmentModule> {
  // Members injection of InvitesListFragment is the only entry point this module declares.
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.settings.share.invites_list.InvitesListFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  // FragmentModule is loaded together with this module, matching the includes in its @Module
  // annotation.
  private static final Class<?>[] INCLUDES = { FragmentModule.class, };

  public InvitesListFragmentModule$$ModuleAdapter() {
    // The boolean flags carry over the module's annotation settings, among them library = true.
    super(pl.bravelio.presenter.settings.share.invites_list.InvitesListFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, InvitesListFragmentModule module) {
    // These string keys must match the keys that other bindings pass to requestBinding, such as
    // the LinearLayoutManager key that the fragment's adapter requests. If they differ, the
    // dependency stays unresolved.
    map.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLinearLayoutManagerProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", new ProvideRequestManagerProviderProvidesAdapter(module));
  }

  /**
   * Provides Dagger a module's {@code @Provides} method via its {@code @Module} class.
   */
  public static final class ProvidesLinearLayoutManagerProvidesAdapter extends ProvidesBinding<LinearLayoutManager>
      implements Provider<LinearLayoutManager> {
    private final InvitesListFragmentModule module;
    private Binding<Context> context;

    public ProvidesLinearLayoutManagerProvidesAdapter(InvitesListFragmentModule module) {
      // false marks this binding as not a singleton, so every get() builds a new
      // LinearLayoutManager.
      super("android.support.v7.widget.LinearLayoutManager", false, "pl.bravelio.presenter.settings.share.invites_list.InvitesListFragmentModule", "providesLinearLayoutManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This is resolved once, at link time. get() relies on it, because context stays null until
      // attach has run.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", InvitesListFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public LinearLayoutManager get() {
      // Each call reads the Context binding again and passes it to the module method.
      return module.providesLinearLayoutManager(context.get());
    }
  }

  /**
   * Provides Dagger a module's {@code @Provides} method via its {@code @Module} class.
   */
  public static final class ProvideRequestManagerProviderProvidesAdapter extends ProvidesBinding<RequestManagerProvider>
      implements Provider<RequestManagerProvider> {
    private final InvitesListFragmentModule module;

    public ProvideRequestManagerProviderProvidesAdapter(InvitesListFragmentModule module) {
      // true marks this binding as a singleton, matching @Singleton on the module method, so one
      // RequestManagerProvider is shared within the graph.
      super("pl.bravelio.dagger.annotation.RequestManagerProvider", true, "pl.bravelio.presenter.settings.share.invites_list.InvitesListFragmentModule", "provideRequestManagerProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public RequestManagerProvider get() {
      // There are no dependencies, so this binding needs no attach or getDependencies.
      return module.provideRequestManagerProvider();
    }
  }
}

/*
 * Wires GlideFragmentModule's single provider into the graph. During attach, the binding asks the
 * linker for the Fragment it needs and then reports that dependency so the graph can validate it.
 * On get(), it passes the resolved Fragment to provideRequestManagerProvider.
 */
package pl.bravelio.dagger;

import android.support.v4.app.Fragment;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;

@SuppressWarnings("ALL")
public final class GlideFragmentModule$$ModuleAdapter extends ModuleAdapter<GlideFragmentModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public GlideFragmentModule$$ModuleAdapter() {
    // Flags in order: overrides false, complete false, library true.
    super(GlideFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  // Only ever included by class, so the graph makes the instance itself.
  @Override
  public GlideFragmentModule newModule() {
    return new GlideFragmentModule();
  }

  @Override
  public void getBindings(BindingsGroup map, GlideFragmentModule module) {
    map.contributeProvidesBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", new ProvideRequestManagerProviderProvidesAdapter(module));
  }

  public static final class ProvideRequestManagerProviderProvidesAdapter extends ProvidesBinding<RequestManagerProvider>
      implements Provider<RequestManagerProvider> {
    private final GlideFragmentModule module;
    /**
     * Stays null until attach() runs, so get() works only after the graph has linked this binding.
     */
    private Binding<Fragment> fragment;

    public ProvideRequestManagerProviderProvidesAdapter(GlideFragmentModule module) {
      // A singleton, so one provider is kept per graph for its one Fragment.
      super("pl.bravelio.dagger.annotation.RequestManagerProvider", true, "pl.bravelio.dagger.GlideFragmentModule", "provideRequestManagerProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Fragment key has no qualifier, so it must be bound by the fragment module that
      // includes this one. GlideFragmentModule.class is passed as the class that requires it.
      fragment = (Binding<Fragment>) linker.requestBinding("android.support.v4.app.Fragment", GlideFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Adding the Fragment here lets graph validation see the dependency. It is not a
      // members-injection dependency, so the second set is left alone.
      getBindings.add(fragment);
    }

    @Override
    public RequestManagerProvider get() {
      return module.provideRequestManagerProvider(fragment.get());
    }
  }
}

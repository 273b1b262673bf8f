/*
 * Registers ApplicationModule's two provider methods with the graph. It also names BaseModule and
 * GlideApplicationModule as includes, so a graph built from ApplicationModule carries their
 * bindings as well. Both bindings are singletons, and each get() calls the module method directly.
 */
package pl.bravelio.dagger;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.api.server.Server;

@SuppressWarnings("ALL")
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  /**
   * The manifest's application subclass is the only injection root listed. MainApplication's
   * inject(this) resolves through this key because the runtime class is that subclass.
   */
  private static final String[] INJECTS = { "members/pl.bravelio.MainApplication$MultiDexApplicationFix", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      BaseModule.class,
      GlideApplicationModule.class,
   };

  /**
   * With complete true, this module plus its includes must satisfy every dependency on its own;
   * graph validation checks this. Library true keeps bindings that nothing uses from being
   * reported.
   */
  public ApplicationModule$$ModuleAdapter() {
    // Flags in order: overrides false, complete true, library true.
    super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ApplicationModule module) {
    // The @ForApplication key keeps this Context apart from the @ForActivity Context bound in
    // activity graphs.
    map.contributeProvidesBinding("@pl.bravelio.dagger.annotation.ForApplication()/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.api.server.Server", new ProvideServerProvidesAdapter(module));
  }

  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final ApplicationModule module;

    public ProvideApplicationContextProvidesAdapter(ApplicationModule module) {
      super("@pl.bravelio.dagger.annotation.ForApplication()/android.content.Context", true, "pl.bravelio.dagger.ApplicationModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideApplicationContext();
    }
  }

  public static final class ProvideServerProvidesAdapter extends ProvidesBinding<Server>
      implements Provider<Server> {
    private final ApplicationModule module;

    public ProvideServerProvidesAdapter(ApplicationModule module) {
      // A singleton keyed by the Server type alone, with no qualifier, so every Server injection
      // in the application graph and the graphs added to it gets this one binding.
      super("pl.bravelio.api.server.Server", true, "pl.bravelio.dagger.ApplicationModule", "provideServer");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Server get() {
      return module.provideServer();
    }
  }
}

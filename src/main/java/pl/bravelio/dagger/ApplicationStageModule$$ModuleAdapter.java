/*
 * Dagger 1 adapter that tells the object graph what ApplicationStageModule offers: the
 * members-injection key it serves, the modules it includes and two provider bindings. getBindings
 * adds one ProvidesBinding for each @Provides method, under key strings that must match injection
 * points exactly. Each binding's get() calls back into the module instance passed to getBindings.
 */
package pl.bravelio.dagger;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.api.server.Server;

@SuppressWarnings("ALL")
public final class ApplicationStageModule$$ModuleAdapter extends ModuleAdapter<ApplicationStageModule> {
  /**
   * Members-injection key for MainApplication$MultiDexApplicationFix, matching the module's
   * injects list.
   */
  private static final String[] INJECTS = { "members/pl.bravelio.MainApplication$MultiDexApplicationFix", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      BaseModule.class,
      GlideApplicationModule.class,
   };

  public ApplicationStageModule$$ModuleAdapter() {
    // Flags in order are overrides, complete and library; overrides lets these bindings replace
    // bindings with the same key from other modules.
    super(ApplicationStageModule.class, INJECTS, STATIC_INJECTIONS, true, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ApplicationStageModule module) {
    // The key carries the @ForApplication qualifier, so only injection points with that qualifier
    // get this Context.
    map.contributeProvidesBinding("@pl.bravelio.dagger.annotation.ForApplication()/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.api.server.Server", new ProvideServerProvidesAdapter(module));
  }

  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final ApplicationStageModule module;

    public ProvideApplicationContextProvidesAdapter(ApplicationStageModule module) {
      // true marks a singleton, so the graph calls provideApplicationContext once and reuses the
      // result; the last two arguments name the source class and method.
      super("@pl.bravelio.dagger.annotation.ForApplication()/android.content.Context", true, "pl.bravelio.dagger.ApplicationStageModule", "provideApplicationContext");
      this.module = module;
      // Library bindings are not reported when nothing in the graph uses them.
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideApplicationContext();
    }
  }

  public static final class ProvideServerProvidesAdapter extends ProvidesBinding<Server>
      implements Provider<Server> {
    private final ApplicationStageModule module;

    public ProvideServerProvidesAdapter(ApplicationStageModule module) {
      // Singleton Server binding: provideServer runs once per graph, and every injection of Server
      // shares that StagingServer.
      super("pl.bravelio.api.server.Server", true, "pl.bravelio.dagger.ApplicationStageModule", "provideServer");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Server get() {
      return module.provideServer();
    }
  }
}

/*
 * Registers the one binding RecommendationActivityModule offers: a Context supplied by its
 * providesContext method. getBindings stores a ProvidesContextProvidesAdapter under the Context
 * key. Each get on that adapter calls back into the module instance it was built with.
 */
package pl.bravelio.presenter.recommendation;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.ActivityModule;

public final class RecommendationActivityModule$$ModuleAdapter extends ModuleAdapter<RecommendationActivityModule> {
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.recommendation.RecommendationActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { ActivityModule.class, };

  public RecommendationActivityModule$$ModuleAdapter() {
    // Complete and library are both true, so the graph must resolve every dependency itself and
    // does not report bindings that nothing uses.
    super(RecommendationActivityModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, RecommendationActivityModule module) {
    map.contributeProvidesBinding("android.content.Context", new ProvidesContextProvidesAdapter(module));
  }

  public static final class ProvidesContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final RecommendationActivityModule module;

    public ProvidesContextProvidesAdapter(RecommendationActivityModule module) {
      // The false marks the binding as not a singleton, so nothing here caches the Context and
      // each get asks the module again.
      super("android.content.Context", false, "pl.bravelio.presenter.recommendation.RecommendationActivityModule", "providesContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.providesContext();
    }
  }
}

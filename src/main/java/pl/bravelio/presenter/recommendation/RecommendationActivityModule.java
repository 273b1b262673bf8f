/*
 * Scopes an object graph to one RecommendationActivity, layered over the application graph and the
 * shared activity bindings, so that a Context request inside it yields that activity itself.
 */
package pl.bravelio.presenter.recommendation;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.ApplicationModule;

@Module(
        addsTo = ApplicationModule.class,
        injects = {RecommendationActivity.class},
        includes = {ActivityModule.class},
        library = true
)
public class RecommendationActivityModule {

    private RecommendationActivity activity;

    public RecommendationActivityModule(RecommendationActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context providesContext() {
        return activity;
    }

}

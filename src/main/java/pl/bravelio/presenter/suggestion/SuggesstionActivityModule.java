/*
 * Graph module for SuggestionActivity that exposes the activity's support FragmentManager. It sits
 * on top of the application graph and includes ActivityModule.
 */
package pl.bravelio.presenter.suggestion;

import android.support.v4.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.ApplicationModule;

@Module(
        injects = SuggestionActivity.class,
        addsTo = ApplicationModule.class,
        includes = ActivityModule.class,
        library = true
)
public class SuggesstionActivityModule {

    private SuggestionActivity activity;

    public SuggesstionActivityModule(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Provides
    FragmentManager providesFragmentManager() {
        // The manager is queried on each call rather than cached, so it reflects the activity's
        // state at the time of the request.
        return activity.getSupportFragmentManager();
    }

}

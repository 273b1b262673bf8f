/*
 * Scopes an object graph to one SettingsActivity on top of the application graph and the shared
 * activity bindings. It supplies that activity's support FragmentManager and, for each request, a
 * new SettingsPageAdapter built on it.
 */
package pl.bravelio.presenter.settings;

import android.support.v4.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.ApplicationModule;

@Module(
        addsTo = ApplicationModule.class,
        injects = {SettingsActivity.class},
        includes = ActivityModule.class,
        library = true
)
public class SettingsActivityModule {

    private SettingsActivity mActivity;

    public SettingsActivityModule(SettingsActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    FragmentManager providesFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }

    @Provides
    SettingsPageAdapter providesPageAdapter(FragmentManager fragmentManager) {
        return new SettingsPageAdapter(fragmentManager);
    }

}

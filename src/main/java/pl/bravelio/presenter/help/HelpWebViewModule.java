/*
 * Dagger module that extends the ActivityModule graph so HelpWebViewFragment can be injected; it
 * holds its fragment and declares no provider methods.
 */
package pl.bravelio.presenter.help;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

import dagger.Module;

import pl.bravelio.dagger.ActivityModule;

@Module(
        addsTo = ActivityModule.class,
        injects = {
                HelpWebViewFragment.class
        }
)
public class HelpWebViewModule {

    private HelpWebViewFragment mFragment;

    public HelpWebViewModule(@Nonnull HelpWebViewFragment fragment) {
        // A null fragment is rejected with a NullPointerException when the module is built.
        this.mFragment = Preconditions.checkNotNull(fragment);
    }
}

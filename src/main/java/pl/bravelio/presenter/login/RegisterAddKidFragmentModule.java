/*
 * Exposes one RegisterAddKidFragment as the Fragment binding in a graph that extends
 * ActivityModule and also includes GlideFragmentModule.
 */
package pl.bravelio.presenter.login;

import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;

import dagger.Module;
import dagger.Provides;

import javax.annotation.Nonnull;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.GlideFragmentModule;

@Module(
        injects = {
                RegisterAddKidFragment.class,
        },
        addsTo = ActivityModule.class,
        includes = {
                GlideFragmentModule.class,
        }
)
public class RegisterAddKidFragmentModule {
    private RegisterAddKidFragment mFragment;

    public RegisterAddKidFragmentModule(@Nonnull RegisterAddKidFragment fragment) {
        // A null fragment is rejected here with a NullPointerException, so provideFragment never
        // returns null.
        mFragment = Preconditions.checkNotNull(fragment);
    }

    @Provides
    @Nonnull
    Fragment provideFragment() {
        return mFragment;
    }
}

/*
 * Dagger module that extends ActivityModule's graph so it can inject FinalizeFragment. It keeps
 * the non-null fragment it was created for.
 */
package pl.bravelio.presenter.shopping.photoalbum.finalize_shopping;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

import dagger.Module;

import pl.bravelio.dagger.ActivityModule;

@Module(
        addsTo = ActivityModule.class,
        injects = {
                FinalizeFragment.class
        }
)
public class FinalizeFragmentModule {

    FinalizeFragment mFragment;

    public FinalizeFragmentModule(@Nonnull FinalizeFragment fragment) {
        // A null fragment fails here with NullPointerException.
        mFragment = Preconditions.checkNotNull(fragment);
    }
}

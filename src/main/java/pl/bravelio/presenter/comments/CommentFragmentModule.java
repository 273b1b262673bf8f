/*
 * Extends the activity's object graph for one CommentFragment, adding Glide's fragment bindings
 * and exposing the fragment itself as the Fragment binding.
 */
package pl.bravelio.presenter.comments;

import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;

import dagger.Module;
import dagger.Provides;

import javax.annotation.Nonnull;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.GlideFragmentModule;

@Module(
        injects = CommentFragment.class,
        addsTo = ActivityModule.class,
        includes = GlideFragmentModule.class
)
public class CommentFragmentModule {

    private CommentFragment mFragment;

    public CommentFragmentModule(@Nonnull CommentFragment fragment) {
        // checkNotNull throws on a null fragment, so provideFragment never returns null.
        mFragment = Preconditions.checkNotNull(fragment);
    }

    @Provides
    @Nonnull
    Fragment provideFragment() {
        return mFragment;
    }
}

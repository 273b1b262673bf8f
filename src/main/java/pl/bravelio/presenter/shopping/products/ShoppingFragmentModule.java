/*
 * Supplies the ShoppingFragment passed to its constructor wherever a support Fragment is
 * requested, and layers GlideFragmentModule's bindings over the activity graph.
 */
package pl.bravelio.presenter.shopping.products;

import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;

import dagger.Module;
import dagger.Provides;

import javax.annotation.Nonnull;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.GlideFragmentModule;

@Module(
        injects = ShoppingFragment.class,
        addsTo = ActivityModule.class,
        includes = GlideFragmentModule.class
)
public class ShoppingFragmentModule {

    ShoppingFragment mFragment;


    public ShoppingFragmentModule(@Nonnull ShoppingFragment fragment) {
        // Rejecting null here means the @Nonnull provider below cannot return null.
        mFragment = Preconditions.checkNotNull(fragment);
    }

    @Provides
    @Nonnull
    Fragment provideFragment() {
        return mFragment;
    }
}

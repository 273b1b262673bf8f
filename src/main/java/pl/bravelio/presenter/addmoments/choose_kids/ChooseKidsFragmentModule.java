/*
 * Supplies per-fragment objects for ChooseKidsFragment's object graph, built on ApplicationModule
 * and including FragmentModule. It holds the fragment passed in, so the providers can use its
 * activity and its attached state.
 */
package pl.bravelio.presenter.addmoments.choose_kids;

import android.support.v7.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.common.base.Preconditions;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.bravelio.dagger.ApplicationModule;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;

@Module(
        injects = ChooseKidsFragment.class,
        addsTo = ApplicationModule.class,
        includes = FragmentModule.class,
        library = true
)
public class ChooseKidsFragmentModule {

    private ChooseKidsFragment mFragment;

    public ChooseKidsFragmentModule(ChooseKidsFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    GridLayoutManager providesGridLayoutManager() {
        // Built from the fragment's activity, so the fragment must be attached when this is
        // injected; the grid has two columns.
        return new GridLayoutManager(mFragment.getActivity(), 2);
    }

    @Provides @Singleton
    public RequestManagerProvider provideRequestManagerProvider() {
        return new RequestManagerProvider() {
            @Override
            public RequestManager get() {
                // The check runs on each get(), not when the provider is made, so the singleton
                // can exist early but throws IllegalStateException if a RequestManager is asked
                // for while the fragment is not added.
                Preconditions.checkState(mFragment.isAdded());
                return Glide.with(mFragment);
            }
        };
    }
}

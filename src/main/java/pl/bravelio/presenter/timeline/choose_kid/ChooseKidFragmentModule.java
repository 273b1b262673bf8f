/*
 * Dagger module that extends the activity graph for ChooseKidFragment. It supplies a single
 * RequestManagerProvider per graph, whose get() returns a Glide request manager tied to that
 * fragment.
 */
package pl.bravelio.presenter.timeline.choose_kid;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.common.base.Preconditions;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;

/**
 * Binds the Glide requests of ChooseKidFragment to the fragment on top of the activity graph.
 */
@Module(
        injects = ChooseKidFragment.class,
        addsTo = ActivityModule.class,
        library = true
)
public class ChooseKidFragmentModule {

    private final ChooseKidFragment mFragment;

    public ChooseKidFragmentModule(ChooseKidFragment fragment) {
        mFragment = fragment;
    }

    @Provides @Singleton
    public RequestManagerProvider provideRequestManagerProvider() {
        return new RequestManagerProvider() {
            @Override
            public RequestManager get() {
                // Checked on every call, so callers must request images only while the fragment is
                // added. Otherwise get() throws IllegalStateException. Glide.with then ties the
                // loads to the fragment's lifecycle.
                Preconditions.checkState(mFragment.isAdded());
                return Glide.with(mFragment);
            }
        };
    }
}

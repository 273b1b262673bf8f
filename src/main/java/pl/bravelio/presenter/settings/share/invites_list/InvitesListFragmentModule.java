/*
 * Dagger module for the invitations screen that holds the fragment it serves. It supplies a new
 * LinearLayoutManager on each request and one shared RequestManagerProvider, whose get() returns a
 * Glide RequestManager tied to that fragment.
 */
package pl.bravelio.presenter.settings.share.invites_list;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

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
        library = true,
        injects = InvitesListFragment.class,
        includes = FragmentModule.class,
        addsTo = ApplicationModule.class
)
public class InvitesListFragmentModule {
    private InvitesListFragment mFragment;

    public InvitesListFragmentModule(InvitesListFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    LinearLayoutManager providesLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Provides
    @Singleton
    public RequestManagerProvider provideRequestManagerProvider() {
        // The provider is a singleton, but it looks up the RequestManager each time get() is
        // called, so one is only obtained when an image is actually loaded.
        return new RequestManagerProvider() {
            @Override
            public RequestManager get() {
                // Glide.with(Fragment) needs the fragment to be attached. Asking for a loader
                // before the fragment is added, or after it is removed, fails here with
                // IllegalStateException.
                Preconditions.checkState(mFragment.isAdded());
                return Glide.with(mFragment);
            }
        };
    }
}

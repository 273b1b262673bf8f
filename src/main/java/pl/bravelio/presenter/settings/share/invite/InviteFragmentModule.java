/*
 * Supplies per-fragment objects for the invite list: a layout manager, a Glide request-manager
 * source tied to the fragment, the fragment itself as the adapter's listener, and the
 * InviteAdapter built from those.
 */
package pl.bravelio.presenter.settings.share.invite;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.common.base.Preconditions;

import dagger.Module;
import dagger.Provides;

import javax.annotation.Nonnull;
import javax.inject.Singleton;

import pl.bravelio.dagger.ApplicationModule;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;

@Module(
addsTo = ApplicationModule.class,
        includes = {FragmentModule.class},
injects = InviteFragment.class,
        library = true
)
public class InviteFragmentModule {
    // Set at construction; provideListener returns it, and the request-manager provider reads it
    // on each call.
    private InviteFragment fragment;

    public InviteFragmentModule(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @Provides LinearLayoutManager providesLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Provides @Singleton public RequestManagerProvider provideRequestManagerProvider() {
        return new RequestManagerProvider() {
            @Override
            public RequestManager get() {
                // Checked on every call, not at creation, so asking for a RequestManager while the
                // fragment is not added throws IllegalStateException before reaching Glide.
                Preconditions.checkState(fragment.isAdded());
                return Glide.with(fragment);
            }
        };
    }

    @Provides InviteAdapter.Listener provideListener() {
        // Makes the adapter's callbacks land on the fragment, which forwards them to the
        // presenter.
        return fragment;
    }

    @Provides InviteAdapter providesInviteShareListAdapter(
            @Nonnull RequestManagerProvider requestManagerProvider,
            @Nonnull LayoutInflater inflater,
            @Nonnull InviteAdapter.Listener listener,
            @Nonnull Resources resources,
            @Nonnull Context context) {
        return new InviteAdapter(requestManagerProvider, inflater, listener, resources, context);
    }
}

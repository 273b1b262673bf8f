/*
 * Supplies the kids screen's dependencies for a graph added on top of ApplicationModule. It
 * provides a layout manager, a KidsAdapter built with the fragment's activity layout inflater, and
 * a RequestManagerProvider whose get returns a Glide request manager tied to the fragment. The
 * module holds the fragment it was created with. As a result, building the adapter needs that
 * fragment attached to an activity, and the provider checks isAdded on every get.
 */
package pl.bravelio.presenter.settings.kids;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.common.base.Preconditions;

import dagger.Provides;

import javax.inject.Singleton;

import pl.bravelio.dagger.ApplicationModule;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;

@dagger.Module(library = true, includes = FragmentModule.class, injects = KidsFragment.class, addsTo = ApplicationModule.class)
public class KidsFragmentModule {
    private KidsFragment mFragment;

    public KidsFragmentModule(KidsFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    LinearLayoutManager providesLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Provides
    @Singleton
    public RequestManagerProvider provideRequestManagerProvider() {
        return new RequestManagerProvider() {
            @Override
            public RequestManager get() {
                // Throws IllegalStateException if get is called while the fragment is not added,
                // for example on a row bind after the fragment was removed.
                Preconditions.checkState(mFragment.isAdded());
                return Glide.with(mFragment);
            }
        };
    }

    @Provides
    KidsAdapter providesKidsAdapter(Context context, DateHelper dateHelper, Resources resources, RequestManagerProvider requestManagerProvider) {
        // getActivity() must be non-null here, so the fragment has to be attached when the adapter
        // is injected.
        return new KidsAdapter(context, mFragment.getActivity().getLayoutInflater(), dateHelper, resources, requestManagerProvider);
    }
}

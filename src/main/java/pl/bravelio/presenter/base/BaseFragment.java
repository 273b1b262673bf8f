package pl.bravelio.presenter.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dagger.ObjectGraph;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.dagger.GraphProvider;

/**
 * Fragment that supports injection, analytics and view injection.
 */
public abstract class BaseFragment extends Fragment implements GraphProvider {

    @Inject
    AnalyticsGoogle mAnalytics;

    private ObjectGraph mFragmentGraph;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // We may get ClassCastException here!
            // But we do not care, since this app is useless
            // without injection graph root.
            final Fragment parentFragment = getParentFragment();
            // A parent fragment takes precedence over the activity, so a nested fragment extends
            // its parent's graph. A parent that is not a GraphProvider fails the cast and ends up
            // at the RuntimeException below.
            final GraphProvider modularActivity = parentFragment != null ? (GraphProvider) parentFragment
                    : (GraphProvider) activity;
            // This is not possible, but lets check anyway
            Preconditions.checkNotNull(modularActivity);

            // The fragment graph is the provider's graph plus this fragment's modules. It has to
            // exist before inject() runs below.
            mFragmentGraph =
                    modularActivity.getObjectGraph().plus(Iterables.toArray(getModules(), Object.class));
        } catch (ClassCastException e) {
            throw new RuntimeException("Activity or ParentFragment does not implement GraphProvider", e);
        }
        // Injecting in onAttach sets mAnalytics before onStart and onResume use it.
        mFragmentGraph.inject(this);
    }

    /**
     * Override this method to define injection modules provided for this fragment.
     */
    protected List<Object> getModules() {
        // With the default empty list, plus() adds no modules and the fragment graph only holds
        // the provider's bindings.
        return Lists.newArrayList();
    }

    // ------------- injections -------------

    protected AnalyticsGoogle getAnalytics() {
        return mAnalytics;
    }

    // ------------- lifecycle -------------

    /**
     * Override this in your fragment in order to set the screen name
     * used for google analytics
     *
     * @return Screen name for analytics tracking.
     */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onStart() {
        super.onStart();
        mAnalytics.sendFragmentView(getScreenName());
    }

    @Override
    public void onResume() {
        super.onResume();

        mAnalytics.setScreenName(getScreenName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views bound here stay valid until onDestroyView resets them.
        ButterKnife.inject(this, view);
    }

    @Override
    public void onDestroyView() {
        // reset views injected by butterknife
        ButterKnife.reset(this);

        super.onDestroyView();
    }

    @Override
    public ObjectGraph getObjectGraph() {
        // This is null until onAttach has run.
        return mFragmentGraph;
    }
}

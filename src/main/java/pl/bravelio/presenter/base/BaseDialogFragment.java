/*
 * Base dialog fragment that, on attach, builds its own object graph on the parent fragment's graph
 * or the activity's, then injects itself and reports screen views to analytics. It also shows a
 * progress dialog, routes errors to ErrorMessageHelper, and binds views with ButterKnife. It
 * implements GraphProvider so nested fragments can extend its graph in turn.
 */
package pl.bravelio.presenter.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dagger.ObjectGraph;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.errorhandler.ErrorMessageHelper;
import pl.bravelio.dagger.GraphProvider;

public abstract class BaseDialogFragment extends DialogFragment implements
        GraphProvider {

    /**
     * Null until onAttach, so getObjectGraph returns null before the fragment is attached.
     */
    private ObjectGraph mFragmentGraph;

    @Inject AnalyticsGoogle mAnalytics;
    @Inject ErrorMessageHelper mErrorMessageHelper;
    private CircleProgressBarDialog mProgressBarDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //Locate the GraphProvider component we are building on. This will be our parent in the
        // object graph that we are building.
        try {
            // A parent fragment takes precedence, so a nested dialog extends its parent fragment's
            // graph rather than the activity's.
            Fragment parent = getParentFragment();
            GraphProvider graphProvider;
            if (parent != null) {
                graphProvider = (GraphProvider) parent;
            } else {
                graphProvider = (GraphProvider) activity;
            }

            Preconditions.checkNotNull(graphProvider);
            ObjectGraph objectGraph =
                    graphProvider.getObjectGraph();
            mFragmentGraph = objectGraph
                    .plus(Iterables.toArray(getModules(), Object.class));
        } catch (ClassCastException e) {
            throw new RuntimeException(
                    "Activity or ParentFragment does not implement GraphProvider",
                    e);
        }

        // Injection happens in onAttach, so mAnalytics and mErrorMessageHelper are set before
        // onStart uses them.
        mFragmentGraph.inject(this);
    }

    /**
     * No modules by default, so the child graph offers only what the parent graph does.
     */
    protected java.util.List<Object> getModules() {
        List<Object> result = Lists.newArrayList();
        return result;
    }

    protected AnalyticsGoogle getAnalytics() {
        return mAnalytics;
    }

    /**
     * The simple class name is used both for the dialog-view event and for the analytics screen
     * name.
     */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on each start, so every time the dialog becomes visible counts as a view.
        mAnalytics.sendDialogView(getScreenName());
    }

    @Override
    public void onResume() {
        super.onResume();
        mAnalytics.setScreenName(getScreenName());
    }

    public void setProgressBarVisibility(boolean showProgress) {
        if (showProgress) {
            // The field keeps only the latest dialog, so hiding dismisses just that one.
            mProgressBarDialog = CircleProgressBarDialog.newInstance();

            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.add(android.R.id.content, mProgressBarDialog).commit();
        } else if (mProgressBarDialog != null) {
            mProgressBarDialog.dismiss();
        }
    }

    protected Object showError(final Throwable throwable,
                               final String label,
                               Type responseErrorType) {
        setProgressBarVisibility(false);
        return mErrorMessageHelper.showError(throwable, label, responseErrorType, getChildFragmentManager());
    }

    protected void showError(final Throwable throwable) {
        setProgressBarVisibility(false);
        mErrorMessageHelper.showError(throwable, getChildFragmentManager());
    }

    public void showError(final String error) {
        setProgressBarVisibility(false);
        // The two-argument overload passes no dismiss listener.
        mErrorMessageHelper.showError(error, getChildFragmentManager());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound after super, once the view passed in is ready.
        ButterKnife.inject(this, view);
    }

    @Override
    public void onDestroyView() {
        // References to bound views are cleared before super tears down the view.
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    @Override
    public ObjectGraph getObjectGraph() {
        return mFragmentGraph;
    }
}

/*
 * Shows the user's kids and reports the chosen ones to ChooseKidsActivity. Once the view exists,
 * it attaches the injected layout manager and adapter and preselects the last viewed kid when that
 * kid is the user's own. It then subscribes to the kids request, whose data fills the adapter and
 * hides the progress bar. The accept item passes the checked ids to the activity, or shows an
 * error when none are chosen. Home cancels.
 */
package pl.bravelio.presenter.addmoments.choose_kids;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.KidsDataProvider;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.KidResponse;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

import rx.Observer;
import rx.Subscription;

public class ChooseKidsFragment extends BaseApiLoaderFragment {

    public static Fragment newInstance() {
        return new ChooseKidsFragment();
    }

    @Inject
    KidsWithMomentsDataProvider mDataProvider;
    @Inject
    KidsDataProvider mKidsDataProvider;
    @Inject
    ChooseKidsCircleAdapter mAdapter;
    @Inject
    GridLayoutManager mGridLayoutManager;

    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private Subscription subscription;

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        // Extends the base module list with two modules built around this fragment.
        modules.add(new FragmentModule(this));
        modules.add(new ChooseKidsFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.choose_kids_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is needed for onCreateOptionsMenu to be called, which adds the accept item.
        setHasOptionsMenu(true);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        setProgressBarVisibility(true);

        // The preselection goes into the checked ids before any data arrives, so that kid shows as
        // selected once the list binds.
        Kid lastViewedKid = mDataProvider.getLastViewedKid();
        if(lastViewedKid.isMyKid()){
            mAdapter.setLastViewKid(lastViewedKid.getGuid());
        }

        // The Subscription is stored so onDestroyView can stop delivery after the view is gone.
        subscription = mKidsDataProvider.getMyKids(new Observer<ApiSuccess<List<KidResponse>>>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }

            @Override
            public void onNext(ApiSuccess<List<KidResponse>> response) {
                setProgressBarVisibility(false);
                mAdapter.bindAdapter(response.getData());
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.accept_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the two handled items. Any other item takes the superclass result.
        boolean ret = true;
        ChooseKidsActivity kidsActivity = ChooseKidsActivity.fromActivity(getActivity());
        switch (item.getItemId()) {
            case android.R.id.home:
                kidsActivity.finishActivityWithCancel();
                break;
            case R.id.menu_accept:
                ArrayList<String> kidIds = mAdapter.getKidIds();
                // Accepting with no kid checked keeps the activity open and shows an error. For
                // example, after the preselected kid is unchecked, the list is empty.
                if(kidIds.isEmpty()) {
                    showError(getString(R.string.choose_kids_error));
                } else {
                    // The adapter's own list is passed, not a copy, and goes straight into the
                    // result intent.
                    kidsActivity.finishActivityWithKidsList(kidIds);
                }
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new subscription starts in onViewCreated. The null check covers an onDestroyView with nothing
        // subscribed.
        if(subscription != null){
            subscription.unsubscribe();
            subscription = null;
        }
    }
}

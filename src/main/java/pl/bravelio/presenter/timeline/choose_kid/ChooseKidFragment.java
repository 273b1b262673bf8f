/*
 * Screen where the user picks kids: it shows the adapter's kids in a two-column vertical staggered
 * grid, seeds the selection, and feeds presenter emissions into the adapter. The selection lives
 * in the adapter's list; it is saved with the instance state and returned to the calling activity
 * as a String array when the accept menu item is pressed. Dependencies are injected through the
 * modules added in getModules.
 */
package pl.bravelio.presenter.timeline.choose_kid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

import rx.Subscription;

public class ChooseKidFragment extends BaseApiLoaderFragment {

    /**
     * Argument key for the initial selection passed to newInstance; ARG_KID_IDS is the saved-state
     * key.
     */
    private static final String DEFAULT_SELECTED_KIDS = "arg_selected_kids";
    private static final String ARG_KID_IDS = "arg_kid_ids";

    @Inject
    ChooseKidPresenter presenter;
    @Inject
    UserPreferences userPreferences;

    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Inject
    ChooseKidAdapter adapter;
    Subscription subscription;

    @Nonnull
    public static ChooseKidFragment newInstance(ArrayList<String> selectedKids) {
        ChooseKidFragment fragment = new ChooseKidFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(DEFAULT_SELECTED_KIDS, selectedKids);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.choose_kids_timeline_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Saved state wins over arguments, so a recreated screen keeps the user's edits instead of
        // the caller's defaults. When neither yields a list, including a bundle without the key,
        // the last viewed kid from preferences is preselected, or nothing if none is stored.
        ArrayList<String> defaultKidsIds = null;
        Bundle arg = getArguments();
        if (savedInstanceState != null) {
            defaultKidsIds = savedInstanceState.getStringArrayList(ARG_KID_IDS);
        } else if (arg != null) {
            defaultKidsIds = arg.getStringArrayList(DEFAULT_SELECTED_KIDS);
        }
        if (defaultKidsIds == null) {
            defaultKidsIds = new ArrayList<>();
            String lastKid = userPreferences.getLastViewedKidId();
            if (lastKid != null) {
                defaultKidsIds.add(lastKid);
            }
        }
        // The ids are set before subscribing, so the first emission's call sees them when it
        // decides whether the preselected kid is followed.
        adapter.setKidsIds(defaultKidsIds);

        // Drops any earlier subscription so two feeds never push into the adapter at once.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        // The adapter is the Action1, so each emitted list replaces its items.
        subscription = presenter.kidsObservable().subscribe(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.accept_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home closes the screen without setting a result.
                getActivity().finish();
                break;
            case R.id.menu_accept:
                ArrayList<String> mList = adapter.getKidIds();
                // Accepting with nothing checked shows an error and keeps the screen open.
                if (mList.isEmpty()) {
                    showError(getString(R.string.choose_kids_error));
                    break;
                }
                String[] mMyStringArray = new String[mList.size()];
                mMyStringArray = mList.toArray(mMyStringArray);
                // The "choose_kid_list" extra holds the ids as a String array in selection order.
                final Intent resultIntent = new Intent().putExtra("choose_kid_list", mMyStringArray);
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<String> mList = adapter.getKidIds();
        // Saves the adapter's live list, which onViewCreated reads back under ARG_KID_IDS.
        outState.putStringArrayList(ARG_KID_IDS, mList);
    }

    @Override
    protected List<Object> getModules() {
        List<Object> list = super.getModules();
        // Appends this screen's module and FragmentModule to the parent's module list used for
        // injection.
        list.add(new ChooseKidFragmentModule(this));
        list.add(new FragmentModule(this));
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here stops emissions from reaching an adapter whose views are gone.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

}

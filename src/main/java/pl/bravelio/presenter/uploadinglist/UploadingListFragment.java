/*
 * Fragment listing the albums of an ongoing upload in a RecyclerView and passing per-album edits
 * of date, title and sharing to UploadMomentsManager. Data arrives as a sticky UploadingListEvent
 * on the EventBus. It is read once when the view is created, and each later event swaps the
 * adapter data and sets the action bar title to uploaded-of-total. mLastClickedId records which
 * album an action targets, because the title dialog and the share result come back later without
 * the album. It is kept across recreation through the saved state.
 */
package pl.bravelio.presenter.uploadinglist;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.common.base.Preconditions;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.Album;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.event_bus.ShareGroupEvent;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.presenter.base.BaseFragment;
import pl.bravelio.presenter.details.edit.DetailsEditTitleDialog;
import pl.bravelio.presenter.share.ShareActivity;
import pl.bravelio.uploadmoments.UploadMomentsManager;
import pl.bravelio.view.DividerItemDecoration;

public class UploadingListFragment extends BaseFragment implements UploadingListAdapter.ItemListener, DetailsEditTitleDialog.OnTitleChangeListener {

    private static final String TAG_DETAILS_EDIT_TITLE_DIALOG = "details_dialog";
    private static final String STATE_LAST_CLICKED_ID = "last_clicked_id";

    @Inject @ForActivity Context mContext;
    @Inject UploadingListAdapter mAdapter;
    @Inject EventBus mEventBus;
    @Inject UploadMomentsManager mUploadMomentsManager;
    @InjectView(android.R.id.list) RecyclerView mRecyclerView;
    @Inject DateHelper mDateHelper;

    /**
     * Set in onViewCreated; updateTitle relies on it, so events must not arrive before that point.
     */
    private UploadingListActivity mActivity;
    /**
     * Id of the album whose date, title or share action was last started. Both the title dialog
     * result and ShareGroupEvent act on this id.
     */
    private String mLastClickedId;

    public static UploadingListFragment newInstance() {
        return new UploadingListFragment();
    }

    @Inject
    public UploadingListFragment() {
        // empty
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        // Adds a module that supplies this fragment as Fragment on top of the base modules.
        modules.add(new UploadingListFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recycler_view_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity = UploadingListActivity.fromActivity(getActivity());

        if (savedInstanceState != null) {
            // On recreation the id is restored and a title dialog restored by the child fragment
            // manager gets this new fragment as listener again. That way a title entered after
            // rotation still reaches onDetailsTitleChange.
            mLastClickedId = savedInstanceState.getString(STATE_LAST_CLICKED_ID);
            final DetailsEditTitleDialog fragment = (DetailsEditTitleDialog) getChildFragmentManager().findFragmentByTag(TAG_DETAILS_EDIT_TITLE_DIALOG);
            if (fragment != null) {
                fragment.setOnTitleChangeListener(this);
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.color.bravelio_gray));

        // Registration happens before the sticky event is read. Updates posted after this line are
        // therefore delivered to onEventMainThread.
        mEventBus.registerSticky(this);

        UploadingListEvent uploadingListEvent = mEventBus.getStickyEvent(UploadingListEvent.class);
        if (uploadingListEvent != null) {
            mAdapter.setListener(this);
            mAdapter.swapData(uploadingListEvent.getAlbumsList());
            updateTitle(uploadingListEvent);
        } else {
            // Without a sticky event there is no upload list to show, so the activity is closed.
            getActivity().finish();
        }
    }

    private void updateTitle(UploadingListEvent event) {
        mActivity.setActionBarTitle(getString(R.string.timeline_upload_list_title,
                event.getUploadedMediaCount(),
                event.getMediaCount()));
    }

    public void onEventMainThread(UploadingListEvent uploadingListEvent) {
        Preconditions.checkNotNull(uploadingListEvent);

        mAdapter.swapData(uploadingListEvent.getAlbumsList());
        updateTitle(uploadingListEvent);
    }

    @Override
    public void onChangeDateClicked(@Nonnull View view, @Nonnull final Album album) {
        mLastClickedId = album.getId();
        mDateHelper.showDatePicker(DateHelper.formatDate(album.getCreationDate()), this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int dayOfMonth) {
                // Calendar.getInstance keeps the current time of day; only year, month and day are
                // overwritten before the date is formatted for the manager.
                Calendar tempCalendar = Calendar.getInstance();
                tempCalendar.set(year, month, dayOfMonth);
                mUploadMomentsManager.editDateIntent(album.getId(), DateHelper.formatDate(new Date(tempCalendar.getTimeInMillis())));
            }
        });
    }

    @Override
    public void onChangeTitleClicked(@Nonnull View view, @Nonnull Album album) {
        mLastClickedId = album.getId();
        // Opens with an empty title. The entered text comes back through onDetailsTitleChange,
        // which uses mLastClickedId.
        DetailsEditTitleDialog fragment = DetailsEditTitleDialog.newInstance("");
        fragment.setOnTitleChangeListener(this);
        fragment.show(getChildFragmentManager(), TAG_DETAILS_EDIT_TITLE_DIALOG);
    }

    @Override
    public void onShareClicked(@Nonnull View view, @Nonnull Album album) {
        mLastClickedId = album.getId();
        // The groups chosen there come back as a ShareGroupEvent, handled in onEvent below.
        startActivity(ShareActivity.newIntent(mContext, album.getId(), true));
    }

    @Override
    public void onDetailsTitleChange(String title) {
        mUploadMomentsManager.editTitleIntent(mLastClickedId, title);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_LAST_CLICKED_ID, mLastClickedId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so no event touches the adapter or title
        // after the view is gone.
        mEventBus.unregister(this);
    }

    public void onEvent(ShareGroupEvent event){
        List<String> selectedGroupIds = event.getSelectedGroupIds();
        if(!selectedGroupIds.isEmpty()){
            // Empty selections are ignored. The cast requires the event's list to be an ArrayList,
            // or it throws ClassCastException.
            mUploadMomentsManager.shareMomentIntent(mLastClickedId, (ArrayList<String>) selectedGroupIds);
        }
    }

}

/*
 * Screen that picks the groups a moment, or a list of new albums, is shared with. onCreate reads
 * the extras, sets up the toolbar and a group list, and asks GroupsDataProvider for the groups,
 * with this activity as observer. For an existing moment, it also loads the moment and pre-checks
 * the groups it is already in. The accept menu item posts the checked group ids on the EventBus
 * and closes the screen. A dialog can add a person, and onRefresh reloads the groups while keeping
 * the user's checks.
 */
package pl.bravelio.presenter.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.dataprovider.GroupsDataProvider;
import pl.bravelio.api.dataprovider.MomentsDataProvider;
import pl.bravelio.api.model.Album;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.group.Group;
import pl.bravelio.api.model.group.GroupResponse;
import pl.bravelio.event_bus.ShareGroupEvent;
import pl.bravelio.event_bus.ShareGroupEventWithAlbums;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.helper.ShareHelper;
import pl.bravelio.presenter.base.BaseActivity;
import pl.bravelio.presenter.group.GroupActivity;
import pl.bravelio.presenter.settings.share.group.AddToGroupDialog;
import pl.bravelio.presenter.settings.share.invite.DismissListener;
import pl.bravelio.presenter.share_dialog.ShareGroupAdapter;

import rx.Observer;

public class ShareActivity extends BaseActivity implements Observer<ApiSuccess<List<GroupResponse>>>,
        ShareGroupAdapter.OnGroupItemClickListener, DismissListener {

    /**
     * Keys for the intent extras written by the newIntent methods and read back in onCreate.
     */
    private static final String EXTRA_MOMENT_ID = "extra_moment_id";
    private static final String EXTRA_IS_NEWLY_ADDED = "extra_newly_added";
    private static final String EXTRA_LIST_ALBUM = "extra_list_album";


    @Inject MomentsDataProvider mMomentsDataProvider;
    @Inject ActionBarHelper actionBarHelper;
    @Inject GroupsDataProvider mGroupsDataProvider;
    @Inject AnalyticsGoogle analytics;
    @Inject ShareHelper mShareHelper;
    @Inject EventBus mEventBus;
    @Inject Gson gson;

    @InjectView(R.id.toolbar) Toolbar toolbar;
    @InjectView(R.id.recycler_view) RecyclerView mRecyclerView;

    /**
     * Holds the check state; onOkClick reads the chosen ids from it.
     */
    private ShareGroupAdapter mGroupAdapter;
    private String mMomentId;
    private boolean isNewlyAdded;
    private List<Album> albumList;
    /**
     * Number of groups the moment was already shared with, used to decide whether sharing grew.
     */
    private int mSharedGroupsCount;
    /**
     * Set on the first successful group load; it decides whether later results are a refresh and
     * whether an error closes the screen.
     */
    private boolean mGroupsLoaded;


    @Nonnull
    public static Intent newIntent(@Nonnull Context packageContext, String momentId, boolean isNewlyUploaded) {

        // Preconditions.checkNotNull throws NullPointerException on a null context before the
        // Intent is built.
        return new Intent(Preconditions.checkNotNull(packageContext), ShareActivity.class)
                .putExtra(EXTRA_MOMENT_ID, momentId)
                .putExtra(EXTRA_IS_NEWLY_ADDED, isNewlyUploaded);
    }

    @Nonnull
    public static Intent newIntent(@Nonnull Context packageContext, List<Album> albumList, boolean isNewlyUploaded) {

        // The cast requires that the list passed in is itself Serializable, such as an ArrayList;
        // any other List throws ClassCastException here.
        return new Intent(Preconditions.checkNotNull(packageContext), ShareActivity.class)
                .putExtra(EXTRA_LIST_ALBUM, (Serializable) albumList)
                .putExtra(EXTRA_IS_NEWLY_ADDED, isNewlyUploaded);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.inject(this);

        // With no extras, the fields keep their defaults: a null moment id, false for the
        // newly-added flag, and a null album list.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            mMomentId = bundle.getString(EXTRA_MOMENT_ID);
            isNewlyAdded = bundle.getBoolean(EXTRA_IS_NEWLY_ADDED);
            albumList = (List<Album>) bundle.getSerializable(EXTRA_LIST_ALBUM);
        }

        actionBarHelper.initActionBar(this);
        actionBarHelper.setTitle(getString(R.string.settings_share));
        actionBarHelper.setUpButtonVisibility(true);
        actionBarHelper.setActionBarVisibility(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mGroupAdapter = new ShareGroupAdapter(getLayoutInflater(), ShareActivity.this);
        mRecyclerView.setAdapter(mGroupAdapter);

        // Results come back through this activity's onNext and onError below.
        mGroupsDataProvider.groups(this);

        if (!isNewlyAdded) {

            // Pre-check the groups the existing moment is already shared with
            mMomentsDataProvider.getMoment(mMomentId,
                    new Observer<ApiSuccess<Moment>>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            // Without the current groups, accepting would unshare the moment.
                            finish();
                        }

                        @Override
                        public void onNext(ApiSuccess<Moment> momentApiSuccess) {

                            // The ids of the moment's current groups are collected so the adapter
                            // can show them as checked.
                            List<Group> momentsGroupList = momentApiSuccess.getData().getMomentsGroupList();

                            ArrayList<String> groupIds = new ArrayList<>();

                            for (Group group : momentsGroupList) {

                                groupIds.add(group.getId());
                            }

                            mGroupAdapter.bindCheckedItems(groupIds);

                            // Example: a moment already in 2 groups stores 2 here. Checking a
                            // third group later makes onOkClick log the share event.
                            mSharedGroupsCount = groupIds.size();
                        }
                    });
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.accept_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean superResult = true;

        int id = item.getItemId();

        // Accept posts the selection, the home arrow just closes without posting, and any other
        // item goes to the base class.
        if (id == R.id.menu_accept) {

            onOkClick();

        } else if (id == android.R.id.home) {

            finish();

        } else {

            superResult = super.onOptionsItemSelected(item);
        }

        return superResult;
    }


    public void onOkClick() {

        // Example: if mSharedGroupsCount is 2 and 3 ids are checked, the analytics call fires.
        // Swapping one group for another leaves 2 checked, so it does not fire.
        List<String> groups = mGroupAdapter.getCheckedIds();

        if (groups.size() > mSharedGroupsCount) {

            analytics.actionShareMomentToGroup();
        }

        if (isNewlyAdded && albumList != null) {

            // New uploads carry the album list with the group ids; a single moment (also one
            // still uploading, from the uploading list) sends only the ids.
            mEventBus.post(new ShareGroupEventWithAlbums(groups, albumList));

        } else {

            mEventBus.post(new ShareGroupEvent(groups));
        }

        // The screen closes after either event is posted, so nothing here waits for the share to
        // finish.
        finish();
    }


    @OnClick(R.id.add_new_person_btn)
    public void onAddNewPersonClick() {

        AddToGroupDialog shareDialog = AddToGroupDialog.newInstance();
        shareDialog.setListener(this);
        shareDialog.show(getSupportFragmentManager(), "add_to_group_tag");
    }


    @Override
    public void onCompleted() {

    }


    @Override
    public void onError(Throwable e) {

        // An error only closes the screen before the first list has arrived; a failed refresh
        // keeps the list already shown.
        if (!mGroupsLoaded) {

            finish();
        }
    }


    @Override
    public void onNext(ApiSuccess<List<GroupResponse>> listApiSuccess) {

        // The checked ids are copied before bindAdapter replaces the data, so a refresh can
        // restore them afterwards.
        ArrayList<String> checkedIds = new ArrayList<>(mGroupAdapter.getCheckedIds());

        mGroupAdapter.bindAdapter(listApiSuccess.getData());

        if (mGroupsLoaded) {

            // A refresh keeps the user's current selection.
            mGroupAdapter.bindCheckedItems(checkedIds);
            return;
        }

        // From here on, results count as refreshes. On the first load of a new upload, every group
        // starts checked.
        mGroupsLoaded = true;

        if (isNewlyAdded) {

            mGroupAdapter.bindAllItems();
        }
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        // Adds this activity's module to the graph, which supplies the activity as its Context.
        modules.add(new ShareActivityModule(this));
        return modules;
    }

    @OnClick(R.id.share_facebook)
    public void shareByFacebook() {

        analytics.actionShareMomentByFacebook();

        // Builds the share intent from the two Facebook package names and the current moment id.
        startActivity(mShareHelper.getShareIntent("facebook.katana", "com.facebook.katana", mMomentId));
    }


    /**
     * A person was invited from AddToGroupDialog: the groups are loaded again.
     */
    @Override
    public void onRefresh() {
        mGroupsDataProvider.groups(this);
    }

    @Override
    public void onGroupClick(GroupResponse groupResponse) {

        // The tapped group is passed to GroupActivity as a Gson JSON string.
        startActivity(GroupActivity.newIntent(this, gson.toJson(groupResponse)));
    }
}

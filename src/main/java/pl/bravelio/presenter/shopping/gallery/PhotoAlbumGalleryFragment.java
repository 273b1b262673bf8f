/*
 * Shows a kid's moments in a list and lets the user pick media from them. In single mode one pick
 * ends the screen at once; in multiple mode several picks up to a limit are confirmed from the
 * menu. onViewCreated() reads the arguments written by newInstance(), wires the injected adapter
 * to the list and empty view, and starts loading moments through AlbumsDataProvider, whose results
 * reach the adapter with the kid's birth date. Choices go back through PhotoAlbumGalleryActivity,
 * and in multiple mode the adapter's selection is saved and restored with the instance state.
 */
package pl.bravelio.presenter.shopping.gallery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.google.common.base.Preconditions;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.AlbumsDataProvider;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.MomentsResponse;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

import rx.Observer;

public class PhotoAlbumGalleryFragment extends BaseApiLoaderFragment {

    /**
     * Argument keys shared by newInstance() and onViewCreated(), so both sides must use the same
     * names.
     */
    public static final String EXTRA_KID_ID = "EXTRA_KID_ID";
    public static final String EXTRA_MULTIPLE_SELECTION = "EXTRA_MULTIPLE_SELECTION";
    public static final String EXTRA_PHOTOS_COUNT = "EXTRA_PHOTOS_COUNT";
    public static final String EXTRA_ALBUM_PAGE = "EXTRA_ALBUM_PAGE";

    @Inject
    PhotoAlbumGalleryAdapter mAdapter;
    @Inject
    AlbumsDataProvider mDataProvider;
    @Inject
    KidsWithMomentsDataProvider mKidsWithMomentsDataProvider;
    @Inject
    DateHelper mDateHelper;

    @InjectView(android.R.id.empty)
    LinearLayout mEmptyView;
    @InjectView(R.id.empty_text)
    TextView mEmptyText;
    @InjectView(R.id.empty_progress)
    FrameLayout mEmptyProgress;
    @InjectView(android.R.id.list)
    ListView mList;

    /**
     * Copied from the arguments in onViewCreated() and read by the listeners and menu handlers
     * afterwards.
     */
    private String mKidId;
    private boolean mMultipleSelection;
    private int mPhotosCount;
    private int mAlbumPage;

    /**
     * Puts all four values in the arguments bundle rather than in fields, because the platform
     * keeps arguments when it recreates the fragment. They are read back from getArguments() in
     * onViewCreated().
     */
    public static PhotoAlbumGalleryFragment newInstance(String kidId, boolean multipleSelection, int photosCount, int albumPage) {
        Bundle args = new Bundle();
        args.putString(EXTRA_KID_ID, kidId);
        args.putBoolean(EXTRA_MULTIPLE_SELECTION, multipleSelection);
        args.putInt(EXTRA_PHOTOS_COUNT, photosCount);
        args.putInt(EXTRA_ALBUM_PAGE, albumPage);

        PhotoAlbumGalleryFragment fragment = new PhotoAlbumGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    public PhotoAlbumGalleryFragment() { }

    @Override
    protected List<Object> getModules() {
        // Extends the base class's module list with a module built around this fragment, so the
        // graph can supply it wherever a Fragment is requested.
        List<Object> modules = super.getModules();
        modules.add(new PhotoAlbumGalleryFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.photoalbum_gallery_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PhotoAlbumGalleryActivity.fromActivity(getActivity()).setUpButtonVisibility(true);
        setHasOptionsMenu(true);

        Bundle args = Preconditions.checkNotNull(getArguments());
        mKidId = args.getString(EXTRA_KID_ID);
        mMultipleSelection = args.getBoolean(EXTRA_MULTIPLE_SELECTION);
        // The photos count of 1 applies only when the key is absent, which does not happen through
        // newInstance() because it always writes the key.
        mPhotosCount = args.getInt(EXTRA_PHOTOS_COUNT, 1);
        mAlbumPage = args.getInt(EXTRA_ALBUM_PAGE);

        // The selection is restored before the title is set, so the count shown in the title
        // includes the restored items.
        if (mMultipleSelection) {
            mAdapter.onSaveInstanceStateRestored(savedInstanceState);
            updateMultipleSelectionTitle();
        } else {
            PhotoAlbumGalleryActivity commentsActivity = PhotoAlbumGalleryActivity.fromActivity(getActivity());
            commentsActivity.setActionBarTitle(getString(R.string.photoalbum_gallery_title));
        }

        mAdapter.setOnMomentItemClickedListener(new PhotoAlbumGalleryAdapter.OnMomentItemClickedListener() {
            @Override
            public void onMediaClicked(String guid) {
                // In single mode, the first selected id is sent back together with the album page
                // as soon as any item is clicked.
                if (mMultipleSelection) {
                    updateMultipleSelectionTitle();
                } else {
                    PhotoAlbumGalleryActivity activity = PhotoAlbumGalleryActivity.fromActivity(getActivity());
                    activity.finishActivityWithSingleMedia(mAdapter.getSelectedMediaId().get(0), mAlbumPage);
                }
            }

            @Override
            public void onSelectedToManyMedia() {
                Toast.makeText(mContext, getString(R.string.photoalbum_gallery_limit), Toast.LENGTH_LONG).show();
            }
        });
        mList.setAdapter(mAdapter);
        mList.setEmptyView(mEmptyView);

        // Loading starts only after the adapter and empty view are attached, so the first results
        // land in a list that can show them.
        mDataProvider.getMoments(mKidId, new Observer<ApiSuccess<MomentsResponse>>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }

            @Override
            public void onNext(ApiSuccess<MomentsResponse> response) {
                List<Moment> moments = response.getData().getMoments();
                // With no moments, the adapter is left unchanged and the empty view switches from
                // its progress indicator to its text.
                if (moments.isEmpty()) {
                    mEmptyProgress.setVisibility(View.GONE);
                    mEmptyText.setVisibility(View.VISIBLE);
                    return;
                }

                Kid kid = mKidsWithMomentsDataProvider.getKid(mKidId);
                // Guava throws a NullPointerException here if KidsWithMomentsDataProvider does not
                // know the kid, before the kid's birth date is read.
                Preconditions.checkNotNull(kid);
                Calendar kidBirth = mDateHelper.getCalendar(kid.getBornAt());
                mAdapter.swapData(moments, mPhotosCount, kidBirth);
            }
        });
    }

    private void updateMultipleSelectionTitle() {
        PhotoAlbumGalleryActivity commentsActivity = PhotoAlbumGalleryActivity.fromActivity(getActivity());
        // The title string receives the number of selected media followed by the limit taken from
        // the photos count argument.
        commentsActivity.setActionBarTitle(getString(R.string.photoalbum_gallery_title_multiple_selection, mAdapter.getSelectedMediaCount(), mPhotosCount));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The next item is inflated only in multiple-selection mode, so R.id.menu_next can be
        // selected only in that mode.
        if (mMultipleSelection) {
            inflater.inflate(R.menu.next_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        PhotoAlbumGalleryActivity activity = PhotoAlbumGalleryActivity.fromActivity(getActivity());
        switch (item.getItemId()) {
            case R.id.menu_next:
                activity.finishActivityWithMediaList(mAdapter.getSelectedMediaId());
                break;
            // The up button enabled in onViewCreated() arrives as android.R.id.home.
            case android.R.id.home:
                activity.finishActivityWithCancel();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adapter state is kept only in multiple-selection mode, matching the restore step in
        // onViewCreated().
        if (mMultipleSelection) {
            mAdapter.onSaveInstanceState(outState);
        }
    }

}

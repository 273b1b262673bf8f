/*
 * Shows the images of one media folder, plus its videos unless in pick-one mode, as a two-column
 * grid of albums grouped by creation date, and lets the user select media to return. newInstance
 * stores the folder name and mode, onCreate reads them back, and onViewCreated sets up the grid
 * and adapter and then starts the load. Each click handler rebuilds mMediaAlbums and hands it to
 * the adapter through swapData, and finishedGallery passes the selected items from that list to
 * the hosting GalleryActivity.
 */
package pl.bravelio.presenter.gallery;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.InjectView;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.AppConst;
import pl.bravelio.R;
import pl.bravelio.api.model.Album;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.helper.FileHelper;
import pl.bravelio.helper.GalleryHelper;
import pl.bravelio.presenter.base.BaseFragment;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.observables.GroupedObservable;
import rx.schedulers.Schedulers;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.collect.Lists.newArrayList;
import static pl.bravelio.helper.Util.replaceItemInImmutableList;

public class GalleryDetailsFragment extends BaseFragment implements GalleryDetailsAdapter.ItemListener {
    /**
     * Argument key for the folder whose media are listed; the pick-one flag uses its own literal
     * key in newInstance and onCreate.
     */
    public static final String EXTRA_FOLDER_NAME = "extra_folder_name";

    @Inject
    GalleryDetailsAdapter mAdapter;
    @Inject
    @ForActivity
    Context mContext;
    @Inject
    FileHelper mFileHelper;
    @InjectView(android.R.id.list)
    RecyclerView mRecyclerView;
    @Inject
    GalleryHelper mGalleryHelper;

    private boolean mIsPickOnlyOneMode;
    private StaggeredGridLayoutManager mLayoutManager;
    private String mFolderName;
    @Nonnull
    private ImmutableList<Album> mMediaAlbums = ImmutableList.of();
    /**
     * Held so that onDestroyView can cancel a load that is still running when the views go.
     */
    private Subscription mMediaSubscription;

    public static GalleryDetailsFragment newInstance(String folderName, boolean isPickOnlyOne) {
        GalleryDetailsFragment fragment = new GalleryDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_FOLDER_NAME, folderName);
        arguments.putBoolean("extra_pick_only_one", isPickOnlyOne);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new GalleryFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return checkNotNull(inflater.inflate(R.layout.recycler_view_fragment, container, false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are required, so a fragment created without newInstance fails here; a missing
        // flag reads as false.
        Bundle arguments = checkNotNull(getArguments());
        mFolderName = arguments.getString(EXTRA_FOLDER_NAME);
        mIsPickOnlyOneMode = arguments.getBoolean("extra_pick_only_one");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Two vertical columns; moving items between spans lets the grid close gaps left by cells
        // of differing heights.
        mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter.setListener(this);
        mAdapter.setIsOnlyPickOneMode(mIsPickOnlyOneMode);
        mRecyclerView.setAdapter(mAdapter);

        final GalleryActivity activity = GalleryActivity.from(getActivity());
        activity.setActionBarTitle(mFolderName);

        setHasOptionsMenu(true);

        // Loading starts only after the grid and adapter are ready, because the result goes
        // straight to mAdapter.
        loadImagesAndVideoAsAlbumsGroupedByDate(mFolderName);
    }

    @Override
    public void onDestroyView() {
        // Cancelling keeps a pending result from reaching an adapter whose views are gone;
        // clearing the field makes a second call do nothing.
        if (mMediaSubscription != null) {
            mMediaSubscription.unsubscribe();
            mMediaSubscription = null;
        }
        super.onDestroyView();
    }

    public void loadImagesAndVideoAsAlbumsGroupedByDate(String folderName) {
        // The image stream is taken in both modes; videos are added only when more than one item
        // may be picked.
        final Observable<MediaUri> imagesObservable = mGalleryHelper.getImagesObservableFromMediaStore(folderName);

        final Observable<MediaUri> mediaAsSingleStream;
        if (mIsPickOnlyOneMode) {
            mediaAsSingleStream = imagesObservable;
        } else {
            final Observable<MediaUri> videosObservable = mGalleryHelper.getVideosObservableFromMediaStore(folderName);
            mediaAsSingleStream = imagesObservable.mergeWith(videosObservable);
        }

        // Each item gets its creation date through mFileHelper, nulls returned by that conversion
        // are dropped, and the rest are grouped by a date key. Each group becomes one Album with
        // sorted media, and toSortedList waits for all groups before emitting one list ordered by
        // Album.compareTo. The work runs on the io scheduler, and the list is delivered on the
        // main thread. For example, five items with two distinct keys give two albums.
        mMediaSubscription = mediaAsSingleStream
                .map(MediaUri.convertMediaUriToMediaWithCreationDate(mFileHelper))
                .filter(new Func1<MediaUri, Boolean>() {
                    @Override
                    public Boolean call(MediaUri mediaUri) {
                        return mediaUri != null;
                    }
                })
                .groupBy(MediaUri.getGroupByCreationDateKey())
                .flatMap(new Func1<GroupedObservable<String, MediaUri>, Observable<Album>>() {
                    @Override
                    public Observable<Album> call(GroupedObservable<String, MediaUri> groupedObservable) {
                        return groupedObservable
                                .toList()
                                .map(new Func1<List<MediaUri>, Album>() {
                                    @Override
                                    public Album call(List<MediaUri> mediaList) {
                                        // A group is emitted only once it has an item, so index 0
                                        // exists; that item's date stands for the whole album.
                                        Date creationDate = mediaList.get(0).getCreationDate();
                                        Collections.sort(mediaList, new Comparator<MediaUri>() {
                                            @Override
                                            public int compare(MediaUri lhs, MediaUri rhs) {
                                                return lhs.compareTo(rhs);
                                            }
                                        });
                                        return new Album(mediaList, creationDate);
                                    }
                                });
                    }
                })
                .toSortedList(new Func2<Album, Album, Integer>() {
                    @Override
                    public Integer call(Album album, Album album2) {
                        return album.compareTo(album2);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Album>>() {
                    @Override
                    public void call(List<Album> mediaAlbums) {
                        // Keeps a copy, so later edits by the click handlers never touch the list
                        // that Rx produced.
                        mMediaAlbums = ImmutableList.copyOf(mediaAlbums);
                        mAdapter.swapData(mMediaAlbums);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The grid stays as it was when the media cannot be loaded.
                    }
                });
    }

    @Override
    public void onHeaderClicked(@Nonnull View view, @Nonnull Album oldAlbum) {
        // Rebuilds the album list with the matching album replaced by a copy whose all-media
        // selection is flipped; other albums are reused unchanged.
        final List<Album> immutableMediaAlbums = new ArrayList<>();
        for (Album album : mMediaAlbums) {
            // The flip is based on oldAlbum, the album the adapter passed in, and not on the
            // matching entry in mMediaAlbums.
            Album currentAlbum = album.matches(oldAlbum) ? oldAlbum.withAllMediaSelection(!oldAlbum.isSelected()) : album;
            immutableMediaAlbums.add(currentAlbum);
        }

        // The subList covers the whole list, so the result holds every album in the same order.
        mMediaAlbums = ImmutableList.<Album>builder().addAll(immutableMediaAlbums.subList(0, immutableMediaAlbums.size())).build();
        mAdapter.swapData(mMediaAlbums);
    }

    @Override
    public void onMediaClicked(@Nonnull View view, @Nonnull MediaUri oldMediaUri, Album oldMediaAlbum) {
        // The album and media passed in may be older copies, so both are looked up again by id in
        // the current list before any change.
        Album currentAlbum = null;
        for (Album album : mMediaAlbums) {
            if (Objects.equal(oldMediaAlbum.getId(), album.getId())) {
                currentAlbum = album;
                break;
            }
        }
        // Throws NullPointerException if no album, or below no media, with that id is in the
        // current list.
        checkNotNull(currentAlbum);

        MediaUri currentMediaUri = null;
        for (MediaUri mediaUri : currentAlbum.getMediaList()) {
            if (Objects.equal(oldMediaUri.getId(), mediaUri.getId())) {
                currentMediaUri = mediaUri;
                break;
            }
        }
        checkNotNull(currentMediaUri);

        // The new selection is the opposite of the clicked item's own state, and the change flows
        // upward: a new media list, then a new album, then a new album list.
        final MediaUri changedMediaUri = currentMediaUri.withSelection(!oldMediaUri.isSelected());
        final ImmutableList<MediaUri> changedMediaList = replaceItemInImmutableList(currentMediaUri, changedMediaUri, currentAlbum.getMediaList());
        final Album changedMediaAlbum = currentAlbum.withMediaList(changedMediaList);
        mMediaAlbums = replaceItemInImmutableList(currentAlbum, changedMediaAlbum, mMediaAlbums);

        // In pick-one mode a tap finishes the gallery at once with whatever is now selected,
        // instead of refreshing the grid.
        if (mIsPickOnlyOneMode) {
            finishedGallery();
        } else {
            mAdapter.swapData(mMediaAlbums);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.next_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home goes back by popping the fragment back stack; both handled items return
                // true.
                getFragmentManager().popBackStack();
                break;
            case R.id.menu_next:
                finishedGallery();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Collects selected media in album order, and within each album in its media order.
     */
    private void finishedGallery() {
        final List<MediaUri> uriList = newArrayList();
        for (Album album : mMediaAlbums) {
            for (MediaUri mediaUri : album.getMediaList()) {
                if (mediaUri.isSelected()) {
                    uriList.add(mediaUri);
                }
            }
        }
        // With nothing selected, the activity stays open and a short toast is shown instead.
        if (uriList.isEmpty()) {
            Toast.makeText(mContext, getString(R.string.gallery_empty_text), Toast.LENGTH_SHORT).show();
        } else {
            GalleryActivity.from(getActivity()).finishActivityWithUriList(uriList, AppConst.MediaSource.GALLERY);
        }
    }
}

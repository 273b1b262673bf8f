/*
 * Shows the user's photo albums in a list and handles actions on them. Injected fields supply the
 * adapter, a layout manager, the album data provider and an activity context. onViewCreated()
 * wires the list, registers the adapter's order, edit and remove callbacks, and starts the first
 * load. Removing an album asks for confirmation in a dialog, deletes it through the data provider
 * and then reloads the list; ordering and web-edited albums only show an informational dialog.
 */
package pl.bravelio.presenter.shopping.photoalbum.albumlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.AlbumsDataProvider;
import pl.bravelio.api.model.PhotoAlbumResponse;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.photoalbum.PhotoAlbumPreview;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;
import pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeDialog;

import rx.Observer;

public class AlbumListFragment extends BaseApiLoaderFragment {

    /**
     * Tags for dialogs shown on the child fragment manager.
     */
    private static String ALBUM_LIST_ORDER_DIALOG_TAG = "ALBUM_LIST_ORDER_DIALOG_TAG";
    private static String ALBUM_LIST_EDIT_DIALOG_TAG = "ALBUM_LIST_EDIT_DIALOG_TAG";
    private static String CONFIRM_REMOVE_DIALOG_TAG = "CONFIRM_REMOVE_DIALOG_TAG";


    /**
     * Set by the view injector from the inflated layout, not by the dependency graph.
     */
    @InjectView(R.id.album_list_recycle)
    RecyclerView mRecyclerView;
    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    AlbumListAdapter mAlbumListAdapter;
    @Inject
    AlbumsDataProvider mAlbumsDataProvider;
    @Inject
    @ForActivity
    Context mContext;

    @Inject
    public AlbumListFragment() {
    }

    public static AlbumListFragment newInstance() {
        return new AlbumListFragment();
    }

    @Override
    protected List<Object> getModules() {
        // Adds to the superclass's module list, which gives the fragment's graph access to
        // AlbumListFragmentModule and FragmentModule.
        List<Object> modules = super.getModules();
        modules.add(new AlbumListFragmentModule(this));
        modules.add(new FragmentModule(this));
        return modules;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned unattached and the fragment machinery
        // adds it to the container.
        return inflater.inflate(R.layout.shop_album_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The injected layout manager is vertical with reverse layout, so the list fills from the
        // bottom.
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAlbumListAdapter);

        AlbumListActivity albumListActivity = AlbumListActivity.fromActivity(getActivity());
        albumListActivity.setUpButtonVisibility(true);
        albumListActivity.setActionBarTitle(getString(R.string.shop_album_list));

        mAlbumListAdapter.setOnAlbumListClickListener(new AlbumListAdapter.OnAlbumListAction() {
            @Override
            public void onOrderAlbumList(PhotoAlbumPreview photoAlbum) {
                // Ordering shows a fixed message dialog and records an analytics event; the
                // selected album is not used.
                FinalizeDialog dialog = FinalizeDialog.newInstance(getString(R.string.order_photoalbum_not_implemented_dialog_title), getString(R.string.order_photoalbum_not_implemented_dialog_content));
                dialog.show(getChildFragmentManager(), ALBUM_LIST_ORDER_DIALOG_TAG);
                getAnalytics().clickOrderAlbumAlreadyOrderedOnList();
            }

            @Override
            public void onEditAlbumList(PhotoAlbumPreview photoAlbum) {
                // Albums marked as edited in the web editor are not opened here; the user gets an
                // info dialog instead.
                if (photoAlbum.isWebEditor()) {
                    getAnalytics().clickEditAlbumEditedWwwOnList();
                    FinalizeDialog dialog = FinalizeDialog.newInstance(getString(R.string.album_list_edited_www_title),
                            getString(R.string.album_list_edited_www_info));
                    dialog.show(getChildFragmentManager(), ALBUM_LIST_EDIT_DIALOG_TAG);
                } else {
                    getAnalytics().clickEditAlbumOnList();
                    // Opens the album editor through an implicit intent action and passes the
                    // album id as an extra.
                    startActivity(new Intent("pl.bravelio.ACTION_EDIT_ALBUM").putExtra("EXTRA_ALBUM_ID", photoAlbum.getId()));
                }
            }

            @Override
            public void removeAlbumList(String photoAlbumid) {
                // The listener is set after show() has been called; the deletion runs only once
                // the user confirms in the dialog.
                final AlbumListConfirmDeletionDialog albumListConfirmDeletionDialog = AlbumListConfirmDeletionDialog.newInstance(photoAlbumid);
                albumListConfirmDeletionDialog.show(getChildFragmentManager(), CONFIRM_REMOVE_DIALOG_TAG);
                albumListConfirmDeletionDialog.setOnDeleteAlbumListener(new AlbumListConfirmDeletionDialog.OnDeleteAlbum() {
                    @Override
                    public void onDeleteAlbum(String photoBookId) {
                        // The progress bar stays up through the delete and the reload that
                        // follows, and is hidden when getAlbumsList() completes.
                        setProgressBarVisibility(true);
                        mAlbumsDataProvider.deleteAlbum(photoBookId, new Observer<ApiSuccess<String>>() {
                            @Override
                            public void onCompleted() {
                                // After a successful delete the whole list is fetched again
                                // instead of removing one row locally.
                                getAlbumsList();
                            }

                            @Override
                            public void onError(Throwable e) {
                                showError(e);
                            }

                            @Override
                            public void onNext(ApiSuccess<String> stringApiSuccess) {

                            }
                        });
                    }
                });
            }
        });
        // Starts the first load once the listeners are in place.
        getAlbumsList();

    }

    /**
     * Fetches all albums; each onNext swaps the full response list into the adapter, and
     * completion hides the progress bar.
     */
    public void getAlbumsList() {
        mAlbumsDataProvider.getAlbums(new Observer<ApiSuccess<List<PhotoAlbumResponse>>>() {
            @Override
            public void onCompleted() {
                setProgressBarVisibility(false);
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }

            @Override
            public void onNext(ApiSuccess<List<PhotoAlbumResponse>> listApiSuccess) {
                mAlbumListAdapter.swapData(listApiSuccess.getData());
            }
        });
    }

    /**
     * Hooked up to the button by the view injector's click listener.
     */
    @OnClick(R.id.new_photoalbum)
    public void newPhotoalbum() {
        // Starts the album info screen from the activity-scoped context instead of the fragment.
        mContext.startActivity(new Intent("pl.bravelio.ACTION_ALBUM_INFO"));
    }


}

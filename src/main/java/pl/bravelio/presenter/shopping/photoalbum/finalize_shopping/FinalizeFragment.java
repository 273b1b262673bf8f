/*
 * Finalize screen for one photo album, identified by an id that comes from the fragment arguments.
 * editOnWeb asks AlbumsDataProvider to order the album. On success it shows a FinalizeDialog
 * tagged THANKS_DIALOG_TAG, with this fragment as its listener. Confirming that dialog starts the
 * home screen with the album list on top of it. orderAlbumClick shows a dialog with no listener,
 * so confirming it only closes it. The dialog listener is not saved, so onViewCreated finds the
 * restored thanks dialog and attaches the listener again. The host must be a FinalizeActivity,
 * because the fragment casts its activity to set up the up button.
 */
package pl.bravelio.presenter.shopping.photoalbum.finalize_shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.TaskStackBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.AppConst;
import pl.bravelio.R;
import pl.bravelio.api.dataprovider.AlbumsDataProvider;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

import rx.Observer;

public class FinalizeFragment extends BaseApiLoaderFragment implements FinalizeDialog.OnDialogClosedListener{
    public static final String EXTRA_PHOTO_ALBUM = "EXTRA_PHOTO_ALBUM";
    /**
     * Child-fragment tag for the dialog shown by orderAlbumClick.
     */
    static final String TAG_NOT_IMPLEMENTED_DIALOG = "TAG_NOT_IMPLEMENTED_DIALOG";
    /**
     * Child-fragment tag for the dialog shown after a successful order. onViewCreated uses it to
     * find that dialog again after a restore.
     */
    static final String THANKS_DIALOG_TAG = "THANKS_DIALOG_TAG";
    private String mPhotoAlbumId;
    @Inject AlbumsDataProvider mAlbumsDataProvider;
    @Inject @ForActivity Context mContext;

    @Inject public FinalizeFragment() {
    }

    public static FinalizeFragment newInstance(String photoAlbumId) {
        // Fails fast with NullPointerException, so a fragment is never created with no album id.
        Preconditions.checkNotNull(photoAlbumId);

        Bundle b = new Bundle();
        b.putString(EXTRA_PHOTO_ALBUM, photoAlbumId);

        FinalizeFragment fragment = new FinalizeFragment();
        fragment.setArguments(b);

        return fragment;
    }

    @Override protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        // Adds FinalizeFragmentModule, which declares that it injects FinalizeFragment, on top of
        // the modules from the base class.
        modules.add(new FinalizeFragmentModule(this));
        return modules;
    }

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.finalize_shopping, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments come from newInstance. A fragment created any other way has no arguments,
        // and this line throws NullPointerException.
        mPhotoAlbumId = getArguments().getString(EXTRA_PHOTO_ALBUM);

        // Runs only on a restore. The thanks dialog comes back without its listener, so confirming
        // it would not open the album list unless the listener is set again here.
        if (savedInstanceState != null) {
            FinalizeDialog dialog = (FinalizeDialog) getChildFragmentManager().findFragmentByTag(THANKS_DIALOG_TAG);
            if (dialog != null) dialog.setListener(this);
        }

        // If the hosting activity is not a FinalizeActivity, this throws ClassCastException.
        FinalizeActivity fa = FinalizeActivity.fromActivity(getActivity());
        fa.setTitle(getString(R.string.shop_order));
        fa.setUpButtonVisibility(true);

        // Without this, the fragment does not receive menu callbacks, so the up button would never
        // reach onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The up button closes the whole activity instead of navigating within it.
            case android.R.id.home:
                getActivity().finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @OnClick(R.id.continue_editing_www) public void editOnWeb() {
        getAnalytics().actionEditWwwAlbumOnFinalizePage();

        // The result is handled in the observer: errors go to showError, and onCompleted does
        // nothing.
        mAlbumsDataProvider.orderAlbum(mPhotoAlbumId, new Observer<ApiSuccess<String>>() {
            @Override public void onCompleted() {

            }

            @Override public void onError(Throwable throwable) {
                showError(throwable);
            }

            // Each success value shows a new dialog. The listener is set before show, so
            // confirming the dialog calls onDialogClosed.
            @Override public void onNext(ApiSuccess<String> apiSuccess) {
                String title = getString(R.string.shop_check_email_title);
                String content = getString(R.string.shop_dialog_web_content);
                FinalizeDialog d = FinalizeDialog.newInstance(title, content);
                d.setListener(FinalizeFragment.this);
                d.show(getChildFragmentManager(), THANKS_DIALOG_TAG);
            }
        });
    }

    @OnClick(R.id.order_album) public void orderAlbumClick() {
        getAnalytics().actionOrderAlbumOnFinalizePage();

        String title = getString(R.string.order_photoalbum_not_implemented_dialog_title);
        String content = getString(R.string.order_photoalbum_not_implemented_dialog_content);
        FinalizeDialog d = FinalizeDialog.newInstance(title, content);
        // No listener is set, so confirming this dialog only dismisses it, and no navigation
        // follows.
        d.show(getChildFragmentManager(), TAG_NOT_IMPLEMENTED_DIALOG);
    }

    @Override public void onDialogClosed() {
        // Builds a back stack with the home intent at the bottom and the album-list action on top.
        // Pressing back from the album list therefore leads to home. It uses the
        // activity-qualified Context.
        TaskStackBuilder.create(mContext)
                .addNextIntent(AppConst.intentHome())
                .addNextIntent(new Intent("pl.bravelio.ACTION_ALBUM_LIST"))
                .startActivities();
    }
}

/*
 * Activity shown as a dialog that lets the user pick photo albums and add one media item to each
 * selected album. onCreate reads the media id from the intent, attaches the injected adapter to
 * the recycler view, and subscribes to the presenter. Each tap on the add button becomes a pair of
 * selected album ids and the media id, which is pushed into the presenter's subject. Album list
 * results feed either the adapter or the empty view. A success result shows a toast and closes the
 * dialog, and an empty-selection signal shows another toast. All subscriptions share one
 * CompositeSubscription, which onDestroy unsubscribes.
 */
package pl.bravelio.presenter.timeline.add_photo_dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.errorhandler.ErrorMessageHelper;
import pl.bravelio.api.model.PhotoAlbumResponse;
import pl.bravelio.api.model.TempSuccess;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.helper.animation.TransitionsHelper;
import pl.bravelio.presenter.base.BaseActivity;
import pl.bravelio.view.MyItemAnimator;

import rx.android.observables.ViewObservable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.observers.EmptyObserver;
import rx.subscriptions.CompositeSubscription;

public class AddToPhotoAlbumDialog extends BaseActivity {

    /**
     * Intent extra key for the media id; newIntent writes it and onCreate reads it back.
     */
    public static final String EXTRA_MEDIA_ID = "EXTRA_MEDIA_ID";

    @Inject
    AddToPhotoAlbumPresenter presenter;

    @Inject
    ErrorMessageHelper errorMessageHelper;

    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;

    @InjectView(R.id.add_to_photo_albums)
    Button addToPhotoAlbum;

    @InjectView(R.id.empty_album_list)
    LinearLayout emptyAlbumList;

    @InjectView(R.id.empty_progress)
    FrameLayout progressBar;

    @Inject
    AddToPhotoAlbumAdapter adapter;

    @Inject
    LinearLayoutManager layoutManager;

    @Inject
    @ForActivity
    Context context;

    private CompositeSubscription subscriptions;

    /**
     * A null context fails at once with NullPointerException, while mediaId may be null and is
     * stored as given.
     */
    @Nonnull
    public static Intent newIntent(@Nonnull Context packageContext, String mediaId) {
        return new Intent(Preconditions.checkNotNull(packageContext), AddToPhotoAlbumDialog.class)
                .putExtra(EXTRA_MEDIA_ID,mediaId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransitionsHelper.setupSlideBottomWithoutStatusBarsTransition(getWindow());
        setContentView(R.layout.activity_dialog_add_photo_to_album);
        // Views are bound right after setContentView, because the field uses that follow depend on
        // them.
        ButterKnife.inject(this);
        // Read once and captured by the click mapper, so every tap sends the same media id.
        final String mediaId = getIntent().getStringExtra(EXTRA_MEDIA_ID);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new MyItemAnimator());

        subscriptions = new CompositeSubscription();

        // The false argument is the emitInitialValue flag, so events come only from real taps and
        // none is emitted on subscription.
        subscriptions.add(ViewObservable.clicks(addToPhotoAlbum,false)
                .map(new Func1<Button, Pair<ImmutableList<String>, String>>() {
                    @Override
                    public Pair<ImmutableList<String>, String> call(Button button) {
                        // The selection is copied at tap time, so later check box changes cannot
                        // alter a pair already sent. Example: with albums a and b checked, a tap
                        // yields the pair ([a, b], mediaId).
                        ImmutableList<String> photoAlbumIds = ImmutableList.copyOf(adapter.getSelectedAlbumsId());
                        return new Pair<>(photoAlbumIds, mediaId);
                    }
                })
                .subscribe(presenter.addToPhotoAlbumsSubject()));

        subscriptions.add(presenter.getPhotoAlbumPreviewResponseObservable()
                .subscribe(new EmptyObserver<ImmutableList<PhotoAlbumResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors on this stream are passed to the error helper along with the
                        // fragment manager.
                        errorMessageHelper.showError(e, getSupportFragmentManager());
                    }

                    @Override
                    public void onNext(ImmutableList<PhotoAlbumResponse> photoAlbumResponses) {
                        // The progress view is hidden on every result, whether empty or not.
                        progressBar.setVisibility(View.GONE);
                        // An empty list replaces the list and add button with the empty message
                        // and leaves the adapter untouched; a non-empty list goes to swapData.
                        if (photoAlbumResponses.size() == 0){
                            emptyAlbumList.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            addToPhotoAlbum.setVisibility(View.GONE);
                        }else {
                            adapter.swapData(photoAlbumResponses);
                        }
                    }
                }));


        subscriptions.add(presenter.getAddPhotoToAlbumsResponseObservable()
                .subscribe(new EmptyObserver<TempSuccess>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors from the add request go to the same error helper as album-loading
                        // errors.
                        errorMessageHelper.showError(e, getSupportFragmentManager());
                    }

                    @Override
                    public void onNext(TempSuccess stringApiSuccess) {
                        Toast.makeText(context,getResources().getString(R.string.photos_added_to_album), Toast.LENGTH_SHORT).show();
                        // After the toast, closeDialog finishes the activity.
                        closeDialog();
                    }
                }));

        subscriptions.add(presenter.getEmptyErrorObservable()
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // The emitted value is ignored; the event only triggers the
                        // empty-selection toast.
                        Toast.makeText(context,getResources().getString(R.string.empty_ids_list), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @OnClick(R.id.dialog_container_close)
    public void closeDialog() {
        finish();
    }

    @OnClick(R.id.crete_new_album)
    public void createAlbumClick() {
        // Opens the album screen by an implicit action string rather than a class, through the
        // injected activity context.
        context.startActivity(new Intent("pl.bravelio.ACTION_ALBUM_INFO"));
    }

    @Override
    protected void onDestroy() {
        // Guards against the case where subscriptions was never assigned before the activity is
        // destroyed.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected List<Object> getModules() {
        // Adds to the list returned by BaseActivity, so the base modules are kept and the dialog's
        // module, built with this activity, is added after them.
        List<Object> modules = super.getModules();
        modules.add(new AddToPhotoAlbumModule(this));
        return modules;
    }
}

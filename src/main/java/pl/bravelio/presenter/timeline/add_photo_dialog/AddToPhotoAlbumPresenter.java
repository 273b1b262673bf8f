/*
 * Turns album-list fetching and add-photo requests into observables for the dialog. The album list
 * comes from one AlbumsApi call chain and is copied into an immutable list. Selections pushed into
 * clickSelectSubject are screened: an empty list goes out on emptyErrorSubject, and anything else
 * becomes an addPhotoToAlbums request whose result reaches subscribers of the add observable. Both
 * chains subscribe on the network scheduler and deliver on the UI scheduler.
 */
package pl.bravelio.presenter.timeline.add_photo_dialog;

import android.util.Pair;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.api.AlbumsApi;
import pl.bravelio.api.model.PhotoAlbumResponse;
import pl.bravelio.api.model.TempSuccess;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.photoalbum.AddPhotoToAlbumRequest;
import pl.bravelio.dagger.annotation.NetworkScheduler;
import pl.bravelio.dagger.annotation.UiScheduler;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

public class AddToPhotoAlbumPresenter
{
    @Nonnull
    private final Observable<ImmutableList<PhotoAlbumResponse>> photoAlbumPreviewResponseObservable;
    @Nonnull
    private final Observable<TempSuccess> addPhotoToAlbumResponseObservable;

    @Nonnull
    private PublishSubject<Pair<ImmutableList<String>, String>> clickSelectSubject = PublishSubject.create();
    @Nonnull
    private PublishSubject<Object> emptyErrorSubject = PublishSubject.create();

    @Inject
    public AddToPhotoAlbumPresenter( @Nonnull final AlbumsApi albumsApi, @Nonnull @NetworkScheduler Scheduler networkScheduler, @Nonnull @UiScheduler Scheduler uiScheduler )
    {
        photoAlbumPreviewResponseObservable = albumsApi.getAlbums()
                .map( new Func1<ApiSuccess<List<PhotoAlbumResponse>>, ImmutableList<PhotoAlbumResponse>>()
                {
                    @Override
                    public ImmutableList<PhotoAlbumResponse> call( ApiSuccess<List<PhotoAlbumResponse>> listApiSuccess )
                    {
                        // ImmutableList.copyOf throws NullPointerException if the data list or any
                        // element is null, which reaches subscribers as onError.
                        return ImmutableList.copyOf( listApiSuccess.getData() );
                    }
                } )
                .observeOn( uiScheduler )
                .subscribeOn( networkScheduler );

        addPhotoToAlbumResponseObservable = clickSelectSubject
                .filter( new Func1<Pair<ImmutableList<String>, String>, Boolean>()
                {
                    @Override
                    public Boolean call( Pair<ImmutableList<String>, String> immutableListStringPair )
                    {
                        // an empty selection is reported instead of being sent
                        if ( immutableListStringPair.first != null && immutableListStringPair.first.size() == 0 )
                        {
                            emptyErrorSubject.onNext( new Object() );

                            return false;
                        }
                        else
                        {
                            return true;
                        }
                    }
                } )
                .flatMap( new Func1<Pair<ImmutableList<String>, String>, Observable<TempSuccess>>()
                {
                    @Override
                    public Observable<TempSuccess> call( Pair<ImmutableList<String>, String> immutableListStringPair )
                    {
                        AddPhotoToAlbumRequest request = new AddPhotoToAlbumRequest( immutableListStringPair.first, immutableListStringPair.second );

                        return albumsApi.addPhotoToAlbums( request );
                    }
                } )
                .observeOn( uiScheduler )
                .subscribeOn( networkScheduler );


    }

    @Nonnull
    public Observable<ImmutableList<PhotoAlbumResponse>> getPhotoAlbumPreviewResponseObservable()
    {
        return photoAlbumPreviewResponseObservable;
    }

    @Nonnull
    public Observable<TempSuccess> getAddPhotoToAlbumsResponseObservable()
    {
        return addPhotoToAlbumResponseObservable;
    }

    @Nonnull
    public Observer<Pair<ImmutableList<String>, String>> addToPhotoAlbumsSubject()
    {
        // Typed as Observer so that callers can only push selections.
        return clickSelectSubject;
    }

    @Nonnull
    public Observable<Object> getEmptyErrorObservable()
    {
        return emptyErrorSubject;
    }

}

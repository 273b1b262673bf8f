package pl.bravelio.helper;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import javax.inject.Inject;

import pl.bravelio.api.model.MediaUri;

import rx.Observable;
import rx.Subscriber;

public class GalleryHelper {

    @Inject
    ContentResolver mContentResolver;

    @Inject
    public GalleryHelper() {
    }

    public Observable<MediaUri> getImagesObservableFromMediaStore(final String folderName) {
        return Observable.create(new Observable.OnSubscribe<MediaUri>() {
            @Override
            public void call(Subscriber<? super MediaUri> subscriber) {
                // folderName is bound as an argument and wrapped in % wildcards, so it matches
                // anywhere in the path; a % or _ inside it also acts as a wildcard.
                final Cursor cursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{ MediaStore.Images.Media.DATA },
                        MediaStore.Images.Media.DATA + " LIKE ('%' || ? || '%')",
                        new String[]{ folderName }, null);
                try {
                    // On an empty cursor moveToFirst leaves isAfterLast true, so nothing is
                    // emitted before onCompleted.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        final String imageUri = cursor.getString(0);
                        final MediaUri mediaUri =
                                new MediaUri(Uri.fromFile(new File(imageUri)), null, "image/*");
                        subscriber.onNext(mediaUri);
                        cursor.moveToNext();
                    }
                } finally {
                    // Closed even if a subscriber's onNext throws; onCompleted is sent only after
                    // the cursor is closed and the loop has ended normally.
                    cursor.close();
                }
                subscriber.onCompleted();
            }
        });
    }

    public Observable<MediaUri> getVideosObservableFromMediaStore(final String folderName) {
        return Observable.create(new Observable.OnSubscribe<MediaUri>() {
            @Override
            public void call(Subscriber<? super MediaUri> subscriber) {
                // Same query and emission steps as the image observable, run against the video
                // table.
                final Cursor cursor = mContentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Video.Media.DATA},
                        MediaStore.Video.Media.DATA + " LIKE ('%' || ? || '%')",
                        new String[]{folderName}, null);
                try {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        final String imageUri = cursor.getString(0);
                        final MediaUri mediaUri = new MediaUri(Uri.fromFile(new File(imageUri)), null, "video/*");
                        subscriber.onNext(mediaUri);
                        cursor.moveToNext();
                    }
                } finally {
                    cursor.close();
                }
                subscriber.onCompleted();
            }
        });
    }
}

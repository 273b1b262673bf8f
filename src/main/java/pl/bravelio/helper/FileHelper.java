/*
 * Saves files into an app-named folder on external storage, resolves file and content URIs to
 * local Files through the MediaStore DATA column, tests URI suffixes for image and video types,
 * and downloads a URL to a timestamped file. Context and ContentResolver arrive by field
 * injection, so the instance methods that use them work only after injection; the static methods
 * need neither.
 */
package pl.bravelio.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.io.Files;
import com.google.common.io.Resources;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.dagger.annotation.ForApplication;

public class FileHelper {
    private static final String TAG = "FileHelper";

    @Inject
    @ForApplication
    Context mContext;
    @Inject
    ContentResolver mContentResolver;

    public FileHelper() {
    }

    /**
     * Copies a local file or downloads a remote one to the app folder on the SD card.
     * @return path of the saved file, or null if external storage is not available
     * @throws IOException if reading or writing fails
     */
    public String downloadFile(final Uri fileUri, final String fileName) throws IOException {
        final String state = Environment.getExternalStorageState();
        String filePath = null;
        // Unmounted storage, or a folder that cannot be created, returns null with no copy or
        // download.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            final File file = getFileFromSdCard(fileName);
            if (file != null) {
                //Copy local file
                if (checkIfLocalFileExists(fileUri)) {
                    // get() cannot fail here: checkIfLocalFileExists returns true only for file
                    // and content URIs whose File is present, the same cases getLocalFile
                    // resolves.
                    final File localFile = getLocalFile(fileUri).get();
                    Files.asByteSource(localFile).copyTo(Files.asByteSink(file));
                }
                //Download fileUri from internet
                else {
                    // Any URI not resolved to an existing local file is treated as a URL and
                    // streamed straight into the target file.
                    final URL imageUrl = new URL(fileUri.toString());
                    Resources.asByteSource(imageUrl).copyTo(Files.asByteSink(file));
                }
                // Inform media scanner about the new file
                filePath = file.getPath();
                // MIME types and callback are null; the scan runs asynchronously and does not hold
                // up the return.
                MediaScannerConnection.scanFile(mContext, new String[] { filePath}, null, null);
            }
        }
        return filePath;
    }

    public File getFileFromSdCard(String fileName) {
        final File sdPath = Environment.getExternalStorageDirectory();
        final File sdDir = new File(sdPath, mContext.getString(R.string.app_name));
        // Null only when the folder is missing and mkdirs fails; the returned File need not exist
        // yet, since the caller writes it.
        return !sdDir.exists() && !sdDir.mkdirs() ? null : new File(sdDir, fileName);
    }

    /**
     * False for a null URI and for schemes other than file and content; a content URI counts only
     * if MediaStore gives a path and that file exists.
     */
    public boolean checkIfLocalFileExists(final Uri fileUri) {
        if (fileUri != null) {
            if ("file".equals(fileUri.getScheme())) {
                final File localFile = new File(fileUri.getPath());
                if (localFile.exists()) return true;
            }
            else if ("content".equals(fileUri.getScheme())) {
                final Optional<File> file = getFileFromContentResolver(fileUri);
                return file.isPresent() && file.get().exists();
            }
        }
        return false;
    }
    /**
     * Returns a file object for the incoming content. If the content is a file, it simply returns it.
     * If it's a ContentProvider resource, it tries to resolve the file name. If it's not possible, it returns absent.
     */
    public Optional<File> getLocalFile(final Uri contentUri) {
        Preconditions.checkNotNull(contentUri);
        // A missing scheme is logged, not thrown, and the method then returns absent.
        if (contentUri.getScheme() == null)
            LogHelper.e(TAG, new NullPointerException("Uri.getScheme is null: " + contentUri.toString()));
        return "file".equals(contentUri.getScheme()) ?
                Optional.of(new File(contentUri.getPath())) :
                "content".equals(contentUri.getScheme()) ?
                        getFileFromContentResolver(contentUri) :
                        Optional.<File>absent();
    }

    /**
     * Reads only the DATA column of the first row; a null or empty cursor, or a null path, gives
     * absent. The path's existence is not checked here, and the cursor is closed on both branches.
     */
    public Optional<File> getFileFromContentResolver(final Uri contentUri) {
        final String[] projection = {MediaStore.Images.Media.DATA};
        final Cursor cursor = mContentResolver.query(contentUri, projection, null, null, null);
        Optional<File> file;
        if (cursor == null || cursor.getCount() == 0) {
            file = Optional.absent();
        } else {
            cursor.moveToFirst();
            final String filePath = cursor.getString(0);
            file = filePath != null ? Optional.of(new File(filePath))
                    : Optional.<File>absent();
        }
        if (cursor != null) {
            cursor.close();
        }
        return file;
    }

    public static boolean checkIfImageType(final Uri originFile) {
        if (originFile != null) {
            final String link = originFile.toString();
            return !TextUtils.isEmpty(link) && (link.endsWith(".png")
                    || link.endsWith(".jpg")
                    || link.endsWith(".gif")
                    || link.endsWith(".webp"));
        }
        return false;
    }

    /**
     * Same case-sensitive suffix test as checkIfImageType, for .3gp, .mp4 and .webm.
     */
    public static boolean checkIfVideoType(final Uri originFile) {
        final String link = originFile.toString();
        return !TextUtils.isEmpty(link) && (link.endsWith(".3gp")
                || link.endsWith(".mp4")
                || link.endsWith(".webm"));
    }

    public static File getImageFromUrl(final String imageUrl, final OkHttpClient okHttpClient)
            throws IOException {
        final String path = Environment.getExternalStorageDirectory().getPath();
        // Named from the current millisecond, with no extension, in the root of external storage.
        final File file = new File(path, "bravelio" + System.currentTimeMillis());

        // If a file with that name already exists it is returned untouched, with no request made.
        if (!file.exists()) {
            final Request request = new Request.Builder()
                    .url(imageUrl)
                    .build();
            final Response response = okHttpClient.newCall(request).execute();
            // A failing HTTP status closes the body before throwing, so the connection is
            // released.
            if (!response.isSuccessful()) {
                closeAndIgnoreException(response.body());
                throw new IOException("Unexpected code: " + response);
            }
            try {
                final InputStream in = response.body().byteStream();
                try {
                    final BufferedInputStream bis = new BufferedInputStream(in);
                    try {
                        final FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            final byte[] buff = new byte[1024];
                            for (int current; (current = bis.read(buff)) != -1; ) {
                                fileOutputStream.write(buff, 0, current);
                            }
                        } finally {
                            closeAndIgnoreException(fileOutputStream);
                        }
                    } finally {
                        closeAndIgnoreException(bis);
                    }
                } finally {
                    closeAndIgnoreException(in);
                }
            } catch (IOException e) {
                // A read or write error removes the partial file before rethrowing, so a File
                // returned after a download holds the full body.
                if(file.exists()) {
                    file.delete();
                }
                throw e;
            }
        }
        return file;
    }

    /**
     * Close errors are swallowed so that cleanup in the finally blocks cannot replace an exception
     * already in flight.
     */
    private static void closeAndIgnoreException(final Closeable in) {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }

}

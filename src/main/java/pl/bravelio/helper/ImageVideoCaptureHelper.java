/*
 * Builds intents that pick or capture images and videos, and keeps the URI of the last captured or
 * picked item across the camera round trip. createCaptureImageIntent makes a temporary JPEG file,
 * stores its URI and hands it to the camera as the output target; onResult later returns that
 * stored URI, or the URI the result intent carries. onSaveInstanceState and onCreate carry the
 * stored URI through activity recreation. Capture requests first check that external storage is
 * mounted.
 */
package pl.bravelio.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.common.base.Optional;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.dagger.annotation.ForActivity;

/**
 * Capture the image by the camera from the android device
 */
public class ImageVideoCaptureHelper {

    /**
     * Bundle key under which the pending URI is saved and restored.
     */
    private static final String STATE_IMAGE = "state_image";

    private final Context mContext;

    /**
     * Null until an image capture intent is made or a result arrives; a non-OK result resets it to
     * null.
     */
    private Uri mLastImageOrVideoUri;

    @Inject
    public ImageVideoCaptureHelper(@ForActivity Context context) {
        mContext = context;
    }

    private File createImageFile() throws IOException {
        // createTempFile appends a unique part to this timestamp prefix, so two captures in the
        // same second still get distinct files.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date currentDate = new Date();
        File storage = Environment.getExternalStorageDirectory();

        return File.createTempFile(sdf.format(currentDate), ".jpg", storage);
    }

    private Uri createImageUri() {
        File imageFile = null;
        try {
            imageFile = createImageFile();
        } catch (IOException e) {
            // Do nothing, let the null be returned
        }

        // Null when the file could not be created; no capture intent is then returned.
        return imageFile != null ? Uri.fromFile(imageFile) : null;
    }

    private Intent makeImageIntent() {
        // Stored before the intent is built because onResult falls back to this value when the
        // result intent carries no URI of its own.
        mLastImageOrVideoUri = createImageUri();
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, mLastImageOrVideoUri);
    }

    private Intent makeVideoIntent() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    public Optional<Intent> createSelectImageIntent() {
        return Optional.of(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        .setType("image/*"));
    }

    public Optional<Intent> createSelectVideoIntent() {
        return Optional.of(
                new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                        .setType("video/*"));
    }

    public Optional<Intent> createCaptureImageIntent() {
        if (displayErrorIfExternalStorageNotMounted()) {
            return Optional.absent();
        }

        Intent intent = makeImageIntent();
        // A null URI means the temporary file could not be created, so no capture is offered.
        if (mLastImageOrVideoUri == null) {
            return Optional.absent();
        }
        return Optional.of(intent);
    }

    public Optional<Intent> createCaptureVideoIntent() {
        if (displayErrorIfExternalStorageNotMounted()) {
            return Optional.absent();
        }

        return Optional.of(makeVideoIntent());
    }

    /**
     * Returns true for any storage state other than MEDIA_MOUNTED, including a read-only mount,
     * after showing an alert on the activity context.
     */
    private boolean displayErrorIfExternalStorageNotMounted() {
        String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            new AlertDialog.Builder(mContext)
                    .setMessage(R.string.image_video_capture_helper_sd_unmounted)
                    .setTitle(R.string.image_video_capture_helper_sd_unmounted_title)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();

            return true;
        }
        return false;
    }

    public Optional<Uri> onResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // A URI carried by the result intent, as picker results have, takes precedence over
            // the one stored for a capture.
            if (data != null && data.getData() != null) {
                mLastImageOrVideoUri = data.getData();
            }
            return Optional.fromNullable(mLastImageOrVideoUri);
        } else {
            // Any non-OK code, such as a cancel, drops the pending URI.
            mLastImageOrVideoUri = null;
        }
        return Optional.absent();
    }


    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mLastImageOrVideoUri = (Uri) savedInstanceState.getParcelable(STATE_IMAGE);
        } else {
            mLastImageOrVideoUri = null;
        }

    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(STATE_IMAGE, mLastImageOrVideoUri);
    }
}

package pl.bravelio.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.aviary.android.feather.sdk.AviaryIntent;
import com.aviary.android.feather.sdk.internal.headless.utils.MegaPixels;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.File;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.MediaUri;

/**
 * Remembers which image was sent to the editor, so the result can be paired with it. The URI has
 * to pass through onSaveInstanceState and onCreate, because the activity may be recreated while
 * the editor is open.
 */
public class AviaryHelper {

    private Uri mOriginalImageUri;

    @Inject
    FileHelper mFileHelper;

    @Inject
    Resources mResources;

    private static final String EXTRA_ORIGINAL_IMAGE_URI = "EXTRA_ORIGINAL_IMAGE_URI";

    /**
     * Creates Intent to Adobe Aviary with all options needed.
     * @param appContext context is needed by Adobe Aviary
     * @param originalImageUri Uri which contains the image. This Uri is needed for later comparison in {@link #onResult(int, android.content.Intent)}
     * @return Optional with Intent to Adobe Aviary without result or empty Optional if file couldn't be created.
     */
    public Optional<Intent> createAviaryIntent(Context appContext, @Nonnull Uri originalImageUri) {
        // A null URI throws before any file work. The URI is stored even when no output file can
        // be made.
        mOriginalImageUri = Preconditions.checkNotNull(originalImageUri);

        // The output name is the app name plus the current milliseconds, such as "<app
        // name>_1400000000000.jpg". Two calls in the same millisecond would share a name.
        final File outputFile = mFileHelper.getFileFromSdCard(String.format("%s_%d.jpg", mResources.getString(R.string.app_name), System.currentTimeMillis()));

        if (outputFile == null) {
            return Optional.absent();
        }

        // The editor writes a JPEG of at most 5 megapixels to outputFile and closes without asking
        // for confirmation.
        Intent intent = new AviaryIntent.Builder(appContext)
                .setData(originalImageUri).withOutput(Uri.fromFile(outputFile))
                .withOutputFormat(Bitmap.CompressFormat.JPEG)
                .withOutputSize(MegaPixels.Mp5)
                .withNoExitConfirmation(true)
                .saveWithNoChanges(false)
                .build();

        return Optional.of(intent);
    }

    /**
     * Always returns a MediaUri holding the original URI. The edited URI is set only for RESULT_OK
     * with returned data; otherwise it is null. The original is null if neither createAviaryIntent
     * nor a state restore has run.
     */
    public MediaUri onResult(int resultCode, Intent data) {
        final MediaUri mediaUri;
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // the original image was edited with Adobe Aviary
            final Uri outputUri = data.getData();
            File outputFile = new File(outputUri.getPath());
            mediaUri = new MediaUri(mOriginalImageUri, Uri.fromFile(outputFile), "image/*");
        } else {
            mediaUri = new MediaUri(mOriginalImageUri, null, "image/*");
        }

        return mediaUri;
    }

    public void onCreate(Bundle instanceState) {
        // On a first creation the bundle is null, and the stored URI is left unchanged.
        if (instanceState != null) {
            mOriginalImageUri = instanceState.getParcelable(EXTRA_ORIGINAL_IMAGE_URI);
        }
    }

    public void onSaveInstanceState(Bundle inState) {
        inState.putParcelable(EXTRA_ORIGINAL_IMAGE_URI, mOriginalImageUri);
    }
}

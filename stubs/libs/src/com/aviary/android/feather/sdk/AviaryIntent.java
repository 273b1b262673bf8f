/*
 * Stand-in for the Aviary photo editor SDK, which no registry serves here. The editor is not
 * rebuilt: the built intent opens StandInEditorActivity, which writes the input image unchanged
 * to the requested output Uri and answers RESULT_OK with that Uri as data. Output format and
 * size are kept on the intent but the copy does not apply them.
 */
package com.aviary.android.feather.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.aviary.android.feather.sdk.internal.headless.utils.MegaPixels;

public class AviaryIntent {

    static final String EXTRA_OUTPUT = "output";
    static final String EXTRA_OUTPUT_FORMAT = "output-format";
    static final String EXTRA_OUTPUT_SIZE = "output-size";
    static final String EXTRA_NO_EXIT_CONFIRMATION = "no-exit-confirmation";
    static final String EXTRA_SAVE_WITH_NO_CHANGES = "save-with-no-changes";

    private AviaryIntent() {
    }

    public static class Builder {
        private final Intent mIntent;

        public Builder(Context context) {
            mIntent = new Intent(context, StandInEditorActivity.class);
        }

        public Builder setData(Uri data) {
            mIntent.setData(data);
            return this;
        }

        public Builder withOutput(Uri output) {
            mIntent.putExtra(EXTRA_OUTPUT, output);
            return this;
        }

        public Builder withOutputFormat(Bitmap.CompressFormat format) {
            mIntent.putExtra(EXTRA_OUTPUT_FORMAT, format.name());
            return this;
        }

        public Builder withOutputSize(MegaPixels size) {
            mIntent.putExtra(EXTRA_OUTPUT_SIZE, size.name());
            return this;
        }

        public Builder withNoExitConfirmation(boolean noExitConfirmation) {
            mIntent.putExtra(EXTRA_NO_EXIT_CONFIRMATION, noExitConfirmation);
            return this;
        }

        public Builder saveWithNoChanges(boolean saveWithNoChanges) {
            mIntent.putExtra(EXTRA_SAVE_WITH_NO_CHANGES, saveWithNoChanges);
            return this;
        }

        public Intent build() {
            return new Intent(mIntent);
        }
    }
}

/*
 * Stand-in for Google's AdWords conversion tracking SDK, which no registry serves here: a
 * conversion is only written to android.util.Log; nothing goes over the network.
 */
package com.google.ads.conversiontracking;

import android.content.Context;
import android.util.Log;

public class AdWordsConversionReporter {

    private AdWordsConversionReporter() {
    }

    public static void reportWithConversionId(Context context, String conversionId, String label,
                                              String value, boolean isRepeatable) {
        Log.i("AdWordsConversion", "conversion " + conversionId + " label=" + label
                + " value=" + value + " repeatable=" + isRepeatable);
    }
}

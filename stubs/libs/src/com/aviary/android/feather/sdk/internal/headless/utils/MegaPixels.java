/*
 * Stand-in for the Aviary SDK's output size, which no registry serves here.
 */
package com.aviary.android.feather.sdk.internal.headless.utils;

public enum MegaPixels {
    Mp5
}

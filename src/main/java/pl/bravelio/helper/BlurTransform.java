/*
 * Glide bitmap transformation that blurs images with RenderScript's intrinsic blur at a fixed
 * radius of 25, the largest value that script accepts. The RenderScript context is created once
 * per instance. If creation throws, or the device is below API 17, transform hands back the input
 * unchanged. Working bitmaps come from Glide's BitmapPool through getBitmap, and a temporary
 * ARGB_8888 copy is handed back to the pool afterwards.
 */
package pl.bravelio.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.dagger.annotation.ForApplication;

public class BlurTransform extends BitmapTransformation {
    /**
     * Absent when RenderScript.create threw; transform checks it on every call.
     */
    private final Optional<RenderScript> mRenderScript;
    private int mRadius;

    @Inject
    public BlurTransform(@Nonnull @ForApplication Context applicationContext) {
        super(applicationContext);
        Preconditions.checkNotNull(applicationContext);
        mRenderScript = getRenderScript(applicationContext);
        mRadius = 25;
    }

    /**
     * Protected so a subclass can supply its own instance; a RuntimeException from create becomes
     * an absent value, so construction does not fail.
     */
    protected Optional<RenderScript> getRenderScript(Context context) {
        try {
            return Optional.of(RenderScript.create(context));
        } catch (RuntimeException e) {
            return Optional.absent();
        }
    }


    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected  Bitmap transform(@Nonnull BitmapPool pool, @Nonnull Bitmap toTransform, int outWidth, int outHeight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Preconditions.checkNotNull(pool);
            Preconditions.checkNotNull(toTransform);
            if (mRenderScript.isPresent()) {
                final RenderScript rs = mRenderScript.get();

                final int width = toTransform.getWidth();
                final int height = toTransform.getHeight();

                Bitmap transformedBitmap = null;
                Bitmap source = null;
                // The U8_4 element used below needs four bytes per pixel, so any other config,
                // such as RGB_565, is first drawn into an ARGB_8888 copy.
                if (Bitmap.Config.ARGB_8888.equals(toTransform.getConfig())) {
                    source = toTransform;
                } else {
                    transformedBitmap = getBitmap(pool, Bitmap.Config.ARGB_8888, width, height);
                    Canvas canvas = new Canvas(transformedBitmap);
                    canvas.drawBitmap(toTransform, 0, 0, null);

                    source = transformedBitmap;
                }
                // A separate output bitmap backs the output allocation, so the blur reads from one
                // buffer and writes to another.
                final Bitmap result = getBitmap(pool, Bitmap.Config.ARGB_8888, width, height);

                final Allocation input = Allocation.createFromBitmap(rs, source);
                final Allocation output = Allocation.createFromBitmap(rs, result);

                final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                script.setInput(input);
                script.setRadius(mRadius);
                script.forEach(output);
                // Copies the blurred pixels back into the result bitmap; the script and both
                // allocations are then destroyed to release their native resources.
                output.copyTo(result);
                script.destroy();
                input.destroy();
                output.destroy();

                // Only the temporary copy is released here; toTransform is left to its owner.
                if (transformedBitmap != null) {
                    recycleBitmap(pool, transformedBitmap);
                }
                return result;
            }
        }

        // Fallback for old API levels or missing RenderScript: the input comes back untouched.
        return toTransform;
    }

    private void recycleBitmap(@Nonnull BitmapPool pool, @Nonnull Bitmap transformedBitmap) {
        // put returns false when the pool rejects the bitmap, so it is recycled directly instead.
        if (!pool.put(transformedBitmap)) {
            transformedBitmap.recycle();
        }
    }

    @Override
    public String getId() {
        // Glide uses this id in the cache keys of transformed results, so it must change whenever
        // the blur output would change.
        return "pl.bravelio.helper.BlurTransform";
    }

    @Nonnull
    protected Bitmap getBitmap(@Nonnull BitmapPool pool, @Nonnull Bitmap.Config config, int width, int height) {
        Preconditions.checkNotNull(pool);
        Preconditions.checkNotNull(config);
        // A pooled bitmap of matching size and config is reused when one is available; otherwise a
        // new one is allocated.
        Bitmap result = pool.get(width, height, config);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, config);
        }

        return Preconditions.checkNotNull(result);
    }
}

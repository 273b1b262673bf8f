package pl.bravelio.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Transform the Bitmap photos to Circles of photos
 */
public class GlideCircleBitmapTransformation extends BitmapTransformation {
    public GlideCircleBitmapTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the circle's diameter is always the shorter edge of
        // the source.
        return getCircularBitmapImage(pool, toTransform);
    }

    @Override
    public String getId() {
        // Glide uses this id in its cache key for transformed images, so it must stay unique to
        // this transformation and change whenever the output changes.
        return "Glide_Circle_Transformation";
    }

    public Bitmap getCircularBitmapImage(BitmapPool pool, Bitmap beforeImg) {
        Bitmap afterImg;

        int width = beforeImg.getWidth();
        int height = beforeImg.getHeight();
        int minEdge = Math.min(width, height);

        if (width == height) {
            afterImg = createCircleBitmap(pool, beforeImg, minEdge);
        } else {
            //source image is not a square
            int x = (width - minEdge) / 2;
            int y = (height - minEdge) / 2;

            // Drawing the source at (-x, -y) keeps its centered square: a 300x200 source gives
            // minEdge 200, x 50 and y 0, so 50 pixels are cut from each side.
            Bitmap squareBitmap = getBitmap(pool, Bitmap.Config.ARGB_8888, minEdge, minEdge);
            Canvas canvas = new Canvas(squareBitmap);
            canvas.drawBitmap(beforeImg, -x, -y, null);
            afterImg = createCircleBitmap(pool, squareBitmap, minEdge);
            // The square is only an intermediate once the circle has been drawn from it. The
            // caller's beforeImg is not released here.
            recycleBitmap(pool, squareBitmap);
        }

        return afterImg;
    }

    private Bitmap createCircleBitmap(BitmapPool pool, Bitmap squareBitmap, int minEdge) {

        // ARGB_8888 is used so the area outside the circle can hold alpha.
        Bitmap circleBitmap = getBitmap(pool, Bitmap.Config.ARGB_8888, minEdge, minEdge);

        Canvas canvas = new Canvas(circleBitmap);
        Paint pt = new Paint();

        BitmapShader shader = new BitmapShader(squareBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        pt.setShader(shader);
        pt.setAntiAlias(true);
        // Center and radius are both half the edge, so the circle touches all four sides: a 200
        // edge gives a circle at (100, 100) with radius 100.
        float r = minEdge / 2f;
        canvas.drawCircle(r, r, r, pt);
        return circleBitmap;
    }

    /**
     * Get the bitmap from pool or from creation
     *
     * @param pool     Pool of Bitmaps
     * @param bmpConf  configuration of Bitmap
     * @param width    width of the bitmap in pixels
     * @param height   height of the bitmap in pixels
     * @return Current Bitmap
     */
    @Nonnull
    protected Bitmap getBitmap(@Nonnull BitmapPool pool, @Nonnull Bitmap.Config bmpConf, int width, int height) {
        Preconditions.checkNotNull(pool);
        Preconditions.checkNotNull(bmpConf);
        // A pooled bitmap of the same size and config is reused; a new one is allocated only when
        // the pool has none.
        Bitmap bmp = pool.get(width, height, bmpConf);
        if (bmp == null) {
            bmp = Bitmap.createBitmap(width, height, bmpConf);
        }
        return bmp;
    }

    /**
     * Recycle the transformed bitmap
     *
     * @param pool       Pool of Bitmaps
     * @param tmpBitmap Bitmap to recycle
     */
    private void recycleBitmap(@Nonnull BitmapPool pool, @Nonnull Bitmap tmpBitmap) {
        // put returns false when the pool declines the bitmap, and only then is it recycled here.
        if (!pool.put(tmpBitmap)) {
            tmpBitmap.recycle();
        }
    }
}

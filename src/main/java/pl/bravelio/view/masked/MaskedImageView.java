/*
 * Draws the ImageView's normal content into an offscreen ARGB bitmap, then cuts it to the shape of
 * a mask drawable taken from the imageViewMask attribute. The cut is made by drawing the mask in a
 * layer composited with DST_IN, so the image shows only where the mask has alpha. Image setters,
 * mask changes and drawable state changes set mInvalidateBitmap, which onDraw checks before
 * rebuilding the bitmap. The mask is wired into the view's callback, state and visibility handling
 * like ImageView's own drawable.
 */
package pl.bravelio.view.masked;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import pl.bravelio.R;

/**
 * Simple ImageView which can draw on mask drawable view.
 */
public class MaskedImageView extends ImageView {

    @SuppressWarnings("unused")
    private static final String TAG = MaskedImageView.class.getSimpleName();

    /**
     * Optional mask; while it is null, onDraw falls back to plain ImageView drawing.
     */
    private Drawable mMask;

    private final Paint mMaskPaint;

    private final RectF mRectF;

    /**
     * Offscreen copy of the masked image, sized to the view and reused while its size matches.
     */
    private Bitmap mBitmap;

    private boolean mInvalidateBitmap;

    @SuppressWarnings("unused")
    private int mPosition = 0;

    public MaskedImageView(@Nonnull Context context) {
        this(context, null);
    }

    public MaskedImageView(@Nonnull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskedImageView(@Nonnull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Load attributes
        TypedArray styleAttributes = context.obtainStyledAttributes(attrs, R.styleable.MaskedImageView,
                defStyle, 0);

        assert styleAttributes != null;

        try {
            setMask(styleAttributes.getDrawable(R.styleable.MaskedImageView_imageViewMask));
        } finally {
            styleAttributes.recycle();
        }

        mInvalidateBitmap = true;

        mMaskPaint = new Paint();
        mMaskPaint.setColor(Color.WHITE);
        // DST_IN keeps the pixels already drawn (the image) only where the layer drawn with this
        // paint (the mask) has alpha; white gives the paint full alpha, so the mask layer is
        // composited at full strength.
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        mRectF = new RectF();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (mMask != null) {
            // Keeps the mask's visible flag in step with the view, as ImageView does for its own
            // drawable.
            mMask.setVisible(visibility == VISIBLE, false);
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        boolean ret = super.verifyDrawable(who);
        // Counting the mask as this view's drawable lets its invalidate and scheduling callbacks
        // reach the view.
        ret |= who == mMask;
        return ret;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        if (mMask != null && mMask.isStateful()) {
            // A stateful mask takes the view's state, and a state change on the mask or the image
            // may change pixels, so the bitmap is flagged.
            mMask.setState(getDrawableState());
            mInvalidateBitmap = true;
        }

        Drawable drawable = getDrawable();
        if (drawable != null && drawable.isStateful()) {
            mInvalidateBitmap = true;
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (mMask != null) {
            mMask.jumpToCurrentState();
        }
    }

    private void setMask(Drawable maskDrawable) {
        if (mMask != maskDrawable) {

            // The old mask is detached and its scheduled callbacks dropped so it can no longer
            // invalidate this view.
            if (mMask != null) {
                mMask.setCallback(null);
                unscheduleDrawable(mMask);
            }
            mMask = maskDrawable;

            if (mMask != null) {

                mMask.setCallback(this);
                if (mMask.isStateful()) {
                    mMask.setState(getDrawableState());
                }
                mMask.setVisible(getVisibility() == VISIBLE, false);
            }

            mInvalidateBitmap = true;
            invalidate();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Any new image content makes the bitmap stale.
        mInvalidateBitmap = true;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        mInvalidateBitmap = true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mInvalidateBitmap = true;
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        mInvalidateBitmap = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();

        // No mask, layout editor preview, no image or a zero-sized view: draw like a plain
        // ImageView, which also avoids Bitmap.createBitmap rejecting a zero size.
        if (mMask == null || isInEditMode() || getDrawable() == null || width == 0 || height == 0) {
            super.onDraw(canvas);
            return;
        }

        if (mBitmap == null || mInvalidateBitmap == true) {

            boolean updateBitmap = false;
            if (mBitmap != null) {

                int bitmapWidth = mBitmap.getWidth();
                int bitmapHeight = mBitmap.getHeight();

                // A size change needs a new bitmap; the old one is recycled to free its pixels at
                // once.
                if (bitmapWidth != width || bitmapHeight != height) {
                    mBitmap.recycle();
                    mBitmap = null;
                    updateBitmap = true;
                }
            }

            if (mBitmap == null || updateBitmap) {
                mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } else {
                // A reused bitmap is cleared to transparent so the previous frame does not show
                // through.
                mBitmap.eraseColor(Color.TRANSPARENT);
            }

            Canvas drawableCanvas = new Canvas(mBitmap);

            mRectF.set(0, 0, width, height);
            int layer = drawableCanvas.saveLayer(mRectF, null, Canvas.ALL_SAVE_FLAG);

            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            int paddingBottom = getPaddingBottom();
            int paddingRight = getPaddingRight();

            // The ImageView content, with its padding and scale type, goes into the outer layer
            // first; the mask must come after it for DST_IN to have a destination.
            super.onDraw(drawableCanvas);

            // Everything drawn until restoreToCount(imageLayer) is composited onto the image
            // through mMaskPaint, that is with DST_IN.
            int imageLayer = drawableCanvas.saveLayer(mRectF, mMaskPaint, Canvas.ALL_SAVE_FLAG);

            // prevent background drawing outside of mask image bounds unless it is intended
            // inside it via padding
            mMask.setBounds(
                    paddingLeft,
                    paddingTop,
                    width - paddingRight,
                    height - paddingBottom);
            mMask.draw(drawableCanvas);

            drawableCanvas.restoreToCount(imageLayer);

            drawableCanvas.restoreToCount(layer);
        }

        canvas.drawBitmap(mBitmap, 0, 0, null);
    }

}

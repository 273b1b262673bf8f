/*
 * Adds an overlay drawable, from the imageViewOverlay attribute or setOverlayDrawable, on top of
 * the masked image drawn by MaskedImageView, so the overlay itself is not cut by the mask.
 * setOverlayDrawable and setFrame set mOverlaySizeChanged, and onDraw resets the overlay's bounds
 * to the whole view only when that flag is set. The overlay is hooked into callbacks, drawable
 * state, hotspot and visibility the same way as the mask.
 */
package pl.bravelio.view.masked;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;

import junit.framework.Assert;

import pl.bravelio.R;

/**
 * Masked ImageView which additionally draws an overlay drawable on top of the masked image.
 */
public class OverlayImageView extends MaskedImageView {

    private Drawable mOverlay;

    /**
     * Set when the overlay or the view frame changes; onDraw then recomputes the overlay bounds
     * and clears it.
     */
    private boolean mOverlaySizeChanged;

    public OverlayImageView(Context context) {
        this(context, null);
    }

    public OverlayImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Load attributes
        TypedArray styleAttributes = context.obtainStyledAttributes(attrs, R.styleable.OverlayImageView,
                defStyle, 0);

        // Assert throws AssertionFailedError here if no TypedArray came back.
        Assert.assertNotNull(styleAttributes);

        try {
            Drawable drawable = styleAttributes.getDrawable(R.styleable.OverlayImageView_imageViewOverlay);
            setOverlayDrawable(drawable);
        } finally {
            styleAttributes.recycle();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (mOverlay != null) {
            mOverlay.setVisible(visibility == VISIBLE, false);
        }
    }

    /**
     * Set top layer drawable over mask view.
     *
     * @param drawable top layer drawable
     */
    public void setOverlayDrawable(Drawable drawable) {
        if (drawable != mOverlay) {

            // The previous overlay is detached so it stops invalidating this view.
            if (mOverlay != null) {
                mOverlay.setCallback(null);
                unscheduleDrawable(mOverlay);
            }

            if (drawable != null) {
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }
                drawable.setVisible(getVisibility() == VISIBLE, false);

                // Force padding since overlay drawable will be the top layer drawable and can
                // break padding rules.
                Rect drawablePading = new Rect();
                drawable.getPadding(drawablePading);
                // Each side becomes the larger of the current padding and the overlay's own, e.g.
                // left padding 4 and overlay padding 10 give 10. Padding is only raised here, and
                // since MaskedImageView bounds the mask by the padding, the mask shrinks with it.
                setPadding(
                        Math.max(getPaddingLeft(), drawablePading.left),
                        Math.max(getPaddingTop(), drawablePading.top),
                        Math.max(getPaddingRight(), drawablePading.right),
                        Math.max(getPaddingBottom(), drawablePading.bottom));

                mOverlaySizeChanged = true;
            }

            mOverlay = drawable;

            // Padding may have changed, so a layout is requested as well as a redraw.
            requestLayout();
            invalidate();
        }
    }

    /**
     * This allows the derived classes which overide onDraw method to access
     * the drawables directly for more customizable drawing.
     *
     * @return the Drawable which is being used as the overlay drawable
     */
    public Drawable getOverlayDrawable() {
        return mOverlay;
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);

        if (changed) {
            // A new position or size means the overlay bounds must follow on the next draw.
            mOverlaySizeChanged = true;
        }

        return changed;
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        boolean ret = super.verifyDrawable(who);
        // Lets the overlay's invalidate and scheduling callbacks reach this view.
        ret |= who == mOverlay;
        return ret;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        Drawable overlay = mOverlay;
        if (overlay != null && overlay.isStateful()) {
            overlay.setState(getDrawableState());
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);

        if (mOverlay != null) {
            // Forwards the touch hotspot so an overlay such as a ripple reacts at the touch point;
            // DrawableCompat ignores it where the platform has no hotspots.
            DrawableCompat.setHotspot(mOverlay, x, y);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();

        if (mOverlay != null) {
            mOverlay.jumpToCurrentState();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int scrollX = getScrollX();
        int scrollY = getScrollY();

        Drawable overlay = mOverlay;
        if (overlay != null) {

            if (mOverlaySizeChanged) {
                int width = getWidth();
                int height = getHeight();

                // Bounds span the whole view, padding included, unlike the mask.
                overlay.setBounds(0, 0, width, height);

                mOverlaySizeChanged = false;
            }

            // The OR of the two offsets is zero only when both are zero.
            if ((scrollX | scrollY) == 0) {
                overlay.draw(canvas);

            } else {

                // View.draw has shifted the canvas by the negative scroll before onDraw; undoing
                // that pins the overlay to the view's visible area, and the translate back leaves
                // the canvas as it was.
                canvas.translate(scrollX, scrollY);

                overlay.draw(canvas);

                canvas.translate(-scrollX, -scrollY);
            }
        }
    }
}

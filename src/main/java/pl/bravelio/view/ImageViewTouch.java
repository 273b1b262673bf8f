/*
 * Draws the image through two matrices. mBaseMatrix fits and centers the drawable in the view, and
 * mSuppMatrix adds the user's zoom and pan on top of it in view coordinates. Touches go to a scale
 * detector and, when no pinch is in progress, to a gesture detector for taps, double taps and
 * drags. Each change runs through zoomTo or a translation, then center to keep the image in
 * bounds, then applyMatrix. A new drawable or a layout change calls resetMatrix, which refits the
 * image and drops the zoom.
 */
package pl.bravelio.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose image can be zoomed by pinching or double tapping and moved by dragging.
 * At scale 1 the image fits the view, centered; it never zooms out below that.
 */
public class ImageViewTouch extends ImageView {

    /**
     * Called on a single tap only once it is known not to be the first tap of a double tap.
     */
    public interface OnImageViewTouchSingleTapListener {
        void onSingleTapConfirmed();
    }

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    /**
     * mSuppMatrix only ever receives uniform scales and translations, so its x scale equals the
     * zoom level.
     */
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    /**
     * mValues, mRect and mDisplayMatrix are scratch objects reused on every update.
     */
    private final float[] mValues = new float[9];
    private final RectF mRect = new RectF();

    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;
    private OnImageViewTouchSingleTapListener mSingleTapListener;

    public ImageViewTouch(Context context) {
        super(context);
        init(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mSingleTapListener != null) {
                    mSingleTapListener.onSingleTapConfirmed();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 margin absorbs float error from repeated scaling. A zoomed image goes
                // back to fit around the view center; an unzoomed one zooms to 2.5 at the tapped
                // point.
                if (getScale() > 1.01f) {
                    zoomTo(1f, getWidth() / 2f, getHeight() / 2f);
                } else {
                    zoomTo(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging pans only while zoomed; the distance is the previous position minus the
                // current one, so it is negated.
                if (getScale() > 1f) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    center();
                    applyMatrix();
                }
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: at scale 2, a pinch factor of 3 asks for 6, which zoomTo clamps to 4.
                zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setSingleTapListener(OnImageViewTouchSingleTapListener listener) {
        mSingleTapListener = listener;
    }

    /**
     * The zoom on top of the fitted image: 1 when not zoomed.
     */
    public float getScale() {
        // Works because the matrix has no rotation or skew, so MSCALE_X holds the zoom as it is.
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor may set a drawable before the fields exist.
        if (mSuppMatrix != null) {
            resetMatrix();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a changed layout refits, because the fit depends on the view's size; an unchanged
        // layout keeps the user's zoom.
        if (changed) {
            resetMatrix();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event so it can notice a second finger, and the gesture
        // detector is skipped during a pinch so the pinch is not also read as a drag. Returning
        // true keeps the whole gesture in this view.
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Called whenever the zoom changes.
     */
    protected void onZoomChanged(float scale) {
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        final float oldScale = getScale();
        final float newScale = Math.max(1f, Math.min(MAX_SCALE, scale));
        // Scaling by the ratio around the focus point turns the current zoom into the clamped one:
        // going from 2 to 4 applies a delta of 2 about the fingers. The old scale is never 0,
        // since zoom stays at least 1.
        final float delta = newScale / oldScale;
        mSuppMatrix.postScale(delta, delta, focusX, focusY);
        center();
        applyMatrix();
        // The hook runs only when the clamped scale actually moves, so pinching further at the 4x
        // limit reports nothing.
        if (newScale != oldScale) {
            onZoomChanged(newScale);
        }
    }

    private void resetMatrix() {
        final float oldScale = getScale();
        mSuppMatrix.reset();
        mBaseMatrix.reset();
        final Drawable drawable = getDrawable();
        final int viewWidth = getWidth();
        final int viewHeight = getHeight();
        // Without a laid-out view or a drawable with a positive intrinsic size, the base matrix
        // stays the identity until a later reset, such as a changed layout.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            final float width = drawable.getIntrinsicWidth();
            final float height = drawable.getIntrinsicHeight();
            // Example: a 1000 by 500 drawable in a 500 by 500 view gives fit min(0.5, 1) = 0.5, an
            // image 500 by 250 moved down by 125 to center it.
            final float fit = Math.min(viewWidth / width, viewHeight / height);
            mBaseMatrix.postScale(fit, fit);
            mBaseMatrix.postTranslate((viewWidth - width * fit) / 2f, (viewHeight - height * fit) / 2f);
        }
        applyMatrix();
        // The hook hears of the return to 1 only if the zoom was something else before.
        if (oldScale != 1f) {
            onZoomChanged(1f);
        }
    }

    /**
     * Keeps the image centered where it is smaller than the view, and its edges at the view's
     * edges where it is larger.
     */
    private void center() {
        final Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Maps the drawable's bounds through the current display matrix to find where the image
        // sits in the view.
        mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix(mDisplayMatrix).mapRect(mRect);
        final float viewWidth = getWidth();
        final float viewHeight = getHeight();
        float dx = 0;
        float dy = 0;
        // Example: in a 500-wide view, an image 1000 wide whose left edge is at 50 gets dx = -50,
        // so no gap shows on the left.
        if (mRect.width() <= viewWidth) {
            dx = (viewWidth - mRect.width()) / 2f - mRect.left;
        } else if (mRect.left > 0) {
            dx = -mRect.left;
        } else if (mRect.right < viewWidth) {
            dx = viewWidth - mRect.right;
        }
        if (mRect.height() <= viewHeight) {
            dy = (viewHeight - mRect.height()) / 2f - mRect.top;
        } else if (mRect.top > 0) {
            dy = -mRect.top;
        } else if (mRect.bottom < viewHeight) {
            dy = viewHeight - mRect.bottom;
        }
        mSuppMatrix.postTranslate(dx, dy);
    }

    /**
     * Base first, then supp, so zoom and pan act in view coordinates, where focus points and drag
     * distances are measured.
     */
    private Matrix getImageMatrix(Matrix out) {
        out.set(mBaseMatrix);
        out.postConcat(mSuppMatrix);
        return out;
    }

    private void applyMatrix() {
        setImageMatrix(getImageMatrix(mDisplayMatrix));
    }
}

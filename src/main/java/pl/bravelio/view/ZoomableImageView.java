/*
 * Passes each zoom change that the ImageViewTouch superclass reports through onZoomChanged on to
 * one optional listener, as the new scale; with no listener set, the change is ignored.
 */
package pl.bravelio.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A zoomable image that reports each change of its zoom.
 */
public class ZoomableImageView extends ImageViewTouch {

    public interface OnZoomTouchListener {
        void onZoomScaleChanged(float scale);
    }

    private OnZoomTouchListener mOnZoomChangeListener;

    public ZoomableImageView(Context context) {
        super(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnZoomChangeListener(OnZoomTouchListener listener) {
        mOnZoomChangeListener = listener;
    }

    @Override
    protected void onZoomChanged(float scale) {
        // Only one listener is held; setting another replaces it, and null turns reporting off.
        if (mOnZoomChangeListener != null) {
            mOnZoomChangeListener.onZoomScaleChanged(scale);
        }
    }
}

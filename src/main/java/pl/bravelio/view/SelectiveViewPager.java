/*
 * Gates ViewPager's swiping behind one flag that is read on every touch event, so a call to
 * setPagingAvailable applies from the very next event.
 */
package pl.bravelio.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be turned off, e.g. while the page's image is zoomed in.
 */
public class SelectiveViewPager extends ViewPager {

    private boolean mPagingAvailable = true;

    public SelectiveViewPager(Context context) {
        super(context);
    }

    public SelectiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingAvailable(boolean available) {
        mPagingAvailable = available;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returns false before reaching the superclass when paging is off, so the pager never
        // takes a gesture away from its page's children.
        return mPagingAvailable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mPagingAvailable && super.onTouchEvent(event);
    }
}

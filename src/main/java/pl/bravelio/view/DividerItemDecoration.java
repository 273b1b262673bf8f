/*
 * Reserves a gap of mSize pixels before every item except the first through getItemOffsets, and
 * onDraw paints that gap with mPaint. A vertical list gets the gap above each item; any other
 * orientation value is treated as horizontal, with the gap to the left.
 */
package pl.bravelio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A thin line of the given color between the items of a linear list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint = new Paint();

    /**
     * @param orientation LinearLayoutManager.VERTICAL or HORIZONTAL
     */
    public DividerItemDecoration(Context context, int orientation, @ColorRes int colorResId) {
        mOrientation = orientation;
        mSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        mPaint.setColor(context.getResources().getColor(colorResId));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adapter position 0 gets no offset, so no line appears before the first item; onDraw
        // skips it the same way.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, mSize, 0, 0);
        } else {
            outRect.set(mSize, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == 0) {
                continue;
            }
            // The translation is added so the line moves along with an item while an animation
            // shifts it.
            final int translationX = Math.round(child.getTranslationX());
            final int translationY = Math.round(child.getTranslationY());
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The line fills the offset gap just above the child's top, spanning the parent's
                // width inside its left and right padding.
                final int bottom = child.getTop() + translationY;
                canvas.drawRect(parent.getPaddingLeft(), bottom - mSize,
                        parent.getWidth() - parent.getPaddingRight(), bottom, mPaint);
            } else {
                // Horizontal case: the line fills the gap just left of the child, spanning the
                // height inside the top and bottom padding.
                final int right = child.getLeft() + translationX;
                canvas.drawRect(right - mSize, parent.getPaddingTop(), right,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}

/*
 * Keeps a scrollable tab row in step with a ViewPager. setViewPager attaches an internal page
 * listener and builds one tab per adapter page. As the pager scrolls, that listener feeds the page
 * position and fraction to the inner strip, which redraws its indicator, and scrolls the row to
 * follow. The tab layout, icons and even distribution are read only while tabs are built, so they
 * must be set before setViewPager, or be followed by invalidateDataSetChange.
 */
package pl.bravelio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs for a ViewPager, one a page, with an indicator line under the current one that
 * follows the pager's scrolling. Tabs are inflated from a custom layout and show an icon each;
 * tapping a tab opens its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Sizes are in dp and turned into pixels with the display density; the border color is used
     * exactly as given.
     */
    private static final int INDICATOR_HEIGHT_DP = 3;
    private static final int BORDER_HEIGHT_DP = 1;
    private static final int BORDER_COLOR = 0x20000000;
    private static final int TITLE_PADDING_DP = 16;

    /**
     * The scroll view's only child, created in the constructor, so it is never null.
     */
    private final TabStrip mTabStrip;

    /**
     * Zero means no custom layout: createTabView then builds a padded TextView showing the page
     * title.
     */
    private int mTabViewLayoutId;
    private int mTabViewIconViewId;
    /**
     * May be null or shorter than the page count; a tab past its end keeps whatever its layout
     * shows in the icon view.
     */
    private int[] mTabIcons;
    private boolean mDistributeEvenly;

    private ViewPager mViewPager;
    /**
     * Optional outside listener; the internal listener forwards all three callbacks to it after
     * doing its own work.
     */
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the view's width when the tabs are narrower, which even
        // distribution needs in order to share out the spare space.
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Each tab is inflated from layoutResId; iconViewId is the ImageView in it that shows the
     * tab's icon.
     */
    public void setCustomTabView(int layoutResId, int iconViewId) {
        mTabViewLayoutId = layoutResId;
        mTabViewIconViewId = iconViewId;
    }

    /**
     * Icon i is shown on tab i.
     */
    public void setTabIconResIdTab(int[] iconResIds) {
        mTabIcons = iconResIds;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    /**
     * Colors of the indicator; with several, tab i uses color i modulo their number.
     */
    public void setSelectedIndicatorColors(int... colors) {
        // Needs at least one color, because onDraw picks one by the selected position modulo the
        // array length.
        mTabStrip.mIndicatorColors = colors;
        mTabStrip.invalidate();
    }

    /**
     * The pager's page changes are passed on to this listener.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        if (viewPager != null) {
            // The internal listener moves the indicator and scrolls the row; with a null pager,
            // populateTabStrip just leaves the strip empty.
            viewPager.addOnPageChangeListener(new InternalViewPagerListener());
        }
        populateTabStrip();
    }

    /**
     * Builds the tabs again from the pager's adapter and the icons.
     */
    public void invalidateDataSetChange() {
        // Needed after the adapter's pages change or after the tab layout, icons or distribution
        // change, since these are read only while tabs are built.
        populateTabStrip();
    }

    private void populateTabStrip() {
        // Old tabs are cleared first, so a missing pager or adapter leaves an empty strip rather
        // than stale tabs.
        mTabStrip.removeAllViews();
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        final PagerAdapter adapter = mViewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tabView = createTabView(adapter, i);
            // Zero width with weight 1 gives each tab an equal share of the strip's width;
            // otherwise each tab is as wide as its content.
            final LinearLayout.LayoutParams params = mDistributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // A final copy is needed because the click listener captures it, and the changing loop
            // variable cannot be captured.
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // Sets the starting selected look; later changes come from onPageSelected.
            tabView.setSelected(i == mViewPager.getCurrentItem());
            mTabStrip.addView(tabView, params);
        }
        // Puts the indicator under the current page with no offset, so it is right before any
        // scroll callback arrives.
        mTabStrip.onViewPagerPageChanged(mViewPager.getCurrentItem(), 0f);
    }

    private View createTabView(PagerAdapter adapter, int position) {
        if (mTabViewLayoutId != 0) {
            final View tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip, false);
            // If the layout has no view with this id, or there is no icon for this position, the
            // tab is returned as inflated.
            final ImageView icon = (ImageView) tabView.findViewById(mTabViewIconViewId);
            if (icon != null && mTabIcons != null && position < mTabIcons.length) {
                icon.setImageResource(mTabIcons[position]);
                // The page title becomes the icon's content description, giving the tab a label
                // for accessibility services.
                icon.setContentDescription(adapter.getPageTitle(position));
            }
            return tabView;
        }
        // Without a custom layout, the tab is a centered title padded by 16 dp on every side.
        final TextView textView = new TextView(getContext());
        final int padding = dp(TITLE_PADDING_DP);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(adapter.getPageTitle(position));
        return textView;
    }

    private void scrollToTab(int tabIndex, float positionOffset) {
        final View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild == null) {
            return;
        }
        // Targets the tab's left edge plus the part of its width that the pager has moved. E.g. a
        // tab at 300 px that is 200 px wide, with offset 0.25, gives 300 + 50 = 350, and the step
        // below lowers it by 100 to 250.
        int targetScrollX = selectedChild.getLeft() + Math.round(positionOffset * selectedChild.getWidth());
        // Only the first tab at rest stays at 0; every other position is moved left by half a tab.
        if (tabIndex > 0 || positionOffset > 0) {
            // Keeps a part of the previous tab in sight.
            targetScrollX -= selectedChild.getWidth() / 2;
        }
        // HorizontalScrollView clamps scrollTo to its scroll range, so a negative target stops at
        // 0.
        scrollTo(targetScrollX, 0);
    }

    private int dp(int value) {
        // The cast truncates the pixel value toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {

        /**
         * Last state the pager reported; onPageSelected moves the indicator itself only when the
         * pager is idle, because while it is dragged or settling, onPageScrolled already moves it.
         */
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Skips the strip and the row scroll when no tab exists for this page, e.g. when the
            // adapter has grown but the tabs have not been rebuilt; the outside listener still
            // gets the callback.
            if (position < mTabStrip.getChildCount()) {
                // positionOffset runs from 0 to 1, the distance from position toward position + 1;
                // both the indicator and the row scroll follow it.
                mTabStrip.onViewPagerPageChanged(position, positionOffset);
                scrollToTab(position, positionOffset);
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // Selection is updated in every scroll state, so the selected look changes as soon as
            // a page is chosen.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                mTabStrip.getChildAt(i).setSelected(position == i);
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    /**
     * The tabs in a row, with the indicator drawn under the selected one.
     */
    private static class TabStrip extends LinearLayout {

        private final Paint mIndicatorPaint = new Paint();
        private final Paint mBorderPaint = new Paint();
        private final int mIndicatorHeight;
        private final int mBorderHeight;

        /**
         * The outer class writes this field directly; the default holds one color until
         * setSelectedIndicatorColors replaces it.
         */
        private int[] mIndicatorColors = {Color.DKGRAY};
        /**
         * Together with mSelectionOffset, written only by onViewPagerPageChanged and read by
         * onDraw; an offset of 0 puts the indicator exactly under the selected tab.
         */
        private int mSelectedPosition;
        private float mSelectionOffset;

        TabStrip(Context context) {
            super(context);
            // A LinearLayout without a background skips onDraw by default; this makes the border
            // and the indicator get painted.
            setWillNotDraw(false);
            final float density = getResources().getDisplayMetrics().density;
            // Truncated to whole pixels, and only the border is kept at 1 px or more: at density
            // 0.75 the indicator is (int) 2.25 = 2 px and the border (int) 0.75 = 0, raised to 1.
            mIndicatorHeight = (int) (INDICATOR_HEIGHT_DP * density);
            mBorderHeight = Math.max(1, (int) (BORDER_HEIGHT_DP * density));
            mBorderPaint.setColor(BORDER_COLOR);
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            mSelectedPosition = position;
            mSelectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            final int height = getHeight();
            // The border runs across the full width along the bottom edge; the indicator is drawn
            // over it afterwards.
            canvas.drawRect(0, height - mBorderHeight, getWidth(), height, mBorderPaint);
            final View selectedTab = getChildAt(mSelectedPosition);
            // With no tab at this position, e.g. an empty strip, only the border is drawn.
            if (selectedTab == null) {
                return;
            }
            float left = selectedTab.getLeft();
            float right = selectedTab.getRight();
            final View nextTab = getChildAt(mSelectedPosition + 1);
            // Blends linearly toward the next tab. With the selected tab at 0–200, the next at
            // 200–350 and offset 0.4, left = 0.4·200 + 0.6·0 = 80 and right = 0.4·350 + 0.6·200 =
            // 260.
            if (mSelectionOffset > 0f && nextTab != null) {
                left = mSelectionOffset * nextTab.getLeft() + (1f - mSelectionOffset) * left;
                right = mSelectionOffset * nextTab.getRight() + (1f - mSelectionOffset) * right;
            }
            // Colors repeat by position: with two colors, tab 3 uses color 3 % 2 = 1.
            mIndicatorPaint.setColor(mIndicatorColors[mSelectedPosition % mIndicatorColors.length]);
            canvas.drawRect(left, height - mIndicatorHeight, right, height, mIndicatorPaint);
        }
    }
}

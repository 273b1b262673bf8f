/*
 * Each page is built fresh when the pager asks for it and removed from the container when the
 * pager drops it, so nothing is recycled.
 */
package pl.bravelio.presenter.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter of plain views: each page is made by newView and filled by bindView.
 */
public abstract class BaseViewPagerAdapter extends PagerAdapter {

    public abstract View newView(int position, ViewGroup pager);

    public abstract void bindView(View convertView, int position, ViewGroup viewPager);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View view = newView(position, container);
        bindView(view, position, container);
        container.addView(view);
        // The view itself is the page key, which is why isViewFromObject compares by identity and
        // destroyItem casts back to View.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

/*
 * A pager adapter backed by a list. It maps each position to an item and passes that item to the
 * subclass newView and bindView. swapData replaces the list and triggers a refresh.
 */
package pl.bravelio.presenter.base;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public abstract class BaseArrayViewPagerAdapter<T> extends BaseViewPagerAdapter {

    /**
     * Empty by default, so getCount is 0 until swapData is called.
     */
    private List<T> mItems = Collections.emptyList();

    @Override
    public final View newView(final int position, final ViewGroup pager) {
        return newView(getItem(position), position, pager);
    }

    @Override
    public final void bindView(final View convertView, final int position,
            final ViewGroup viewPager) {
        bindView(convertView, getItem(position), position, viewPager);
    }

    public T getItem(final int position) {
        // Positions past the end give null, e.g. with 3 items position 3 returns null, so
        // subclasses must accept a null item.
        return mItems.size() > position ? mItems.get(position) : null;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    public void swapData(final List<T> items) {
        // Keeps the caller's list itself, so later edits to that list only appear after another
        // notifyDataSetChanged.
        mItems = items;
        notifyDataSetChanged();
    }

    protected abstract void bindView(View convertView, T item, int position, ViewGroup viewPager);

    protected abstract View newView(T item, int position, ViewGroup viewPager);
}

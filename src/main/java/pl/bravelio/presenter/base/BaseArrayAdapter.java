package pl.bravelio.presenter.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * List adapter backed by a list. Subclasses receive the item for each position.
 */
public abstract class BaseArrayAdapter<T> extends BaseAdapter {

    private List<T> mItems = Collections.emptyList();

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return getItemId(position, getItem(position));
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return getView(position, getItem(position), convertView, parent);
    }

    /**
     * The list is kept by reference. Later changes to it need another swapData or notifyChange.
     */
    public void swapData(List<T> items) {
        mItems = items == null ? Collections.<T>emptyList() : items;
        notifyDataSetChanged();
    }

    public void notifyChange() {
        notifyDataSetChanged();
    }

    /**
     * A stable id for an item known by a string guid; 0 for no guid.
     */
    protected long getIdFromGuid(String guid) {
        if (guid == null) {
            return 0;
        }
        // 64-bit FNV-1a of the characters, so ids of different guids rarely collide.
        long hash = 0xcbf29ce484222325L;
        for (int i = 0; i < guid.length(); i++) {
            hash ^= guid.charAt(i);
            hash *= 0x100000001b3L;
        }
        return hash;
    }

    protected abstract long getItemId(int position, @Nonnull T item);

    protected abstract View getView(int position, @Nonnull T item, View convertView,
            @Nonnull ViewGroup parent);
}

package pl.bravelio.helper.detector;

import java.util.ArrayList;
import java.util.List;

/**
 * Compares each new list with the one it was given before and tells the adapter which items were
 * inserted, removed, moved or changed, so a RecyclerView can animate just those.
 *
 * @param <T> type of the adapter's items
 * @param <H> what the detector compares for each item
 */
public class ChangesDetector<T, H> {

    /**
     * How items are compared: matches means the same item (identity), same means the same
     * content.
     */
    public interface Detector<T, H> {

        H detectableItem(T item);

        boolean matches(H item, H newOne);

        boolean same(H item, H newOne);
    }

    /**
     * The notifications of RecyclerView.Adapter that the detector calls.
     */
    public interface ChangesAdapter {

        void notifyItemRangeInserted(int positionStart, int itemCount);

        void notifyItemRangeChanged(int positionStart, int itemCount);

        void notifyItemRangeRemoved(int positionStart, int itemCount);

        void notifyItemMoved(int fromPosition, int toPosition);
    }

    private final Detector<T, H> mDetector;
    private List<H> mItems = new ArrayList<>();

    public ChangesDetector(Detector<T, H> detector) {
        mDetector = detector;
    }

    /**
     * @param force report every kept item as changed, even when its content is the same
     */
    public void newData(ChangesAdapter adapter, List<T> values, boolean force) {
        final List<H> newItems = new ArrayList<>(values.size());
        for (T value : values) {
            newItems.add(mDetector.detectableItem(value));
        }

        // The adapter's current order, updated with each notification sent.
        final List<H> current = new ArrayList<>(mItems);

        // Removed: old items that match nothing in the new list (from the end, so positions hold).
        for (int i = current.size() - 1; i >= 0; i--) {
            if (indexOfMatch(newItems, current.get(i), 0) < 0) {
                current.remove(i);
                adapter.notifyItemRangeRemoved(i, 1);
            }
        }

        for (int i = 0; i < newItems.size(); i++) {
            final H newItem = newItems.get(i);
            final int found = indexOfMatch(current, newItem, i);
            if (found < 0) {
                current.add(i, newItem);
                adapter.notifyItemRangeInserted(i, 1);
                continue;
            }
            if (found != i) {
                current.add(i, current.remove(found));
                adapter.notifyItemMoved(found, i);
            }
            if (force || !mDetector.same(current.get(i), newItem)) {
                adapter.notifyItemRangeChanged(i, 1);
            }
            current.set(i, newItem);
        }

        // Old items left over (e.g. a second copy that matched one new item).
        if (current.size() > newItems.size()) {
            adapter.notifyItemRangeRemoved(newItems.size(), current.size() - newItems.size());
        }

        mItems = newItems;
    }

    private int indexOfMatch(List<H> list, H item, int from) {
        for (int i = from; i < list.size(); i++) {
            if (mDetector.matches(list.get(i), item)) {
                return i;
            }
        }
        return -1;
    }
}

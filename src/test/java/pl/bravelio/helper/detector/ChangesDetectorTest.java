package pl.bravelio.helper.detector;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

import static org.junit.Assert.assertEquals;

/**
 * The notifications a detector sends turn the adapter's old rows into the new list.
 */
public class ChangesDetectorTest {

    private static class Item implements SimpleDetector.Detectable<Item> {
        final String id;
        final String content;

        Item(String id, String content) {
            this.id = id;
            this.content = content;
        }

        @Override
        public boolean matches(@Nonnull Item item) {
            return id.equals(item.id);
        }

        @Override
        public boolean same(@Nonnull Item item) {
            return matches(item) && content.equals(item.content);
        }
    }

    /** Rows as a RecyclerView sees them: ids, "+" for an inserted row, plus the changed rows. */
    private static class Rows implements ChangesDetector.ChangesAdapter {
        final List<String> rows = new ArrayList<>();
        final Set<String> changed = new HashSet<>();

        @Override
        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = 0; i < itemCount; i++) {
                rows.add(positionStart, "+");
            }
        }

        @Override
        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (int i = positionStart; i < positionStart + itemCount; i++) {
                changed.add(rows.get(i));
            }
        }

        @Override
        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = 0; i < itemCount; i++) {
                rows.remove(positionStart);
            }
        }

        @Override
        public void notifyItemMoved(int fromPosition, int toPosition) {
            rows.add(toPosition, rows.remove(fromPosition));
        }
    }

    private static List<Item> items(String... idsAndContents) {
        List<Item> items = new ArrayList<>();
        for (String s : idsAndContents) {
            items.add(new Item(s.substring(0, 1), s.substring(1)));
        }
        return items;
    }

    @Test
    public void insertsRemovesMovesAndChangesRows() {
        ChangesDetector<Item, Item> detector = new ChangesDetector<>(new SimpleDetector<>());
        Rows rows = new Rows();
        detector.newData(rows, items("a1", "b1", "c1", "d1"), false);
        assertEquals(Arrays.asList("+", "+", "+", "+"), rows.rows);

        rows.rows.clear();
        rows.rows.addAll(Arrays.asList("a", "b", "c", "d"));
        // d removed, c moved first, b's content changed, e new.
        detector.newData(rows, items("c1", "a1", "e1", "b2"), false);
        assertEquals(Arrays.asList("c", "a", "+", "b"), rows.rows);
        assertEquals(new HashSet<>(Arrays.asList("b")), rows.changed);
    }

    @Test
    public void forceReportsEveryKeptRowAsChanged() {
        ChangesDetector<Item, Item> detector = new ChangesDetector<>(new SimpleDetector<>());
        Rows rows = new Rows();
        detector.newData(rows, items("a1", "b1"), false);
        rows.rows.clear();
        rows.rows.addAll(Arrays.asList("a", "b"));
        detector.newData(rows, items("a1", "b1"), true);
        assertEquals(Arrays.asList("a", "b"), rows.rows);
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), rows.changed);
    }
}

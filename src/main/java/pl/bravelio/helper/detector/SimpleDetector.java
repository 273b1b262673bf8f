package pl.bravelio.helper.detector;

import javax.annotation.Nonnull;

/**
 * Detector for items that compare themselves: T must implement Detectable&lt;T&gt;. (T carries no
 * bound, so that {@code new ChangesDetector<>(new SimpleDetector<>())} can infer it.)
 */
public class SimpleDetector<T> implements ChangesDetector.Detector<T, T> {

    public interface Detectable<T> {

        /**
         * True when item is the same thing as this one (e.g. the same id).
         */
        boolean matches(@Nonnull T item);

        /**
         * True when item also looks the same as this one, so its row needs no rebinding.
         */
        boolean same(@Nonnull T item);
    }

    public SimpleDetector() {
    }

    @Override
    public T detectableItem(T item) {
        return item;
    }

    @Override
    public boolean matches(T item, T newOne) {
        return detectable(item).matches(newOne);
    }

    @Override
    public boolean same(T item, T newOne) {
        return detectable(item).same(newOne);
    }

    @SuppressWarnings("unchecked")
    private Detectable<T> detectable(T item) {
        return (Detectable<T>) item;
    }
}

package pl.bravelio.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

/**
 * Helpers function
 */
public class Util {

    /**
     * Replace Item in List
     * WARNING: If the item with given value will be in list more than once, it will replace only once
     *
     * @param searchItem  Old
     * @param newItem     New
     * @param itemsBefore Old List
     * @return Replaced List
     */
    @Nonnull
    public static <T> ImmutableList<T> replaceItemInImmutableList(@Nonnull T searchItem, @Nonnull T newItem, @Nonnull List<T> itemsBefore) {
        // indexOf matches by equals and finds only the first occurrence; it gives -1 when the item
        // is absent, which the overload rejects with IllegalStateException.
        int position = itemsBefore.indexOf(searchItem);
        return replaceItemInImmutableList(position, newItem, itemsBefore);
    }

    /**
     * Replace Item in List
     *
     * @param position Position of the item to replace
     * @param newItem  New
     * @param itemsBefore Old List
     * @return Replaced List
     */
    @Nonnull
    public static <T> ImmutableList<T> replaceItemInImmutableList(@Nonnegative int position, @Nonnull T newItem, @Nonnull List<T> itemsBefore) {
        // A bad position throws IllegalStateException, not IllegalArgumentException.
        Preconditions.checkState(position >= 0, "Unknown position: " + position);
        Preconditions.checkState(position < itemsBefore.size(), "Position from outsize of list: " + position);

        // Builds a new list and leaves itemsBefore unchanged: [a, b, c] with x at position 1 gives
        // [a, x, c]. ImmutableList rejects nulls, so a null element anywhere throws
        // NullPointerException.
        return ImmutableList.<T>builder()
                .addAll(itemsBefore.subList(0, position))
                .add(newItem)
                .addAll(itemsBefore.subList(position + 1, itemsBefore.size()))
                .build();
    }

    /**
     * Toggle the soft keyboard to hide it
     *
     * @param context preserved context for class
     */
    public static void hideKeyboard(@Nonnull Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    /**
     * Show a keyboard on a view tree
     *
     * @param context preserved context for class
     * @param view    which will be focused to send input
     */
    public static void showKeyboard(@Nonnull Context context, @Nonnull View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks this as a non-explicit request; the view should be able to take
        // focus to receive input.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * Get current device language
     *
     * @return A header value for "Accept-Language"
     */
    public static String getLanguageHeader() {
        final Locale current = Locale.getDefault();
        // Null means no header value is available; callers should then leave the header out.
        if (current == null) {
            return null;
        }
        String languageCode = current.getLanguage();
        if (TextUtils.isEmpty(languageCode)) {
            return null;
        }
        String countryCode = current.getCountry();
        if (!TextUtils.isEmpty(countryCode)) {
            // Locale.US keeps the format independent of the device locale: "pl" with "PL" gives
            // "pl-PL", while "en" with no country stays "en".
            languageCode = String.format(Locale.US, "%s-%s", languageCode, countryCode);
        }
        return languageCode;
    }
}

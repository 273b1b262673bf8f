/*
 * Immutable pair of a discount value and its code, both kept as given strings; the constructor
 * does not enforce @Nonnull at runtime.
 */
package pl.bravelio.api.model.user;

import javax.annotation.Nonnull;

public class DiscountCode {

    @Nonnull
    private final String value;

    @Nonnull
    private final String code;

    public DiscountCode(@Nonnull String value, @Nonnull String code) {
        this.value = value;
        this.code = code;
    }

    @Nonnull
    public String getValue() {
        return value;
    }

    @Nonnull
    public String getCode() {
        return code;
    }
}

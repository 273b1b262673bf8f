/*
 * Immutable affiliate status: a sharing link, two registration counts and a DiscountCode, all set
 * once in the constructor and only read back through getters. The @Nonnull marks are annotations
 * for tools and callers; the constructor stores its arguments as given and does not check them.
 * Nothing here relates the two counts to each other.
 */
package pl.bravelio.api.model.user;

import javax.annotation.Nonnull;

/**
 * Response for affiliate program verification - populates:
 * - link user for sharing with others
 * - discount information
 */
public class AffiliateStatusResponse {

    @Nonnull
    private final String link;

    private final int registered;

    private final int registeredWithConditions;

    @Nonnull
    private final DiscountCode discountCode;

    public AffiliateStatusResponse(@Nonnull String link, int registered, int registeredWithConditions, @Nonnull DiscountCode discountCode) {
        this.link = link;
        this.registered = registered;
        this.registeredWithConditions = registeredWithConditions;
        this.discountCode = discountCode;
    }

    @Nonnull
    public String getLink() {
        return link;
    }

    public int getRegistered() {
        return registered;
    }

    public int getRegisteredWithConditions() {
        return registeredWithConditions;
    }

    @Nonnull
    public DiscountCode getDiscountCode() {
        return discountCode;
    }
}

/*
 * Immutable holder for one shop product, built through the constructor and read through getters.
 * The price is kept as text here, while each AlbumVariants carries its own numeric price.
 */
package pl.bravelio.api.model;

import java.util.List;

/**
 * One page of the shop: a product section together with its product's id and variants.
 */
public class AlbumProduct {

    private final String id;
    private final String title;
    private final String description;
    private final String price;
    private final String photo;
    private final String button;
    /**
     * The list reference is kept as passed in, so later changes to that list show through
     * getVariants().
     */
    private final List<AlbumVariants> variants;

    /**
     * Every argument, null included, is stored as given. Nothing is checked.
     */
    public AlbumProduct(String id, String title, String description, String price, String photo,
            String button, List<AlbumVariants> variants) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.price = price;
        this.photo = photo;
        this.button = button;
        this.variants = variants;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getPhoto() {
        return photo;
    }

    public String getButton() {
        return button;
    }

    public List<AlbumVariants> getVariants() {
        return variants;
    }
}

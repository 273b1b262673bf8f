package pl.bravelio.api.model;

/**
 * One variant of a photo album product: its number of pages and its price.
 */
public class AlbumVariants {

    private final int pages;
    private final double price;

    public AlbumVariants(int pages, double price) {
        this.pages = pages;
        this.price = price;
    }

    public int getPages() {
        return pages;
    }

    public double getPrice() {
        return price;
    }
}

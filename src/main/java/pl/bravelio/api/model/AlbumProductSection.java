/*
 * Immutable holder for one product section's texts: image, title, content, price and button label.
 * All are strings, so the price is kept as text, not as a number.
 */
package pl.bravelio.api.model;

public class AlbumProductSection {
    private final String img;
    private final String title;
    private final String content;
    private final String price;
    private final String button;

    public AlbumProductSection(String img, String title, String content, String price, String button) {
        this.img = img;
        this.title = title;
        this.content = content;
        this.price = price;
        this.button = button;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }

    public String getButton() {
        return button;
    }
}

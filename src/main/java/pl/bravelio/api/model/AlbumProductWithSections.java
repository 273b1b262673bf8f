/*
 * Immutable product with an id, a title, its display sections and its variants; the getters return
 * the lists exactly as they were passed to the constructor.
 */
package pl.bravelio.api.model;

import java.util.List;

public class AlbumProductWithSections {

    private final String id;
    private final String title;
    private final List<AlbumProductSection> sections;
    private final List<AlbumVariants> variants;

    public AlbumProductWithSections(String id, String title, List<AlbumProductSection> sections, List<AlbumVariants> variants) {
        this.id = id;
        this.title = title;
        this.sections = sections;
        this.variants = variants;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<AlbumProductSection> getSections() {
        return sections;
    }

    public List<AlbumVariants> getVariants() {
        return variants;
    }
}

/*
 * Carries a tag name and an optional tag id, which can be given directly or copied from an
 * existing Tag.
 */
package pl.bravelio.api.model.tags;

/**
 * Request to create or edit tag.
 */
public class TagRequest {

    private String tagName;
    /**
     * Stays null when the name-only constructor is used.
     */
    private String tagId;

    public TagRequest(String tagName) {
        this.tagName = tagName;
    }

    public TagRequest(String tagName, String tagId) {
        this.tagName = tagName;
        this.tagId = tagId;
    }

    /**
     * Reads the public fields of tag directly, so a null tag throws NullPointerException.
     */
    public TagRequest(Tag tag) {
        this.tagName = tag.tagName;
        this.tagId = tag.id;
    }
}

/*
 * Holds a tag's id, family id and name; TagResponse nests it for Gson, and TagRequest reads its
 * public fields directly.
 */
package pl.bravelio.api.model.tags;

public class Tag {

    public String id;

    public String familyId;

    public String tagName;

    public String getId() {
        return id;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getTagName() {
        return tagName;
    }
}

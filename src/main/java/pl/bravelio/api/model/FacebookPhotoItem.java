/*
 * Mutable photo entry holding an id, a URL and a long time value.
 */
package pl.bravelio.api.model;

public class FacebookPhotoItem {
    public String id;
    public String url;
    public long time;

    public FacebookPhotoItem(String id, String url, long time) {
        this.id = id;
        this.url = url;
        this.time = time;
    }
}

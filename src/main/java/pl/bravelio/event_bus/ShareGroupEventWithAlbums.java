/*
 * Event object that pairs the ids of the groups selected for sharing with a list of uploaded
 * albums; both lists are kept and returned exactly as passed to the constructor.
 */
package pl.bravelio.event_bus;

import java.util.List;

import pl.bravelio.api.model.Album;

public class ShareGroupEventWithAlbums {
    private List<String> selectedGroupIds;
    private List<Album> uploadedAlbum;

    public ShareGroupEventWithAlbums(List<String> selectedGroupIds, List<Album> uploadedAlbum) {
        this.selectedGroupIds = selectedGroupIds;
        this.uploadedAlbum = uploadedAlbum;
    }

    public List<String> getSelectedGroupIds() {
        return selectedGroupIds;
    }

    public List<Album> getUploadedAlbum() {
        return uploadedAlbum;
    }
}

/*
 * Collects an album's title, moment date and the ids of its media, kids and tags into one object,
 * building the media id list from each item's guid in list order.
 */
package pl.bravelio.api.model;

import com.google.common.collect.Lists;

import java.util.List;

import pl.bravelio.helper.DateHelper;

public class AddAlbumsRequest {

    private String title;
    private String momentAt;
    private List<String> mediaId;
    private List<String> kidId;
    private List<String> tagId;

    public AddAlbumsRequest(String title, String momentAt, List<Media> mediaList, List<String> kidId, List<String> tagId) {
        this.title = title;
        this.momentAt = momentAt;

        List<String> mediaId = Lists.newArrayList();
        for (Media media : mediaList) {
            mediaId.add(media.getGuid());
        }
        this.mediaId = mediaId;
        this.kidId = kidId;
        this.tagId = tagId;
    }

    /**
     * Builds the request from a local Album: title and tag ids stay null, and the moment date is
     * the album's creation date formatted by DateHelper. Media guids are copied as they are,
     * including any null ones.
     */
    public AddAlbumsRequest(Album album, List<String> kidId) {
        this.title = null;
        this.momentAt = DateHelper.formatDate(album.getCreationDate());

        List<String> mediaId = Lists.newArrayList();
        for (MediaUri media : album.getMediaList()) {
            mediaId.add(media.getGuid());
        }
        this.mediaId = mediaId;
        this.kidId = kidId;
        this.tagId = null;
    }
}

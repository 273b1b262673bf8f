/*
 * Immutable carrier for a list of albums, passed as an event; the list is stored and returned as
 * given.
 */
package pl.bravelio.uploadmoments;

import com.google.common.collect.ImmutableList;

import pl.bravelio.api.model.Album;

public class EventAddedAlbumList {

    private final ImmutableList<Album> mAddedAlbumsList;

    public EventAddedAlbumList(ImmutableList<Album> addedAlbumsList) {
        mAddedAlbumsList = addedAlbumsList;
    }

    public ImmutableList<Album> getmAddedAlbumsList() {
        return mAddedAlbumsList;
    }
}

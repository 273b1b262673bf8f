/*
 * Holds the ordered pending changes and returns an immutable snapshot after each add or
 * completion.
 */
package pl.bravelio.uploadmoments;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import pl.bravelio.api.model.Album;

public class MomentsChangesHolder {

    //Variables
    public final List<MomentChangeEvent> mChanges = Lists.newArrayList();

    public synchronized MomentsChangesListEvent addChange(MomentChangeEvent event) {
        mChanges.add(event);
        return new MomentsChangesListEvent(ImmutableList.copyOf(mChanges), true);
    }

    public synchronized MomentsChangesListEvent changeCompleted(MomentChangeEvent event, ImmutableList<Album> addedAlbumsList) {

        // Removal compares by equals, not overridden by MomentChangeEvent, so the same instance
        // given to addChange must come back; an unknown event makes checkState throw.
        final boolean removed = mChanges.remove(event);
        Preconditions.checkState(removed);

        return new MomentsChangesListEvent(ImmutableList.copyOf(mChanges), false);
    }

}

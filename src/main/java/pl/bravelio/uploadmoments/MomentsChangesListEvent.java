/*
 * Snapshot of the pending change list at one point, with a flag that is true after an addition and
 * false after a completed change was removed.
 */
package pl.bravelio.uploadmoments;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class MomentsChangesListEvent {

    //Variables
    private final ImmutableList<MomentChangeEvent> changes;
    private final boolean isAddingEvent;

    public MomentsChangesListEvent(ImmutableList<MomentChangeEvent> changes, boolean isAddingEvent) {
        this.changes = changes;
        this.isAddingEvent = isAddingEvent;
    }

    public List<MomentChangeEvent> getChanges() {
        return changes;
    }
    public boolean isAddingEvent() { return isAddingEvent; }

}

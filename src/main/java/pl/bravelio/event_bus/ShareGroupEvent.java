/*
 * Event object that carries the ids of the groups selected for sharing, storing and returning the
 * given list as is.
 */
package pl.bravelio.event_bus;

import java.util.List;

public class ShareGroupEvent {
    private List<String> selectedGroupIds;

    public ShareGroupEvent(List<String> selectedGroupIds) {
        this.selectedGroupIds = selectedGroupIds;
    }

    public List<String> getSelectedGroupIds() {
        return selectedGroupIds;
    }
}

/*
 * Immutable request for one page of timeline entries for one or more kids, with type and tag
 * filters, a page size and a page number.
 */
package pl.bravelio.api.model;

import com.google.common.collect.ImmutableList;

import java.util.Set;

public class TimelineRequest {

    private final ImmutableList<String> kidId;
    private final Filters filters;
    private final int limit;
    private final int page;

    /**
     * Wraps the single kid id in a one-item list; Guava's ImmutableList.of throws
     * NullPointerException on a null id.
     */
    public TimelineRequest(String kidId,
                           Set<String> filtersType,
                           Set<String> filtersTags,
                           int limit,
                           int page) {
        this.kidId = ImmutableList.of(kidId);
        this.filters = new Filters(filtersType, filtersTags);
        this.limit = limit;
        this.page = page;
    }

    public TimelineRequest(ImmutableList<String> kidsIds,
                           Set<String> filtersType,
                           Set<String> filtersTags,
                           int limit,
                           int page) {
        this.kidId = kidsIds;
        this.filters = new Filters(filtersType, filtersTags);
        this.limit = limit;
        this.page = page;
    }

    /**
     * Keeps the given sets by reference, so later changes to them show through; either set may be
     * null.
     */
    public static class Filters {
        private final Set<String> type;
        private final Set<String> tagId;

        public Filters(Set<String> type, Set<String> tagId) {
            this.type = type;
            this.tagId = tagId;
        }
    }
}

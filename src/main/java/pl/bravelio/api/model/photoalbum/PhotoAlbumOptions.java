package pl.bravelio.api.model.photoalbum;

import java.io.Serializable;

/**
 * Immutable, serializable album options holding a kid id and a date type that is compared against
 * the three DATA_TYPE constants.
 */
public class PhotoAlbumOptions implements Serializable {
    public static final int DATA_TYPE_DONT_SHOW = 1;
    public static final int DATA_TYPE_SHOW_DATE = 2;
    public static final int DATA_TYPE_SHOW_AGE = 3;

    private final String kidId;
    private final int dateType;

    public PhotoAlbumOptions(String kidId, int dateType) {
        this.kidId = kidId;
        this.dateType = dateType;
    }

    public PhotoAlbumOptions withDateType(int dateType) {
        return new PhotoAlbumOptions(kidId, dateType);
    }

    public String getKidId() {
        return kidId;
    }

    public int getDateType() {
        // A zero date type, which is what Gson leaves for a missing int field, reads as
        // DATA_TYPE_DONT_SHOW (1); any other value passes through unchecked.
        return dateType != 0 ? dateType : DATA_TYPE_DONT_SHOW;
    }
}

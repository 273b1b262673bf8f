/*
 * Kid profile holding identifiers, name, birth data, sex, kind and photo URLs, usable as a
 * choose-kid item; two boolean checks are derived from string fields.
 */
package pl.bravelio.api.model;

import pl.bravelio.presenter.timeline.choose_kid.ChooseKidPresenter;

public class Kid implements ChooseKidPresenter.BasicChooseKidItem {

    private static final String MALE = "male";
    private static final String KID_KIND_FOLLOWED = "followed";
    private static final String KID_KIND_MY = "my";

    private String guid;
    private String familyId;
    private String firstname;
    private String urlPhotoSmall;
    private String bornAt;
    private String sex;
    private String kind;
    private String urlPhotoNormal;
    private String urlPhotoBig;
    private String urlPhotoMini;
    private String urlBackgroundNormal;

    public String getGuid() {
        return guid;
    }

    public String getFamilyId() {
        return familyId;
    }

    /**
     * Any kind other than exactly "followed" counts as the user's own, so null, "my" or an unknown
     * value all return true.
     */
    public boolean isMyKid() {
        return !KID_KIND_FOLLOWED.equals(kind);
    }

    public String getFirstname() {
        return firstname;
    }

    public String getBornAt() {
        return bornAt;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Returns the normal-size photo; the other size fields are not read by any getter here.
     */
    public String getAvatarUrl() {
        return urlPhotoNormal;
    }

    public String getBackgroundUrl() {
        return urlBackgroundNormal;
    }

    /**
     * Only the exact string "male" gives true; null or "Male" give false.
     */
    public boolean isMale() {
        return MALE.equals(sex);
    }

}

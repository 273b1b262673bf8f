/*
 * Reports user activity to two analytics services: each public method stands for one screen, click
 * or completed action and forwards it to a Google Analytics Tracker, and a few key actions also
 * send an Adjust event. Most methods pass a fixed label to a small private helper that picks the
 * event category and action and attaches the label. The Tracker is the only state held; it is
 * given once at construction and shared by every call. The moment-upload events go further and
 * send counts taken from the albums, the media source and the kids list.
 */
package pl.bravelio.analytics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import pl.bravelio.AppConst;
import pl.bravelio.api.model.Album;
import pl.bravelio.api.model.MediaUri;

public class AnalyticsGoogle {

    /**
     * Event categories group hits in Analytics reports, so changing any of these strings splits
     * new data from old data under a different category.
     */
    private static final String CATEGORY_UI_ACTION = "ui_action";
    private static final String CATEGORY_IO_ERROR = "io_error";
    private static final String CATEGORY_REFERRAL = "referral_program";
    private static final String CATEGORY_ADDED_MOMENTS = "added_moments";
    private static final String CATEGORY_CHANGED_FILTER = "changed_filter";
    private static final String CATEGORY_UI_PHOTOALBUM = "ui_photoalbum";

    /**
     * Event actions are paired with a category by each helper, for example CATEGORY_UI_ACTION with
     * ACTION_CLICK in sendClick, and with CATEGORY_UI_PHOTOALBUM in sendAlbumClick.
     */
    private static final String ACTION_ACTION = "action";
    private static final String ACTION_CLICK = "click";
    private static final String ACTION_ERROR = "error";
    private static final String ACTION_MEDIA_TYPE_FILTER = "media_type_filter";
    private static final String ACTION_TAG_FILTER = "tag_filter";

    /**
     * Each label is sent exactly as written, including spacing, so reports match on the full
     * string. The "click:" or "action:" prefix is only text: the helper a method calls decides the
     * event action actually recorded.
     */
    private static final String LABEL_LOGIN_WITH_FACEBOOK_ON_LOGIN = "click: Login with Facebook";
    private static final String LABEL_LOGIN_WITH_BRAVELIO_ON_LOGIN = "click: Login with Bravelio";
    private static final String LABEL_REGISTER_WITH_FACEBOOK_ON_LOGIN = "click: Register with Facebook";
    private static final String LABEL_REGISTER_WITH_BRAVELIO_ON_LOGIN = "click: Register with Bravelio";
    private static final String LABEL_LOGGED_WITH_BRAVELIO = "action: Logged with Bravelio";
    private static final String LABEL_REGISTERED_WITH_BRAVELIO = "action: Registered with Bravelio";
    private static final String LABEL_LOGGED_WITH_FACEBOOK = "action: Logged with Facebook";
    private static final String LABEL_TAKE_PHOTO_ON_TIMELINE = "click: Take Photo on Timeline";
    private static final String LABEL_RECORD_VIDEO_ON_TIMELINE = "click: Record Video on Timeline";
    private static final String LABEL_CHOOSE_FROM_GALLERY_ON_TIMELINE = "click: Choose from Gallery on Timeline";
    private static final String LABEL_ADDED_MOMENTS_FROM_TAKEN_PHOTO = "action: Added Moments from Taken Photo";
    private static final String LABEL_ADDED_MOMENTS_FROM_RECORDED_VIDEO = "action: Added Moments from Recorded Video";
    private static final String LABEL_ADDED_MOMENTS_FROM_GALLERY = "action: Added Moments from Gallery";
    private static final String LABEL_ADDED_MOMENTS_FROM_SHARE = "action: Added Moments from Share";
    private static final String LABEL_ADDED_MOMENTS_FROM_IN_REGISTRATION_FROM_GALLERY = "action: Added Moments in Registration from Gallery";
    private static final String LABEL_SHARE_MOMENT_TO_GROUP = "action: Share Moment to Group";
    private static final String LABEL_SHARE_MOMENT_BY_FACEBOOK = "action: Share Moment by Facebook";
    private static final String LABEL_SHARE_MOMENT_BY_NK = "action: Share Moment by NK";
    private static final String LABEL_INVITED_PARTNER = "action: Invited Partner";
    private static final String LABEL_INVITED_USER = "action: Invited User";
    private static final String LABEL_ADDED_COMMENT = "action: Added Comment";
    private static final String LABEL_ACTION_INVITATION_POPUP_SHOW = "action:  Invite friends popup";
    private static final String LABEL_ACTION_ALBUM_POPUP_SHOW = "action:  Photoalbum popup";
    private static final String LABEL_CLICK_ALBUM_POPUP_SHOW = "click:  Photoalbum popup";
    private static final String LABEL_OPENED_SLIDE_SHOW_FROM_NAVIGATION_BAR = "action: Opened Slide Show from Navigation Bar";
    private static final String LABEL_OPENED_SLIDE_SHOW_FROM_MOMENT_DETAILS = "action: Opened Slide Show from Moment Details";
    private static final String LABEL_DOWNLOADED_MOMENT = "action: Downloaded Moment";
    private static final String LABEL_CLICK_SEND_EMAIL_REFERRAL = "click: email invitation";
    private static final String LABEL_CLICK_SEND_SMS_REFERRAL = "click: sms invitation";
    private static final String LABEL_CLICK_SHARE_FACEBOOK_REFERRAL = "click: facebook invitation";
    private static final String LABEL_CLICK_SHARE_LINK_REFERRAL = "click: share link invitation";
    private static final String LABEL_EDIT_ALBUM_ON_ALBUMS_LIST = "click: Edit Album (on albums list)";
    private static final String LABEL_EDIT_ALBUM_ON_EDITED_WWW_ON_ALBUMS_LIST = "click: Edit Album Edited Www (on albums list)";
    private static final String LABEL_ORDER_ALBUM_ON_ALBUMS_LIST = "click: Order Album (on albums list)";
    private static final String LABEL_ORDER_ALBUM_ALREADY_ORDERED_ON_ALBUMS_LIST = "click: Order Album Already Ordered (on albums list)";
    private static final String LABEL_CREATED_ALBUM = "action: Created Album";
    private static final String LABEL_ADDED_FIRST_MOMENTS_TO_CREATED_ALBUM = "action: Added First Moments To Created Album";
    private static final String LABEL_FINALIZE_ALBUM = "action: Finalize Album";
    private static final String LABEL_ORDER_ALBUM_ON_FINALIZE_PAGE = "action: Order Album (on finalize page)";
    private static final String LABEL_EDIT_WWW_ALBUM_ON_FINALIZE_PAGE = "action: Edit Www Album (on finalize page)";

    /**
     * Set once and never reassigned; every method sends through it.
     */
    private final Tracker mTracker;

    /**
     * Fails fast with a NullPointerException on a null tracker, so no later method needs its own
     * null check.
     */
    public AnalyticsGoogle(@Nonnull Tracker tracker) {
        mTracker = Preconditions.checkNotNull(tracker);
    }

    /**
     * Sets the screen name on the tracker and then sends an empty screen-view hit, which takes the
     * name from the tracker. The name stays set on the tracker, so later event hits sent through
     * it carry it as well. sendFragmentView and sendDialogView do exactly the same.
     */
    public void sendActivityView(@Nonnull String name) {
        mTracker.setScreenName(name);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void sendFragmentView(@Nonnull String name) {
        mTracker.setScreenName(name);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void sendDialogView(@Nonnull String name) {
        mTracker.setScreenName(name);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Only changes the screen name attached to later hits; it sends nothing by itself.
     */
    public void setScreenName(@Nonnull String name) {
        mTracker.setScreenName(name);
    }

    /**
     * Reached only through applicationStarted.
     */
    private void sendAppViewEvent() {
        mTracker.send(new HitBuilders.AppViewBuilder().build());
    }

    /**
     * sendAction, sendClick, sendError and sendReferralClick all build one event hit from a fixed
     * category and action, with the caller's text as the label; they differ only in that pair.
     */
    private void sendAction(@Nonnull String actionName) {
        mTracker.send(new HitBuilders.EventBuilder(CATEGORY_UI_ACTION, ACTION_ACTION)
            .setLabel(actionName)
            .build());
    }

    private void sendClick(@Nonnull String actionName) {
        mTracker.send(new HitBuilders.EventBuilder(CATEGORY_UI_ACTION, ACTION_CLICK)
            .setLabel(actionName)
            .build());
    }

    private void sendError(@Nonnull String actionName) {
        mTracker.send(new HitBuilders.EventBuilder(CATEGORY_IO_ERROR, ACTION_ERROR)
            .setLabel(actionName)
            .build());
    }

    /**
     * Referral clicks reuse ACTION_CLICK but under their own category, so they are counted apart
     * from ordinary UI clicks.
     */
    private void sendReferralClick(@Nonnull String actionName) {
        mTracker.send(new HitBuilders.EventBuilder(CATEGORY_REFERRAL, ACTION_CLICK)
            .setLabel(actionName)
            .build());
    }

    public void applicationStarted() {
        sendAppViewEvent();
    }

    /**
     * The error text becomes the event label unchanged, so each distinct message shows up as its
     * own row under CATEGORY_IO_ERROR.
     */
    public void errorOccurred(String error) {
        sendError(error);
    }

    public void clickLoginWithFacebook() {
        sendClick(LABEL_LOGIN_WITH_FACEBOOK_ON_LOGIN);
    }

    public void clickLoginWithBravelio() {
        sendClick(LABEL_LOGIN_WITH_BRAVELIO_ON_LOGIN);
    }

    public void clickRegisterWithFacebook() {
        sendClick(LABEL_REGISTER_WITH_FACEBOOK_ON_LOGIN);
    }

    public void clickRegisterWithBravelio() {
        sendClick(LABEL_REGISTER_WITH_BRAVELIO_ON_LOGIN);
    }

    /**
     * Bravelio and Facebook login send the same Adjust token, so Adjust counts them together. Only
     * the GA label separates them.
     */
    public void actionLoggedWithBravelio() {
        sendAction(LABEL_LOGGED_WITH_BRAVELIO);
        Adjust.trackEvent(new AdjustEvent("sczgkw"));
    }

    /**
     * Registration uses its own Adjust token, unlike the two login methods.
     */
    public void actionRegisteredWithBravelio() {
        sendAction(LABEL_REGISTERED_WITH_BRAVELIO);
        Adjust.trackEvent(new AdjustEvent("9gh0k5"));
    }

    public void actionLoggedWithFacebook() {
        sendAction(LABEL_LOGGED_WITH_FACEBOOK);
        Adjust.trackEvent(new AdjustEvent("sczgkw"));
    }

    public void clickTakePhotoOnTimeline() {
        sendClick(LABEL_TAKE_PHOTO_ON_TIMELINE);
    }

    public void clickRecordVideoOnTimeline() {
        sendClick(LABEL_RECORD_VIDEO_ON_TIMELINE);
    }

    public void clickChooseFromGalleryOnTimeline() {
        sendClick(LABEL_CHOOSE_FROM_GALLERY_ON_TIMELINE);
    }

    /**
     * The five added-moments methods differ only in the label they pass on; the albums, source and
     * kids arguments go straight through to sendAddedMomentsAction.
     */
    public void actionAddedMomentsFromTakenPhoto(List<Album> momentAlbums, AppConst.MediaSource mediaSource, ArrayList<String> kidsIds) {
        sendAddedMomentsAction(LABEL_ADDED_MOMENTS_FROM_TAKEN_PHOTO, momentAlbums, mediaSource, kidsIds);
    }

    public void actionAddedMomentsFromRecordedVideo(List<Album> momentAlbums, AppConst.MediaSource mediaSource, ArrayList<String> kidsIds) {
        sendAddedMomentsAction(LABEL_ADDED_MOMENTS_FROM_RECORDED_VIDEO, momentAlbums, mediaSource, kidsIds);
    }

    public void actionAddedMomentsFromGallery(List<Album> momentAlbums, AppConst.MediaSource mediaSource, ArrayList<String> kidsIds) {
        sendAddedMomentsAction(LABEL_ADDED_MOMENTS_FROM_GALLERY, momentAlbums, mediaSource, kidsIds);
    }

    public void actionAddedMomentsFromShare(List<Album> momentAlbums, AppConst.MediaSource mediaSource, ArrayList<String> kidsIds) {
        sendAddedMomentsAction(LABEL_ADDED_MOMENTS_FROM_SHARE, momentAlbums, mediaSource, kidsIds);
    }

    public void actionAddedMomentsInRegistrationFromGallery(List<Album> momentAlbums, AppConst.MediaSource mediaSource, ArrayList<String> kidsIds) {
        sendAddedMomentsAction(LABEL_ADDED_MOMENTS_FROM_IN_REGISTRATION_FROM_GALLERY, momentAlbums, mediaSource, kidsIds);
        // This event comes in addition to the one that sendAddedMomentsAction always sends, so a
        // single call records two Adjust events.
        Adjust.trackEvent(new AdjustEvent("qwr2dj"));
    }

    /**
     * Sends one event whose action is the given label, plus five custom metrics. momentAlbums,
     * each album's media list and kidsIds must all be non-null, because they are iterated or
     * measured without checks; mediaSource may be null.
     */
    private void sendAddedMomentsAction(@Nonnull String actionName, List<Album> momentAlbums, AppConst.MediaSource mediaSource, ArrayList<String> kidsIds) {
        // Sent before anything is counted, so this Adjust event is already recorded even if the
        // counting below throws.
        Adjust.trackEvent(new AdjustEvent("imk34b"));
        // mediaCount adds up the size of every album's media list, and aviaryCount counts the
        // items whose edited (Aviary) URI is set. Example: albums holding 3 and 2 items, one of
        // them edited, give mediaCount 5 and aviaryCount 1.
        int mediaCount = 0;
        int aviaryCount = 0;
        for (Album moment : momentAlbums) {
            mediaCount += moment.getMediaList().size();
            for (MediaUri mediaUri : moment.getMediaList()) {
                if (mediaUri.getAviaryUri() != null) {
                    aviaryCount += 1;
                }
            }
        }

        // Defaults to the gallery id 1, so a null source, or any enum value not listed in the
        // switch, is reported as gallery.
        int mediaSourceId = 1;
        if (mediaSource != null) {
            switch (mediaSource) {
                case GALLERY:
                    mediaSourceId = 1;
                    break;
                case FACEBOOK:
                    mediaSourceId = 2;
                    break;
                case DROPBOX:
                    mediaSourceId = 3;
                    break;
                case CAMERA:
                    mediaSourceId = 4;
                    break;
                case SHARE:
                    mediaSourceId = 5;
                    break;
            }
        }

        // The event value and metric 1 both carry mediaCount; metrics 2 to 5 are the edited count,
        // the number of albums, the source id and the number of kids. For the example above, taken
        // with CAMERA for one kid, this gives value 5 and metrics 5, 1, 2, 4 and 1.
        mTracker.send(new HitBuilders.EventBuilder(CATEGORY_ADDED_MOMENTS, actionName)
            .setValue(mediaCount)
            .setCustomMetric(1, mediaCount)
            .setCustomMetric(2, aviaryCount)
            .setCustomMetric(3, momentAlbums.size())
            .setCustomMetric(4, mediaSourceId)
            .setCustomMetric(5, kidsIds.size())
            .build());
    }

    public void actionShareMomentToGroup() {
        sendAction(LABEL_SHARE_MOMENT_TO_GROUP);
    }

    public void actionShareMomentByFacebook() {
        sendAction(LABEL_SHARE_MOMENT_BY_FACEBOOK);
    }

    public void actionShareMomentByNK() {
        sendAction(LABEL_SHARE_MOMENT_BY_NK);
    }

    public void actionInvitedPartner() {
        sendAction(LABEL_INVITED_PARTNER);
    }

    public void actionInvitedUser() {
        sendAction(LABEL_INVITED_USER);
    }

    /**
     * The caller's media type string becomes the label as given; actionChangedTagFilter does the
     * same with the tag name under its own action.
     */
    public void actionChangedMediaTypeFilter(String mediaType) {
        mTracker.send(new HitBuilders.EventBuilder(CATEGORY_CHANGED_FILTER, ACTION_MEDIA_TYPE_FILTER)
            .setLabel(mediaType)
            .build());
    }

    public void actionChangedTagFilter(String tagName) {
        mTracker.send(new HitBuilders.EventBuilder(CATEGORY_CHANGED_FILTER, ACTION_TAG_FILTER)
            .setLabel(tagName)
            .build());
    }

    public void actionAddedComment() {
        sendAction(LABEL_ADDED_COMMENT);
    }

    public void actionInvitingUsers() {
        sendAction(LABEL_ACTION_INVITATION_POPUP_SHOW);
    }

    public void actionRecomendetion() {
        sendAction(LABEL_ACTION_ALBUM_POPUP_SHOW);
    }

    public void actionPhotoalbumPopup() {
        sendAction(LABEL_CLICK_ALBUM_POPUP_SHOW);
    }

    public void actionOpenedSlideShowFromNavigationBar() {
        sendAction(LABEL_OPENED_SLIDE_SHOW_FROM_NAVIGATION_BAR);
    }

    public void actionOpenedSlideShowFromMomentDetails() {
        sendAction(LABEL_OPENED_SLIDE_SHOW_FROM_MOMENT_DETAILS);
    }

    public void actionDownloadedMoment() {
        sendAction(LABEL_DOWNLOADED_MOMENT);
    }

    public void actionSendEmailClick() {
        sendReferralClick(LABEL_CLICK_SEND_EMAIL_REFERRAL);
    }

    public void actionSendSmsClick() {
        sendReferralClick(LABEL_CLICK_SEND_SMS_REFERRAL);
    }

    public void actionShareFacebookClick() {
        sendReferralClick(LABEL_CLICK_SHARE_FACEBOOK_REFERRAL);
    }

    public void actionShareLinkClick() {
        sendReferralClick(LABEL_CLICK_SHARE_LINK_REFERRAL);
    }

    /**
     * The album helpers work like sendAction and sendClick but file their events under
     * CATEGORY_UI_PHOTOALBUM, keeping album flows apart from general UI events.
     */
    private void sendAlbumAction(@Nonnull String actionName) {
        mTracker.send(new HitBuilders.EventBuilder(CATEGORY_UI_PHOTOALBUM, ACTION_ACTION)
            .setLabel(actionName)
            .build());
    }

    private void sendAlbumClick(@Nonnull String actionName) {
        mTracker.send(new HitBuilders.EventBuilder(CATEGORY_UI_PHOTOALBUM, ACTION_CLICK)
            .setLabel(actionName)
            .build());
    }

    public void clickEditAlbumOnList() {
        sendAlbumClick(LABEL_EDIT_ALBUM_ON_ALBUMS_LIST);
    }

    public void clickEditAlbumEditedWwwOnList() {
        sendAlbumClick(LABEL_EDIT_ALBUM_ON_EDITED_WWW_ON_ALBUMS_LIST);
    }

    public void clickOrderAlbumOnList() {
        sendAlbumClick(LABEL_ORDER_ALBUM_ON_ALBUMS_LIST);
    }

    public void clickOrderAlbumAlreadyOrderedOnList() {
        sendAlbumClick(LABEL_ORDER_ALBUM_ALREADY_ORDERED_ON_ALBUMS_LIST);
    }

    /**
     * Builds the event directly rather than through sendAlbumAction so that the page count can be
     * attached as the event value; it also records an Adjust event.
     */
    public void actionCreatedAlbum(int pages) {
        mTracker.send(new HitBuilders.EventBuilder(CATEGORY_UI_PHOTOALBUM, ACTION_ACTION)
            .setLabel(LABEL_CREATED_ALBUM)
            .setValue(pages)
            .build());
        Adjust.trackEvent(new AdjustEvent("48havk"));
    }

    /**
     * Same pattern as actionCreatedAlbum, with the number of moments as the value and no Adjust
     * event.
     */
    public void actionAddedFirstMomentsToCreatedAlbum(int moments_count) {
        mTracker.send(new HitBuilders.EventBuilder(CATEGORY_UI_PHOTOALBUM, ACTION_ACTION)
            .setLabel(LABEL_ADDED_FIRST_MOMENTS_TO_CREATED_ALBUM)
            .setValue(moments_count)
            .build());
    }

    /**
     * The three finalize-page events carry no value and go through sendAlbumAction, so each is
     * recorded as an album action with only its label.
     */
    public void actionFinalizeAlbum() {
        sendAlbumAction(LABEL_FINALIZE_ALBUM);
    }

    public void actionOrderAlbumOnFinalizePage() {
        sendAlbumAction(LABEL_ORDER_ALBUM_ON_FINALIZE_PAGE);
    }

    public void actionEditWwwAlbumOnFinalizePage() {
        sendAlbumAction(LABEL_EDIT_WWW_ALBUM_ON_FINALIZE_PAGE);
    }

}

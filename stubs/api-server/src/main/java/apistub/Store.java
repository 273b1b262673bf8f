// Stands in for the app's REST API server (which can't be had here): the in-memory records it
// keeps, the visibility rules between families, and the JSON shapes the app parses (lower_snake
// field names, "yyyy-MM-dd" days, "yyyy-MM-dd HH:mm:ss" times, ids as plain decimal strings).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keeps every record kind in an insertion-ordered map keyed by a decimal string id that newId
 * draws from one counter, so ids are unique across kinds, not just within one. Confirmed
 * invitations that a user received from another family, gathered by follows, decide which kids and
 * moments the user can see; a moment in another family is visible only when the invitation has no
 * group or the moment lists that group. The JSON builders turn records into the shapes through
 * obj, which leaves out null values, and build file URLs from the caller's base, the media id, a
 * mime-derived extension and the media version.
 */
class Store {

    static final String PLACEHOLDER = "files/placeholder.png";

    static final class User {
        String id;
        String email;
        String password;
        String firstname;
        String familyId;
        String avatarId;
        String facebookToken;
        String partnerEmail;
        final Set<String> pushIds = new LinkedHashSet<>();
        /** Message settings in the order of the keys in {@link Store#SETTINGS}. */
        final int[] settings = {1, 0, 1, 0, 1, 0, 1, 0};
    }

    static final class Kid {
        String id;
        String familyId;
        String firstname;
        String bornAt;
        String sex;
        String avatarId;
        String backgroundId;
    }

    static final class Media {
        String id;
        String userId;
        String role;
        boolean video;
        String mime;
        String fileName;
        byte[] data;
        int version;
    }

    static final class Moment {
        String id;
        String familyId;
        String userId;
        String title;
        String momentAt;
        List<String> mediaIds = new ArrayList<>();
        List<String> kidIds = new ArrayList<>();
        List<String> tagIds = new ArrayList<>();
        List<String> groupIds = new ArrayList<>();
    }

    static final class Comment {
        String id;
        String momentId;
        String userId;
        String text;
        String createdAt;
    }

    static final class Tag {
        String id;
        String familyId;
        String name;
    }

    static final class Group {
        String id;
        String familyId;
        String name;
    }

    static final class Invitation {
        String id;
        String senderId;
        String senderFamilyId;
        String email;
        String name;
        String groupId;
        String status = "pending";
        String created;
        String sent;
        String recipientId;
    }

    static final class Message {
        String id;
        String recipientId;
        String actorId;
        String type;
        String text;
        String momentId;
        String mediaId;
        String invitationId;
        String createdAt;
        boolean read;
    }

    static final class Page {
        int page;
        String mediaId;
        String title;
        String subtitle;
    }

    static final class Photobook {
        String id;
        String userId;
        String kidId;
        int pageNumber;
        final List<Page> pages = new ArrayList<>();
        String coverMediaId;
        String coverTitle;
        String coverSubtitle;
        int dateType = 1;
        boolean ordered;
        boolean webEditor;
        String createdAt;
    }

    static final String[] SETTINGS = {"my_kids_moments", "my_kids_moments_how_often",
            "my_kids_comments", "my_kids_comments_how_often", "not_my_kids_moments",
            "not_my_kids_moments_how_often", "not_my_kids_comments", "not_my_kids_comments_how_often"};

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, Kid> kids = new LinkedHashMap<>();
    final Map<String, Media> media = new LinkedHashMap<>();
    final Map<String, Moment> moments = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Tag> tags = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, Invitation> invitations = new LinkedHashMap<>();
    final Map<String, Message> messages = new LinkedHashMap<>();
    final Map<String, Photobook> photobooks = new LinkedHashMap<>();
    final List<JsonObject> starts = new ArrayList<>();
    final List<JsonObject> suggestions = new ArrayList<>();
    private long nextId = 1;

    String newId() {
        return String.valueOf(nextId++);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    static boolean isDay(String text) {
        if (text == null || !text.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setLenient(false);
        try {
            format.parse(text);
            return true;
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    User userByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (User u : users.values()) {
            if (email.trim().equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    // ----- visibility ---------------------------------------------------------------------

    /** Confirmed invitations that the user accepted: each lets them follow the sender's family. */
    List<Invitation> follows(User u) {
        List<Invitation> out = new ArrayList<>();
        for (Invitation i : invitations.values()) {
            if ("confirmed".equals(i.status) && u.id.equals(i.recipientId)
                    && !i.senderFamilyId.equals(u.familyId)) {
                out.add(i);
            }
        }
        return out;
    }

    boolean isOwnKid(User u, Kid k) {
        return k != null && k.familyId.equals(u.familyId);
    }

    boolean canSeeKid(User u, Kid k) {
        if (k == null) {
            return false;
        }
        if (isOwnKid(u, k)) {
            return true;
        }
        for (Invitation i : follows(u)) {
            if (i.senderFamilyId.equals(k.familyId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The owner family sees all its moments; a follower sees the moments shared with the group
     * they were invited into (an invitation without a group shares all of them).
     */
    boolean canSee(User u, Moment m) {
        if (m == null) {
            return false;
        }
        if (m.familyId.equals(u.familyId)) {
            return true;
        }
        for (Invitation i : follows(u)) {
            if (i.senderFamilyId.equals(m.familyId)
                    && (i.groupId == null || m.groupIds.contains(i.groupId))) {
                return true;
            }
        }
        return false;
    }

    List<Kid> ownKids(User u) {
        List<Kid> out = new ArrayList<>();
        for (Kid k : kids.values()) {
            if (k.familyId.equals(u.familyId)) {
                out.add(k);
            }
        }
        return out;
    }

    List<Kid> familyKids(String familyId) {
        List<Kid> out = new ArrayList<>();
        for (Kid k : kids.values()) {
            if (k.familyId.equals(familyId)) {
                out.add(k);
            }
        }
        return out;
    }

    long usage(User u) {
        long sum = 0;
        for (Media m : media.values()) {
            if (u.id.equals(m.userId)) {
                sum += m.data.length;
            }
        }
        return sum;
    }

    int commentCount(String momentId) {
        int n = 0;
        for (Comment c : comments.values()) {
            if (c.momentId.equals(momentId)) {
                n++;
            }
        }
        return n;
    }

    /** "video" when a media is a video, "album" for several photos, else "photo". */
    String kind(Moment m) {
        for (String id : m.mediaIds) {
            Media md = media.get(id);
            if (md != null && md.video) {
                return "video";
            }
        }
        return m.mediaIds.size() > 1 ? "album" : "photo";
    }

    void addMessage(String recipientId, User actor, String type, String text, String momentId,
                    String mediaId, String invitationId) {
        if (recipientId == null || (actor != null && recipientId.equals(actor.id))) {
            return;
        }
        Message msg = new Message();
        msg.id = newId();
        msg.recipientId = recipientId;
        msg.actorId = actor == null ? null : actor.id;
        msg.type = type;
        msg.text = text;
        msg.momentId = momentId;
        msg.mediaId = mediaId;
        msg.invitationId = invitationId;
        msg.createdAt = now();
        messages.put(msg.id, msg);
    }

    // ----- JSON shapes --------------------------------------------------------------------

    /** A JSON object from name/value pairs; null values are left out as the app's Gson does. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v == null) {
                continue;
            }
            String k = (String) pairs[i];
            if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    static JsonArray strings(Iterable<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(new JsonPrimitive(v));
        }
        return a;
    }

    String fileUrl(String base, String mediaId) {
        Media m = mediaId == null ? null : media.get(mediaId);
        if (m == null) {
            return null;
        }
        // the name ends like the file, as the app takes a download's extension from the URL
        String ext = m.mime.substring(m.mime.indexOf('/') + 1).replace("jpeg", "jpg").replace("3gpp", "3gp");
        return base + "files/" + m.id + "." + ext + "?v=" + m.version;
    }

    /** The still-image URL of a media: the file itself, or a placeholder frame for a video. */
    String imageUrl(String base, String mediaId) {
        Media m = mediaId == null ? null : media.get(mediaId);
        if (m == null) {
            return null;
        }
        return m.video ? base + PLACEHOLDER : fileUrl(base, mediaId);
    }

    JsonObject userJson(String base, User u, boolean self) {
        if (u == null) {
            return obj("firstname", "", "is_parent_invited", "0");
        }
        JsonObject o = obj("id", u.id, "firstname", u.firstname,
                "url_photo_normal", imageUrl(base, u.avatarId),
                "is_parent_invited", u.partnerEmail != null ? "1" : "0");
        if (self) {
            o.addProperty("email", u.email);
            if (u.avatarId != null) {
                o.addProperty("avatar_id", u.avatarId);
            }
            o.add("storage", obj("quota", 2L * 1024 * 1024 * 1024, "usage", usage(u)));
        }
        return o;
    }

    JsonObject kidJson(String base, Kid k, User viewer) {
        String avatar = imageUrl(base, k.avatarId);
        return obj("guid", k.id, "family_id", k.familyId, "firstname", k.firstname,
                "born_at", k.bornAt, "sex", k.sex,
                "kind", viewer == null || isOwnKid(viewer, k) ? "my" : "followed",
                "url_photo_mini", avatar, "url_photo_small", avatar, "url_photo_normal", avatar,
                "url_photo_big", avatar, "url_background_normal", imageUrl(base, k.backgroundId));
    }

    JsonObject mediaJson(String base, String id) {
        Media m = media.get(id);
        String image = imageUrl(base, id);
        return obj("guid", id, "type", m.video ? "video" : "photo",
                "url_photo_mini", image, "url_photo_small", image, "url_photo_normal", image,
                "url_photo_big", image, "url_photo_full", image,
                "url_video", m.video ? fileUrl(base, id) : null);
    }

    JsonObject tagJson(Tag t) {
        return obj("id", t.id, "family_id", t.familyId, "tag_name", t.name);
    }

    JsonObject groupJson(Group g) {
        return obj("id", g.id, "family_id", g.familyId, "group_name", g.name);
    }

    /** A Moment as the app parses it; kid_id is the first of its kids the viewer can see. */
    JsonObject momentJson(String base, Moment m, User viewer, List<String> onlyMedia) {
        JsonArray mediaList = new JsonArray();
        for (String id : onlyMedia != null ? onlyMedia : m.mediaIds) {
            if (media.containsKey(id)) {
                mediaList.add(mediaJson(base, id));
            }
        }
        JsonArray tagList = new JsonArray();
        for (String id : m.tagIds) {
            if (tags.containsKey(id)) {
                tagList.add(tagJson(tags.get(id)));
            }
        }
        JsonArray groupList = new JsonArray();
        for (String id : m.groupIds) {
            if (groups.containsKey(id)) {
                groupList.add(groupJson(groups.get(id)));
            }
        }
        String kidId = null;
        for (String id : m.kidIds) {
            if (canSeeKid(viewer, kids.get(id))) {
                kidId = id;
                break;
            }
        }
        return obj("Moment", obj("guid", m.id, "title", m.title,
                        "comment_count", commentCount(m.id), "moment_at", m.momentAt),
                "Media", mediaList, "MomentsTagname", tagList, "Groupname", groupList,
                "kid_id", kidId != null ? kidId : (m.kidIds.isEmpty() ? null : m.kidIds.get(0)),
                "kids_ids_list", strings(m.kidIds), "tags_list", strings(m.tagIds));
    }

    JsonObject invitationJson(String base, Invitation i, User viewer) {
        User sender = users.get(i.senderId);
        User recipient = i.recipientId != null ? users.get(i.recipientId) : userByEmail(i.email);
        JsonArray kidList = new JsonArray();
        for (Kid k : familyKids(i.senderFamilyId)) {
            kidList.add(obj("Kid", kidJson(base, k, viewer)));
        }
        return obj("InvitationsQueue", obj("id", i.id, "sender_id", i.senderId,
                        "firstname_sender", sender == null ? null : sender.firstname,
                        "firstname_recipient", i.name, "invitation_status", i.status,
                        "invitation_sent", i.sent, "created", i.created, "email", i.email,
                        "invited_user_avatar", recipient == null ? null : imageUrl(base, recipient.avatarId),
                        "group_id", i.groupId),
                "Kids", kidList);
    }

    JsonObject photobookJson(String base, Photobook p) {
        JsonArray pages = new JsonArray();
        for (Page page : p.pages) {
            pages.add(obj("page", page.page, "media_id", page.mediaId,
                    "media_url", imageUrl(base, page.mediaId), "title", page.title,
                    "subtitle", page.subtitle));
        }
        return obj("id", p.id, "page_number", p.pageNumber, "ordered", p.ordered,
                "web_editor", p.webEditor, "created_at", p.createdAt,
                "Cover", obj("media_id", p.coverMediaId, "media_url", imageUrl(base, p.coverMediaId),
                        "title", p.coverTitle, "subtitle", p.coverSubtitle),
                "Pages", pages, "Options", obj("kid_id", p.kidId, "date_type", p.dateType));
    }

    JsonObject photobookPreviewJson(String base, Photobook p) {
        List<String> photos = new ArrayList<>();
        String cover = imageUrl(base, p.coverMediaId);
        if (cover != null) {
            photos.add(cover);
        }
        for (Page page : p.pages) {
            String url = imageUrl(base, page.mediaId);
            if (url != null) {
                photos.add(url);
            }
        }
        return obj("Photobook", obj("id", p.id, "page_number", p.pageNumber, "ordered", p.ordered,
                "web_editor", p.webEditor, "created_at", p.createdAt, "title", p.coverTitle,
                "sub_title", p.coverSubtitle, "photos", strings(photos)));
    }
}

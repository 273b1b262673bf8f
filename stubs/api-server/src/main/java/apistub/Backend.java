// Stands in for the app's REST API server (which can't be had here): every route of the app's
// ten API interfaces, at the paths they call under /api/, with the behaviour their screens rely on.
package apistub;

import apistub.ApiServer.ApiException;
import apistub.ApiServer.Part;
import apistub.ApiServer.Req;
import apistub.Store.Comment;
import apistub.Store.Group;
import apistub.Store.Invitation;
import apistub.Store.Kid;
import apistub.Store.Media;
import apistub.Store.Message;
import apistub.Store.Moment;
import apistub.Store.Page;
import apistub.Store.Photobook;
import apistub.Store.Tag;
import apistub.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

final class Backend {

    interface Handler {
        JsonElement handle(Req r, User u) throws ApiException;
    }

    private static final class Route {
        final String method;
        final boolean auth;
        final Handler handler;

        Route(String method, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
        }
    }

    static final class FileData {
        final String mime;
        final byte[] data;

        FileData(String mime, byte[] data) {
            this.mime = mime;
            this.data = data;
        }
    }

    private static final JsonPrimitive OK = new JsonPrimitive("ok");

    private final Store s = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private byte[] placeholder;
    private String productsJson;

    Backend() {
        // users
        post("v1_user/register.json", false, this::register);
        post("v1_user/login.json", false, this::login);
        post("v1_user/login_facebook.json", false, this::loginFacebook);
        post("v1_user/reset.json", false, this::reset);
        post("v1_user/get.json", true, (r, u) -> obj("User", s.userJson(r.base, u, true)));
        post("v1_user/edit.json", true, this::editUser);
        post("v1_user/invite.json", true, this::invitePartner);
        post("v1_start.json", false, this::started);
        post("v1_push/bind_push.json", true, (r, u) -> {
            u.pushIds.add(require(r, "push_id"));
            return OK;
        });
        post("v1_suggest/send.json", true, (r, u) -> {
            s.suggestions.add(Store.obj("user_id", u.id, "message", require(r, "message"),
                    "created_at", Store.now()));
            return OK;
        });
        get("v1_affiliate/status.json", true, this::affiliateStatus);
        get("v1_affiliate/getLink.json", true, (r, u) -> new JsonPrimitive(affiliateLink(r, u)));
        // kids
        post("v1_kids/get.json", true, this::getKids);
        post("v1_kids/followed.json", true, this::followedKids);
        post("v1_kids/add.json", true, this::addKid);
        post("v1_kids/edit.json", true, this::editKid);
        // media
        post("v1_media/add.json", true, this::addMedia);
        post("v1_media/rotate.json", true, this::rotate);
        // moments
        post("v1_moments/get.json", true, (r, u) ->
                s.momentJson(r.base, visibleMoment(u, require(r, "moment_id")), u, null));
        post("v1_moments/timeline.json", true, this::timeline);
        post("v1_new_moments/timeline.json", true, this::timeline);
        post("v1_moments/add.json", true, this::addMoment);
        post("v1_moments/edit.json", true, this::editMoment);
        post("v1_moments/edit_media.json", true, this::editMedia);
        post("v1_moments/add_media.json", true, this::addMediaToMoment);
        post("v1_moments/delete.json", true, this::deleteMoment);
        // comments
        post("v1_comments/get.json", true, this::getComments);
        post("v1_comments/add.json", true, this::addComment);
        // tags
        get("v1_tags/get.json", true, (r, u) -> {
            JsonArray list = new JsonArray();
            for (Tag t : s.tags.values()) {
                if (t.familyId.equals(u.familyId)) {
                    list.add(obj("MomentsTagname", s.tagJson(t)));
                }
            }
            return list;
        });
        post("v1_tags/add.json", true, this::addTag);
        post("v1_tags/edit.json", true, this::editTag);
        post("v1_tags/delete.json", true, this::deleteTag);
        // groups and invitations
        get("v1_groups/get.json", true, this::getGroups);
        post("v1_groups/add.json", true, this::addGroup);
        post("v1_groups/edit.json", true, this::editGroup);
        post("v1_groups/delete.json", true, this::deleteGroup);
        post("v1_groups/invite.json", true, this::invite);
        post("v1_invitations/get.json", true, this::getInvitations);
        post("v1_invitations/accept.json", true, this::acceptInvitation);
        post("v1_invitations/reject.json", true, (r, u) -> {
            received(r, u).status = "rejected";
            return OK;
        });
        post("v1_invitations/unsubscribe.json", true, (r, u) -> {
            received(r, u).status = "unsubscribed";
            return OK;
        });
        post("v1_invitations/delete.json", true, (r, u) -> {
            s.invitations.remove(sent(r, u).id);
            return OK;
        });
        post("v1_invitations/resend.json", true, this::resendInvitation);
        // messages
        post("v1_messages/get.json", true, this::getMessages);
        post("v1_messages/get_count.json", true, (r, u) ->
                new JsonPrimitive(String.valueOf(unread(u))));
        get("v1_messages/get_settings.json", true, (r, u) -> {
            JsonObject settings = new JsonObject();
            for (int i = 0; i < Store.SETTINGS.length; i++) {
                settings.addProperty(Store.SETTINGS[i], u.settings[i]);
            }
            return obj("MessagesSettings", settings);
        });
        post("v1_messages/set_settings.json", true, this::setSettings);
        // photo books
        post("v1_products/index.json", true, this::products);
        post("v1_photobooks/albums.json", true, (r, u) -> {
            JsonArray list = new JsonArray();
            for (Photobook p : s.photobooks.values()) {
                if (p.userId.equals(u.id)) {
                    list.add(s.photobookPreviewJson(r.base, p));
                }
            }
            return list;
        });
        post("v1_photobooks/get.json", true, (r, u) -> s.photobookJson(r.base, photobook(r, u)));
        post("v1_photobooks/create.json", true, this::createPhotobook);
        post("v1_photobooks/update.json", true, this::updatePhotobook);
        post("v1_photobooks/delete.json", true, (r, u) -> {
            s.photobooks.remove(photobook(r, u).id);
            return OK;
        });
        post("v1_photobooks/order.json", true, (r, u) -> {
            photobook(r, u).webEditor = true;
            return OK;
        });
        post("v1_photobooks/moments.json", true, this::photobookMoments);
        post("v1_photobooks/addPhotoToAlbums.json", true, this::addPhotoToAlbums);
    }

    private void post(String path, boolean auth, Handler h) {
        routes.put(path, new Route("POST", auth, h));
    }

    private void get(String path, boolean auth, Handler h) {
        routes.put(path, new Route("GET", auth, h));
    }

    synchronized JsonElement dispatch(String method, String path, Req r) throws ApiException {
        Route route = routes.get(path);
        if (route == null) {
            throw new ApiException(404, "not_found", new JsonPrimitive("Unknown path " + path));
        }
        if (!route.method.equals(method)) {
            throw new ApiException(405, "method_not_allowed", new JsonPrimitive(method + " " + path));
        }
        User user = null;
        if (route.auth || (r.token != null && !r.token.isEmpty())) {
            user = r.token == null || r.token.isEmpty() ? null : s.users.get(s.tokens.get(r.token));
            if (route.auth && user == null) {
                throw r.token == null || r.token.isEmpty()
                        ? new ApiException("no_token", "Missing token")
                        : new ApiException("invalid_token", "Unknown token");
            }
        }
        return route.handler.handle(r, user);
    }

    // ----- helpers ------------------------------------------------------------------------

    private static JsonObject obj(Object... pairs) {
        return Store.obj(pairs);
    }

    private static ApiException validation(String field, String message) {
        JsonObject fields = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(new JsonPrimitive(message));
        fields.add(field, list);
        return new ApiException(400, "validation", fields);
    }

    private static ApiException noData(String what) {
        return new ApiException("no_data", what + " not found");
    }

    private static String require(Req r, String name) throws ApiException {
        String v = r.param(name);
        if (v == null || v.trim().isEmpty()) {
            throw validation(name, "This field is required");
        }
        return v.trim();
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    /** A JSON list of ids (strings or numbers), or null when the key is absent. */
    private static List<String> list(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (!item.isJsonNull()) {
                    out.add(item.getAsString());
                }
            }
        } else if (e.isJsonPrimitive()) {
            out.add(e.getAsString());
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    private static int toInt(String v, int fallback) {
        try {
            return v == null ? fallback : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, u.id);
        return token;
    }

    private User newUser(String email, String firstname, String password) {
        User u = new User();
        u.id = s.newId();
        u.email = email;
        u.firstname = firstname;
        u.password = password;
        u.familyId = u.id;
        // a partner invited into a family joins it on registering
        for (User other : s.users.values()) {
            if (email != null && email.equalsIgnoreCase(other.partnerEmail)) {
                u.familyId = other.familyId;
                break;
            }
        }
        s.users.put(u.id, u);
        // invitations sent earlier to this e-mail show up as messages
        for (Invitation i : s.invitations.values()) {
            if (email != null && email.equalsIgnoreCase(i.email) && "pending".equals(i.status)) {
                s.addMessage(u.id, s.users.get(i.senderId), "invitations",
                        invitationText(i), null, null, i.id);
            }
        }
        return u;
    }

    private String invitationText(Invitation i) {
        User sender = s.users.get(i.senderId);
        return (sender == null ? "Someone" : sender.firstname) + " invites you to follow their kids";
    }

    private Kid ownKid(User u, String kidId) throws ApiException {
        Kid k = s.kids.get(kidId);
        if (!s.isOwnKid(u, k)) {
            throw noData("Kid");
        }
        return k;
    }

    private Moment visibleMoment(User u, String id) throws ApiException {
        Moment m = s.moments.get(id);
        if (!s.canSee(u, m)) {
            throw noData("Moment");
        }
        return m;
    }

    private Moment ownMoment(User u, String id) throws ApiException {
        Moment m = s.moments.get(id);
        if (m == null || !m.familyId.equals(u.familyId)) {
            throw noData("Moment");
        }
        return m;
    }

    private String existingMedia(String field, String id) throws ApiException {
        if (id == null || !s.media.containsKey(id)) {
            throw validation(field, "Unknown media " + id);
        }
        return id;
    }

    // ----- users --------------------------------------------------------------------------

    private JsonElement register(Req r, User ignored) throws ApiException {
        String email = r.param("email");
        String firstname = r.param("firstname");
        String password = r.param("psswd");
        JsonObject errors = new JsonObject();
        if (blank(firstname)) {
            addError(errors, "firstname", "This field is required");
        }
        if (blank(email)) {
            addError(errors, "email", "This field is required");
        } else if (s.userByEmail(email) != null) {
            addError(errors, "email", "This e-mail address is already registered");
        }
        if (blank(password)) {
            addError(errors, "psswd", "This field is required");
        }
        if (errors.entrySet().size() > 0) {
            throw new ApiException(400, "validation", errors);
        }
        return new JsonPrimitive(issueToken(newUser(email.trim(), firstname.trim(), password)));
    }

    private static void addError(JsonObject errors, String field, String message) {
        JsonArray list = new JsonArray();
        list.add(new JsonPrimitive(message));
        errors.add(field, list);
    }

    private JsonElement login(Req r, User ignored) throws ApiException {
        User u = s.userByEmail(r.param("email"));
        String password = r.param("password");
        if (u == null || u.password == null || !u.password.equals(password)) {
            throw new ApiException("invalid_email", "Wrong e-mail address or password");
        }
        return new JsonPrimitive(issueToken(u));
    }

    private JsonElement loginFacebook(Req r, User ignored) throws ApiException {
        String fbToken = r.param("token_facebook");
        if (blank(fbToken)) {
            throw new ApiException("invalid_email", "Facebook login failed");
        }
        for (User u : s.users.values()) {
            if (fbToken.equals(u.facebookToken)) {
                return new JsonPrimitive(issueToken(u));
            }
        }
        User u = newUser(null, "Facebook user", null);
        u.facebookToken = fbToken;
        return new JsonPrimitive(issueToken(u));
    }

    private JsonElement reset(Req r, User ignored) throws ApiException {
        if (s.userByEmail(r.param("email")) == null) {
            throw new ApiException("invalid_email", "No account uses this e-mail address");
        }
        return new JsonPrimitive("Password reset e-mail sent");
    }

    private JsonElement editUser(Req r, User u) throws ApiException {
        JsonObject body = r.body();
        String firstname = str(body, "firstname");
        String email = str(body, "email");
        String avatarId = str(body, "avatar_id");
        if (firstname != null && blank(firstname)) {
            throw validation("firstname", "This field is required");
        }
        if (email != null) {
            User other = s.userByEmail(email);
            if (blank(email) || (other != null && other != u)) {
                throw validation("email", blank(email) ? "This field is required"
                        : "This e-mail address is already registered");
            }
        }
        if (avatarId != null) {
            u.avatarId = existingMedia("avatar_id", avatarId);
        }
        if (firstname != null) {
            u.firstname = firstname.trim();
        }
        if (email != null) {
            u.email = email.trim();
        }
        return new JsonPrimitive(r.token);
    }

    private JsonElement invitePartner(Req r, User u) throws ApiException {
        String email = require(r, "email");
        u.partnerEmail = email;
        User partner = s.userByEmail(email);
        if (partner != null) {
            s.addMessage(partner.id, u, "invitations", u.firstname + " invites you to the family",
                    null, null, null);
        }
        return OK;
    }

    private JsonElement started(Req r, User u) {
        JsonObject info = r.body();
        if (u != null) {
            info.addProperty("user_id", u.id);
        }
        info.addProperty("created_at", Store.now());
        s.starts.add(info);
        return OK;
    }

    private String affiliateCode(User u) {
        return "FRIEND" + u.id;
    }

    private String affiliateLink(Req r, User u) {
        return r.base.substring(0, r.base.length() - "api/".length()) + "r/" + affiliateCode(u);
    }

    private JsonElement affiliateStatus(Req r, User u) {
        Set<String> emails = new LinkedHashSet<>();
        for (Invitation i : s.invitations.values()) {
            if (i.senderId.equals(u.id)) {
                emails.add(i.email.toLowerCase(Locale.ROOT));
            }
        }
        if (u.partnerEmail != null) {
            emails.add(u.partnerEmail.toLowerCase(Locale.ROOT));
        }
        int registered = 0;
        int withKids = 0;
        for (String email : emails) {
            User invited = s.userByEmail(email);
            if (invited != null) {
                registered++;
                if (!s.ownKids(invited).isEmpty()) {
                    withKids++;
                }
            }
        }
        return obj("link", affiliateLink(r, u), "registered", registered,
                "registered_with_conditions", withKids,
                "discount_code", obj("value", "10%", "code", affiliateCode(u)));
    }

    // ----- kids ---------------------------------------------------------------------------

    private JsonElement getKids(Req r, User u) throws ApiException {
        if (r.has("kid_id")) {
            return obj("Kid", s.kidJson(r.base, ownKid(u, r.param("kid_id")), u));
        }
        JsonArray list = new JsonArray();
        for (Kid k : s.ownKids(u)) {
            list.add(obj("Kid", s.kidJson(r.base, k, u)));
        }
        return list;
    }

    private JsonElement followedKids(Req r, User u) {
        JsonArray list = new JsonArray();
        for (Kid k : s.kids.values()) {
            if (s.canSeeKid(u, k)) {
                list.add(obj("Kid", s.kidJson(r.base, k, u)));
            }
        }
        return list;
    }

    /** Checks the kid fields present (all of them when adding); errors keyed as the form. */
    private void checkKid(Req r, boolean all) throws ApiException {
        JsonObject errors = new JsonObject();
        if ((all || r.has("firstname")) && blank(r.param("firstname"))) {
            addError(errors, "firstname", "This field is required");
        }
        if (all || r.has("born_at")) {
            if (blank(r.param("born_at"))) {
                addError(errors, "born_at", "This field is required");
            } else if (!Store.isDay(r.param("born_at").trim())) {
                addError(errors, "born_at", "Use the format yyyy-MM-dd");
            }
        }
        if (all || r.has("sex")) {
            String sex = r.param("sex");
            if (!"male".equals(sex) && !"female".equals(sex)) {
                addError(errors, "sex", blank(sex) ? "Choose the kid's sex" : "Sex must be male or female");
            }
        }
        if (r.has("avatar_id") && !s.media.containsKey(r.param("avatar_id"))) {
            addError(errors, "avatar_id", "Unknown media");
        }
        if (errors.entrySet().size() > 0) {
            throw new ApiException(400, "validation", errors);
        }
    }

    private JsonElement addKid(Req r, User u) throws ApiException {
        checkKid(r, true);
        Kid k = new Kid();
        k.id = s.newId();
        k.familyId = u.familyId;
        k.firstname = r.param("firstname").trim();
        k.bornAt = r.param("born_at").trim();
        k.sex = r.param("sex");
        k.avatarId = r.param("avatar_id");
        s.kids.put(k.id, k);
        return new JsonPrimitive(k.id);
    }

    private JsonElement editKid(Req r, User u) throws ApiException {
        Kid k = ownKid(u, require(r, "kid_id"));
        if (r.has("background_id")) {
            k.backgroundId = existingMedia("background_id", r.param("background_id"));
            return new JsonPrimitive(k.id);
        }
        checkKid(r, false);
        if (r.has("firstname")) {
            k.firstname = r.param("firstname").trim();
        }
        if (r.has("born_at")) {
            k.bornAt = r.param("born_at").trim();
        }
        if (r.has("sex")) {
            k.sex = r.param("sex");
        }
        if (r.has("avatar_id")) {
            k.avatarId = r.param("avatar_id");
        }
        return new JsonPrimitive(k.id);
    }

    // ----- media --------------------------------------------------------------------------

    private JsonElement addMedia(Req r, User u) throws ApiException {
        Part file = r.parts.get("file");
        if (file == null || file.data.length == 0) {
            throw validation("file", "No file was sent");
        }
        Media m = new Media();
        m.id = s.newId();
        m.userId = u.id;
        m.role = r.param("type");
        m.fileName = file.fileName;
        m.data = file.data;
        m.mime = sniff(file.data, file.contentType, file.fileName);
        m.video = m.mime.startsWith("video/");
        s.media.put(m.id, m);
        JsonArray ids = new JsonArray();
        ids.add(new JsonPrimitive(m.id));
        return ids;
    }

    /** The stored type: from the bytes, else the part's type when concrete, else the name. */
    private static String sniff(byte[] d, String partType, String fileName) {
        if (d.length > 3 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (d.length > 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            return "image/png";
        }
        if (d.length > 6 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
            return "image/gif";
        }
        if (d.length > 12 && d[0] == 'R' && d[1] == 'I' && d[8] == 'W' && d[9] == 'E') {
            return "image/webp";
        }
        if (d.length > 12 && d[4] == 'f' && d[5] == 't' && d[6] == 'y' && d[7] == 'p') {
            return d[8] == '3' && d[9] == 'g' ? "video/3gpp" : "video/mp4";
        }
        String type = partType == null ? "" : partType.toLowerCase(Locale.ROOT);
        String name = fileName == null ? "" : fileName.toLowerCase(Locale.ROOT);
        if (type.startsWith("video/") || name.matches(".*\\.(mp4|3gp|mov|mkv|webm|avi)$")) {
            return type.startsWith("video/") && !type.endsWith("*") ? partType : "video/mp4";
        }
        if (type.startsWith("image/") && !type.endsWith("*")) {
            return partType;
        }
        return type.startsWith("image/") ? "image/jpeg" : "application/octet-stream";
    }

    private JsonElement rotate(Req r, User u) throws ApiException {
        String id = require(r, "media_id");
        String angleText = require(r, "angle");
        int angle;
        try {
            angle = (int) Math.round(Double.parseDouble(angleText));
        } catch (NumberFormatException e) {
            throw validation("angle", "Angle must be a number of degrees");
        }
        List<String> targets = new ArrayList<>();
        if (s.media.containsKey(id)) {
            targets.add(id);
        } else if (s.moments.containsKey(id)) {
            // the app sends a moment's id here: rotate that moment's media
            targets.addAll(ownMoment(u, id).mediaIds);
        } else {
            throw noData("Media");
        }
        int quarter = ((angle / 90) % 4 + 4) % 4;
        for (String mediaId : targets) {
            Media m = s.media.get(mediaId);
            if (m == null || quarter == 0) {
                continue;
            }
            byte[] turned = m.video ? null : turn(m.data, quarter, m.mime);
            if (turned != null) {
                m.data = turned;
                m.mime = m.mime.equals("image/png") ? "image/png" : "image/jpeg";
            }
            m.version++;
        }
        return OK;
    }

    /** The image turned clockwise by quarter * 90 degrees, or null when it can't be decoded. */
    private static byte[] turn(byte[] data, int quarter, String mime) {
        try {
            BufferedImage src = ImageIO.read(new ByteArrayInputStream(data));
            if (src == null) {
                return null;
            }
            int w = src.getWidth();
            int h = src.getHeight();
            boolean png = "image/png".equals(mime);
            BufferedImage dst = new BufferedImage(quarter % 2 == 1 ? h : w, quarter % 2 == 1 ? w : h,
                    png ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int rgb = src.getRGB(x, y);
                    if (quarter == 1) {
                        dst.setRGB(h - 1 - y, x, rgb);
                    } else if (quarter == 2) {
                        dst.setRGB(w - 1 - x, h - 1 - y, rgb);
                    } else {
                        dst.setRGB(y, w - 1 - x, rgb);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            return ImageIO.write(dst, png ? "png" : "jpg", out) ? out.toByteArray() : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** A stored media's bytes (no token needed), or the placeholder image. */
    synchronized FileData file(String name) {
        if (name.equals("placeholder.png")) {
            return new FileData("image/png", placeholder());
        }
        Media m = s.media.get(name.replaceFirst("\\.[^.]*$", ""));
        return m == null ? null : new FileData(m.mime, m.data);
    }

    private byte[] placeholder() {
        if (placeholder == null) {
            BufferedImage image = new BufferedImage(320, 320, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 320; y++) {
                for (int x = 0; x < 320; x++) {
                    image.setRGB(x, y, 0x9e9e9e);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            placeholder = out.toByteArray();
        }
        return placeholder;
    }

    // ----- moments ------------------------------------------------------------------------

    private JsonElement timeline(Req r, User u) throws ApiException {
        JsonObject body = r.body();
        List<String> kidIds = list(body, "kid_id");
        if (kidIds == null || kidIds.isEmpty()) {
            throw validation("kid_id", "Choose at least one kid");
        }
        JsonObject filters = body.has("filters") && body.get("filters").isJsonObject()
                ? body.getAsJsonObject("filters") : null;
        List<String> types = list(filters, "type");
        List<String> tagIds = list(filters, "tag_id");
        List<Moment> found = new ArrayList<>();
        for (Moment m : s.moments.values()) {
            if (!s.canSee(u, m) || Collections.disjoint(m.kidIds, kidIds)) {
                continue;
            }
            if (types != null && !types.isEmpty() && !types.contains(s.kind(m))) {
                continue;
            }
            if (tagIds != null && !tagIds.isEmpty() && Collections.disjoint(m.tagIds, tagIds)) {
                continue;
            }
            found.add(m);
        }
        // newest day first, then the latest added first
        Collections.sort(found, (a, b) -> {
            int byDay = b.momentAt.compareTo(a.momentAt);
            return byDay != 0 ? byDay : Long.compare(Long.parseLong(b.id), Long.parseLong(a.id));
        });
        int limit = toInt(str(body, "limit"), 0);
        int page = Math.max(1, toInt(str(body, "page"), 1));
        int from = limit > 0 ? Math.min(found.size(), (page - 1) * limit) : 0;
        int to = limit > 0 ? Math.min(found.size(), from + limit) : found.size();
        JsonArray list = new JsonArray();
        for (Moment m : found.subList(from, to)) {
            list.add(s.momentJson(r.base, m, u, null));
        }
        return obj("Moments", list, "count", found.size());
    }

    private List<String> ownKidIds(User u, String field, List<String> ids) throws ApiException {
        for (String id : ids) {
            if (!s.isOwnKid(u, s.kids.get(id))) {
                throw validation(field, "Unknown kid " + id);
            }
        }
        return new ArrayList<>(ids);
    }

    private JsonElement addMoment(Req r, User u) throws ApiException {
        JsonObject body = r.body();
        List<String> mediaIds = list(body, "media_id");
        if (mediaIds == null || mediaIds.isEmpty()) {
            throw validation("media_id", "Add at least one photo or video");
        }
        for (String id : mediaIds) {
            existingMedia("media_id", id);
        }
        List<String> kidIds = list(body, "kid_id");
        if (kidIds == null || kidIds.isEmpty()) {
            List<Kid> own = s.ownKids(u);
            if (own.isEmpty()) {
                throw validation("kid_id", "Add a kid first");
            }
            kidIds = Collections.singletonList(own.get(0).id);
        }
        String momentAt = str(body, "moment_at");
        if (momentAt != null && !Store.isDay(momentAt)) {
            throw validation("moment_at", "Use the format yyyy-MM-dd");
        }
        List<String> tagIds = list(body, "tag_id");
        Moment m = new Moment();
        m.kidIds = ownKidIds(u, "kid_id", kidIds);
        m.tagIds = tagIds == null ? m.tagIds : ownTagIds(u, tagIds);
        m.id = s.newId();
        m.familyId = u.familyId;
        m.userId = u.id;
        m.title = blank(str(body, "title")) ? null : str(body, "title");
        m.momentAt = momentAt != null ? momentAt : Store.today();
        m.mediaIds.addAll(mediaIds);
        s.moments.put(m.id, m);
        return new JsonPrimitive(m.id);
    }

    private List<String> ownTagIds(User u, List<String> ids) throws ApiException {
        for (String id : ids) {
            Tag t = s.tags.get(id);
            if (t == null || !t.familyId.equals(u.familyId)) {
                throw validation("tag_id", "Unknown tag " + id);
            }
        }
        return new ArrayList<>(new LinkedHashSet<>(ids));
    }

    private JsonElement editMoment(Req r, User u) throws ApiException {
        JsonObject body = r.body();
        Moment m = ownMoment(u, str(body, "moment_id"));
        String momentAt = str(body, "moment_at");
        if (momentAt != null && !Store.isDay(momentAt)) {
            throw validation("moment_at", "Use the format yyyy-MM-dd");
        }
        List<String> kidIds = list(body, "kid_id");
        if (kidIds != null && kidIds.isEmpty()) {
            throw validation("kid_id", "Choose at least one kid");
        }
        List<String> newKids = kidIds == null ? null : ownKidIds(u, "kid_id", kidIds);
        List<String> newTags = list(body, "tag_id") == null ? null : ownTagIds(u, list(body, "tag_id"));
        List<String> groupIds = list(body, "group_id");
        if (groupIds != null) {
            for (String id : groupIds) {
                Group g = s.groups.get(id);
                if (g == null || !g.familyId.equals(u.familyId)) {
                    throw validation("group_id", "Unknown group " + id);
                }
            }
            m.groupIds = new ArrayList<>(new LinkedHashSet<>(groupIds));
        }
        if (body.has("title")) {
            m.title = blank(str(body, "title")) ? null : str(body, "title");
        }
        if (momentAt != null) {
            m.momentAt = momentAt;
        }
        if (newKids != null) {
            m.kidIds = newKids;
        }
        if (newTags != null) {
            m.tagIds = newTags;
        }
        return new JsonPrimitive(m.id);
    }

    private JsonElement editMedia(Req r, User u) throws ApiException {
        Moment m = ownMoment(u, require(r, "moment_id"));
        String mediaId = existingMedia("media_id", require(r, "media_id"));
        int at = m.mediaIds.indexOf(require(r, "old_media_id"));
        if (at < 0) {
            throw validation("old_media_id", "That media is not in this moment");
        }
        m.mediaIds.set(at, mediaId);
        return new JsonPrimitive(m.id);
    }

    private JsonElement addMediaToMoment(Req r, User u) throws ApiException {
        Moment m = ownMoment(u, require(r, "moment_id"));
        String mediaId = existingMedia("media_id", require(r, "media_id"));
        if (!m.mediaIds.contains(mediaId)) {
            m.mediaIds.add(mediaId);
        }
        return new JsonPrimitive(m.id);
    }

    private JsonElement deleteMoment(Req r, User u) throws ApiException {
        Moment m = ownMoment(u, require(r, "moment_id"));
        if (r.has("media_id")) {
            if (!m.mediaIds.remove(r.param("media_id"))) {
                throw noData("Media");
            }
            if (!m.mediaIds.isEmpty()) {
                return new JsonPrimitive(m.id);
            }
        }
        s.moments.remove(m.id);
        s.comments.values().removeIf(c -> c.momentId.equals(m.id));
        return new JsonPrimitive(m.id);
    }

    // ----- comments -----------------------------------------------------------------------

    private JsonElement getComments(Req r, User u) throws ApiException {
        Moment m = visibleMoment(u, require(r, "moment_id"));
        JsonArray list = new JsonArray();
        for (Comment c : s.comments.values()) {
            if (c.momentId.equals(m.id)) {
                list.add(obj("Comment", obj("created_at", c.createdAt, "text", c.text),
                        "User", s.userJson(r.base, s.users.get(c.userId), false)));
            }
        }
        return list;
    }

    private JsonElement addComment(Req r, User u) throws ApiException {
        Moment m = visibleMoment(u, require(r, "moment_id"));
        Comment c = new Comment();
        c.text = require(r, "text");
        c.id = s.newId();
        c.momentId = m.id;
        c.userId = u.id;
        c.createdAt = Store.now();
        // the owner family hears of it as a comment on their moment, earlier commenters as
        // a comment on a moment they talked about
        Set<String> told = new LinkedHashSet<>();
        for (User member : s.users.values()) {
            if (member.familyId.equals(m.familyId) && told.add(member.id)) {
                s.addMessage(member.id, u, "comment_my", u.firstname + " commented: " + c.text,
                        m.id, null, null);
            }
        }
        for (Comment earlier : s.comments.values()) {
            if (earlier.momentId.equals(m.id) && told.add(earlier.userId)) {
                s.addMessage(earlier.userId, u, "comment_other", u.firstname + " also commented: " + c.text,
                        m.id, null, null);
            }
        }
        s.comments.put(c.id, c);
        return new JsonPrimitive(c.id);
    }

    // ----- tags and groups ----------------------------------------------------------------

    private JsonElement addTag(Req r, User u) throws ApiException {
        Tag t = new Tag();
        t.name = require(r, "tag_name");
        t.id = s.newId();
        t.familyId = u.familyId;
        s.tags.put(t.id, t);
        return new JsonPrimitive(t.id);
    }

    private Tag ownTag(Req r, User u) throws ApiException {
        Tag t = s.tags.get(require(r, "tag_id"));
        if (t == null || !t.familyId.equals(u.familyId)) {
            throw noData("Tag");
        }
        return t;
    }

    private JsonElement editTag(Req r, User u) throws ApiException {
        Tag t = ownTag(r, u);
        t.name = require(r, "tag_name");
        return new JsonPrimitive(t.id);
    }

    private JsonElement deleteTag(Req r, User u) throws ApiException {
        Tag t = ownTag(r, u);
        s.tags.remove(t.id);
        for (Moment m : s.moments.values()) {
            m.tagIds.remove(t.id);
        }
        return new JsonPrimitive(t.id);
    }

    private JsonElement getGroups(Req r, User u) {
        JsonArray list = new JsonArray();
        for (Group g : s.groups.values()) {
            if (!g.familyId.equals(u.familyId)) {
                continue;
            }
            JsonArray members = new JsonArray();
            for (Invitation i : s.invitations.values()) {
                if ("confirmed".equals(i.status) && g.id.equals(i.groupId)) {
                    members.add(s.userJson(r.base, s.users.get(i.recipientId), false));
                }
            }
            list.add(obj("Groupname", s.groupJson(g), "User", members));
        }
        return list;
    }

    private JsonElement addGroup(Req r, User u) throws ApiException {
        Group g = new Group();
        g.name = require(r, "group_name");
        g.id = s.newId();
        g.familyId = u.familyId;
        s.groups.put(g.id, g);
        return new JsonPrimitive(g.id);
    }

    private Group ownGroup(String id, User u) throws ApiException {
        Group g = id == null ? null : s.groups.get(id);
        if (g == null || !g.familyId.equals(u.familyId)) {
            throw noData("Group");
        }
        return g;
    }

    private JsonElement editGroup(Req r, User u) throws ApiException {
        Group g = ownGroup(require(r, "group_id"), u);
        g.name = require(r, "group_name");
        return new JsonPrimitive(g.id);
    }

    private JsonElement deleteGroup(Req r, User u) throws ApiException {
        Group g = ownGroup(require(r, "group_id"), u);
        s.groups.remove(g.id);
        for (Moment m : s.moments.values()) {
            m.groupIds.remove(g.id);
        }
        return new JsonPrimitive(g.id);
    }

    // ----- invitations --------------------------------------------------------------------

    private JsonElement invite(Req r, User u) throws ApiException {
        String email = require(r, "email");
        String groupId = blank(r.param("group_id")) ? null : ownGroup(r.param("group_id"), u).id;
        User invited = s.userByEmail(email);
        if (email.equalsIgnoreCase(u.email) || (invited != null && invited.familyId.equals(u.familyId))) {
            throw validation("email", "This person is already in your family");
        }
        Invitation i = new Invitation();
        i.id = s.newId();
        i.senderId = u.id;
        i.senderFamilyId = u.familyId;
        i.email = email;
        i.name = blank(r.param("name")) ? email : r.param("name").trim();
        i.groupId = groupId;
        i.created = Store.now();
        i.sent = i.created;
        s.invitations.put(i.id, i);
        if (invited != null) {
            s.addMessage(invited.id, u, "invitations", invitationText(i), null, null, i.id);
        }
        return new JsonPrimitive(i.id);
    }

    private boolean addressedTo(Invitation i, User u) {
        return u.id.equals(i.recipientId) || (i.recipientId == null && i.email.equalsIgnoreCase(u.email));
    }

    private JsonElement getInvitations(Req r, User u) {
        boolean sentOnes = "sent".equals(r.param("filter"));
        JsonArray list = new JsonArray();
        for (Invitation i : s.invitations.values()) {
            boolean mine = sentOnes ? i.senderId.equals(u.id)
                    : addressedTo(i, u) && ("pending".equals(i.status) || "confirmed".equals(i.status));
            if (mine) {
                list.add(s.invitationJson(r.base, i, u));
            }
        }
        return list;
    }

    /** An invitation sent to the caller that is still open or accepted. */
    private Invitation received(Req r, User u) throws ApiException {
        Invitation i = s.invitations.get(require(r, "invitation_id"));
        if (i == null || !addressedTo(i, u) || !("pending".equals(i.status) || "confirmed".equals(i.status))) {
            throw noData("Invitation");
        }
        return i;
    }

    private Invitation sent(Req r, User u) throws ApiException {
        Invitation i = s.invitations.get(require(r, "invitation_id"));
        if (i == null || !i.senderId.equals(u.id)) {
            throw noData("Invitation");
        }
        return i;
    }

    private JsonElement acceptInvitation(Req r, User u) throws ApiException {
        Invitation i = received(r, u);
        if (!"confirmed".equals(i.status)) {
            i.status = "confirmed";
            i.recipientId = u.id;
            s.addMessage(i.senderId, u, "friend_join", u.firstname + " accepted your invitation",
                    null, null, i.id);
        }
        return OK;
    }

    private JsonElement resendInvitation(Req r, User u) throws ApiException {
        Invitation i = sent(r, u);
        i.sent = Store.now();
        User invited = s.userByEmail(i.email);
        if (invited != null && "pending".equals(i.status)) {
            s.addMessage(invited.id, u, "invitations", invitationText(i), null, null, i.id);
        }
        return OK;
    }

    // ----- messages -----------------------------------------------------------------------

    /** The caller's messages, newest first, leaving out those whose moment is gone. */
    private List<Message> messagesOf(User u) {
        List<Message> out = new ArrayList<>();
        for (Message m : s.messages.values()) {
            if (m.recipientId.equals(u.id) && (m.momentId == null || s.canSee(u, s.moments.get(m.momentId)))) {
                out.add(0, m);
            }
        }
        return out;
    }

    private int unread(User u) {
        int n = 0;
        for (Message m : messagesOf(u)) {
            if (!m.read) {
                n++;
            }
        }
        return n;
    }

    private JsonElement getMessages(Req r, User u) {
        if (r.has("as_read")) {
            boolean read = !"0".equals(r.param("as_read"));
            for (Message m : messagesOf(u)) {
                m.read = read;
            }
            return new JsonPrimitive(String.valueOf(unread(u)));
        }
        JsonArray list = new JsonArray();
        for (Message m : messagesOf(u)) {
            Moment moment = m.momentId == null ? null : s.moments.get(m.momentId);
            JsonObject momentJson = moment == null ? null : s.momentJson(r.base, moment, u, null);
            String kidId = momentJson == null ? null : str(momentJson, "kid_id");
            list.add(obj("Message", obj("id", m.id, "text", m.text, "moment_id", m.momentId,
                            "media_id", m.mediaId, "type", m.type, "invitation_id", m.invitationId,
                            "created_at", m.createdAt, "kid_id", kidId),
                    "Moment", momentJson, "User", s.userJson(r.base, s.users.get(m.actorId), false)));
        }
        return list;
    }

    private JsonElement setSettings(Req r, User u) {
        JsonObject body = r.body();
        for (int i = 0; i < Store.SETTINGS.length; i++) {
            u.settings[i] = toInt(str(body, Store.SETTINGS[i]), u.settings[i]);
        }
        return OK;
    }

    // ----- photo books --------------------------------------------------------------------

    private JsonElement products(Req r, User u) {
        if (productsJson == null) {
            try (InputStream in = Backend.class.getResourceAsStream("/apistub/products.json")) {
                productsJson = in == null ? "[]" : new String(ApiServer.readAll(in), ApiServer.UTF8);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement product : new JsonParser().parse(productsJson).getAsJsonArray()) {
            JsonObject p = product.getAsJsonObject();
            p.remove("_comment");
            if (p.has("sections")) {
                for (JsonElement section : p.getAsJsonArray("sections")) {
                    JsonObject o = section.getAsJsonObject();
                    String img = str(o, "img");
                    if (img != null && !img.startsWith("http")) {
                        o.addProperty("img", r.base + img);
                    }
                }
            }
            list.add(obj("Product", p));
        }
        return list;
    }

    private Photobook photobook(Req r, User u) throws ApiException {
        Photobook p = s.photobooks.get(r.param("photobook_id"));
        if (p == null || !p.userId.equals(u.id)) {
            throw noData("Photobook");
        }
        return p;
    }

    private JsonElement createPhotobook(Req r, User u) throws ApiException {
        int pages = toInt(require(r, "pages"), 0);
        if (pages < 1) {
            throw validation("pages", "Choose the number of pages");
        }
        String kidId = require(r, "options[kid_id]");
        if (!s.canSeeKid(u, s.kids.get(kidId))) {
            throw validation("kid_id", "Unknown kid " + kidId);
        }
        Photobook p = new Photobook();
        p.id = s.newId();
        p.userId = u.id;
        p.kidId = kidId;
        p.pageNumber = pages;
        for (int n = 1; n <= pages; n++) {
            Page page = new Page();
            page.page = n;
            p.pages.add(page);
        }
        p.createdAt = Store.now();
        s.photobooks.put(p.id, p);
        return s.photobookJson(r.base, p);
    }

    private JsonElement updatePhotobook(Req r, User u) throws ApiException {
        JsonObject body = r.body();
        Photobook p = photobook(r, u);
        if (body.has("cover_photo")) {
            String cover = str(body, "cover_photo");
            p.coverMediaId = blank(cover) ? null : existingMedia("cover_photo", cover);
        }
        if (body.has("title")) {
            p.coverTitle = str(body, "title");
        }
        if (body.has("subtitle")) {
            p.coverSubtitle = str(body, "subtitle");
        }
        if (body.has("pages") && body.get("pages").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("pages")) {
                JsonObject o = e.getAsJsonObject();
                int n = toInt(str(o, "page"), 0);
                if (n < 1 || n > p.pageNumber) {
                    throw validation("pages", "No page " + n + " in this photo book");
                }
                Page page = new Page();
                page.page = n;
                page.mediaId = blank(str(o, "media_id")) ? null : existingMedia("pages", str(o, "media_id"));
                page.title = str(o, "title");
                page.subtitle = str(o, "subtitle");
                p.pages.set(n - 1, page);
            }
        }
        if (body.has("options") && body.get("options").isJsonObject()) {
            JsonObject options = body.getAsJsonObject("options");
            String kidId = str(options, "kid_id");
            if (kidId != null) {
                if (!s.canSeeKid(u, s.kids.get(kidId))) {
                    throw validation("kid_id", "Unknown kid " + kidId);
                }
                p.kidId = kidId;
            }
            int dateType = toInt(str(options, "date_type"), p.dateType);
            p.dateType = dateType >= 1 && dateType <= 3 ? dateType : 1;
        }
        return s.photobookJson(r.base, p);
    }

    private JsonElement photobookMoments(Req r, User u) throws ApiException {
        String kidId = require(r, "kid_id");
        if (!s.canSeeKid(u, s.kids.get(kidId))) {
            throw noData("Kid");
        }
        List<Moment> found = new ArrayList<>();
        for (Moment m : s.moments.values()) {
            if (m.kidIds.contains(kidId) && s.canSee(u, m)) {
                found.add(0, m);
            }
        }
        JsonArray list = new JsonArray();
        for (Moment m : found) {
            List<String> photos = new ArrayList<>();
            for (String id : m.mediaIds) {
                Media md = s.media.get(id);
                if (md != null && !md.video) {
                    photos.add(id);
                }
            }
            if (!photos.isEmpty()) {
                list.add(s.momentJson(r.base, m, u, photos));
            }
        }
        return obj("Moments", list, "count", list.size());
    }

    private JsonElement addPhotoToAlbums(Req r, User u) throws ApiException {
        JsonObject body = r.body();
        String mediaId = existingMedia("media_id", str(body, "media_id"));
        List<String> ids = list(body, "photobook");
        if (ids == null || ids.isEmpty()) {
            throw validation("photobook", "Choose at least one photo book");
        }
        Map<Photobook, Page> free = new LinkedHashMap<>();
        for (String id : ids) {
            Photobook p = s.photobooks.get(id);
            if (p == null || !p.userId.equals(u.id)) {
                throw noData("Photobook");
            }
            for (Page page : p.pages) {
                if (page.mediaId == null) {
                    free.put(p, page);
                    break;
                }
            }
            if (!free.containsKey(p)) {
                throw new ApiException("photobook_full", "The photo book has no free page");
            }
        }
        for (Page page : free.values()) {
            page.mediaId = mediaId;
        }
        return obj("status", "success");
    }
}

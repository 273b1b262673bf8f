/*
 * Part of the Facebook SDK 3 / simple-fb stand-ins (no registry serves them here): the user's
 * albums and photos come from the local folder named by the system property facebook.albums,
 * one sub-folder an album, its image files (sorted by name) the photos. No property or no such
 * folder: no albums.
 *
 * Ids: an album's id is its folder name, a photo's id is "<album id>:<file name>"; an album's
 * cover is its first photo. Graph paths answered (GET):
 *   "<album id>/photos"  {"data": [photo, ...], "paging": {"cursors": {"before", "after"}, "next"}}
 *                        params "limit" and "after" page through the photos ("next" only when
 *                        more remain)
 *   "<id>/picture"       {"data": {"url", "is_silhouette"}} of the photo, or of an album's cover
 *   "<id>"               the album {"id", "name", "cover_photo", "count", "updated_time"} or the
 *                        photo {"id", "name", "source", "picture", "images": [{"source", "width",
 *                        "height"}], "created_time", "updated_time"}
 * Image addresses are file:// URIs; times are ISO 8601 like "2015-03-01T10:00:00+0000".
 */
package com.facebook;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class LocalGraph {

    public static final String ALBUMS_PROPERTY = "facebook.albums";

    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};

    private LocalGraph() {
    }

    /** The album folders, sorted by name; empty without the property or the folder. */
    public static List<File> albumFolders() {
        String path = System.getProperty(ALBUMS_PROPERTY);
        if (path == null || path.isEmpty()) {
            return Collections.emptyList();
        }
        return list(new File(path), new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory();
            }
        });
    }

    public static String albumId(File albumFolder) {
        return albumFolder.getName();
    }

    /** The id of the album's first photo, or null for an album without photos. */
    public static String coverPhotoId(File albumFolder) {
        List<File> photos = photos(albumFolder);
        return photos.isEmpty() ? null : photoId(photos.get(0));
    }

    static JSONObject answer(String graphPath, Bundle params) throws JSONException {
        String path = graphPath.startsWith("/") ? graphPath.substring(1) : graphPath;
        int query = path.indexOf('?');
        if (query >= 0) {
            // A "next" paging path carries its parameters after '?'.
            params = new Bundle(params);
            for (String pair : path.substring(query + 1).split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    params.putString(pair.substring(0, equals), Uri.decode(pair.substring(equals + 1)));
                }
            }
            path = path.substring(0, query);
        }
        if (path.endsWith("/photos")) {
            File album = findAlbum(path.substring(0, path.length() - "/photos".length()));
            return album != null ? photosPage(album, params) : null;
        }
        if (path.endsWith("/picture")) {
            String id = path.substring(0, path.length() - "/picture".length());
            File photo = findPhoto(id);
            if (photo == null) {
                File album = findAlbum(id);
                List<File> photos = album != null ? photos(album) : Collections.<File>emptyList();
                photo = photos.isEmpty() ? null : photos.get(0);
            }
            if (photo == null) {
                return null;
            }
            JSONObject data = new JSONObject().put("url", uri(photo)).put("is_silhouette", false);
            return new JSONObject().put("data", data);
        }
        File photo = findPhoto(path);
        if (photo != null) {
            return photoJson(photo);
        }
        File album = findAlbum(path);
        return album != null ? albumJson(album) : null;
    }

    private static JSONObject photosPage(File album, Bundle params) throws JSONException {
        List<File> photos = photos(album);
        int start = Math.min(intParam(params, "after", 0), photos.size());
        int limit = intParam(params, "limit", photos.size());
        int end = Math.min(start + Math.max(limit, 0), photos.size());
        JSONArray data = new JSONArray();
        for (File photo : photos.subList(start, end)) {
            data.put(photoJson(photo));
        }
        JSONObject paging = new JSONObject().put("cursors", new JSONObject()
                .put("before", String.valueOf(start)).put("after", String.valueOf(end)));
        if (end < photos.size()) {
            paging.put("next", albumId(album) + "/photos?after=" + end + "&limit=" + limit);
        }
        return new JSONObject().put("data", data).put("paging", paging);
    }

    private static JSONObject albumJson(File album) throws JSONException {
        return new JSONObject()
                .put("id", albumId(album))
                .put("name", album.getName())
                .put("cover_photo", coverPhotoId(album))
                .put("count", photos(album).size())
                .put("updated_time", time(album.lastModified()));
    }

    private static JSONObject photoJson(File photo) throws JSONException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), bounds);
        JSONObject image = new JSONObject()
                .put("source", uri(photo))
                .put("width", bounds.outWidth)
                .put("height", bounds.outHeight);
        return new JSONObject()
                .put("id", photoId(photo))
                .put("name", photo.getName())
                .put("source", uri(photo))
                .put("picture", uri(photo))
                .put("images", new JSONArray().put(image))
                .put("created_time", time(photo.lastModified()))
                .put("updated_time", time(photo.lastModified()));
    }

    private static String photoId(File photo) {
        return albumId(photo.getParentFile()) + ":" + photo.getName();
    }

    private static File findAlbum(String id) {
        for (File album : albumFolders()) {
            if (albumId(album).equals(id)) {
                return album;
            }
        }
        return null;
    }

    private static File findPhoto(String id) {
        int colon = id.indexOf(':');
        File album = colon > 0 ? findAlbum(id.substring(0, colon)) : null;
        if (album != null) {
            for (File photo : photos(album)) {
                if (photoId(photo).equals(id)) {
                    return photo;
                }
            }
        }
        return null;
    }

    private static List<File> photos(File album) {
        return list(album, new FileFilter() {
            @Override
            public boolean accept(File file) {
                String name = file.getName().toLowerCase(Locale.US);
                for (String extension : IMAGE_EXTENSIONS) {
                    if (name.endsWith(extension)) {
                        return file.isFile();
                    }
                }
                return false;
            }
        });
    }

    private static List<File> list(File folder, FileFilter filter) {
        File[] files = folder.listFiles(filter);
        if (files == null) {
            return Collections.emptyList();
        }
        Arrays.sort(files);
        return new ArrayList<>(Arrays.asList(files));
    }

    private static int intParam(Bundle params, String key, int fallback) {
        Object value = params.get(key);
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String uri(File file) {
        try {
            return Uri.fromFile(file.getCanonicalFile()).toString();
        } catch (IOException e) {
            return Uri.fromFile(file.getAbsoluteFile()).toString();
        }
    }

    private static String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}

package pl.bravelio.addmoments;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import de.greenrobot.event.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.api.MomentsApi;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.TimelineRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * Device pieces the add-moments jobs need under Robolectric: mounted storage, a wifi broadcast
 * (uploads wait for one), a MediaStore with the rows a test inserts, and steps that open the
 * screen an activity started and hand its result back, as the system would.
 */
final class AddMomentsTestSupport {

    private AddMomentsTestSupport() {
    }

    /** Sticky events stay on the process-wide bus: none is left for the next test's app. */
    static void clearEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    static void setUpDevice() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ApiTestSupport.app().sendStickyBroadcast(new Intent("android.net.wifi.STATE_CHANGE"));
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** A small JPEG at path, dated lastModified. */
    static File writeJpeg(File file, long lastModified) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2196F3);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(lastModified);
        return file;
    }

    /** Adds an image row to the MediaStore, as the media scanner would for that file. */
    static void insertImage(File file, String bucket) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.BUCKET_ID, bucket.hashCode());
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
        values.put(MediaStore.Images.Media.DATE_TAKEN, file.lastModified());
        ApiTestSupport.app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private static final Map<Activity, Intent> REQUESTS = new HashMap<>();

    /** The activity that `from` started last, built and resumed; the system resolves the action. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        String started = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (started == null) {
            ResolveInfo info = from.getPackageManager().resolveActivity(intent, 0);
            started = info != null ? info.activityInfo.name : null;
        }
        if (!expected.getName().equals(started)) {
            throw new AssertionError("no " + expected.getSimpleName() + " for " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, new Intent(intent)).setup();
        REQUESTS.put(controller.get(), intent);
        return controller;
    }

    /** Gives `from` the result that `done` finished with, for the request it started `done` with. */
    static void giveBack(Activity from, Activity done) {
        ShadowActivity shadow = shadowOf(done);
        if (!done.isFinishing()) {
            throw new AssertionError(done.getClass().getSimpleName() + " did not finish");
        }
        shadowOf(from).receiveResult(REQUESTS.remove(done), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** Answers the request `from` made with an intent the test builds (camera, picker). */
    static void answer(Activity from, int resultCode, Intent data) {
        Intent request = shadowOf(from).getNextStartedActivity();
        shadowOf(from).receiveResult(request, resultCode, data);
    }

    static View find(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The kid's moments as the API stand-in has them. */
    static List<Moment> serverMoments(String kidId) {
        return ApiTestSupport.get(MomentsApi.class)
                .getTimeline(new TimelineRequest(kidId, null, null, 25, 1))
                .toBlocking().single().getData().getMoments();
    }

    static List<String> guids(List<Moment> moments) {
        List<String> guids = new ArrayList<>();
        for (Moment moment : moments) {
            guids.add(moment.getMoment().getGuid());
        }
        return guids;
    }

    /**
     * MediaStore stand-in: one SQLite table for images and one for videos. The selection is put in
     * brackets after WHERE, as the platform's provider does.
     */
    public static class MediaStoreProvider extends ContentProvider {
        private SQLiteDatabase mDb;

        @Override
        public boolean onCreate() {
            mDb = SQLiteDatabase.create(null);
            for (String table : new String[]{"images", "video"}) {
                mDb.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, bucket_id INTEGER,"
                        + " bucket_display_name TEXT, _data TEXT, datetaken INTEGER)");
            }
            return true;
        }

        private static String table(Uri uri) {
            return uri.getPathSegments().contains("video") ? "video" : "images";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables(table(uri));
            Cursor cursor = builder.query(mDb, projection, selection, args, null, null, order);
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            Uri row = ContentUris.withAppendedId(uri, mDb.insert(table(uri), null, values));
            getContext().getContentResolver().notifyChange(uri, null);
            return row;
        }

        /** A scan (asked for by the platform when a file Uri leaves the app) keeps the file Uri. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int rows = mDb.delete(table(uri), selection, args);
            getContext().getContentResolver().notifyChange(uri, null);
            return rows;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

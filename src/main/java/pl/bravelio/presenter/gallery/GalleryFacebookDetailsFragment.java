/*
 * Lists the photos of one Facebook album, fetched page by page from the Graph API, in a two-column
 * selectable grid. The Next menu item downloads the chosen photos and returns them to
 * GalleryActivity. Photos are loaded once per fragment instance, starting from onResume, and every
 * page is appended to mPhotos so selected URLs can later be mapped back to photo items. The
 * selection survives recreation through the saved URL list, while the photos themselves are
 * fetched again. Downloading runs on an IO thread and dates each file by the photo's time, and the
 * results come back on the main thread.
 */
package pl.bravelio.presenter.gallery;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import pl.bravelio.AppConst;
import pl.bravelio.R;
import pl.bravelio.api.model.FacebookPhotoItem;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.helper.FileHelper;
import pl.bravelio.presenter.base.BaseFacebookLoginFragment;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Photos of one Facebook album in a grid. The chosen photos are saved to the app's folder, dated by
 * their Facebook time, and handed back to the gallery as local files.
 */
public class GalleryFacebookDetailsFragment extends BaseFacebookLoginFragment {

    private static final String ARG_ALBUM_ID = "facebook_album_id";
    private static final String ARG_ALBUM_TITLE = "facebook_album_title";
    /**
     * Album time in milliseconds, used when a photo's own time is missing or unparseable.
     */
    private static final String ARG_ALBUM_TIME = "arg_facebook_album_time";
    private static final String STATE_SELECTED_URLS = "state_selected_urls";
    /**
     * Pattern for created_time. Z accepts numeric offsets such as +0000, and parseTime uses
     * Locale.US so parsing does not depend on the device locale.
     */
    private static final String FACEBOOK_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    @Inject GalleryFacebookDetailsAdapter mAdapter;
    @Inject FileHelper mFileHelper;
    @Inject Gson mGson;

    /**
     * Holds every photo from every loaded page. finishedGallery searches it to turn selected URLs
     * into items.
     */
    private final List<FacebookPhotoItem> mPhotos = Lists.newArrayList();
    private String mAlbumId;
    private long mAlbumTime;
    /**
     * Stops a new load on each resume. A recreated fragment starts with false and loads again.
     */
    private boolean mIsLoaded;

    public static GalleryFacebookDetailsFragment newInstance(String albumId, String albumTitle, long time) {
        GalleryFacebookDetailsFragment fragment = new GalleryFacebookDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_ALBUM_ID, albumId);
        arguments.putString(ARG_ALBUM_TITLE, albumTitle);
        arguments.putLong(ARG_ALBUM_TIME, time);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new GalleryFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recycler_view_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAlbumId = getArguments().getString(ARG_ALBUM_ID);
        mAlbumTime = getArguments().getLong(ARG_ALBUM_TIME);

        RecyclerView list = (RecyclerView) view.findViewById(android.R.id.list);
        list.setLayoutManager(new GridLayoutManager(mContext, 2));
        list.setAdapter(mAdapter);
        // Only the selection is restored; the photos are reloaded from the network.
        if (savedInstanceState != null) {
            mAdapter.setSelectedUrlList(savedInstanceState.getStringArrayList(STATE_SELECTED_URLS));
        }

        GalleryActivity.from(getActivity()).setActionBarTitle(getArguments().getString(ARG_ALBUM_TITLE));
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsLoaded) {
            mIsLoaded = true;
            setProgressBarVisibility(true);
            loadPhotos(null);
        }
    }

    /**
     * Asks for the album's photos page by page; each page is added to the grid.
     */
    private void loadPhotos(String after) {
        final Bundle params = new Bundle();
        if (after != null) {
            params.putString("after", after);
        }
        // The Graph path is the album id plus /photos. With an after cursor, the request continues
        // past the previous page.
        new Request(mSimpleFacebook.getSession(), mAlbumId + "/photos", params, HttpMethod.GET, new Request.Callback() {
            @Override
            public void onCompleted(Response response) {
                // The callback can arrive after the fragment has been removed, and in that case
                // views and the adapter are left alone.
                if (!isAdded()) {
                    return;
                }
                // Hidden on every response, so the first page removes the progress bar and later
                // pages load without it.
                setProgressBarVisibility(false);
                // A missing response or body ends paging silently and keeps what was already
                // loaded.
                if (response == null || response.getGraphObject() == null) {
                    return;
                }
                final Map<String, Object> answer = response.getGraphObject().asMap();
                // The map values are turned back into JSON text and parsed with Gson into the
                // holder classes below. A missing data entry gives an empty page.
                final PhotoData[] data = answer.get("data") != null
                        ? mGson.fromJson(answer.get("data").toString(), PhotoData[].class) : new PhotoData[0];
                final Paging paging = answer.get("paging") != null
                        ? mGson.fromJson(answer.get("paging").toString(), Paging.class) : null;
                final List<FacebookPhotoItem> items = Lists.newArrayList();
                for (PhotoData photo : data) {
                    items.add(new FacebookPhotoItem(photo.id, photo.source, parseTime(photo.createdTime)));
                }
                mPhotos.addAll(items);
                mAdapter.bindAdapter(items);
                // A further request follows only when the page names a next page and carries
                // cursors. For example, a page with next set and an after cursor X triggers
                // loadPhotos(X), while a page without next ends the chain.
                if (paging != null && paging.next != null && paging.cursors != null) {
                    loadPhotos(paging.cursors.after);
                }
            }
        }).executeAsync();
    }

    /**
     * Falls back to the album time when the string is null or does not fit the pattern. A new
     * format is built on each call.
     */
    private long parseTime(String time) {
        try {
            return time != null ? new SimpleDateFormat(FACEBOOK_TIME_FORMAT, Locale.US).parse(time).getTime() : mAlbumTime;
        } catch (ParseException e) {
            return mAlbumTime;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onViewCreated.
        outState.putStringArrayList(STATE_SELECTED_URLS, mAdapter.getSelectedUrlList());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.next_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            case R.id.menu_next:
                finishedGallery();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void finishedGallery() {
        final List<FacebookPhotoItem> selected = Lists.newArrayList();
        // Keeps the selection order, and each URL takes the first photo with that URL. A URL not
        // yet in mPhotos, for example one restored before its page has reloaded, is dropped.
        for (String url : mAdapter.getSelectedUrlList()) {
            for (FacebookPhotoItem photo : mPhotos) {
                if (photo.url.equals(url)) {
                    selected.add(photo);
                    break;
                }
            }
        }
        // Nothing matched, so the user is told and no download starts.
        if (selected.isEmpty()) {
            Toast.makeText(mContext, getString(R.string.gallery_empty_text), Toast.LENGTH_SHORT).show();
            return;
        }

        setProgressBarVisibility(true);
        // download blocks on the network and disk, so it runs on the IO scheduler, and its result
        // or error is delivered on the main thread.
        Observable.create(new Observable.OnSubscribe<List<MediaUri>>() {
            @Override
            public void call(Subscriber<? super List<MediaUri>> subscriber) {
                try {
                    subscriber.onNext(download(selected));
                    subscriber.onCompleted();
                } catch (IOException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<MediaUri>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The fragment may have been removed by the time the download ends.
                        if (isAdded()) {
                            showError(e);
                        }
                    }

                    @Override
                    public void onNext(List<MediaUri> mediaUris) {
                        if (isAdded()) {
                            setProgressBarVisibility(false);
                            GalleryActivity.from(getActivity()).finishActivityWithUriList(mediaUris, AppConst.MediaSource.FACEBOOK);
                        }
                    }
                });
    }

    private List<MediaUri> download(List<FacebookPhotoItem> photos) throws IOException {
        final ArrayList<MediaUri> mediaUris = Lists.newArrayList();
        for (FacebookPhotoItem photo : photos) {
            // Characters other than ASCII letters and digits become underscores; for example, id
            // 1.2 gives facebook_1_2.jpg.
            final String fileName = "facebook_" + photo.id.replaceAll("[^A-Za-z0-9]", "_") + ".jpg";
            final String path = mFileHelper.downloadFile(Uri.parse(photo.url), fileName);
            // When FileHelper returns no path, the remaining downloads are abandoned and the
            // IOException reaches onError.
            if (path == null) {
                throw new IOException("External storage is not available");
            }
            final File file = new File(path);
            // Uses the photo time when it is positive and the album time otherwise, so the file is
            // dated by Facebook rather than by the download.
            file.setLastModified(photo.time > 0 ? photo.time : mAlbumTime);
            mediaUris.add(new MediaUri(Uri.fromFile(file), null, MediaUri.MIMETYPE_IMAGE));
        }
        return mediaUris;
    }

    /**
     * Gson targets whose field names match the JSON keys, except createdTime, which is read from
     * created_time.
     */
    private static class PhotoData {
        String id;
        String source;
        @SerializedName("created_time") String createdTime;
    }

    /**
     * next only signals that more pages exist; the follow-up request itself uses cursors.after.
     */
    private static class Paging {
        String next;
        Cursors cursors;
    }

    private static class Cursors {
        String after;
    }
}

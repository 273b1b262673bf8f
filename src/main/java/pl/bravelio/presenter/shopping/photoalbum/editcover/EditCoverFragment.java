/*
 * Lets the user edit a photo-album cover's image, title and subtitle while preview views mirror
 * the typed text. The cover comes from the arguments, or from saved state after recreation. When a
 * picture chosen in the gallery comes back through onActivityResult, the cover object is replaced
 * rather than changed. Typed text is not written into the cover as it changes. When the up button
 * is pressed, a new cover is built from the current image and both edit texts and handed to
 * EditCoverActivity, which finishes with it. The host activity is assumed to be EditCoverActivity.
 */
package pl.bravelio.presenter.shopping.photoalbum.editcover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.Media;
import pl.bravelio.api.model.photoalbum.PhotoAlbumCover;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

public class EditCoverFragment extends BaseApiLoaderFragment {

    /**
     * Request code that onActivityResult matches to recognise the gallery's answer.
     */
    private static final int CHOOSE_MEDIA_FROM_GALLERY_REQUEST = 0;

    /**
     * Saved-state key; on restore its value is used before the arguments, so a picked image
     * survives recreation.
     */
    private static final String STATE_COVER = "STATE_COVER";

    /**
     * Supplies the image loader used by refreshCoverImage; get is called again for each load.
     */
    @Inject
    RequestManagerProvider mRequestManagerProvider;

    @InjectView(R.id.edit_cover_imageview)
    ImageView mCoverImage;

    @InjectView(R.id.edit_cover_title_preview)
    TextView mTitlePreviewTextView;

    @InjectView(R.id.edit_cover_subtitle_preview)
    TextView mSubtitlePreviewTextView;

    @InjectView(R.id.edit_cover_title_edittext)
    EditText mTitleEditText;

    @InjectView(R.id.edit_cover_subtitle_edittext)
    EditText mSubtitleEditText;

    /**
     * Read from arguments and passed on to the gallery screen.
     */
    private String mKidId;
    /**
     * The current cover; onActivityResult reassigns it with the value returned by withImage.
     */
    private PhotoAlbumCover mAlbumCover;

    @Inject
    public EditCoverFragment() {
    }

    /**
     * Both values go into arguments so they are available again after fragment recreation; the
     * keys reuse the activity's extra names.
     */
    public static EditCoverFragment newInstance(PhotoAlbumCover cover, String kidId) {
        EditCoverFragment fragment = new EditCoverFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(EditCoverActivity.EXTRA_COVER, cover);
        arguments.putString(EditCoverActivity.EXTRA_KID_ID, kidId);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Adds a module that supplies this fragment as its Fragment binding and brings in
     * GlideFragmentModule.
     */
    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new EditCoverFragmentModule(this));

        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.edit_cover_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Casting the host throws ClassCastException if this fragment is placed in another
        // activity.
        EditCoverActivity activity = EditCoverActivity.fromActivity(getActivity());
        activity.setUpButtonVisibility(true);
        setHasOptionsMenu(true);
        activity.setTitle(getString(R.string.edit_cover_title));

        Bundle arguments = getArguments();
        // A saved cover is used before the argument cover, so an image picked before recreation is
        // kept. For example, if image X was picked and the screen rotated, X is restored instead
        // of the original image.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_COVER)) {
            mAlbumCover = (PhotoAlbumCover) savedInstanceState.getSerializable(STATE_COVER);
        } else {
            mAlbumCover = (PhotoAlbumCover) arguments.getSerializable(EditCoverActivity.EXTRA_COVER);
        }
        // The kid id is always read from arguments because nothing here changes it.
        mKidId = arguments.getString(EditCoverActivity.EXTRA_KID_ID);

        // A null or empty title leaves the edit text and preview as the layout defines them.
        if (!TextUtils.isEmpty(mAlbumCover.getTitle())) {
            mTitleEditText.setText(mAlbumCover.getTitle());
            mTitlePreviewTextView.setText(mAlbumCover.getTitle());
        }

        if (!TextUtils.isEmpty(mAlbumCover.getSubtitle())) {
            mSubtitleEditText.setText(mAlbumCover.getSubtitle());
            mSubtitlePreviewTextView.setText(mAlbumCover.getSubtitle());
        }

        // The text fields are filled before the watchers below are added, so these setText calls
        // do not trigger them.
        refreshCoverImage();

        // The title preview follows each edit. An emptied field shows the hint string instead of a
        // blank: clearing "Summer" shows edit_cover_title_hint.
        mTitleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();

                if (TextUtils.isEmpty(text)) {
                    mTitlePreviewTextView.setText(getString(R.string.edit_cover_title_hint));
                } else {
                    mTitlePreviewTextView.setText(text);
                }
            }
        });

        // Same mirroring for the subtitle, using the subtitle hint when the field is empty.
        mSubtitleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();

                if (TextUtils.isEmpty(text)) {
                    mSubtitlePreviewTextView.setText(getString(R.string.edit_cover_subtitle_hint));
                } else {
                    mSubtitlePreviewTextView.setText(text);
                }
            }
        });
    }

    /**
     * Keeps the current cover, including a newly picked image, across recreation; it is skipped
     * when no cover has been read yet.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAlbumCover != null) {
            outState.putSerializable(STATE_COVER, mAlbumCover);
        }
    }

    /**
     * With no media id, the placeholder drawable is shown with CENTER_INSIDE. Otherwise the media
     * URL is loaded with center cropping, and the ImageView's scale type is set to match each
     * case.
     */
    private void refreshCoverImage() {
        if (mAlbumCover.getMediaId() == null) {
            mCoverImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mRequestManagerProvider.get()
                    .fromResource()
                    .load(R.drawable.placeholder_fotoalbum)
                    .into(mCoverImage);
        } else {
            mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mRequestManagerProvider.get()
                    .load(mAlbumCover.getMediaUrl())
                    .centerCrop()
                    .into(mCoverImage);
        }
    }

    /**
     * Opens the gallery by action string, in single-selection mode and scoped to this kid. The
     * answer returns to onActivityResult under CHOOSE_MEDIA_FROM_GALLERY_REQUEST.
     */
    @OnClick(R.id.edit_cover_imageview)
    public void onCoverImageClicked() {
        Intent intent = new Intent("pl.bravelio.ACTION_PHOTOALBUM_GALLERY").putExtra(EditCoverActivity.EXTRA_KID_ID, mKidId)
                .putExtra("EXTRA_MULTIPLE_SELECTION", false);

        startActivityForResult(intent, CHOOSE_MEDIA_FROM_GALLERY_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CHOOSE_MEDIA_FROM_GALLERY_REQUEST:
                // A cancelled pick leaves the current cover unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    Media media = (Media) data.getExtras().getSerializable("OUT_EXTRA_MEDIA");
                    // The media guid and timeline image URL are passed to withImage, and the
                    // returned cover replaces the current one before the image is reloaded.
                    mAlbumCover = mAlbumCover.withImage(media.getGuid(), media.getTimelineImageUrl());

                    refreshCoverImage();
                }
                break;
            // Request codes not started here go to the base class.
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        EditCoverActivity activity = EditCoverActivity.fromActivity(getActivity());

        boolean handled;

        switch (item.getItemId()) {
            // The up button builds the result from the current media id and URL plus the edit-text
            // contents, which can be empty strings. For example, with the image kept, title "Trip"
            // and the subtitle cleared, the cover has subtitle "".
            case android.R.id.home:
                activity.finishActivityWithCover(new PhotoAlbumCover(
                        mAlbumCover.getMediaId(),
                        mAlbumCover.getMediaUrl(),
                        mTitleEditText.getText().toString(),
                        mSubtitleEditText.getText().toString()));
                handled = true;
                break;
            // Other menu items go to the base class, which decides the handled flag.
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }
}

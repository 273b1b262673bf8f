/*
 * Wires a GalleryFacebookDetailsAdapter.ViewHolder to its item layout. Three views are looked up
 * by id and stored in the holder's fields, and the details layout gets a click listener that calls
 * the holder's onItemClick. All four lookups are required, so a layout missing any of these ids
 * fails at once.
 */
package pl.bravelio.presenter.gallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import pl.bravelio.R;
import pl.bravelio.view.ProportionalImageView;

/**
 * A view injector for the
 * {@link pl.bravelio.presenter.gallery.GalleryFacebookDetailsAdapter.ViewHolder} class.
 */
public class GalleryFacebookDetailsAdapter$ViewHolder$$ViewInjector {
    /**
     * Each findById result is checked before the cast, so a missing id gives an
     * IllegalStateException naming the field, not a NullPointerException later in bind.
     */
    public static void inject(ButterKnife.Finder finder, final GalleryFacebookDetailsAdapter.ViewHolder target, Object source) {
        View viewGalleryImage = finder.findById(source, R.id.gallery_image);
        if (viewGalleryImage == null) {
            throw new IllegalStateException("Required view with id '" + R.id.gallery_image + "' for field 'galleryImage' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.galleryImage = (ProportionalImageView) viewGalleryImage;

        View viewGalleryImagePlayIcon = finder.findById(source, R.id.gallery_image_play_icon);
        if (viewGalleryImagePlayIcon == null) {
            throw new IllegalStateException("Required view with id '" + R.id.gallery_image_play_icon + "' for field 'galleryImagePlayIcon' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.galleryImagePlayIcon = (ImageView) viewGalleryImagePlayIcon;

        View viewGalleryTickView = finder.findById(source, R.id.gallery_tick_view);
        if (viewGalleryTickView == null) {
            throw new IllegalStateException("Required view with id '" + R.id.gallery_tick_view + "' for field 'galleryTickView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.galleryTickView = (FrameLayout) viewGalleryTickView;

        View viewGalleryDetailsLayout = finder.findById(source, R.id.gallery_details_layout);
        if (viewGalleryDetailsLayout == null) {
            throw new IllegalStateException("Required view with id '" + R.id.gallery_details_layout + "' for method 'onItemClick' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The listener captures the target holder, so a click toggles the selection of whatever
        // URL that holder was last bound to.
        viewGalleryDetailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onItemClick();
            }
        });
    }

    /**
     * Clears only the three view fields; the click listener set on the details layout stays in
     * place.
     */
    public static void reset(GalleryFacebookDetailsAdapter.ViewHolder target) {
        target.galleryImage = null;
        target.galleryImagePlayIcon = null;
        target.galleryTickView = null;
    }
}

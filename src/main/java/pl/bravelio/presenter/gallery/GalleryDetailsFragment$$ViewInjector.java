/*
 * Binds the fragment's RecyclerView from the view with the platform list id, and clears that field
 * again on reset.
 */
package pl.bravelio.presenter.gallery;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * A view injector for the {@link GalleryDetailsFragment} class.
 */
public class GalleryDetailsFragment$$ViewInjector {
    /**
     * Fails with IllegalStateException instead of leaving mRecyclerView null when the layout lacks
     * the list view.
     */
    public static void inject(ButterKnife.Finder finder, final GalleryDetailsFragment target, Object source) {
        View viewList = finder.findById(source, android.R.id.list);
        if (viewList == null) {
            throw new IllegalStateException("Required view with id '" + android.R.id.list + "' for field 'mRecyclerView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mRecyclerView = (RecyclerView) viewList;
    }

    public static void reset(GalleryDetailsFragment target) {
        target.mRecyclerView = null;
    }
}

/*
 * Binds the folder list view into GalleryFoldersFragment and forwards the list's item clicks to
 * the fragment's onItemClick; reset clears the field again.
 */
package pl.bravelio.presenter.gallery;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class GalleryFoldersFragment$$ViewInjector
{
    public static void inject(final ButterKnife.Finder finder, final GalleryFoldersFragment target, Object source)
    {
        View view;
        view = finder.findById(source, R.id.gallery_listview);
        // A layout without this id fails here at once, rather than later with a null list.
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '" + R.id.gallery_listview
                                            + "' for field 'mList' and method 'onItemClick' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mList = (android.widget.ListView)view;
        ((AdapterView)view).setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3)
            {
                target.onItemClick(p0, p1, p2, p3);
            }
        });
    }

    public static void reset(GalleryFoldersFragment target)
    {
        // Only the field is cleared; the click listener stays set on the view.
        target.mList = null;
    }
}

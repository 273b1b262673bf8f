/*
 * Looks up recycler_view in the given source and stores it as the fragment's list view, failing
 * with IllegalStateException if it is absent; reset clears that field again.
 */
package pl.bravelio.presenter.tutorial.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

/**
 * Binds the feed list of tutorial_feed_page_fragment.
 */
public class TutorialFeedPageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TutorialFeedPageFragment target, Object source) {
    View view;
    // The Finder decides how the id is looked up, so source may be a view, an activity or a
    // dialog.
    view = finder.findById(source, R.id.recycler_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.recycler_view + "' for field 'mRecyclerView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRecyclerView = (RecyclerView) view;
  }

  public static void reset(TutorialFeedPageFragment target) {
    target.mRecyclerView = null;
  }
}

/*
 * Supplies four tutorial pages to a pager. Position 0 is a feed page, and positions 1 to 3 are
 * image pages showing tutorial_page_2 to tutorial_page_4. Each getItem call builds a new fragment.
 * The FragmentManager comes from the injection graph through the @Inject constructor.
 */
package pl.bravelio.presenter.tutorial;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;
import pl.bravelio.presenter.tutorial.page.TutorialFeedPageFragment;
import pl.bravelio.presenter.tutorial.page.TutorialImagePageFragment;
import pl.bravelio.view.FixedFragmentStatePagerAdapter;

public class TutorialPageAdapter extends FixedFragmentStatePagerAdapter {

    @Inject
    public TutorialPageAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(final int position) {
        BaseApiLoaderFragment fragment;
        if (position == 0) {
            fragment = TutorialFeedPageFragment.newInstance();
        } else if (position == 1) {
            fragment = TutorialImagePageFragment.newInstance(R.drawable.tutorial_page_2);
        } else if (position == 2) {
            fragment = TutorialImagePageFragment.newInstance(R.drawable.tutorial_page_3);
        } else if (position == 3) {
            fragment = TutorialImagePageFragment.newInstance(R.drawable.tutorial_page_4);
        } else {
            // Any position outside 0 to 3, such as -1 or 4, throws. getCount keeps the pager
            // within that range.
            throw new RuntimeException("Invalid page position");
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the branches in getItem. Raising it without adding a branch makes the pager
        // ask for a position that throws.
        return 4;
    }

}

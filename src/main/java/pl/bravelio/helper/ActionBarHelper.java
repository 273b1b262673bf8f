/*
 * Installs an activity's Toolbar as its support ActionBar and then adjusts its title font,
 * background, visibility and navigation icon. initActionBar must run first, and the activity's
 * layout must already contain R.id.toolbar. It sets both mToolbar and mActionBar, which the other
 * methods read; most of those methods fail fast through checkState if it has not run. The injected
 * activity context supplies the title text appearance and the title typeface.
 */
package pl.bravelio.helper;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.view.typeface.TypefaceSpan;

public class ActionBarHelper {
    public enum ToolbarStyle {
        YELLOW,
        TURQUOISE
    }

    /**
     * Filled in by Dagger members injection; it must be set before initActionBar or setTitle is
     * called.
     */
    @Inject
    @ForActivity
    Context mContext;

    private Toolbar mToolbar;
    private ActionBar mActionBar;

    public void initActionBar(ActionBarActivity actionBarActivity) {
        mToolbar = (Toolbar) actionBarActivity.findViewById(R.id.toolbar);
        actionBarActivity.setSupportActionBar(mToolbar);
        mActionBar = actionBarActivity.getSupportActionBar();
        // Starts with the empty-title drawable as navigation icon, the same one
        // setUpButtonVisibility(false) restores.
        mToolbar.setNavigationIcon(R.drawable.actionbar_empty_title);
        mToolbar.setTitleTextAppearance(mContext, R.style.ActionBarTitle);
    }

    public void setTitle(String title) {
        // The span covers the whole string, so an empty title gets a zero-length span and still
        // works.
        Preconditions.checkState(mActionBar != null, "ActionBar isn't initialized");
        SpannableString spannableTitle = new SpannableString(title);
        spannableTitle.setSpan(new TypefaceSpan(mContext, "ProximaNova-Semibold.ttf"), 0, spannableTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mActionBar.setTitle(spannableTitle);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void setActionBarStyle(ToolbarStyle toolbarStyle) {
        Preconditions.checkState(mActionBar != null, "ActionBar isn't initialized");
        Preconditions.checkState(mToolbar != null, "Toolbar isn't initialized");
        // Only the background drawable changes; the title appearance set in initActionBar is kept.
        switch (toolbarStyle) {
            case YELLOW:
                mToolbar.setBackgroundResource(R.drawable.actionbar_background_yellow);
                break;
            case TURQUOISE:
                mToolbar.setBackgroundResource(R.drawable.actionbar_background_turquoise);
                break;
        }
    }

    public void setActionBarVisibility(boolean shouldBeVisible) {
        Preconditions.checkState(mToolbar != null, "Toolbar isn't initialized");
        // GONE rather than INVISIBLE, so the layout reclaims the toolbar's space.
        mToolbar.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
    }

    public void setUpButtonVisibility(boolean shouldBeVisible) {
        // Both fields are assigned together in initActionBar, so this check also stands for
        // mToolbar, which is the one changed below.
        Preconditions.checkState(mActionBar != null, "ActionBar isn't initialized");

        if (shouldBeVisible) {
            mToolbar.setNavigationIcon(R.drawable.ab_back);
        } else {
            mToolbar.setNavigationIcon(R.drawable.actionbar_empty_title);
        }
    }

    /**
     * This method has no state check, so initActionBar must have run before it is called.
     */
    public void setNavigationDrawerIconVisible() {
        mToolbar.setNavigationIcon(R.drawable.ab_menu);
    }
}

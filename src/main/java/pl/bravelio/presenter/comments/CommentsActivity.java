/*
 * Hosts the comments screen. It sets up the action bar and, on first creation, places a comment
 * fragment for the moment id from the launch intent into its container. Fragments reach its action
 * bar title, up button and keyboard helpers through fromActivity, and the home button closes it.
 */
package pl.bravelio.presenter.comments;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * Comments container activity.
 */
public class CommentsActivity extends BaseActivity {

    /**
     * Intent extra key read in onCreate; code that starts this activity must put the moment id
     * under it.
     */
    public static final String EXTRA_MOMENT_ID = "MOMENT_ID";
    @Inject
    ActionBarHelper mActionBarHelper;
    @Inject
    InputMethodManager mInputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        mActionBarHelper.initActionBar(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A new fragment replaces the container content on first creation; on recreation the restored one is kept.
        if (savedInstanceState == null) {
            CommentFragment mFragment = CommentFragment.newInstance(getIntent().getExtras().getString(EXTRA_MOMENT_ID));
            fragmentManager.beginTransaction()
                    .replace(R.id.container, mFragment)
                    .commit();
        }
    }

    /**
     * A plain cast, so it throws ClassCastException for any other activity; it only suits
     * fragments hosted here.
     */
    public static CommentsActivity fromActivity(FragmentActivity activity) {
        return (CommentsActivity) activity;
    }

    public void setActionBarTitle(String title) {
        mActionBarHelper.setTitle(title);
    }

    public void setUpButtonVisibility(boolean visible) {
        mActionBarHelper.setUpButtonVisibility(visible);
    }

    public void closeKeyboard(View view) {
        // Flag 0 hides the keyboard with no extra conditions; any view attached to the window can
        // supply the token.
        mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The home item finishes the activity instead of building an up navigation, so the
            // user returns to the previous screen in the task.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

package pl.bravelio.presenter.tutorial;

import android.os.Bundle;

import pl.bravelio.presenter.base.BaseActivity;

/**
 * First-start tutorial: hosts TutorialFragment full screen. The fragment's last page leads on to
 * the landing screen.
 */
public class TutorialActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment by itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, TutorialFragment.newInstance())
                    .commit();
        }
    }
}

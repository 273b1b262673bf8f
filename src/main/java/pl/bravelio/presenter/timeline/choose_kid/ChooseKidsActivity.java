package pl.bravelio.presenter.timeline.choose_kid;

import android.os.Bundle;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * Hosts ChooseKidFragment for the timeline, handing it the selection from the extra
 * "arg_selected_kids". The fragment sets the result ("choose_kid_list") and finishes.
 */
public class ChooseKidsActivity extends BaseActivity {

    private static final String ARG_SELECTED_KIDS = "arg_selected_kids";

    @Inject
    ActionBarHelper mActionBarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // After recreation the fragment manager brings back the fragment with its selection.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ChooseKidFragment.newInstance(
                            getIntent().getStringArrayListExtra(ARG_SELECTED_KIDS)))
                    .commit();
        }

        mActionBarHelper.initActionBar(this);
        mActionBarHelper.setTitle(getString(R.string.choose_kids_title));
        mActionBarHelper.setUpButtonVisibility(true);
    }
}

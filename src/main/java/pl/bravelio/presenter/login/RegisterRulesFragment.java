/*
 * Shows the registration terms inside the login flow. When the view is created it sets the
 * LoginActivity title and up button, turns on the options menu, and loads a bundled HTML page into
 * the WebView. The up or home item finishes LoginActivity, and other items go to the base class.
 */
package pl.bravelio.presenter.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.InjectView;

import java.util.List;

import pl.bravelio.R;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

public class RegisterRulesFragment extends BaseApiLoaderFragment {

    @InjectView(R.id.register_rules_webview)
    WebView mRulesWebView;

    public static Fragment newInstance() {
        return new RegisterRulesFragment();
    }

    /**
     * This uses the same module setup as the other login fragments: a FragmentModule for this
     * fragment is appended to the base list in place.
     */
    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new FragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.register_rules_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LoginActivity loginActivity = LoginActivity.fromActivity(getActivity());
        loginActivity.setActionBarTitle(getString(R.string.register_rules_title));
        loginActivity.setUpButtonVisibility(true);
        setHasOptionsMenu(true);

        mRulesWebView.loadUrl("file:///android_asset/terms.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Both home ids close the whole LoginActivity rather than returning to the registration
        // screen.
        switch (itemId) {
            case android.R.id.home:
            case R.id.home:
                LoginActivity.fromActivity(getActivity()).finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}

/*
 * Binds the rules screen's WebView to RegisterRulesFragment.mRulesWebView and throws an
 * IllegalStateException if the id is not found in source. reset drops the reference so the
 * fragment no longer holds the view.
 */
package pl.bravelio.presenter.login;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class RegisterRulesFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, RegisterRulesFragment target, Object source) {
        View view;
        view = finder.findById(source, R.id.register_rules_webview);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558869' for field 'mRulesWebView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mRulesWebView = (WebView) view;

    }

    public static void reset(RegisterRulesFragment target) {
        target.mRulesWebView = null;
    }
}

/*
 * Binds the help layout's web view and progress bar into a HelpWebViewFragment, and clears them
 * again. inject looks up each id in source through the finder and casts the result to the field's
 * type. reset sets both fields back to null so the fragment no longer holds its views.
 */
package pl.bravelio.presenter.help;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

/**
 * Injector of views annotated with {@link butterknife.InjectView}
 */
public class HelpWebViewFragment$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final pl.bravelio.presenter.help.HelpWebViewFragment target, Object source) {
        View view;
        view = finder.findById(source, R.id.help_web_view);
        // A missing view stops injection with an IllegalStateException, so the fields after it
        // stay unset.
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.help_web_view + "' for field 'mWebView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mWebView = (android.webkit.WebView) view;
        view = finder.findById(source, R.id.progress_bar);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.progress_bar + "' for field 'mProgressBar' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mProgressBar = (android.widget.ProgressBar) view;
    }

    public static void reset(pl.bravelio.presenter.help.HelpWebViewFragment target) {
        target.mWebView = null;
        target.mProgressBar = null;
    }
}

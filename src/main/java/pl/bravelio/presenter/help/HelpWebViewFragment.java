/*
 * Shows a fixed help page in a WebView and hides the progress bar once the page has finished
 * loading. The view is inflated with the injected mLayoutInflater rather than the inflater passed
 * in, so injection must have filled that field before onCreateView runs. getModules adds
 * HelpWebViewModule to the parent's modules so this fragment can be injected.
 */
package pl.bravelio.presenter.help;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.InjectView;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.presenter.base.BaseFragment;

public class HelpWebViewFragment extends BaseFragment {

    @InjectView(R.id.help_web_view)
    WebView mWebView;

    @InjectView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Inject
    LayoutInflater mLayoutInflater;

    private String mWebUrl;

    public static Fragment newInstance() {
        HelpWebViewFragment fragment = new HelpWebViewFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is not added to the container here.
        return mLayoutInflater.inflate(R.layout.help_web_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mWebUrl = "https://help.example/faq/";

        // JavaScript is switched on before the first load, so scripts on the first page also run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        if (!TextUtils.isEmpty(mWebUrl)) {
            // The client is installed before loadUrl so that it receives the finish callback for
            // this load.
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The progress bar field is checked for null in case it was cleared before the
                    // page finished.
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
            });
            mWebView.loadUrl(mWebUrl);
        }
    }

    @Override
    protected List<Object> getModules() {
        // Appends to the parent's list, so this module comes in addition to the inherited ones.
        List<Object> objectList = super.getModules();
        objectList.add(new HelpWebViewModule(this));
        return objectList;
    }
}

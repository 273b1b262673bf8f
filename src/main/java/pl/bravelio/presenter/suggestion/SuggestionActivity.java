/*
 * Screen where the user types a suggestion and sends it from the action bar menu. Sending rejects
 * empty text, then hands the text to the users data provider with an observer. On success the
 * observer shows a thank-you InformationDialog; on failure it shows an error through the error
 * helper. The dialog reports back through onDialogClosed, which finishes the activity, and onPause
 * unsubscribes the pending request. getModules adds a module that exposes this activity's fragment
 * manager to its graph.
 */
package pl.bravelio.presenter.suggestion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.UsersDataProvider;
import pl.bravelio.api.errorhandler.ErrorMessageHelper;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;
import pl.bravelio.view.typeface.edittext.ProximaRegularEditText;

import rx.Observer;
import rx.Subscription;

public class SuggestionActivity extends BaseActivity implements InformationDialog.OnDialogClosedListener {

    private static final String INFORMATION_DIALOG_TAG = "INFORMATION_DIALOG_TAG";

    @InjectView(R.id.suggestion_text)
    ProximaRegularEditText suggestionText;

    @Inject
    ActionBarHelper actionBarHelper;

    @Inject
    UsersDataProvider usersDataProvider;

    @Inject
    ErrorMessageHelper mErrorMessageHelper;

    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        // Binds suggestionText, and must come after setContentView so that the view already
        // exists.
        ButterKnife.inject(this);

        actionBarHelper.initActionBar(this);
        actionBarHelper.setUpButtonVisibility(true);
        actionBarHelper.setActionBarVisibility(true);
        actionBarHelper.setTitle(getString(R.string.suggestion_title));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        boolean result;
        switch (itemId) {
            // The up button closes the screen rather than navigating to a parent.
            case android.R.id.home:
                finish();
                result = true;
                break;
            case R.id.menu_send:
                sendSuggestion();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    public void sendSuggestion() {
        String suggestionTextContent = suggestionText.getText().toString();

        // TextUtils.isEmpty is true only for null or zero length, so whitespace-only text such as
        // "  " is still sent.
        if (TextUtils.isEmpty(suggestionTextContent)) {
            suggestionText.setError(getString(R.string.error_message_empty_text));
        } else {

            // Keeps only the latest request's subscription, which onPause cancels.
            subscription = usersDataProvider.sendSuggestion(suggestionTextContent,
                    new Observer<ApiSuccess<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mErrorMessageHelper.showError(e, getSupportFragmentManager());
                        }

                        @Override
                        public void onNext(ApiSuccess<String> stringApiSuccess) {
                            // The activity registers itself as the listener, so closing the dialog
                            // ends this screen.
                            InformationDialog informationDialog = InformationDialog.newInstance(getString(R.string.suggestion_thanks_for_opinion));
                            informationDialog.setListener(SuggestionActivity.this);
                            informationDialog.show(getSupportFragmentManager(), INFORMATION_DIALOG_TAG);

                        }
                    });

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reset_password_menu, menu);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The subscription is null until the first send. Unsubscribing stops the observer
        // callbacks, so no dialog or error appears after the pause.
        if (subscription != null) {
            subscription.unsubscribe();
        }

    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        // Appended after the parent's modules, so the graph also provides this activity's
        // FragmentManager.
        modules.add(new SuggesstionActivityModule(this));
        return modules;
    }

    @Override
    public void onDialogClosed() {
        finish();
    }

}

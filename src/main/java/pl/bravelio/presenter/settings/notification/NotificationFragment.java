/*
 * Shows and edits four notification preferences, each a checkbox that turns it on or off plus a
 * frequency spinner. When the view is created, it requests the current settings with the fragment
 * itself as observer. onNext copies them onto the controls and sets mSettingsLoaded. The accept
 * menu item then reads the controls back into a MessagesSettingsRequest and sends it through a
 * separate anonymous observer. Each request shows the progress bar, and both success and error
 * hide it again.
 */
package pl.bravelio.presenter.settings.notification;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;

import butterknife.InjectView;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.MessagesDataProvider;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.messages.MessagesSettings;
import pl.bravelio.api.model.messages.MessagesSettingsRequest;
import pl.bravelio.api.model.messages.MessagesSettingsResponse;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

import rx.Observer;

/**
 * Notification settings fragment.
 */
public class NotificationFragment extends BaseApiLoaderFragment implements Observer<ApiSuccess<MessagesSettingsResponse>> {

    /**
     * Returns a plain instance with no arguments bundle; everything the fragment shows comes from
     * the settings request.
     */
    public static Fragment newInstance() {
        return new NotificationFragment();
    }

    public static final int[] ITEMS_VALUES = new int[] {
            0,
            24,
            168,
            720
    };

    @Inject
    MessagesDataProvider mMessagesDataProvider;

    @InjectView(R.id.chbMineComments)
    CheckBox mCheckBoxMineComments;
    @InjectView(R.id.lstMineComments)
    Spinner mLstMineCommentsSpinner;
    @InjectView(R.id.chbMineMoments)
    CheckBox mCheckBoxMineMoments;
    @InjectView(R.id.lstMineMoments)
    Spinner mLstMineMomentsSpinner;
    @InjectView(R.id.chbOthersComments)
    CheckBox mCheckBoxOthersComments;
    @InjectView(R.id.lstOthersComments)
    Spinner mLstOthersCommentsSpinner;
    @InjectView(R.id.chbOthersMoments)
    CheckBox mCheckBoxOthersMoments;
    @InjectView(R.id.lstOthersMoments)
    Spinner mLstOthersMomentsSpinner;

    /**
     * Stays false until the first successful onNext and is never set back in this class;
     * onOptionsItemSelected checks it before saving.
     */
    private boolean mSettingsLoaded;


    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        // Appends a module built around this fragment to the base list, so its bindings can be
        // used when this fragment is injected.
        modules.add(new FragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager attaches the returned view.
        return inflater.inflate(R.layout.notification_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the accept item never appears.
        setHasOptionsMenu(true);
        setProgressBarVisibility(true);

        // The fragment is its own observer here. onNext fills the views and hides the progress
        // bar, and onError hides it and shows the error. On error the controls keep their layout
        // defaults, so saving is refused until the settings have loaded.
        mMessagesDataProvider.getSettings(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.accept_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_accept) {
            // Before the settings load, a press is still consumed by returning true but does
            // nothing.
            if (mSettingsLoaded) {
                saveSettings();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void saveSettings() {
        setProgressBarVisibility(true);

        final MessagesSettingsRequest messagesSettings = new MessagesSettingsRequest();
        // The request stores flags as the strings "1" and "0", while the response is read as
        // numbers compared with 1 in invalidateView.
        messagesSettings.myKidsComments = mCheckBoxMineComments.isChecked() ? "1" : "0";
        // Turns the spinner position back into the option value sent to the server, the reverse
        // direction of getSelectionForFrequency used on load.
        messagesSettings.myKidsCommentsHowOften = MessagesSettings.getOptionForSelection(mLstMineCommentsSpinner.getSelectedItemPosition());
        messagesSettings.myKidsMoments = mCheckBoxMineMoments.isChecked() ? "1" : "0";
        messagesSettings.myKidsMomentsHowOften = MessagesSettings.getOptionForSelection(mLstMineMomentsSpinner.getSelectedItemPosition());
        messagesSettings.notMyKidsComments = mCheckBoxOthersComments.isChecked() ? "1" : "0";
        messagesSettings.notMyKidsCommentsHowOften = MessagesSettings.getOptionForSelection(mLstOthersCommentsSpinner.getSelectedItemPosition());
        messagesSettings.notMyKidsMoments = mCheckBoxOthersMoments.isChecked() ? "1" : "0";
        messagesSettings.notMyKidsMomentsHowOften = MessagesSettings.getOptionForSelection(mLstOthersMomentsSpinner.getSelectedItemPosition());

        // Success only hides the progress bar; the fragment stays open and mSettingsLoaded is
        // unchanged, so the user can save again.
        mMessagesDataProvider.setSettings(messagesSettings, new Observer<ApiSuccess<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                setProgressBarVisibility(false);
                showError(e);
            }

            @Override
            public void onNext(ApiSuccess<String> stringApiSuccess) {
                setProgressBarVisibility(false);
            }
        });
    }

    /**
     * Nothing to do on completion; the progress bar is already handled in onNext and onError.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Same handling as the save observer's error path, and mSettingsLoaded stays as it was.
        setProgressBarVisibility(false);
        showError(e);
    }

    @Override
    public void onNext(ApiSuccess<MessagesSettingsResponse> messagesSettingsResponseApiSuccess) {
        invalidateView(messagesSettingsResponseApiSuccess.getData().settings);
        // Set only after the controls are filled, so a save never reads values from before the
        // load.
        mSettingsLoaded = true;
        setProgressBarVisibility(false);
    }

    private void invalidateView(MessagesSettings settings) {
        // Only the value 1 checks the box; for example 0 or 2 both leave it unchecked.
        mCheckBoxMineComments.setChecked(settings.myKidsComments == 1);
        // Converts the stored frequency to a spinner position; this must match the order of the
        // spinner's items in the layout.
        mLstMineCommentsSpinner.setSelection(MessagesSettings.getSelectionForFrequency(settings.myKidsCommentsHowOften));
        mCheckBoxMineMoments.setChecked(settings.myKidsMoments == 1);
        mLstMineMomentsSpinner.setSelection(MessagesSettings.getSelectionForFrequency(settings.myKidsMomentsHowOften));
        mCheckBoxOthersComments.setChecked(settings.notMyKidsComments == 1);
        mLstOthersCommentsSpinner.setSelection(MessagesSettings.getSelectionForFrequency(settings.notMyKidsCommentsHowOften));
        mCheckBoxOthersMoments.setChecked(settings.notMyKidsMoments == 1);
        mLstOthersMomentsSpinner.setSelection(MessagesSettings.getSelectionForFrequency(settings.notMyKidsMomentsHowOften));
    }
}

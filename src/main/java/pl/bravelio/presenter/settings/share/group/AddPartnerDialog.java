/*
 * Collects a name and an e-mail address in a dialog with no title bar and sends an invite through
 * UsersDataProvider when OK is tapped. EditTextHelper checks the fields first, and an empty field
 * stops the send. For a success item, onNext logs the analytics event and stores in user
 * preferences that the parent is invited. On completion the DismissListener, if set, is told to
 * refresh and the dialog closes. On error the dialog shows the error and stays open.
 */
package pl.bravelio.presenter.settings.share.group;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.dataprovider.UsersDataProvider;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.DialogFragmentModule;
import pl.bravelio.helper.EditTextHelper;
import pl.bravelio.presenter.base.BaseDialogFragment;
import pl.bravelio.presenter.settings.share.invite.DismissListener;

import rx.Observer;

/**
 * Invites the other parent by name and e-mail. Once sent, the partner button is no longer offered.
 */
public class AddPartnerDialog extends BaseDialogFragment {

    @Inject
    EditTextHelper mEditTextHelper;

    @Inject
    UsersDataProvider mUsersDataProvider;

    @Inject
    UserPreferences mUserPreferences;

    @Inject
    Context mContext;

    /**
     * Set in onViewCreated. onOkBtnClick reads them, so it may only run after the view exists.
     */
    private EditText mNameEditText;
    private EditText mEmailEditText;
    /**
     * Optional. When it is null, a finished invite just closes the dialog.
     */
    private DismissListener listener;

    @Inject
    public AddPartnerDialog() {
    }

    public static AddPartnerDialog newInstance() {
        return new AddPartnerDialog();
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new DialogFragmentModule(this));
        return modules;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_partner_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNameEditText = (EditText) view.findViewById(R.id.add_partner_name_edit_text);
        mEmailEditText = (EditText) view.findViewById(R.id.add_partner_email_edit_text);
        view.findViewById(R.id.dialog_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOkBtnClick();
            }
        });
    }

    void onOkBtnClick() {
        try {
            // The e-mail field is checked first. If it throws, the name check is skipped, so the
            // name is checked only once an e-mail is present.
            mEditTextHelper.clearErrorOrSetErrorIfEmpty(mEmailEditText, getString(R.string.login_error_empty_email), true);
            mEditTextHelper.clearErrorOrSetErrorIfEmpty(mNameEditText, getString(R.string.invite_error_empty_name));
        } catch (EditTextHelper.EmptyEditTextException e) {
            // An empty field ends here, before any request is sent.
            return;
        }
        // Read only after both checks passed, so neither field was found empty.
        final String email = mEmailEditText.getText().toString();
        final String name = mNameEditText.getText().toString();
        // The second argument goes out as the form field "firstname".
        mUsersDataProvider.invite(email, name, new Observer<ApiSuccess<String>>() {
            @Override
            public void onCompleted() {
                // Only onCompleted closes the dialog. After onError the filled form stays for
                // another try.
                if (listener != null) {
                    listener.onRefresh();
                }
                dismiss();
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }

            @Override
            public void onNext(ApiSuccess<String> success) {
                getAnalytics().actionInvitedPartner();
                // Saved for each success item, before onCompleted tells the listener to refresh.
                mUserPreferences.edit().setIsParentInvited(true).commit();
            }
        });
    }

    /**
     * Held only in this field, so it must be set again on a recreated dialog.
     */
    public void setListener(DismissListener listener) {
        this.listener = listener;
    }
}

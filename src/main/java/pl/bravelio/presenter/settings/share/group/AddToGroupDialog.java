/*
 * Dialog that invites a person, by email and name, to one of the user's groups. Once the view
 * exists, it fills a single-choice list from the groups provider and acts as that request's
 * observer. A failed load shows the error and turns off the OK button. OK checks both text fields
 * and then sends an invite for the group selected in the list. A successful invite is reported by
 * a toast; completion notifies the dismiss listener and closes the dialog.
 */
package pl.bravelio.presenter.settings.share.group;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.GroupsDataProvider;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.group.GroupResponse;
import pl.bravelio.api.model.group.InviteToGroupRequest;
import pl.bravelio.dagger.DialogFragmentModule;
import pl.bravelio.helper.EditTextHelper;
import pl.bravelio.presenter.base.BaseDialogFragment;
import pl.bravelio.presenter.settings.share.invite.DismissListener;

import rx.Observer;

public class AddToGroupDialog extends BaseDialogFragment implements Observer<ApiSuccess<List<GroupResponse>>> {

    public static final String TAG = "add_to_group_tag";

    @Inject
    public AddToGroupDialog() {
    }

    @Inject
    EditTextHelper mEditTextHelper;

    @Inject
    GroupsDataProvider mGroupsDataProvider;

    @InjectView(R.id.add_to_group_name_edit_text)
    EditText mAddToGroupNameEditText;

    @InjectView(R.id.add_to_group_email_edit_text)
    EditText mAddToGroupEmailEditText;

    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @InjectView(R.id.dialog_ok_btn)
    ImageView mDialogOkBtn;

    @Inject
    Context mContext;

    private AddToGroupAdapter mGroupAdapter;
    private DismissListener listener;

    public static AddToGroupDialog newInstance() {
        return new AddToGroupDialog();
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
        // Window features must be requested before the dialog's content is set, which is why this
        // is done here, right after the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated without being attached, because the dialog fragment adds it to its
        // own window.
        return inflater.inflate(R.layout.add_to_group_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager uses the injected Context rather than the activity.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mGroupAdapter = new AddToGroupAdapter(getLayoutInflater(savedInstanceState));
        // The adapter is attached before the load starts, so onNext always finds mGroupAdapter
        // set.
        mRecyclerView.setAdapter(mGroupAdapter);
        // The results of this request come back to this dialog's onNext, onError and onCompleted.
        mGroupsDataProvider.groups(this);
    }

    @OnClick(R.id.dialog_ok_btn)
    public void onOkBtnClick() {
        try {
            // If either call throws EmptyEditTextException, the method returns before reading the
            // fields, so no request is sent. A throw from the email check also skips the name
            // check.
            mEditTextHelper.clearErrorOrSetErrorIfEmpty(mAddToGroupEmailEditText, getString(R.string.login_error_empty_email), true);
            mEditTextHelper.clearErrorOrSetErrorIfEmpty(mAddToGroupNameEditText, getString(R.string.invite_error_empty_name));
        } catch (EditTextHelper.EmptyEditTextException e) {
            return;
        }
        // The fields are read only after both checks pass, and they are captured as finals for the
        // observer below.
        final String email = mAddToGroupEmailEditText.getText().toString();
        final String name = mAddToGroupNameEditText.getText().toString();
        // Holds either the first loaded group or the last one clicked. It is null if the list
        // was empty.
        String groupId = mGroupAdapter.getCheckedId();
        final String checkedGroupName = mGroupAdapter.getCheckedName();
        // The group id, email and name travel in one request; the anonymous observer below handles
        // its outcome.
        mGroupsDataProvider.inviteToGroup(new InviteToGroupRequest(groupId, email, name), new Observer<ApiSuccess<String>>() {

            @Override
            public void onCompleted() {
                // This notifies the listener given to setListener, then closes the dialog.
                listener.onRefresh();
                dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is not dismissed here, so it stays open with the entered values.
                showError(e);
            }

            @Override
            public void onNext(ApiSuccess<String> stringApiSuccess) {
                // The analytics event is logged once for each successful response.
                getAnalytics().actionInvitedUser();
                final String user = getString(R.string.toast_notification_user);
                final String group = getString(R.string.toast_notification_group);
                // The name and the group name are both as read when OK was pressed.
                String message = String.format("%s %s %s %s", user, name, group, checkedGroupName);
                // The toast uses the injected Context.
                Toast toast = Toast.makeText(mContext, message, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    @Override
    public void onCompleted() {
        //Do nothing
    }

    /**
     * A failed load leaves the list empty and getCheckedId null, so OK is turned off: the invite
     * would go out without the group the user meant.
     */
    @Override
    public void onError(Throwable e) {
        showError(e);
        // This only disables the button; the text fields stay editable.
        mDialogOkBtn.setEnabled(false);
    }

    @Override
    public void onNext(ApiSuccess<List<GroupResponse>> listApiSuccess) {
        // A null payload is turned into an empty list by bindAdapter. A non-empty one preselects
        // its first group.
        mGroupAdapter.bindAdapter(listApiSuccess.getData());
    }

    /**
     * The listener must be set before an invite completes, because onCompleted calls it.
     */
    public void setListener(DismissListener listener){
        this.listener = listener;
    }
}

/*
 * A title-less dialog that asks the user to confirm deleting either a moment or one of its media.
 * newInstance stores the moment guid and the delete type in the arguments, and onViewCreated reads
 * them back to pick the message text. Confirming dismisses the dialog and passes the guid to the
 * listener method that matches the type, while close only dismisses it. The listener has to be set
 * through setListener before the confirm button is pressed, since it is called without a null
 * check.
 */
package pl.bravelio.presenter.details;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.dagger.DialogFragmentModule;
import pl.bravelio.presenter.base.BaseDialogFragment;

public class DetailsInformationDialog extends BaseDialogFragment {

    private static final String EXTRA_MOMENT_GUID = "EXTRA_MOMENT_GUID";
    private static final String EXTRA_DELETE_TYPE = "EXTRA_DELETE_TYPE";

    /**
     * Delete types stored in the arguments under EXTRA_DELETE_TYPE. They pick both the message
     * shown and the listener method called.
     */
    public static final int TYPE_DELETE_MOMENT = 0;
    public static final int TYPE_DELETE_MEDIA = 1;

    public static String DETAILS_DIALOG_TAG = "details_dialog_tag";

    @InjectView(R.id.message_confirm_text)
    TextView messageConfirmText;

    private int deleteType;
    private String momentGuid;
    private OnConfirmOrRejectDialogListener dialogListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment DetailsInformationDialog.
     */
    public static DetailsInformationDialog newInstance(String momentGuid, int deleteType) {
        // The guid and type travel in the arguments Bundle, and onViewCreated copies them into
        // fields.
        DetailsInformationDialog detailsInformationDialog = new DetailsInformationDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MOMENT_GUID, momentGuid);
        bundle.putInt(EXTRA_DELETE_TYPE, deleteType);
        detailsInformationDialog.setArguments(bundle);
        return detailsInformationDialog;
    }

    @Inject
    public DetailsInformationDialog() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.details_information_dialog, container, false);
        return contentView;
    }

    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults, a null guid and type 0, so the moment
        // text is shown.
        if (bundle != null) {
            momentGuid = bundle.getString(EXTRA_MOMENT_GUID);
            deleteType = bundle.getInt(EXTRA_DELETE_TYPE);
       }
        // Any type other than TYPE_DELETE_MOMENT shows the media text: 1, and also an unknown
        // value such as 5.
        if (deleteType == TYPE_DELETE_MOMENT) {
            messageConfirmText.setText(getString(R.string.remove_moment_text));
        } else {
            messageConfirmText.setText(getString(R.string.remove_media_text));
        }
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new DialogFragmentModule(this));
        return modules;
    }

    public void setListener(OnConfirmOrRejectDialogListener onConfirmOrRejectDeleteMomentListener) {
        this.dialogListener = onConfirmOrRejectDeleteMomentListener;
    }

    @OnClick(R.id.moment_confirm_delete)
    public void deleteMomentConfirmed() {
        // The dialog is dismissed before the listener runs. A type other than 0 or 1 only
        // dismisses. Both listener methods receive the moment guid.
        dismiss();
        switch (deleteType){
            case TYPE_DELETE_MOMENT :
                dialogListener.onDeleteMomentListener(momentGuid);
                break;
            case  TYPE_DELETE_MEDIA :
                dialogListener.onDeleteMediaListener(momentGuid);
                break;
            default:
                //do nothing
        }

    }

    @OnClick(R.id.message_dialog_close)
    public void close() {
        // Closing does not notify the listener.
        dismiss();
    }

    public interface OnConfirmOrRejectDialogListener {
        void onDeleteMomentListener(String momentGuid);
        void onDeleteMediaListener(String momentGuid);
    }
}

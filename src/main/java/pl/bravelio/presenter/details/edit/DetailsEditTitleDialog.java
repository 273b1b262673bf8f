package pl.bravelio.presenter.details.edit;

import javax.inject.Inject;

import pl.bravelio.presenter.settings.EditDialog;

/**
 * The single-line edit dialog for a moment's title; the entered title goes to the
 * OnTitleChangeListener.
 */
public class DetailsEditTitleDialog extends EditDialog {

    public static DetailsEditTitleDialog newInstance(String title) {
        DetailsEditTitleDialog dialog = new DetailsEditTitleDialog();
        // EditDialog places the cursor after the prefilled text, so a moment without a title
        // starts empty.
        dialog.setArguments(EditDialog.newInstance(title == null ? "" : title, null).getArguments());
        return dialog;
    }

    @Inject
    public DetailsEditTitleDialog() {
    }

    /**
     * Not kept in the arguments: after recreation the host sets it again.
     */
    public void setOnTitleChangeListener(final OnTitleChangeListener listener) {
        setListener(new OnEditListener() {
            @Override
            public void onEditFinished(String value, String id) {
                listener.onDetailsTitleChange(value);
            }
        });
    }

    public interface OnTitleChangeListener {
        void onDetailsTitleChange(String newTitle);
    }
}

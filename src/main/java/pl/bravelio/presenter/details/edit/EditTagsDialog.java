/*
 * Dialog that edits the tag set of one moment. When its view is created, it reads the moment id
 * from its arguments and sets up the checkbox list. It then loads the moment so its current tags
 * come pre-checked, and loads every tag to fill the list. The add button creates a tag on the
 * server, reloads the list and checks the new tag. OK hands the checked ids to the upload manager
 * and closes the dialog.
 */
package pl.bravelio.presenter.details.edit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.MomentsDataProvider;
import pl.bravelio.api.dataprovider.TagsDataProvider;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.tags.Tag;
import pl.bravelio.api.model.tags.TagRequest;
import pl.bravelio.api.model.tags.TagResponse;
import pl.bravelio.dagger.DialogFragmentModule;
import pl.bravelio.helper.Util;
import pl.bravelio.presenter.base.BaseDialogFragment;
import pl.bravelio.uploadmoments.UploadMomentsManager;

import rx.Observer;

public class EditTagsDialog extends BaseDialogFragment implements Observer<ApiSuccess<Moment>> {

  public static final String TAG = "edit_tags_dialog";

  private static final String ARG_MOMENT_ID = "arg_moment_id";

  @Inject Context mContext;

  @Inject MomentsDataProvider mMomentsDataProvider;
  @Inject TagsDataProvider mTagsDataProvider;
  @Inject UploadMomentsManager mUploadMomentsManager;

  @InjectView(R.id.prefTagsAddTxt) EditText mEditText;

  @InjectView(R.id.prefTagsAddBt) ImageButton mPrefTagsAddBt;

  @InjectView(R.id.recycler_view) RecyclerView mRecyclerView;

  @InjectView(R.id.dialog_ok_btn) ImageView mDialogOkBtn;
  @InjectView(R.id.empty_text) TextView mEmptyText;

  private CheckTagsAdapter mAdapter;
  private String mMomentId;

  /**
   * The id travels in the arguments bundle, which the framework keeps when it recreates the
   * fragment, rather than in a field.
   */
  public static EditTagsDialog newInstance(String momentId) {

    final EditTagsDialog editTagsDialog = new EditTagsDialog();

    final Bundle arg = new Bundle();
    arg.putString(ARG_MOMENT_ID, momentId);
    editTagsDialog.setArguments(arg);

    return editTagsDialog;
  }

  /**
   * The empty public constructor lets both the framework and the Dagger binding create the dialog;
   * fields are filled afterwards.
   */
  @Inject
  public EditTagsDialog(){}

  @Override
  protected List<Object> getModules() {
    List<Object> modules = super.getModules();
    modules.add(new DialogFragmentModule(this));
    return modules;
  }

  @Override
  @NonNull
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Drops the title bar; the feature must be requested before the dialog shows its content.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.edit_tags_dialog, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    final Bundle arguments = getArguments();
    if (arguments != null) {
      mMomentId = arguments.getString(ARG_MOMENT_ID);
    }

    // The adapter is created before either request below, since both callbacks write into it.
    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    mRecyclerView.setLayoutManager(linearLayoutManager);

    mAdapter = new CheckTagsAdapter(getLayoutInflater(savedInstanceState));
    mRecyclerView.setAdapter(mAdapter);

    // This dialog is the observer, so the result arrives in onNext or onError below. With no
    // arguments the id stays null and is still sent.
    mMomentsDataProvider.getMoment(mMomentId, this);

    refreshTags(false);
  }

  @OnClick(R.id.prefTagsAddBt)
  public void addTagBtnClick() {

    final String tagName = mEditText.getText().toString();
    // Accepts 2 to 30 characters. For example, "a" shows the error toast, "ab" and a 30-character
    // name are sent, and a 31-character name is rejected.
    if(!TextUtils.isEmpty(tagName) && tagName.length() >= 2 && tagName.length() <= 30) {

      // The input is cleared only once the tag is added, so a failed add keeps the typed text.
      Util.hideKeyboard(mContext);

      mTagsDataProvider.addTag(new TagRequest(tagName), new Observer<ApiSuccess<String>>() {
        @Override public void onCompleted() {}

        @Override public void onError(Throwable e) {
          showError(e);
        }

        @Override
        public void onNext(ApiSuccess<String> response) {
          mEditText.setText("");
          refreshTags(true);
          // The response data is taken as the new tag's id and added to the checked ids, so OK
          // includes it.
          mAdapter.checkNewItem(response.getData());
        }
      });
    } else {
      Toast.makeText(mContext, getString(R.string.add_tag_error_text), Toast.LENGTH_SHORT).show();
    }
  }

  private void refreshTags(final boolean withScroll) {

    mTagsDataProvider.tags(new Observer<ApiSuccess<List<TagResponse>>>() {

      @Override public void onCompleted() {}

      // Load errors are ignored, leaving the list and the empty text as they were.
      @Override public void onError(Throwable e) {}

      @Override public void onNext(ApiSuccess<List<TagResponse>> response) {

        List<TagResponse> data = response.getData();
        // An empty result shows the empty text but keeps the adapter's previous rows.
        if (!data.isEmpty()) {

          mAdapter.bindAdapter(data);

          if (withScroll) {
            // Scrolls to the last row, for example position 11 when 12 tags come back.
            mRecyclerView.scrollToPosition(data.size() -1);
          }

          setContentVisible(true);
        } else {
          setContentVisible(false);
        }
      }
    });

  }

  @Override public void onCompleted() {}

  /**
   * A failed moment load disables OK, so no tag list is sent for this moment.
   */
  @Override public void onError(Throwable e) {
    mDialogOkBtn.setEnabled(false);
  }

  /**
   * Collects the ids of the moment's current tags and merges them into the checked set, which
   * redraws the rows.
   */
  @Override public void onNext(ApiSuccess<Moment> momentApiSuccess) {
    Moment moment = momentApiSuccess.getData();

    ArrayList<String> tagsIdList = new ArrayList<>();
    for (Tag tag : moment.getMomentsTagNameList()) {
      tagsIdList.add(tag.id);
    }
    mAdapter.bindCheckedItems(tagsIdList);
  }

  private void setContentVisible(final boolean visible) {
    mEmptyText.setVisibility(visible ? View.GONE : View.VISIBLE);
    // Exactly one of the empty text and the list is visible at any time.
    mRecyclerView.setVisibility(!visible ? View.GONE : View.VISIBLE);
  }

  @OnClick(R.id.dialog_ok_btn)
  public void onOkBtnClick() {
    // Passes the adapter's live list, not a copy, then closes the dialog.
    mUploadMomentsManager.editTagsIntent(mMomentId, mAdapter.getCheckedIds());
    dismiss();
  }
}

/*
 * Settings screen that lists the user's tags and lets the user add, delete and rename them through
 * TagsDataProvider. onViewCreated attaches the injected adapter and layout manager to the
 * RecyclerView, registers this fragment as the adapter's listener and loads the tags, with the
 * fragment itself as the Observer that binds the returned list. Each add, delete or edit shows the
 * progress bar, calls the provider with its own Observer, and on success reloads the whole list
 * through refreshTags, whose result arrives in onNext and hides the bar. Edits go through an
 * EditDialog, and its result arrives in onEditFinished.
 */
package pl.bravelio.presenter.settings.tags;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.TagsDataProvider;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.tags.Tag;
import pl.bravelio.api.model.tags.TagRequest;
import pl.bravelio.api.model.tags.TagResponse;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.helper.Util;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;
import pl.bravelio.presenter.settings.EditDialog;
import pl.bravelio.view.DividerItemDecoration;

import rx.Observer;

public class TagsFragment extends BaseApiLoaderFragment
    implements Observer<ApiSuccess<List<TagResponse>>>, TagsAdapter.OnTagActionListener,
    EditDialog.OnEditListener {

  @Inject
  TagsDataProvider mTagsDataProvider;

  @Inject
  Context mContext;

  @Inject
  TagsAdapter mTagsAdapter;

  @Inject
  LinearLayoutManager mLayoutManager;

  @InjectView(R.id.prefTagsAddTxt)
  EditText mTagsAddEditText;

  @InjectView(R.id.recycler_view)
  RecyclerView mTagsList;

  public static Fragment newInstance() {
    return new TagsFragment();
  }

  @Override
  protected List<Object> getModules() {
    // Both modules are added to the base list; TagsFragmentModule provides the adapter and the
    // layout manager injected above.
    List<Object> modules = super.getModules();
    modules.add(new FragmentModule(this));
    modules.add(new TagsFragmentModule(this));
    return modules;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.tags_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mTagsList.setLayoutManager(mLayoutManager);
    mTagsList.setAdapter(mTagsAdapter);
    mTagsList.addItemDecoration(new DividerItemDecoration(getActivity(),
        1, R.color.bravelio_gray));

    // Row delete and edit clicks now report to this fragment through onDelete and onEdit.
    mTagsAdapter.setListener(this);
    refreshTags();
  }

  /**
   * Used for the first load and after every successful change; the result arrives in onNext below,
   * which replaces the adapter's list.
   */
  private void refreshTags() {
    mTagsDataProvider.tags(this);
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    showError(e);
  }

  @Override
  public void onNext(ApiSuccess<List<TagResponse>> listApiSuccess) {
    // Hides the progress bar shown by add, delete or edit.
    setProgressBarVisibility(false);
    mTagsAdapter.bindAdapter(listApiSuccess.getData());
  }

  @OnClick(R.id.prefTagsAddBt)
  public void addTagBtnClick() {
    String tagName = mTagsAddEditText.getText().toString();
    // Accepts names of 2 to 30 characters; for example "a" (length 1) or a 31-character name shows
    // the error toast and leaves the typed text in place.
    if (!TextUtils.isEmpty(tagName) && tagName.length() >= 2 && tagName.length() <= 30) {
      // The field is cleared before the request is sent, so a failed add does not restore the
      // typed text.
      mTagsAddEditText.setText("");
      Util.hideKeyboard(mContext);
      setProgressBarVisibility(true);
      mTagsDataProvider.addTag(new TagRequest(tagName), new Observer<ApiSuccess<String>>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
          showError(e);
        }

        @Override
        public void onNext(ApiSuccess<String> response) {
          // The reload's own onNext hides the progress bar once the new list is bound.
          refreshTags();
        }
      });
    } else {
      Toast.makeText(mContext, getString(R.string.add_tag_error_text), Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onDelete(Tag tag) {
    setProgressBarVisibility(true);
    // Unlike add and edit, which pass plain strings, this request is built from the whole Tag.
    mTagsDataProvider.deleteTag(new TagRequest(tag), new Observer<ApiSuccess<String>>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        showError(e);
      }

      @Override
      public void onNext(ApiSuccess<String> response) {
        refreshTags();
      }
    });

  }

  @Override
  public void onEdit(Tag tag) {
    EditDialog editFragment =
        EditDialog.newInstance(tag.getTagName(), tag.getId());
    editFragment.setListener(this);
    // Shown in the child fragment manager with this fragment as its listener, so onEditFinished
    // receives the new value together with the tag's id.
    editFragment.show(getChildFragmentManager(), "add_to_group_tag");

  }

  @Override
  public void onEditFinished(String value, String id) {
    setProgressBarVisibility(true);
    mTagsDataProvider.editTag(new TagRequest(value, id), new Observer<ApiSuccess<String>>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        showError(e);
      }

      @Override
      public void onNext(ApiSuccess<String> stringApiSuccess) {
        refreshTags();
        // Hides the bar right after starting the reload without waiting for its result; the
        // reload's onNext hides it again when the list arrives.
        setProgressBarVisibility(false);
      }
    });
  }
}

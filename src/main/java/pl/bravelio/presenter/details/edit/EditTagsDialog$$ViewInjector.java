/*
 * Binds the tags dialog's five views from its inflated layout and hooks the add and OK buttons to
 * the dialog's click handlers. Each view is looked up, checked and cast in turn. The first missing
 * view stops injection with an exception and leaves later fields unset. reset nulls all five
 * fields so the dialog keeps no views after its layout is gone.
 */
package pl.bravelio.presenter.details.edit;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

// Generated code from Butter Knife. Do not modify!
public class EditTagsDialog$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final pl.bravelio.presenter.details.edit.EditTagsDialog target, Object source) {
    View view;
    view = finder.findById(source, R.id.prefTagsAddTxt);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558750' for field 'mEditText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEditText = (android.widget.EditText) view;
    view = finder.findById(source, R.id.prefTagsAddBt);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558751' for field 'mPrefTagsAddBt' and method 'addTagBtnClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mPrefTagsAddBt = (android.widget.ImageButton) view;
    // Clicks on the add button call addTagBtnClick; the clicked view argument is not passed on.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.addTagBtnClick();
      }
    });
    view = finder.findById(source, R.id.recycler_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558526' for field 'mRecyclerView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Cast to the support RecyclerView; a different widget under this id would fail here with a
    // ClassCastException.
    target.mRecyclerView = (android.support.v7.widget.RecyclerView) view;
    view = finder.findById(source, R.id.dialog_ok_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558538' for field 'mDialogOkBtn' and method 'onOkBtnClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDialogOkBtn = (android.widget.ImageView) view;
    // The OK image acts as a button and calls onOkBtnClick on each click.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onOkBtnClick();
      }
    });
    view = finder.findById(source, R.id.empty_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558752' for field 'mEmptyText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmptyText = (android.widget.TextView) view;
  }

  /**
   * Only the fields are cleared; the listeners stay on the views themselves.
   */
  public static void reset(pl.bravelio.presenter.details.edit.EditTagsDialog target) {
    target.mEditText = null;
    target.mPrefTagsAddBt = null;
    target.mRecyclerView = null;
    target.mDialogOkBtn = null;
    target.mEmptyText = null;
  }
}

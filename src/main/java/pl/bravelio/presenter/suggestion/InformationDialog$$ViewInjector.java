/*
 * Binds InformationDialog's views. inject looks up the content text view and the confirm button in
 * the given source, throws IllegalStateException if either is missing, and routes button clicks to
 * onOkClicked. reset clears only the text view field.
 */
package pl.bravelio.presenter.suggestion;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;
import pl.bravelio.view.typeface.textview.ProximaRegularTextView;

/**
 * Injector for pl.bravelio.presenter.suggestion.InformationDialog.
 */
public class InformationDialog$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final InformationDialog target, Object source) {
    View view;
    view = finder.findById(source, R.id.dialog_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.dialog_content
          + "' for field 'dialogContent' was not found. If this view is optional add '@Optional'"
          + " annotation.");
    }
    // Unchecked cast: a view of another type under this id throws ClassCastException.
    target.dialogContent = (ProximaRegularTextView) view;
    view = finder.findById(source, R.id.finalize_confirm_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.finalize_confirm_button
          + "' for method 'onOkClicked' was not found. If this view is optional add '@Optional'"
          + " annotation.");
    }
    // The listener captures target, so clicks reach the dialog instance that was injected; reset
    // does not remove this listener.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onOkClicked(
          );
        }
      });
  }

  public static void reset(InformationDialog target) {
    target.dialogContent = null;
  }
}

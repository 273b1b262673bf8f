/*
 * Binds SuggestionActivity's suggestion edit text from the given source and throws
 * IllegalStateException when the view is absent; reset clears the field again.
 */
package pl.bravelio.presenter.suggestion;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;
import pl.bravelio.view.typeface.edittext.ProximaRegularEditText;

/**
 * Injector for pl.bravelio.presenter.suggestion.SuggestionActivity.
 */
public class SuggestionActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final SuggestionActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.suggestion_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.suggestion_text
          + "' for field 'suggestionText' was not found. If this view is optional add '@Optional'"
          + " annotation.");
    }
    // Unchecked cast: a different view type under this id throws ClassCastException.
    target.suggestionText = (ProximaRegularEditText) view;
  }

  public static void reset(SuggestionActivity target) {
    // Only the field is nulled; the view itself is left untouched.
    target.suggestionText = null;
  }
}

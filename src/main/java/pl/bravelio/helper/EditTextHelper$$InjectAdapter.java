package pl.bravelio.helper;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding is a mapping from the object it injected to the way to inject its dependencies. It is a
 * container of the key, a method instance that can do the injection and injection members for it.
 */
public final class EditTextHelper$$InjectAdapter extends Binding<pl.bravelio.helper.EditTextHelper> implements Provider<pl.bravelio.helper.EditTextHelper> {

  public EditTextHelper$$InjectAdapter() {
    // The third argument is false, so every request builds a new EditTextHelper.
    super("pl.bravelio.helper.EditTextHelper", "members/pl.bravelio.helper.EditTextHelper", false, pl.bravelio.helper.EditTextHelper.class);
  }

  @Override
  public pl.bravelio.helper.EditTextHelper get() {
    // The constructor is empty, so nothing else is needed.
    EditTextHelper result = new EditTextHelper();
    return result;
   }
}

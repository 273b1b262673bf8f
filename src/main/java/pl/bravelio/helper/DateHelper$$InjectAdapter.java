package pl.bravelio.helper;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding is a mapping from the object it injected to the way to inject its dependencies. It is a
 * container of the key, a method instance that can do the injection and injection members for it.
 */
public final class DateHelper$$InjectAdapter extends Binding<pl.bravelio.helper.DateHelper> implements Provider<pl.bravelio.helper.DateHelper> {

  public DateHelper$$InjectAdapter() {
    // The third argument marks the binding as singleton, matching @Singleton, so one DateHelper is
    // shared.
    super("pl.bravelio.helper.DateHelper", "members/pl.bravelio.helper.DateHelper", true, pl.bravelio.helper.DateHelper.class);
  }

  @Override
  public pl.bravelio.helper.DateHelper get() {
    // No members injection: DateHelper has no injected fields.
    DateHelper result = new DateHelper();
    return result;
   }
}

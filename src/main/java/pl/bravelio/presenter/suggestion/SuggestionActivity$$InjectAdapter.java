/*
 * Dagger field-injection binding for SuggestionActivity. attach resolves the action bar helper,
 * users data provider and error helper by type key, plus BaseActivity's members binding.
 * getDependencies lists them for validation. injectMembers assigns the three fields and then runs
 * the superclass injector. get constructs a fresh activity and injects it, which works only after
 * attach has linked every binding.
 */
package pl.bravelio.presenter.suggestion;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.dataprovider.UsersDataProvider;
import pl.bravelio.api.errorhandler.ErrorMessageHelper;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * A binding representing field injections for classes.
 */
public final class SuggestionActivity$$InjectAdapter extends Binding<SuggestionActivity> implements Provider<SuggestionActivity>, MembersInjector<SuggestionActivity> {
  /**
   * All of these are null until attach runs; each one is named after the target field it fills.
   */
  private Binding<ActionBarHelper> actionBarHelper;
  private Binding<UsersDataProvider> usersDataProvider;
  private Binding<ErrorMessageHelper> mErrorMessageHelper;
  private Binding<BaseActivity> supertype;

  public SuggestionActivity$$InjectAdapter() {
    // The arguments are the provide key, the members key, false so the binding is not a singleton,
    // and the class that requires it.
    super("pl.bravelio.presenter.suggestion.SuggestionActivity", "members/pl.bravelio.presenter.suggestion.SuggestionActivity", false, pl.bravelio.presenter.suggestion.SuggestionActivity.class);
  }

  /**
   * Used internally by Dagger to inject bindable fields.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    actionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", pl.bravelio.presenter.suggestion.SuggestionActivity.class, getClass().getClassLoader());
    usersDataProvider = (Binding<UsersDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.UsersDataProvider", pl.bravelio.presenter.suggestion.SuggestionActivity.class, getClass().getClassLoader());
    mErrorMessageHelper = (Binding<ErrorMessageHelper>) linker.requestBinding("pl.bravelio.api.errorhandler.ErrorMessageHelper", pl.bravelio.presenter.suggestion.SuggestionActivity.class, getClass().getClassLoader());
    // Unlike the three type keys above, this requests BaseActivity's members binding. The false
    // and true flags allow it to have no injections and mark it as a library binding.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", pl.bravelio.presenter.suggestion.SuggestionActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to add bindings for dependencies
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes into the members set because the no-argument constructor needs nothing. The
    // supertype entry brings BaseActivity's dependencies into validation as well.
    injectMembersBindings.add(actionBarHelper);
    injectMembersBindings.add(usersDataProvider);
    injectMembersBindings.add(mErrorMessageHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-constructed instance {@code T}.
   */
  @Override
  public pl.bravelio.presenter.suggestion.SuggestionActivity get() {
    pl.bravelio.presenter.suggestion.SuggestionActivity result = new pl.bravelio.presenter.suggestion.SuggestionActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   *
   * The injected value overrides any value set by the object's default constructor.
   */
  @Override
  public void injectMembers(pl.bravelio.presenter.suggestion.SuggestionActivity object) {
    // The subclass fields are set from each binding's get first; the supertype injector then fills
    // the inherited fields.
    object.actionBarHelper = actionBarHelper.get();
    object.usersDataProvider = usersDataProvider.get();
    object.mErrorMessageHelper = mErrorMessageHelper.get();
    supertype.injectMembers(object);
  }

}

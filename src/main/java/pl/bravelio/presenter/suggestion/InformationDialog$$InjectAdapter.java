package pl.bravelio.presenter.suggestion;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseDialogFragment;

/**
 * A binding representing field injections for classes.
 */
public final class InformationDialog$$InjectAdapter extends Binding<InformationDialog> implements Provider<InformationDialog>, MembersInjector<InformationDialog> {
  private Binding<BaseDialogFragment> supertype;

  public InformationDialog$$InjectAdapter() {
    // Not a singleton: get builds a new dialog on each call.
    super("pl.bravelio.presenter.suggestion.InformationDialog", "members/pl.bravelio.presenter.suggestion.InformationDialog", false, pl.bravelio.presenter.suggestion.InformationDialog.class);
  }

  /**
   * Used internally by Dagger to inject bindable fields.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The flags allow BaseDialogFragment to have no @Inject fields and mark the binding as
    // library.
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseDialogFragment", pl.bravelio.presenter.suggestion.InformationDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to add bindings for dependencies
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-constructed instance {@code T}.
   */
  @Override
  public pl.bravelio.presenter.suggestion.InformationDialog get() {
    // Uses the no-arg constructor, so this instance has no arguments bundle and would fail the
    // check in onViewCreated.
    pl.bravelio.presenter.suggestion.InformationDialog result = new pl.bravelio.presenter.suggestion.InformationDialog();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   *
   * The injected value overrides any value set by the object's default constructor.
   */
  @Override
  public void injectMembers(pl.bravelio.presenter.suggestion.InformationDialog object) {
    supertype.injectMembers(object);
  }

}

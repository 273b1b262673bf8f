package pl.bravelio.presenter.details;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseDialogFragment;

/**
 * A {@link dagger.internal.Binding binding} from the {@link dagger.ObjectGraph object graph} to the
 * members of a {@link DetailsInformationDialog}.  Injectable
 * members include superclass members that are {@code @Inject}-annotated.
 */
public final class DetailsInformationDialog$$InjectAdapter extends Binding<DetailsInformationDialog> implements Provider<DetailsInformationDialog>, MembersInjector<DetailsInformationDialog> {
  /**
   * Members binding of BaseDialogFragment. This class injects nothing itself, so everything goes
   * through it.
   */
  private Binding<BaseDialogFragment> supertype;

  public DetailsInformationDialog$$InjectAdapter() {
    // The keys must match the fully qualified class name. NOT_SINGLETON means each get() returns a
    // new dialog.
    super("pl.bravelio.presenter.details.DetailsInformationDialog", "members/pl.bravelio.presenter.details.DetailsInformationDialog", NOT_SINGLETON, DetailsInformationDialog.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Looks up the base class members binding through this adapter's class loader.
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseDialogFragment", DetailsInformationDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the bindings this binding depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members injection is needed, since construction uses the no-arg constructor.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of this binding's key.
   */
  @Override
  public DetailsInformationDialog get() {
    // Builds a fresh dialog and injects it. This is only usable after attach().
    DetailsInformationDialog result = new DetailsInformationDialog();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of {@code
   * object}, including those declared in its superclasses.
   */
  @Override
  public void injectMembers(DetailsInformationDialog object) {
    supertype.injectMembers(object);
  }
}

package pl.bravelio.presenter.details;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseDialogFragment;

/**
 * A {@link dagger.internal.Binding binding} from the {@link dagger.ObjectGraph object graph} to the
 * members of a {@link DetailsAddMomentDialog}.  Injectable
 * members include superclass members that are {@code @Inject}-annotated.
 */
public final class DetailsAddMomentDialog$$InjectAdapter extends Binding<DetailsAddMomentDialog> implements Provider<DetailsAddMomentDialog>, MembersInjector<DetailsAddMomentDialog> {
  /**
   * Members binding of BaseDialogFragment. This class has no injected fields of its own, so all
   * injection goes through it.
   */
  private Binding<BaseDialogFragment> supertype;

  public DetailsAddMomentDialog$$InjectAdapter() {
    // The keys must match the fully qualified class name. NOT_SINGLETON makes every get() build a
    // new dialog.
    super("pl.bravelio.presenter.details.DetailsAddMomentDialog", "members/pl.bravelio.presenter.details.DetailsAddMomentDialog", NOT_SINGLETON, DetailsAddMomentDialog.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseDialogFragment", DetailsAddMomentDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the bindings this binding depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members injection is listed, because get() uses the no-arg constructor and needs no
    // constructor bindings.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of this binding's key.
   */
  @Override
  public DetailsAddMomentDialog get() {
    DetailsAddMomentDialog result = new DetailsAddMomentDialog();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of {@code
   * object}, including those declared in its superclasses.
   */
  @Override
  public void injectMembers(DetailsAddMomentDialog object) {
    // Valid only after attach() has run. Before that, supertype is null.
    supertype.injectMembers(object);
  }
}

package pl.bravelio.presenter.shopping.photoalbum.finalize_shopping;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseDialogFragment;

/**
 * A binding representing an injectable member on a class
 * of type: {@code members/pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeDialog}.
 */
public final class FinalizeDialog$$InjectAdapter extends Binding<FinalizeDialog>
    implements Provider<FinalizeDialog>, MembersInjector<FinalizeDialog> {
  private Binding<BaseDialogFragment> supertype;

  public FinalizeDialog$$InjectAdapter() {
    super("pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeDialog", "members/pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeDialog", false, FinalizeDialog.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Only the superclass's members are injected; this class declares no injected fields of its
    // own.
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseDialogFragment", FinalizeDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The sole dependency, reported for graph validation.
    injectMembersBindings.add(supertype);
  }

  @Override
  public FinalizeDialog get() {
    // Builds through the @Inject constructor, then delegates all field injection to
    // BaseDialogFragment's binding.
    FinalizeDialog result = new FinalizeDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FinalizeDialog object) {
    supertype.injectMembers(object);
  }

}

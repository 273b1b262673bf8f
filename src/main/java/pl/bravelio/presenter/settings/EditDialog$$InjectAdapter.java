/*
 * Creates and injects EditDialog, which has no injected fields of its own, so all the work is
 * passed to the members injector of BaseDialogFragment. attach must run before get or
 * injectMembers, which would otherwise hit a null supertype.
 */
package pl.bravelio.presenter.settings;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseDialogFragment;

public final class EditDialog$$InjectAdapter extends Binding<EditDialog> implements Provider<EditDialog>, MembersInjector<EditDialog> {
  private Binding<BaseDialogFragment> supertype;

  public EditDialog$$InjectAdapter() {
    super("pl.bravelio.presenter.settings.EditDialog", "members/pl.bravelio.presenter.settings.EditDialog", false, EditDialog.class);
  }

  @Override public void attach(Linker linker) {
    // Requests the superclass members binding with two flags: the first says it need not have
    // injections, the second marks it as library.
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseDialogFragment", EditDialog.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency rather than a get dependency, because it fills fields and
    // supplies no value.
    injectMembersBindings.add(supertype);
  }

  @Override public EditDialog get() {
    EditDialog result = new EditDialog();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(EditDialog object) {
    supertype.injectMembers(object);
  }

}

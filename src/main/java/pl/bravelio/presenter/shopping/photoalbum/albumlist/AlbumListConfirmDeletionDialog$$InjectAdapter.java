/*
 * Lets Dagger construct AlbumListConfirmDeletionDialog and inject it. The dialog declares no
 * injected fields of its own, so attach requests only the BaseDialogFragment members binding,
 * getDependencies reports only that binding, and injectMembers hands the object straight to it.
 * get creates the dialog with its no-argument constructor and then injects it.
 */
package pl.bravelio.presenter.shopping.photoalbum.albumlist;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseDialogFragment;

/**
 * Dagger binding that creates {@link AlbumListConfirmDeletionDialog} instances and delegates
 * member injection to the supertype binding.
 */
public final class AlbumListConfirmDeletionDialog$$InjectAdapter extends Binding<AlbumListConfirmDeletionDialog>
    implements
      Provider<AlbumListConfirmDeletionDialog>,
      MembersInjector<AlbumListConfirmDeletionDialog> {

  /*
    * Key of the underlying binding supertype.
    */
  private Binding<BaseDialogFragment> supertype;

  public AlbumListConfirmDeletionDialog$$InjectAdapter() {
    // Unscoped, so each get call builds a new dialog.
    super(
        "pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListConfirmDeletionDialog", 
        "members/pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListConfirmDeletionDialog", 
        false, 
        AlbumListConfirmDeletionDialog.class);
  }

  @Override 
  public void attach(Linker linker) {
    // The "members/" key asks for field injection of the superclass, not for a way to construct
    // it.
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseDialogFragment", AlbumListConfirmDeletionDialog.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public AlbumListConfirmDeletionDialog get() {
    AlbumListConfirmDeletionDialog result = new AlbumListConfirmDeletionDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AlbumListConfirmDeletionDialog object) {
    // All injected state of the dialog comes from its superclass.
    supertype.injectMembers(object);
  }
}

package pl.bravelio.presenter.shopping.photoalbum.editalbum;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseDialogFragment;

/**
 * A manifest of {@code @Inject}-annotated dependencies for
 * {@link pl.bravelio.presenter.shopping.photoalbum.editalbum.EditMediaInAlbumDialog} and its superclasses.
 *
 * @see dagger.ObjectGraph
 */
@SuppressWarnings("ALL")
public final class EditMediaInAlbumDialog$$InjectAdapter extends Binding<EditMediaInAlbumDialog> implements Provider<EditMediaInAlbumDialog>, MembersInjector<EditMediaInAlbumDialog> {
  private Binding<BaseDialogFragment> supertype;

  public EditMediaInAlbumDialog$$InjectAdapter() {
    // The false flag means no singleton is kept, so every get() builds a new dialog.
    super("pl.bravelio.presenter.shopping.photoalbum.editalbum.EditMediaInAlbumDialog", "members/pl.bravelio.presenter.shopping.photoalbum.editalbum.EditMediaInAlbumDialog", false, EditMediaInAlbumDialog.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Requested under the members key, so only fields of BaseDialogFragment are injected and no
    // instance is provided.
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseDialogFragment", EditMediaInAlbumDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed only as a members dependency, which is what the graph uses for cycle checks.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public EditMediaInAlbumDialog get() {
    // The empty constructor sets no arguments. onCreate then fails its null check unless
    // setArguments is called before the dialog is attached.
    EditMediaInAlbumDialog result = new EditMediaInAlbumDialog();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject}-annotated fields in the given instance,
   * optionally including fields from superclasses.
   */
  @Override
  public void injectMembers(EditMediaInAlbumDialog object) {
    supertype.injectMembers(object);
  }

}

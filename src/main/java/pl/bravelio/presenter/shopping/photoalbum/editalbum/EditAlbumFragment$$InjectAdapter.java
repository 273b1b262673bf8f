/*
 * Creates and fills an EditAlbumFragment for a Dagger object graph. The linker first calls attach,
 * which resolves one binding per injected field plus a members binding for BaseApiLoaderFragment.
 * getDependencies then reports all of them as member dependencies. Finally get creates a fragment,
 * and injectMembers copies each binding's value into its field and injects the superclass members
 * last. attach must run before get or injectMembers, because the binding fields stay null until
 * then.
 */
package pl.bravelio.presenter.shopping.photoalbum.editalbum;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.UserPreferences;
import pl.bravelio.api.dataprovider.AlbumsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

/**
 * A binding representing a class's dependencies.
 */
public final class EditAlbumFragment$$InjectAdapter extends Binding<EditAlbumFragment> implements Provider<EditAlbumFragment>, MembersInjector<EditAlbumFragment> {
  private Binding<EditAlbumAdapter> mAdapter;
  private Binding<AlbumsDataProvider> mDataProvider;
  private Binding<UserPreferences> userPreferences;
  private Binding<Gson> gson;
  /**
   * This is a members-only binding for BaseApiLoaderFragment, so fields declared there are filled
   * too; it is never asked to build an instance.
   */
  private Binding<BaseApiLoaderFragment> supertype;

  public EditAlbumFragment$$InjectAdapter() {
    // The first key is used to provide a new instance and the members/ key to inject fields into
    // an existing one; false marks the binding as not singleton.
    super("pl.bravelio.presenter.shopping.photoalbum.editalbum.EditAlbumFragment", "members/pl.bravelio.presenter.shopping.photoalbum.editalbum.EditAlbumFragment", false, EditAlbumFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mAdapter = (Binding<EditAlbumAdapter>) linker.requestBinding("pl.bravelio.presenter.shopping.photoalbum.editalbum.EditAlbumAdapter", EditAlbumFragment.class, getClass().getClassLoader());
    mDataProvider = (Binding<AlbumsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.AlbumsDataProvider", EditAlbumFragment.class, getClass().getClassLoader());
    userPreferences = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", EditAlbumFragment.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", EditAlbumFragment.class, getClass().getClassLoader());
    // The two extra flags let the superclass binding resolve even if it has no injectable members
    // of its own.
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", EditAlbumFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical graphs.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go into the members set; getBindings stays empty because the fragment is built with
    // a no-argument constructor.
    injectMembersBindings.add(mAdapter);
    injectMembersBindings.add(mDataProvider);
    injectMembersBindings.add(userPreferences);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<EditAlbumFragment>}.
   */
  @Override
  public EditAlbumFragment get() {
    // No dependencies are passed to the constructor, so all of them arrive through injectMembers.
    EditAlbumFragment result = new EditAlbumFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject}ed fields in the given instance satisfying the
   * contract for {@code MembersInjector<EditAlbumFragment>}.
   */
  @Override
  public void injectMembers(EditAlbumFragment object) {
    object.mAdapter = mAdapter.get();
    object.mDataProvider = mDataProvider.get();
    object.userPreferences = userPreferences.get();
    object.gson = gson.get();
    // Superclass fields are filled after this class's own fields.
    supertype.injectMembers(object);
  }

}

/*
 * Wires CreateAlbumFragment into the Dagger object graph by string keys. attach resolves one
 * binding per injected field plus a members-only binding for BaseApiLoaderFragment, and
 * getDependencies reports all five as member-injection dependencies. injectMembers fills the four
 * fields and then hands the object to the parent's binding. get builds a fragment with the
 * no-argument constructor and injects it, so attach must have run before either get or
 * injectMembers.
 */
package pl.bravelio.presenter.shopping.photoalbum.createalbum;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.dataprovider.AlbumsDataProvider;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

/**
 * A binding of an instance of class `pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumFragment` to injections required
 * to create instances of class `members/pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumFragment`.
 */
public final class CreateAlbumFragment$$InjectAdapter extends Binding<CreateAlbumFragment> implements Provider<CreateAlbumFragment>, MembersInjector<CreateAlbumFragment> {
  /**
   * Each of these holds a linked binding and stays null until attach runs; the key requested for
   * it in attach is the fully qualified name of the field's type.
   */
  private Binding<CreateAlbumSpinnerKidsAdapter> mCreateAlbumSpinnerKidsAdapter;
  private Binding<CreateAlbumSpinnerPriceAdapter> mCreateAlbumSpinnerPriceAdapter;
  private Binding<KidsWithMomentsDataProvider> mKidsWithMomentsDataProvider;
  private Binding<AlbumsDataProvider> mAlbumsDataProvider;
  /**
   * Binding for the parent class's injected members; its "members/" key means it fills fields of
   * an existing object rather than constructing one.
   */
  private Binding<BaseApiLoaderFragment> supertype;

  public CreateAlbumFragment$$InjectAdapter() {
    // The first key serves requests for an instance, the "members/" key serves field injection
    // into an existing one, and false marks the type as not a singleton.
    super("pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumFragment", "members/pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumFragment", false, CreateAlbumFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mCreateAlbumSpinnerKidsAdapter = (Binding<CreateAlbumSpinnerKidsAdapter>) linker.requestBinding("pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumSpinnerKidsAdapter", CreateAlbumFragment.class, getClass().getClassLoader());
    mCreateAlbumSpinnerPriceAdapter = (Binding<CreateAlbumSpinnerPriceAdapter>) linker.requestBinding("pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumSpinnerPriceAdapter", CreateAlbumFragment.class, getClass().getClassLoader());
    mKidsWithMomentsDataProvider = (Binding<KidsWithMomentsDataProvider>) linker.requestBinding("pl.bravelio.presenter.KidsWithMomentsDataProvider", CreateAlbumFragment.class, getClass().getClassLoader());
    mAlbumsDataProvider = (Binding<AlbumsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.AlbumsDataProvider", CreateAlbumFragment.class, getClass().getClassLoader());
    // Unlike the four field lookups, this one passes two extra flags, because the parent's binding
    // is used only to inject members.
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", CreateAlbumFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the member-injection set is filled; getBindings stays untouched because nothing is
    // passed to a constructor.
    injectMembersBindings.add(mCreateAlbumSpinnerKidsAdapter);
    injectMembersBindings.add(mCreateAlbumSpinnerPriceAdapter);
    injectMembersBindings.add(mKidsWithMomentsDataProvider);
    injectMembersBindings.add(mAlbumsDataProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding's type.
   */
  @Override
  public CreateAlbumFragment get() {
    CreateAlbumFragment result = new CreateAlbumFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of `instance`.
   */
  @Override
  public void injectMembers(CreateAlbumFragment object) {
    // The fields are filled first and the parent's members last; each get call may return a shared
    // or a new instance, depending on how that binding is scoped in the graph.
    object.mCreateAlbumSpinnerKidsAdapter = mCreateAlbumSpinnerKidsAdapter.get();
    object.mCreateAlbumSpinnerPriceAdapter = mCreateAlbumSpinnerPriceAdapter.get();
    object.mKidsWithMomentsDataProvider = mKidsWithMomentsDataProvider.get();
    object.mAlbumsDataProvider = mAlbumsDataProvider.get();
    supertype.injectMembers(object);
  }

}

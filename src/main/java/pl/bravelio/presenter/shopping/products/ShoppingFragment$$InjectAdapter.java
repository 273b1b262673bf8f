/*
 * Dagger binding for ShoppingFragment. attach resolves the ShoppingAdapter and AlbumsDataProvider
 * bindings and the members binding of BaseApiLoaderFragment, and getDependencies lists all three.
 * get creates the fragment with its no-argument constructor, and injectMembers assigns the adapter
 * and the data provider before running the superclass injector. attach has to run first, because
 * the other methods read the bindings it stores.
 */
package pl.bravelio.presenter.shopping.products;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.dataprovider.AlbumsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

public final class ShoppingFragment$$InjectAdapter extends Binding<ShoppingFragment> implements Provider<ShoppingFragment>, MembersInjector<ShoppingFragment> {
  private Binding<ShoppingAdapter> mShoppingAdapter;
  private Binding<AlbumsDataProvider> mAlbumsDataProvider;
  private Binding<BaseApiLoaderFragment> supertype;

  public ShoppingFragment$$InjectAdapter() {
    super("pl.bravelio.presenter.shopping.products.ShoppingFragment", "members/pl.bravelio.presenter.shopping.products.ShoppingFragment", false, ShoppingFragment.class);
  }

  @Override public void attach(Linker linker) {
    // ShoppingAdapter resolves through its own binding keyed by its class name, which in turn
    // requires the ViewHolder provider binding.
    mShoppingAdapter = (Binding<ShoppingAdapter>) linker.requestBinding("pl.bravelio.presenter.shopping.products.ShoppingAdapter", ShoppingFragment.class, getClass().getClassLoader());
    mAlbumsDataProvider = (Binding<AlbumsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.AlbumsDataProvider", ShoppingFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", ShoppingFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mShoppingAdapter);
    injectMembersBindings.add(mAlbumsDataProvider);
    injectMembersBindings.add(supertype);
  }

  @Override public ShoppingFragment get() {
    ShoppingFragment result = new ShoppingFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ShoppingFragment object) {
    // The ShoppingAdapter binding is unscoped, so each injected fragment gets an adapter of its
    // own.
    object.mShoppingAdapter = mShoppingAdapter.get();
    object.mAlbumsDataProvider = mAlbumsDataProvider.get();
    supertype.injectMembers(object);
  }
}

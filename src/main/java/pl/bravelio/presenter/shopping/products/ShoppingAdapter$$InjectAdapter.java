/*
 * Dagger binding for ShoppingAdapter. attach requests a binding for a Provider of ViewHolder, so
 * the adapter receives a factory rather than a single holder. It also requests the members binding
 * of BaseArrayViewPagerAdapter. get builds the adapter with its no-argument constructor, and
 * injectMembers sets the provider field before passing the object on to the superclass injector.
 * attach must come first, because the other methods read the bindings it stores.
 */
package pl.bravelio.presenter.shopping.products;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseArrayViewPagerAdapter;

public final class ShoppingAdapter$$InjectAdapter extends Binding<ShoppingAdapter> implements Provider<ShoppingAdapter>, MembersInjector<ShoppingAdapter> {
  private Binding<Provider<ShoppingAdapter.ViewHolder>> mViewHolderProvider;
  private Binding<BaseArrayViewPagerAdapter> supertype;

  public ShoppingAdapter$$InjectAdapter() {
    super("pl.bravelio.presenter.shopping.products.ShoppingAdapter", "members/pl.bravelio.presenter.shopping.products.ShoppingAdapter", false, ShoppingAdapter.class);
  }

  @Override public void attach(Linker linker) {
    // The key is the Provider type itself, so each get on the injected value goes back to the
    // unscoped ViewHolder binding and yields a separate holder for each page.
    mViewHolderProvider = (Binding<Provider<ShoppingAdapter.ViewHolder>>) linker.requestBinding("javax.inject.Provider<pl.bravelio.presenter.shopping.products.ShoppingAdapter$ViewHolder>", ShoppingAdapter.class, getClass().getClassLoader());
    supertype = (Binding<BaseArrayViewPagerAdapter>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseArrayViewPagerAdapter", ShoppingAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mViewHolderProvider);
    injectMembersBindings.add(supertype);
  }

  @Override public ShoppingAdapter get() {
    ShoppingAdapter result = new ShoppingAdapter();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ShoppingAdapter object) {
    object.mViewHolderProvider = mViewHolderProvider.get();
    // The superclass members are injected after the provider field has been set.
    supertype.injectMembers(object);
  }
}

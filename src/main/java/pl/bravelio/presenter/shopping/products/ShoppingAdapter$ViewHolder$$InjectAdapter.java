/*
 * Dagger binding for ShoppingAdapter.ViewHolder, which ShoppingAdapter obtains through its
 * injected Provider each time it creates a page. attach resolves bindings for the
 * RequestManagerProvider and the LayoutInflater, get constructs a holder, and injectMembers
 * assigns both fields. It requests no superclass binding, and the false flag in the constructor
 * keeps it unscoped, so every get returns a new holder.
 */
package pl.bravelio.presenter.shopping.products;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;

public final class ShoppingAdapter$ViewHolder$$InjectAdapter extends Binding<ShoppingAdapter.ViewHolder> implements Provider<ShoppingAdapter.ViewHolder>, MembersInjector<ShoppingAdapter.ViewHolder> {
  private Binding<RequestManagerProvider> mRequestManagerProvider;
  private Binding<LayoutInflater> mInflater;

  public ShoppingAdapter$ViewHolder$$InjectAdapter() {
    super("pl.bravelio.presenter.shopping.products.ShoppingAdapter$ViewHolder", "members/pl.bravelio.presenter.shopping.products.ShoppingAdapter$ViewHolder", false, ShoppingAdapter.ViewHolder.class);
  }

  @Override public void attach(Linker linker) {
    // Both are looked up by key string, so the object graph must provide a RequestManagerProvider
    // and a LayoutInflater for linking to succeed.
    mRequestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", ShoppingAdapter.ViewHolder.class, getClass().getClassLoader());
    mInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", ShoppingAdapter.ViewHolder.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mRequestManagerProvider);
    injectMembersBindings.add(mInflater);
  }

  @Override public ShoppingAdapter.ViewHolder get() {
    // A distinct holder is created per call; ShoppingAdapter.newView relies on this so that pages
    // never share view fields.
    ShoppingAdapter.ViewHolder result = new ShoppingAdapter.ViewHolder();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ShoppingAdapter.ViewHolder object) {
    object.mRequestManagerProvider = mRequestManagerProvider.get();
    object.mInflater = mInflater.get();
  }
}

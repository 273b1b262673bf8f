/*
 * Dagger binding for ShoppingActivity. attach resolves the ActionBarHelper binding and the members
 * binding of BaseActivity through the Linker, and getDependencies reports both for graph checks.
 * get builds the activity with its no-argument constructor, and injectMembers sets the activity's
 * field before handing the object to the superclass injector. attach must run before get or
 * injectMembers, since both read the bindings it stores.
 */
package pl.bravelio.presenter.shopping.products;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

public final class ShoppingActivity$$InjectAdapter extends Binding<ShoppingActivity> implements Provider<ShoppingActivity>, MembersInjector<ShoppingActivity> {
  private Binding<ActionBarHelper> mActionBarHelper;
  private Binding<BaseActivity> supertype;

  public ShoppingActivity$$InjectAdapter() {
    // The first key is used to construct the type and the second to inject its members; false
    // marks the binding as unscoped, so each get builds a new object.
    super("pl.bravelio.presenter.shopping.products.ShoppingActivity", "members/pl.bravelio.presenter.shopping.products.ShoppingActivity", false, ShoppingActivity.class);
  }

  @Override public void attach(Linker linker) {
    mActionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", ShoppingActivity.class, getClass().getClassLoader());
    // The false, true arguments request a members-only binding of the superclass that does not
    // require BaseActivity to have injectable fields of its own.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", ShoppingActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mActionBarHelper);
    injectMembersBindings.add(supertype);
  }

  @Override public ShoppingActivity get() {
    ShoppingActivity result = new ShoppingActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ShoppingActivity object) {
    object.mActionBarHelper = mActionBarHelper.get();
    // The superclass fields are filled after this class's own field.
    supertype.injectMembers(object);
  }
}

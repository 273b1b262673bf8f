/*
 * Lets Dagger build AlbumListActivity and fill its injected field. attach resolves the
 * ActionBarHelper binding and the BaseActivity members binding through the linker, and
 * getDependencies reports both for graph validation. injectMembers sets mActionBarHelper, then
 * hands the object to the supertype binding so inherited fields are filled too. get is a plain
 * constructor call followed by injectMembers.
 */
package pl.bravelio.presenter.shopping.photoalbum.albumlist;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * Dagger binding that creates {@link AlbumListActivity} instances and injects their members,
 * delegating the injection of inherited members to the supertype binding.
 */
public final class AlbumListActivity$$InjectAdapter extends Binding<AlbumListActivity>
    implements
      Provider<AlbumListActivity>,
      MembersInjector<AlbumListActivity> {

  /*
    * Keys needed to build this class as well as the underlying binding supertype.
    */
  private Binding<ActionBarHelper> mActionBarHelper;

  /**
   * Members-only binding of BaseActivity, used to inject fields declared further up the hierarchy
   * and never to construct anything.
   */
  private Binding<BaseActivity> supertype;

  public AlbumListActivity$$InjectAdapter() {
    // The first key is the provider key and the second is the members-injection key with its
    // "members/" prefix; false marks the binding as unscoped, so each get builds a new activity
    // object.
    super(
        "pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListActivity", 
        "members/pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListActivity", 
        false, 
        AlbumListActivity.class);
  }

  @Override 
  public void attach(Linker linker) {
    mActionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", AlbumListActivity.class, getClass().getClassLoader());
    // The "members/" key asks for field injection of the superclass rather than a way to construct
    // it, and the two flags let BaseActivity link even without injections of its own.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", AlbumListActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go into the members set and none into getBindings, because the constructor
    // takes no arguments.
    injectMembersBindings.add(mActionBarHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AlbumListActivity get() {
    AlbumListActivity result = new AlbumListActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AlbumListActivity object) {
    // The own field is set first, then the supertype fills the inherited ones; attach must have
    // run before this, or both bindings are still null.
    object.mActionBarHelper = mActionBarHelper.get();
    supertype.injectMembers(object);
  }
}

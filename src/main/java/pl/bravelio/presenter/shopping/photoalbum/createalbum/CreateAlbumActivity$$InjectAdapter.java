package pl.bravelio.presenter.shopping.photoalbum.createalbum;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * A binding of an instance of class `pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumActivity` to injections required
 * to create instances of class `members/pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumActivity`.
 */
public final class CreateAlbumActivity$$InjectAdapter extends Binding<CreateAlbumActivity> implements Provider<CreateAlbumActivity>, MembersInjector<CreateAlbumActivity> {
  private Binding<ActionBarHelper> mActionBarHelper;
  private Binding<BaseActivity> supertype;

  public CreateAlbumActivity$$InjectAdapter() {
    super("pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumActivity", "members/pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumActivity", false, CreateAlbumActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mActionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", CreateAlbumActivity.class, getClass().getClassLoader());
    // The "members/" key asks for BaseActivity's field injector rather than a provider, so
    // inherited fields are set on this same object.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", CreateAlbumActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into injectMembersBindings and none into getBindings, because
    // construction needs no injected arguments, only field injection.
    injectMembersBindings.add(mActionBarHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding's type.
   */
  @Override
  public CreateAlbumActivity get() {
    // Uses the no-argument constructor. An activity the system created is filled through
    // injectMembers instead.
    CreateAlbumActivity result = new CreateAlbumActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of `instance`.
   */
  @Override
  public void injectMembers(CreateAlbumActivity object) {
    object.mActionBarHelper = mActionBarHelper.get();
    // Inherited fields are filled through the BaseActivity binding, since this adapter only
    // assigns fields declared in CreateAlbumActivity.
    supertype.injectMembers(object);
  }

}

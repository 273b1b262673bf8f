/*
 * Supplies AddToPhotoAlbumDialog instances to a Dagger 1 object graph by field injection rather
 * than by constructor arguments. attach looks up bindings for the five injected fields, plus a
 * members binding for BaseActivity. getDependencies reports all six as members-injection
 * dependencies. injectMembers fills the fields and then delegates to the BaseActivity binding, so
 * inherited fields get injected too. get creates an instance with the no-argument constructor and
 * passes it through injectMembers.
 */
package pl.bravelio.presenter.timeline.add_photo_dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.errorhandler.ErrorMessageHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * A {@link dagger.internal.Binding Binding} implementation which
 * uses members injection.
 */
@SuppressWarnings("unchecked")
public final class AddToPhotoAlbumDialog$$InjectAdapter
    extends Binding<AddToPhotoAlbumDialog>
    implements Provider<AddToPhotoAlbumDialog>, MembersInjector<AddToPhotoAlbumDialog> {

  private Binding<AddToPhotoAlbumPresenter> presenter;
  private Binding<ErrorMessageHelper> errorMessageHelper;
  private Binding<AddToPhotoAlbumAdapter> adapter;
  private Binding<LinearLayoutManager> layoutManager;
  private Binding<Context> context;
  private Binding<BaseActivity> supertype;

  public AddToPhotoAlbumDialog$$InjectAdapter() {
    super(
        "pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumDialog",
        "members/pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumDialog",
        false,
        AddToPhotoAlbumDialog.class
    );
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<AddToPhotoAlbumPresenter>) linker.requestBinding(
        "pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumPresenter",
        AddToPhotoAlbumDialog.class,
        getClass().getClassLoader()
    );
    errorMessageHelper = (Binding<ErrorMessageHelper>) linker.requestBinding(
        "pl.bravelio.api.errorhandler.ErrorMessageHelper",
        AddToPhotoAlbumDialog.class,
        getClass().getClassLoader()
    );
    adapter = (Binding<AddToPhotoAlbumAdapter>) linker.requestBinding(
        "pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumAdapter",
        AddToPhotoAlbumDialog.class,
        getClass().getClassLoader()
    );
    layoutManager = (Binding<LinearLayoutManager>) linker.requestBinding(
        "android.support.v7.widget.LinearLayoutManager",
        AddToPhotoAlbumDialog.class,
        getClass().getClassLoader()
    );
    // The key carries the ForActivity qualifier, so only a Context bound with that annotation can
    // satisfy this field.
    context = (Binding<Context>) linker.requestBinding(
        "@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context",
        AddToPhotoAlbumDialog.class,
        getClass().getClassLoader()
    );
    // The trailing flags are mustHaveInjections set to false and library set to true, so
    // BaseActivity need not declare injectable members of its own.
    supertype = (Binding<BaseActivity>) linker.requestBinding(
        "members/pl.bravelio.presenter.base.BaseActivity",
        AddToPhotoAlbumDialog.class,
        getClass().getClassLoader(),
        false,
        true
    );
  }

  /**
   * Every binding goes into injectMembersBindings and none into getBindings, because the dialog
   * takes no injected constructor arguments.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(errorMessageHelper);
    injectMembersBindings.add(adapter);
    injectMembersBindings.add(layoutManager);
    injectMembersBindings.add(context);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AddToPhotoAlbumDialog get() {
    AddToPhotoAlbumDialog result = new AddToPhotoAlbumDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddToPhotoAlbumDialog object) {
    // Each field takes whatever its binding provides at injection time; whether that value is
    // shared or new depends on how the binding is scoped.
    object.presenter = presenter.get();
    object.errorMessageHelper = errorMessageHelper.get();
    object.adapter = adapter.get();
    object.layoutManager = layoutManager.get();
    object.context = context.get();
    // Superclass members are injected last, after this class's own fields.
    supertype.injectMembers(object);
  }

}

/*
 * Builds AddToPhotoAlbumPresenter through its injected constructor. attach looks up the three
 * dependencies in the graph, getDependencies reports them for validation, and get() resolves each
 * one and passes them in. attach must run first, or the fields are null.
 */
package pl.bravelio.presenter.timeline.add_photo_dialog;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.AlbumsApi;

import rx.Scheduler;

public final class AddToPhotoAlbumPresenter$$InjectAdapter extends Binding<AddToPhotoAlbumPresenter> implements Provider<AddToPhotoAlbumPresenter> {
  private Binding<AlbumsApi> albumsApi;
  private Binding<Scheduler> networkScheduler;
  private Binding<Scheduler> uiScheduler;

  public AddToPhotoAlbumPresenter$$InjectAdapter() {
    // The false argument makes the presenter non-singleton, so every get() returns a new instance.
    super("pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumPresenter", "members/pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumPresenter", false, pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumPresenter.class);
  }

  @Override public void attach(Linker linker) {
    albumsApi = (Binding<AlbumsApi>) linker.requestBinding("pl.bravelio.api.AlbumsApi", pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumPresenter.class, getClass().getClassLoader());
    // The qualifier annotation is part of the key, which is how the two Scheduler bindings are
    // told apart; swapping these keys would swap the threads the presenter uses.
    networkScheduler = (Binding<Scheduler>) linker.requestBinding("@pl.bravelio.dagger.annotation.NetworkScheduler()/rx.Scheduler", pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumPresenter.class, getClass().getClassLoader());
    uiScheduler = (Binding<Scheduler>) linker.requestBinding("@pl.bravelio.dagger.annotation.UiScheduler()/rx.Scheduler", pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumPresenter.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(albumsApi);
    getBindings.add(networkScheduler);
    getBindings.add(uiScheduler);
  }

  @Override public AddToPhotoAlbumPresenter get() {
    // The argument order must match the constructor: API, network scheduler, UI scheduler.
    AddToPhotoAlbumPresenter result = new AddToPhotoAlbumPresenter(albumsApi.get(), networkScheduler.get(), uiScheduler.get());
    return result;
  }

}

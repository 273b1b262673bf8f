/*
 * Supplies AddToPhotoAlbumAdapter instances to a Dagger 1 object graph through the adapter's
 * constructor. The linker first calls attach, which looks up bindings for the three constructor
 * arguments by key string. getDependencies then reports those bindings as get-time dependencies.
 * Each call to get builds a new adapter from their current values. attach must run before get,
 * because the binding fields stay null until it does.
 */
package pl.bravelio.presenter.timeline.add_photo_dialog;

import android.content.res.Resources;
import android.view.LayoutInflater;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;

/**
 * A {@link dagger.internal.Binding Binding} implementation which
 * uses {@link java.lang.reflect.Constructor Constructor} level injection.
 */
@SuppressWarnings("unchecked")
public final class AddToPhotoAlbumAdapter$$InjectAdapter
    extends Binding<AddToPhotoAlbumAdapter>
    implements Provider<AddToPhotoAlbumAdapter> {

  private Binding<RequestManagerProvider> requestManagerProvider;
  private Binding<LayoutInflater> inflater;
  private Binding<Resources> resources;

  /**
   * The first key is the one used to provide the object and the second is the members-injection
   * key; false marks the binding as not singleton-scoped.
   */
  public AddToPhotoAlbumAdapter$$InjectAdapter() {
    super(
        "pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumAdapter",
        "members/pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumAdapter",
        false,
        AddToPhotoAlbumAdapter.class
    );
  }

  @Override
  public void attach(Linker linker) {
    // Each key is a plain fully qualified type name with no qualifier annotation, so any
    // unqualified binding for that type in the graph satisfies it.
    requestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding(
        "pl.bravelio.dagger.annotation.RequestManagerProvider",
        AddToPhotoAlbumAdapter.class,
        getClass().getClassLoader()
    );
    inflater = (Binding<LayoutInflater>) linker.requestBinding(
        "android.view.LayoutInflater",
        AddToPhotoAlbumAdapter.class,
        getClass().getClassLoader()
    );
    resources = (Binding<Resources>) linker.requestBinding(
        "android.content.res.Resources",
        AddToPhotoAlbumAdapter.class,
        getClass().getClassLoader()
    );
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(requestManagerProvider);
    getBindings.add(inflater);
    getBindings.add(resources);
  }

  /**
   * No members injection follows construction, since every dependency arrives through the
   * constructor.
   */
  @Override
  public AddToPhotoAlbumAdapter get() {
    AddToPhotoAlbumAdapter result = new AddToPhotoAlbumAdapter(
        requestManagerProvider.get(),
        inflater.get(),
        resources.get()
    );
    return result;
  }

}

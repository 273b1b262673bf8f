package pl.bravelio.presenter.shopping.gallery;

import android.content.res.Resources;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.presenter.base.BaseArrayAdapter;

/**
 * A {@code dagger.internal.Binding} for {@code pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryAdapter}.
 *
 * @see pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryAdapter
 */
public final class PhotoAlbumGalleryAdapter$$InjectAdapter extends Binding<PhotoAlbumGalleryAdapter>
    implements Provider<PhotoAlbumGalleryAdapter>, MembersInjector<PhotoAlbumGalleryAdapter> {
  private Binding<LayoutInflater> mLayoutInflater;
  private Binding<RequestManagerProvider> mRequestManagerProvider;
  private Binding<DateHelper> mDateHelper;
  private Binding<Resources> mResources;
  private Binding<BaseArrayAdapter> supertype;

  public PhotoAlbumGalleryAdapter$$InjectAdapter() {
    // The first key provides instances and the second injects members only. true marks the binding
    // as a singleton, matching the class annotation.
    super("pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryAdapter", "members/pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryAdapter", true, PhotoAlbumGalleryAdapter.class);
  }

  /**
   * Used internally by the Dagger framework to attach the binding to the graph.
   *
   * @param linker Used to request dependency bindings.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Dependencies are found by key string, so each key must name the exact type of the matching
    // field in the adapter.
    mLayoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", PhotoAlbumGalleryAdapter.class, getClass().getClassLoader());
    mRequestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", PhotoAlbumGalleryAdapter.class, getClass().getClassLoader());
    mDateHelper = (Binding<DateHelper>) linker.requestBinding("pl.bravelio.helper.DateHelper", PhotoAlbumGalleryAdapter.class, getClass().getClassLoader());
    mResources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", PhotoAlbumGalleryAdapter.class, getClass().getClassLoader());
    // The base class is reached through its members-only key. The flags let the lookup succeed
    // even when the base class has nothing to inject.
    supertype = (Binding<BaseArrayAdapter>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseArrayAdapter", PhotoAlbumGalleryAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by the Dagger framework to gather the dependencies of this binding.
   *
   * @param getBindings Add injectable dependencies to this set.
   * @param injectMembersBindings Add members injection dependencies to this set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes into the members set and nothing into the get set, because the constructor
    // takes no arguments.
    injectMembersBindings.add(mLayoutInflater);
    injectMembersBindings.add(mRequestManagerProvider);
    injectMembersBindings.add(mDateHelper);
    injectMembersBindings.add(mResources);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-constructed instance of {@code pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryAdapter}, injecting its dependencies.
   *
   * @return a fully-constructed instance of {@code pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryAdapter}
   */
  @Override
  public PhotoAlbumGalleryAdapter get() {
    // The injected fields are null until injectMembers runs.
    PhotoAlbumGalleryAdapter result = new PhotoAlbumGalleryAdapter();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code javax.inject.Inject} annotated fields in the given instance,
   * satisfying its dependencies.
   * 
   * @param object An object of type {@code pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryAdapter}, for which injectable fields should be injected
   */
  @Override
  public void injectMembers(PhotoAlbumGalleryAdapter object) {
    object.mLayoutInflater = mLayoutInflater.get();
    object.mRequestManagerProvider = mRequestManagerProvider.get();
    object.mDateHelper = mDateHelper.get();
    object.mResources = mResources.get();
    // The base class fields are filled after this class's own four fields.
    supertype.injectMembers(object);
  }
}

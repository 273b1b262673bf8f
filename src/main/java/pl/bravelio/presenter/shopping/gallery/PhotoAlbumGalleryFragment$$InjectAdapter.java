/*
 * Builds and fills PhotoAlbumGalleryFragment instances for the Dagger object graph. attach() must
 * run first: it asks the Linker for bindings of the four injected field types and for the base
 * class's members binding, and getDependencies() reports all five so the graph can check them.
 * get() creates a fragment with the no-argument constructor and passes it to injectMembers(),
 * which copies each binding's value into the package-private fields and then lets the supertype
 * binding fill the fields of BaseApiLoaderFragment.
 */
package pl.bravelio.presenter.shopping.gallery;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.dataprovider.AlbumsDataProvider;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

public final class PhotoAlbumGalleryFragment$$InjectAdapter extends Binding<PhotoAlbumGalleryFragment> implements Provider<PhotoAlbumGalleryFragment>, MembersInjector<PhotoAlbumGalleryFragment> {
  private Binding<PhotoAlbumGalleryAdapter> mAdapter;
  private Binding<AlbumsDataProvider> mDataProvider;
  private Binding<KidsWithMomentsDataProvider> mKidsWithMomentsDataProvider;
  private Binding<DateHelper> mDateHelper;
  private Binding<BaseApiLoaderFragment> supertype;

  public PhotoAlbumGalleryFragment$$InjectAdapter() {
    // The first key is the one other bindings request to obtain a fragment. The second key, with
    // the members/ prefix, is used when only field injection is wanted.
    super("pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryFragment", "members/pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryFragment", false, PhotoAlbumGalleryFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mAdapter = (Binding<PhotoAlbumGalleryAdapter>) linker.requestBinding("pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryAdapter", PhotoAlbumGalleryFragment.class, getClass().getClassLoader());
    mDataProvider = (Binding<AlbumsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.AlbumsDataProvider", PhotoAlbumGalleryFragment.class, getClass().getClassLoader());
    mKidsWithMomentsDataProvider = (Binding<KidsWithMomentsDataProvider>) linker.requestBinding("pl.bravelio.presenter.KidsWithMomentsDataProvider", PhotoAlbumGalleryFragment.class, getClass().getClassLoader());
    mDateHelper = (Binding<DateHelper>) linker.requestBinding("pl.bravelio.helper.DateHelper", PhotoAlbumGalleryFragment.class, getClass().getClassLoader());
    // The members/ key asks only for field injection of BaseApiLoaderFragment, not for a way to
    // construct it.
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", PhotoAlbumGalleryFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members set and none goes into the get set, because the
    // constructor takes no arguments.
    injectMembersBindings.add(mAdapter);
    injectMembersBindings.add(mDataProvider);
    injectMembersBindings.add(mKidsWithMomentsDataProvider);
    injectMembersBindings.add(mDateHelper);
    injectMembersBindings.add(supertype);
  }

  @Override public PhotoAlbumGalleryFragment get() {
    PhotoAlbumGalleryFragment result = new PhotoAlbumGalleryFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PhotoAlbumGalleryFragment object) {
    object.mAdapter = mAdapter.get();
    object.mDataProvider = mDataProvider.get();
    object.mKidsWithMomentsDataProvider = mKidsWithMomentsDataProvider.get();
    object.mDateHelper = mDateHelper.get();
    // Runs after the subclass fields are set, so the base class's fields are filled last. Without
    // this call, those fields would stay null.
    supertype.injectMembers(object);
  }

}

/*
 * Describes to Dagger what PhotoAlbumGalleryFragmentModule contributes: the fragment members it
 * may inject, the included GlideFragmentModule, and one provides binding that answers requests for
 * a Fragment by calling the module's provideFragment().
 */
package pl.bravelio.presenter.shopping.gallery;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Module adapter exposing the {@code @Provides} bindings of
 * {@code PhotoAlbumGalleryFragmentModule}.
 */
public final class PhotoAlbumGalleryFragmentModule$$ModuleAdapter extends ModuleAdapter<pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryFragmentModule> {
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryFragment",
   };

  private static final Class<?>[] STATIC_INJECTIONS = {  };

  private static final Class<?>[] INCLUDES = { pl.bravelio.dagger.GlideFragmentModule.class };

  public PhotoAlbumGalleryFragmentModule$$ModuleAdapter() {
    super(pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryFragmentModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryFragmentModule module) {
    // Only one key is contributed, the plain Fragment class name, so any binding that asks for
    // Fragment resolves to the module's fragment.
    map.contributeProvidesBinding("android.support.v4.app.Fragment", new ProvideFragmentProvidesAdapter(module));
  }

  public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<android.support.v4.app.Fragment>
      implements Provider<android.support.v4.app.Fragment> {
    private final pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryFragmentModule module;

    public ProvideFragmentProvidesAdapter(pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryFragmentModule module) {
      // The arguments give the provided key, a non-singleton flag, and the module class and method
      // that this binding calls.
      super("android.support.v4.app.Fragment", false, "pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryFragmentModule", "provideFragment");
      this.module = module;
      setLibrary(false);
    }

    @Override public android.support.v4.app.Fragment get() {
      // Delegates on each call, so the result is whatever fragment the module was built with.
      return module.provideFragment();
    }
  }
}

/*
 * Registers EditAlbumFragmentModule with the object graph. It declares that the module injects
 * EditAlbumFragment members and includes GlideFragmentModule. It contributes one binding that
 * answers the Fragment key by calling provideFragment on the module. Every get asks the module
 * again, so it returns whatever fragment the module holds.
 */
package pl.bravelio.presenter.shopping.photoalbum.editalbum;

import android.support.v4.app.Fragment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.GlideFragmentModule;

/**
 * A manifest of {@code @Provides} methods for {@link EditAlbumFragmentModule}.
 */
public final class EditAlbumFragmentModule$$ModuleAdapter extends ModuleAdapter<EditAlbumFragmentModule> {
  private static final String[] INJECTS = {
      "members/pl.bravelio.presenter.shopping.photoalbum.editalbum.EditAlbumFragment",
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
      GlideFragmentModule.class,
  };

  public EditAlbumFragmentModule$$ModuleAdapter() {
    // The flags mark the module as not overriding other bindings, as complete, and as not a
    // library module.
    super(EditAlbumFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, EditAlbumFragmentModule module) {
    map.contributeProvidesBinding("android.support.v4.app.Fragment", new ProvideFragmentProvidesAdapter(module));
  }

  /**
   * A {@code @Provides @Nonnull Fragment provideFragment()} method for {@link EditAlbumFragmentModule}.
   */
  public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<Fragment> implements Provider<Fragment> {
    private final EditAlbumFragmentModule module;

    public ProvideFragmentProvidesAdapter(EditAlbumFragmentModule module) {
      // false marks the Fragment binding as not singleton; the last two strings name the module
      // class and its providing method.
      super("android.support.v4.app.Fragment", false, "pl.bravelio.presenter.shopping.photoalbum.editalbum.EditAlbumFragmentModule", "provideFragment");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Fragment get() {
      return module.provideFragment();
    }
  }

}

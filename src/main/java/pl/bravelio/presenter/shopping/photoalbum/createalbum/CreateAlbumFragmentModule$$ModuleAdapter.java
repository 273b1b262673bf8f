/*
 * Exposes CreateAlbumFragmentModule to the object graph. It declares that the module injects
 * CreateAlbumFragment members and includes GlideFragmentModule. It also contributes one binding
 * under the Fragment key, which delegates to the module's provideFragment. Every get call goes
 * back to the module, so it returns whatever fragment that module instance holds.
 */
package pl.bravelio.presenter.shopping.photoalbum.createalbum;

import android.support.v4.app.Fragment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.GlideFragmentModule;

/**
 * A manifest of {@code @Provides} methods for CreateAlbumFragmentModule.
 */
public final class CreateAlbumFragmentModule$$ModuleAdapter extends ModuleAdapter<CreateAlbumFragmentModule> {
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      GlideFragmentModule.class,
  };

  public CreateAlbumFragmentModule$$ModuleAdapter() {
    // The flags after INCLUDES mark the module as not overriding other bindings, as complete, and
    // as not a library.
    super(CreateAlbumFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, CreateAlbumFragmentModule module) {
    map.contributeProvidesBinding("android.support.v4.app.Fragment", new ProvideFragmentProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} binding with a fully-qualified key ("android.support.v4.app.Fragment").
   */
  public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<Fragment> implements Provider<Fragment> {
    private final CreateAlbumFragmentModule module;

    public ProvideFragmentProvidesAdapter(CreateAlbumFragmentModule module) {
      super("android.support.v4.app.Fragment", false, "pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumFragmentModule", "provideFragment");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Fragment get() {
      return module.provideFragment();
    }
  }

}

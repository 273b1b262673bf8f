/*
 * Registers GalleryFragmentModule with the graph. Its constructor states which fragment types the
 * module can inject, that it has no static injections and does not override, that it includes
 * GlideFragmentModule, and that it is complete rather than a library. getBindings contributes one
 * binding per provides method; each is keyed by the provided type's name and delegates get to the
 * module instance.
 */
package pl.bravelio.presenter.gallery;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.dropbox.chooser.android.DbxChooser;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.GlideFragmentModule;

/**
 * A manifest of {@code @Provides} methods for {@link GalleryFragmentModule}.
 */
public final class GalleryFragmentModule$$ModuleAdapter extends ModuleAdapter<GalleryFragmentModule> {
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.gallery.GalleryFoldersFragment", "members/pl.bravelio.presenter.gallery.GalleryDetailsFragment", "members/pl.bravelio.presenter.gallery.GalleryFacebookFragment", "members/pl.bravelio.presenter.gallery.GalleryFacebookDetailsFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
    GlideFragmentModule.class,
  };

  public GalleryFragmentModule$$ModuleAdapter() {
    // The arguments are, in order: module class, injectable keys, static injections, overrides,
    // includes, complete and library.
    super(GalleryFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, GalleryFragmentModule module) {
    // These keys are plain type names without a qualifier, so they bind the unqualified Fragment,
    // DbxChooser and Context.
    map.contributeProvidesBinding("android.support.v4.app.Fragment", new ProvideFragmentProvidesAdapter(module));
    map.contributeProvidesBinding("com.dropbox.chooser.android.DbxChooser", new ProvideDbxChooserProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.Context", new ActivityContextProvidesAdapter(module));
  }

  /**
   * A {@code Binding<} for a {@code @Provides} method
   * {@link GalleryFragmentModule#provideFragment()}
   */
  public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<Fragment>
      implements Provider<Fragment> {
    private final GalleryFragmentModule module;

    public ProvideFragmentProvidesAdapter(GalleryFragmentModule module) {
      // The false flag leaves this binding unscoped, so every get calls provideFragment again,
      // which returns the same stored fragment each time.
      super("android.support.v4.app.Fragment", false, "pl.bravelio.presenter.gallery.GalleryFragmentModule", "provideFragment");
      this.module = module;
      setLibrary(false);
    }

    @Override public Fragment get() {
      return module.provideFragment();
    }
  }

  /**
   * A {@code Binding<} for a {@code @Provides} method
   * {@link GalleryFragmentModule#provideDbxChooser()}
   */
  public static final class ProvideDbxChooserProvidesAdapter extends ProvidesBinding<DbxChooser>
      implements Provider<DbxChooser> {
    private final GalleryFragmentModule module;

    public ProvideDbxChooserProvidesAdapter(GalleryFragmentModule module) {
      // Also unscoped: each request runs provideDbxChooser, which builds a new chooser.
      super("com.dropbox.chooser.android.DbxChooser", false, "pl.bravelio.presenter.gallery.GalleryFragmentModule", "provideDbxChooser");
      this.module = module;
      setLibrary(false);
    }

    @Override public DbxChooser get() {
      return module.provideDbxChooser();
    }
  }

  /**
   * A {@code Binding<} for a {@code @Provides} method
   * {@link GalleryFragmentModule#activityContext()}
   */
  public static final class ActivityContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final GalleryFragmentModule module;

    public ActivityContextProvidesAdapter(GalleryFragmentModule module) {
      // The true flag marks this binding as a singleton, matching @Singleton on activityContext,
      // so later requests receive the first activity returned.
      super("android.content.Context", true, "pl.bravelio.presenter.gallery.GalleryFragmentModule", "activityContext");
      this.module = module;
      setLibrary(false);
    }

    @Override public Context get() {
      return module.activityContext();
    }
  }
}

/*
 * Describes UploadingListFragmentModule to Dagger. The module injects UploadingListFragment's
 * members, includes GlideFragmentModule, and contributes a single binding, Fragment, which is
 * answered by the module's provideFragment.
 */
package pl.bravelio.presenter.uploadinglist;

import android.support.v4.app.Fragment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.GlideFragmentModule;

/**
 * A manifest of {@link UploadingListFragmentModule}.
 *
 * Contributing types:
 * <ul>
 * </ul>
 *
 * Static injections:
 * <ul>
 * </ul>
 *
 * Dependent modules:
 * <ul>
 *   <li>{@link GlideFragmentModule}
 * </ul>
 */
public final class UploadingListFragmentModule$$ModuleAdapter extends ModuleAdapter<UploadingListFragmentModule> {
  private static final String[] INJECTS = {
      "members/pl.bravelio.presenter.uploadinglist.UploadingListFragment"
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
      GlideFragmentModule.class
  };

  public UploadingListFragmentModule$$ModuleAdapter() {
    super(UploadingListFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, UploadingListFragmentModule module) {
    // Registered under the plain Fragment key, so any Fragment requested in this graph resolves to
    // the module's fragment.
    map.contributeProvidesBinding("android.support.v4.app.Fragment", new ProvideFragmentProvidesAdapter(module));
  }

  /**
   * A {@code Binding<Fragment>} with no dependencies.
   */
  public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<Fragment>
      implements Provider<Fragment> {
    private final UploadingListFragmentModule module;

    public ProvideFragmentProvidesAdapter(UploadingListFragmentModule module) {
      super("android.support.v4.app.Fragment", false, "pl.bravelio.presenter.uploadinglist.UploadingListFragmentModule", "provideFragment");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Fragment get() {
      // Delegates on every call, returning whatever fragment instance the module holds.
      return module.provideFragment();
    }
  }
}

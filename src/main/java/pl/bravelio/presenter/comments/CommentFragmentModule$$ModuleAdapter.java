/*
 * Registers CommentFragmentModule with Dagger. It declares CommentFragment's members as the
 * injection entry point and pulls in GlideFragmentModule. getBindings adds one binding for
 * Fragment, backed by the module's provideFragment. The module is marked complete and not a
 * library.
 */
package pl.bravelio.presenter.comments;

import android.support.v4.app.Fragment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.GlideFragmentModule;

/**
 * A manifest of {@code @Provides} methods for {@link CommentFragmentModule}.
 */
public final class CommentFragmentModule$$ModuleAdapter extends ModuleAdapter<CommentFragmentModule> {
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.comments.CommentFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      GlideFragmentModule.class,
  };

  public CommentFragmentModule$$ModuleAdapter() {
    super(CommentFragmentModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, CommentFragmentModule module) {
    // The key is the unqualified Fragment type, so a Fragment request in this graph resolves to
    // this adapter.
    map.contributeProvidesBinding("android.support.v4.app.Fragment", new ProvideFragmentProvidesAdapter(module));
  }

  /**
   * A {@code ProvidesBinding} for {@code provideFragment()}.
   */
  public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<Fragment>
      implements Provider<Fragment> {
    private final CommentFragmentModule module;

    public ProvideFragmentProvidesAdapter(CommentFragmentModule module) {
      super("android.support.v4.app.Fragment", false, "pl.bravelio.presenter.comments.CommentFragmentModule", "provideFragment");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Fragment get() {
      // Delegates to the module on every call. The module returns the one fragment it was built
      // with, so each request yields that same instance.
      return module.provideFragment();
    }
  }
}

/*
 * Connects TutorialFeedPageFragmentModule to Dagger's runtime graph. It declares
 * TutorialFeedPageFragment as the members-injection entry point, includes GlideFragmentModule, and
 * contributes a single Fragment binding. That binding holds the module instance and forwards get()
 * to provideFragment, so the graph hands out the fragment the module was built with.
 */
package pl.bravelio.presenter.tutorial.page;

import android.support.v4.app.Fragment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.GlideFragmentModule;

@SuppressWarnings("all")
public final class TutorialFeedPageFragmentModule$$ModuleAdapter extends ModuleAdapter<TutorialFeedPageFragmentModule> {
  private static final String[] INJECTS = new String[] { "members/pl.bravelio.presenter.tutorial.page.TutorialFeedPageFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  private static final Class<?>[] INCLUDES = new Class<?>[] { GlideFragmentModule.class, };

  public TutorialFeedPageFragmentModule$$ModuleAdapter() {
    // Same flag values as the tutorial fragment module's adapter: no overrides, complete, not a
    // library.
    super(TutorialFeedPageFragmentModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, TutorialFeedPageFragmentModule module) {
    // Only Fragment is bound here. Unlike the tutorial fragment module, this module offers no
    // FragmentManager binding.
    map.contributeProvidesBinding("android.support.v4.app.Fragment", new ProvideFragmentProvidesAdapter(module));
  }

  /**
   * A {@linkplain ProvidesBinding provides binding} for the type
   * {@linkplain TutorialFeedPageFragmentModule#provideFragment() android.support.v4.app.Fragment}.
   */
  public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<Fragment> implements Provider<Fragment> {
    private final TutorialFeedPageFragmentModule module;

    public ProvideFragmentProvidesAdapter(TutorialFeedPageFragmentModule module) {
      // Non-singleton binding. The module class and method names identify where it comes from.
      super("android.support.v4.app.Fragment", false, "pl.bravelio.presenter.tutorial.page.TutorialFeedPageFragmentModule", "provideFragment");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Fragment get() {
      return module.provideFragment();
    }
  }
}

/*
 * Connects TutorialImagePageFragmentModule to Dagger's runtime graph. It names
 * TutorialImagePageFragment as the type whose members it injects, pulls in GlideFragmentModule,
 * and adds one Fragment binding. The binding keeps the module and calls its provideFragment on
 * each get(), so lookups resolve to the fragment passed to the module.
 */
package pl.bravelio.presenter.tutorial.page;

import android.support.v4.app.Fragment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.GlideFragmentModule;

@SuppressWarnings("all")
public final class TutorialImagePageFragmentModule$$ModuleAdapter extends ModuleAdapter<TutorialImagePageFragmentModule> {
  private static final String[] INJECTS = new String[] { "members/pl.bravelio.presenter.tutorial.page.TutorialImagePageFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  private static final Class<?>[] INCLUDES = new Class<?>[] { GlideFragmentModule.class, };

  public TutorialImagePageFragmentModule$$ModuleAdapter() {
    // Overrides is false, complete is true and library is false, the same values the feed page
    // adapter uses.
    super(TutorialImagePageFragmentModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, TutorialImagePageFragmentModule module) {
    // A single unqualified Fragment key. Code injected through this graph that asks for a Fragment
    // gets the image page fragment.
    map.contributeProvidesBinding("android.support.v4.app.Fragment", new ProvideFragmentProvidesAdapter(module));
  }

  /**
   * A {@linkplain ProvidesBinding provides binding} for the type
   * {@linkplain TutorialImagePageFragmentModule#provideFragment() android.support.v4.app.Fragment}.
   */
  public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<Fragment> implements Provider<Fragment> {
    private final TutorialImagePageFragmentModule module;

    public ProvideFragmentProvidesAdapter(TutorialImagePageFragmentModule module) {
      // Marked non-singleton. The trailing strings record the declaring module class and the
      // provider method name.
      super("android.support.v4.app.Fragment", false, "pl.bravelio.presenter.tutorial.page.TutorialImagePageFragmentModule", "provideFragment");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Fragment get() {
      return module.provideFragment();
    }
  }
}

/*
 * Registers TimelineFragmentModule with Dagger. It declares TimelineFragment's members as
 * injectable, includes GlideFragmentModule, and contributes one binding under the Fragment key
 * whose get() calls provideFragment on the module instance passed to getBindings.
 */
package pl.bravelio.presenter.timeline;

import android.support.v4.app.Fragment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.GlideFragmentModule;

public final class TimelineFragmentModule$$ModuleAdapter extends ModuleAdapter<TimelineFragmentModule> {
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.timeline.TimelineFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { GlideFragmentModule.class, };

  public TimelineFragmentModule$$ModuleAdapter() {
    super(TimelineFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup bindings, TimelineFragmentModule module) {
    // The binding is keyed by the plain Fragment type, so requests for a Fragment in this graph
    // resolve to the one fragment held by the module.
    bindings.contributeProvidesBinding("android.support.v4.app.Fragment", new ProvideFragmentProvidesAdapter(module));
  }

  /**
   * A {@code Provides} method binding.
   */
  public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<Fragment> implements Provider<Fragment> {
    private final TimelineFragmentModule module;

    public ProvideFragmentProvidesAdapter(TimelineFragmentModule module) {
      super("android.support.v4.app.Fragment", false, "pl.bravelio.presenter.timeline.TimelineFragmentModule", "provideFragment");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Fragment get() {
      return module.provideFragment();
    }
  }

}

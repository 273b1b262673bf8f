/*
 * Registers the two bindings of SettingsActivityModule: a FragmentManager taken from the module,
 * and a SettingsPageAdapter that the module builds from that FragmentManager. The page adapter
 * binding resolves its FragmentManager dependency in attach and lists it in getDependencies. Each
 * get then fetches a manager and passes it to providesPageAdapter. Both bindings are unscoped and
 * marked library, so neither is cached here and an unused one is not reported.
 */
package pl.bravelio.presenter.settings;

import android.support.v4.app.FragmentManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.ActivityModule;

public final class SettingsActivityModule$$ModuleAdapter extends ModuleAdapter<SettingsActivityModule> {
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.settings.SettingsActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { ActivityModule.class, };

  public SettingsActivityModule$$ModuleAdapter() {
    super(SettingsActivityModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, SettingsActivityModule module) {
    map.contributeProvidesBinding("android.support.v4.app.FragmentManager", new ProvidesFragmentManagerProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.presenter.settings.SettingsPageAdapter", new ProvidesPageAdapterProvidesAdapter(module));
  }

  public static final class ProvidesPageAdapterProvidesAdapter extends ProvidesBinding<SettingsPageAdapter> implements Provider<SettingsPageAdapter> {
    private final SettingsActivityModule module;
    private Binding<FragmentManager> fragmentManager;

    public ProvidesPageAdapterProvidesAdapter(SettingsActivityModule module) {
      super("pl.bravelio.presenter.settings.SettingsPageAdapter", false, "pl.bravelio.presenter.settings.SettingsActivityModule", "providesPageAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The key matches the one the sibling adapter registers, so within this module the page
      // adapter is built on the activity's support fragment manager.
      fragmentManager = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", SettingsActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(fragmentManager);
    }

    @Override public SettingsPageAdapter get() {
      // Each call builds a new adapter around the manager that the binding returns at that moment.
      return module.providesPageAdapter(fragmentManager.get());
    }
  }

  public static final class ProvidesFragmentManagerProvidesAdapter extends ProvidesBinding<FragmentManager> implements Provider<FragmentManager> {
    private final SettingsActivityModule module;

    public ProvidesFragmentManagerProvidesAdapter(SettingsActivityModule module) {
      super("android.support.v4.app.FragmentManager", false, "pl.bravelio.presenter.settings.SettingsActivityModule", "providesFragmentManager");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Calls the module every time, and the module reads the manager from its activity.
     */
    @Override public FragmentManager get() {
      return module.providesFragmentManager();
    }
  }
}

/*
 * Describes GroupActivityModule to Dagger without reflection. The constructor declares that the
 * module injects GroupActivity's members and includes ActivityModule, and it marks the module as
 * non-overriding, complete and library. getBindings registers two provider bindings keyed by type
 * name, and each of them calls back into the module instance held by that binding. Each get calls
 * the module method again, so results are not cached here.
 */
package pl.bravelio.presenter.group;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.ActivityModule;

public final class GroupActivityModule$$ModuleAdapter extends ModuleAdapter<GroupActivityModule> {
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.group.GroupActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { ActivityModule.class, };

  public GroupActivityModule$$ModuleAdapter() {
    super(GroupActivityModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, GroupActivityModule module) {
    BindingsGroup contributedBindings = map;
    // Context requests resolve to providesContext, which returns the activity.
    contributedBindings.contributeProvidesBinding("android.content.Context", new ProvidesContextProvidesAdapter(module));
    contributedBindings.contributeProvidesBinding("pl.bravelio.presenter.group.GroupDetailsAdapter", new ProvideAdapterProvidesAdapter(module));
  }

  public static final class ProvidesContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final GroupActivityModule module;

    public ProvidesContextProvidesAdapter(GroupActivityModule module) {
      // false marks the binding as not a singleton. The two strings name the module and method for
      // Dagger's messages.
      super("android.content.Context", false, "pl.bravelio.presenter.group.GroupActivityModule", "providesContext");
      this.module = module;
      // Library bindings are not reported as unused.
      setLibrary(true);
    }

    @Override public Context get() {
      return module.providesContext();
    }
  }

  public static final class ProvideAdapterProvidesAdapter extends ProvidesBinding<pl.bravelio.presenter.group.GroupDetailsAdapter> implements Provider<pl.bravelio.presenter.group.GroupDetailsAdapter> {
    private final GroupActivityModule module;

    public ProvideAdapterProvidesAdapter(GroupActivityModule module) {
      super("pl.bravelio.presenter.group.GroupDetailsAdapter", false, "pl.bravelio.presenter.group.GroupActivityModule", "provideAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override public pl.bravelio.presenter.group.GroupDetailsAdapter get() {
      // Each call builds a new adapter, because provideAdapter constructs one every time.
      return module.provideAdapter();
    }
  }
}

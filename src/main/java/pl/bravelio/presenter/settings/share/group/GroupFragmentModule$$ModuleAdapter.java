/*
 * Describes GroupFragmentModule to Dagger's object graph. The constructor passes the list of
 * injected types, the empty static injections, the included modules and the module flags.
 * getBindings registers two provider bindings keyed by type name. Each nested binding holds the
 * module instance and calls the matching @Provides method on every get. The layout manager binding
 * resolves its Context binding in attach, so attach must run before get.
 */
package pl.bravelio.presenter.settings.share.group;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.FragmentModule;

public final class GroupFragmentModule$$ModuleAdapter extends ModuleAdapter<GroupFragmentModule> {
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.settings.share.group.GroupFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      FragmentModule.class,
  };

  public GroupFragmentModule$$ModuleAdapter() {
    // false means these bindings do not override others. The two true flags mark the module as
    // complete and library, matching the @Module annotation.
    super(GroupFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true,true);
  }

  @Override
  public void getBindings(BindingsGroup map, GroupFragmentModule module) {
    map.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLinearLayoutManagerProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.presenter.settings.share.group.GroupAdapter", new ProvidesGroupAdapterProvidesAdapter(module));
  }

  public static final class ProvidesLinearLayoutManagerProvidesAdapter extends ProvidesBinding<LinearLayoutManager> implements Provider<LinearLayoutManager> {
    private final GroupFragmentModule module;
    private Binding<Context> context;

    public ProvidesLinearLayoutManagerProvidesAdapter(GroupFragmentModule module) {
      // false means not a singleton, so each get creates a new LinearLayoutManager. The library
      // flag keeps an unused binding from being reported.
      super("android.support.v7.widget.LinearLayoutManager", false, "pl.bravelio.presenter.settings.share.group.GroupFragmentModule", "providesLinearLayoutManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", GroupFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Context is a get dependency because each get needs context.get() to build the instance.
      getBindings.add(context);
    }

    @Override
    public LinearLayoutManager get() {
      return module.providesLinearLayoutManager(context.get());
    }
  }

  public static final class ProvidesGroupAdapterProvidesAdapter extends ProvidesBinding<GroupAdapter> implements Provider<GroupAdapter> {
    private final GroupFragmentModule module;

    public ProvidesGroupAdapterProvidesAdapter(GroupFragmentModule module) {
      // This binding needs no other binding, so it has no attach or getDependencies override. Each
      // get asks the module for a new adapter.
      super("pl.bravelio.presenter.settings.share.group.GroupAdapter", false, "pl.bravelio.presenter.settings.share.group.GroupFragmentModule", "providesGroupAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public GroupAdapter get() {
      return module.providesGroupAdapter();
    }
  }
}

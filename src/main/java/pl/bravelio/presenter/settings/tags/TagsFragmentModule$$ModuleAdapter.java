/*
 * Describes TagsFragmentModule to Dagger: the type it injects, its inclusion of FragmentModule,
 * and the two provider bindings it contributes. getBindings registers one binding per @Provides
 * method under the fully qualified type name, and each binding forwards get to the matching method
 * on the module instance passed in. The LinearLayoutManager binding needs a Context, which is
 * resolved in attach and reported in getDependencies. The TagsAdapter binding has no dependencies
 * and calls the module directly.
 */
package pl.bravelio.presenter.settings.tags;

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

/**
 * Dagger module adapter for {@link TagsFragmentModule}.
 */
public final class TagsFragmentModule$$ModuleAdapter extends ModuleAdapter<TagsFragmentModule> {
  /** The types this module injects. */
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.settings.tags.TagsFragment",  };

  /**
   * Empty, so the module requests no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };

  /** The modules included by this module. */
  private static final Class<?>[] INCLUDES = {
    FragmentModule.class,
  };

  public TagsFragmentModule$$ModuleAdapter() {
    // The false, true and true arguments carry the module's overrides, complete and library
    // settings; library matches library = true in its @Module annotation.
    super(TagsFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, TagsFragmentModule module) {
    // The keys are the plain type names, so any injection of LinearLayoutManager or TagsAdapter in
    // this graph resolves to these providers.
    map.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLinearLayoutManagerProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.presenter.settings.tags.TagsAdapter", new ProvidesTagsAdapterProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} for {@link LinearLayoutManager}.
   */
  public static final class ProvidesLinearLayoutManagerProvidesAdapter extends ProvidesBinding<LinearLayoutManager>
      implements Provider<LinearLayoutManager> {
    private final TagsFragmentModule module;
    private Binding<Context> context;

    public ProvidesLinearLayoutManagerProvidesAdapter(TagsFragmentModule module) {
      // false marks the binding as not a singleton, so each get calls the module method again and
      // returns a new instance.
      super("android.support.v7.widget.LinearLayoutManager", false, "pl.bravelio.presenter.settings.tags.TagsFragmentModule", "providesLinearLayoutManager");
      this.module = module;
      // Marks the binding as library, so it is not reported as unused when no injection point
      // needs it.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolved once during linking; get relies on this having run first.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", TagsFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listed as a get dependency because the Context is needed to construct the result, not to
      // inject members.
      getBindings.add(context);
    }

    @Override
    public LinearLayoutManager get() {
      return module.providesLinearLayoutManager(context.get());
    }
  }

  /**
   * A {@link ProvidesBinding} for {@link TagsAdapter}.
   */
  public static final class ProvidesTagsAdapterProvidesAdapter extends ProvidesBinding<TagsAdapter>
      implements Provider<TagsAdapter> {
    private final TagsFragmentModule module;

    public ProvidesTagsAdapterProvidesAdapter(TagsFragmentModule module) {
      super("pl.bravelio.presenter.settings.tags.TagsAdapter", false, "pl.bravelio.presenter.settings.tags.TagsFragmentModule", "providesTagsAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public TagsAdapter get() {
      // Each call builds a new adapter from the fragment's activity as it is at that moment.
      return module.providesTagsAdapter();
    }
  }

}

/*
 * Registers the four providers of AddToPhotoAlbumModule with the injection graph. getBindings
 * gives the graph one ProvidesBinding per provided type, keyed by the type's fully qualified name,
 * and each binding's get() calls the matching module method on the module instance it was built
 * with. Only the LinearLayoutManager binding has a dependency. The linker must call its attach
 * before get so that its Context binding is resolved, and that binding is found under the same key
 * registered here for Context.
 */
package pl.bravelio.presenter.timeline.add_photo_dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;

public final class AddToPhotoAlbumModule$$ModuleAdapter extends ModuleAdapter<AddToPhotoAlbumModule> {
  /**
   * Keys of the types this module may inject; the members/ prefix marks field injection into the
   * dialog rather than construction.
   */
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumDialog", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { ActivityModule.class, };

  public AddToPhotoAlbumModule$$ModuleAdapter() {
    // The flags follow the dagger ModuleAdapter order: no overrides, then complete and library,
    // matching library = true on the module annotation.
    super(AddToPhotoAlbumModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * These keys must equal the strings other bindings pass to requestBinding, or the linker won't
   * find them.
   */
  @Override public void getBindings(BindingsGroup map, AddToPhotoAlbumModule module) {
    map.contributeProvidesBinding("android.app.Activity", new ProvideActivityProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.Context", new ProvidesContextProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", new ProvideRequestManagerProviderProvidesAdapter(module));
    map.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLinearLayoutManagerProvidesAdapter(module));
  }

  /**
   * Provides a dagger {@link Binding} to {@link Activity}.
   */
  public static final class ProvideActivityProvidesAdapter extends ProvidesBinding<Activity> implements Provider<Activity> {
    private final AddToPhotoAlbumModule module;

    public ProvideActivityProvidesAdapter(AddToPhotoAlbumModule module) {
      super("android.app.Activity", false, "pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumModule", "provideActivity");
      this.module = module;
      // Library bindings may go unused by the injected types without failing graph validation.
      setLibrary(true);
    }

    @Override public Activity get() {
      return module.provideActivity();
    }
  }

  /**
   * Provides a dagger {@link Binding} to {@link Context}.
   */
  public static final class ProvidesContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final AddToPhotoAlbumModule module;

    public ProvidesContextProvidesAdapter(AddToPhotoAlbumModule module) {
      super("android.content.Context", false, "pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumModule", "providesContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.providesContext();
    }
  }

  /**
   * Provides a dagger {@link Binding} to {@link RequestManagerProvider}.
   */
  public static final class ProvideRequestManagerProviderProvidesAdapter extends ProvidesBinding<RequestManagerProvider> implements Provider<RequestManagerProvider> {
    private final AddToPhotoAlbumModule module;

    public ProvideRequestManagerProviderProvidesAdapter(AddToPhotoAlbumModule module) {
      // The true argument marks this binding singleton, so the graph keeps the first
      // RequestManagerProvider it gets and reuses it.
      super("pl.bravelio.dagger.annotation.RequestManagerProvider", true, "pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumModule", "provideRequestManagerProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public RequestManagerProvider get() {
      return module.provideRequestManagerProvider();
    }
  }

  /**
   * Provides a dagger {@link Binding} to {@link LinearLayoutManager}.
   */
  public static final class ProvidesLinearLayoutManagerProvidesAdapter extends ProvidesBinding<LinearLayoutManager> implements Provider<LinearLayoutManager> {
    private final AddToPhotoAlbumModule module;
    /**
     * Null until attach runs, and get() dereferences it.
     */
    private Binding<Context> context;

    public ProvidesLinearLayoutManagerProvidesAdapter(AddToPhotoAlbumModule module) {
      super("android.support.v7.widget.LinearLayoutManager", false, "pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumModule", "providesLinearLayoutManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AddToPhotoAlbumModule.class, getClass().getClassLoader());
    }

    /**
     * Reporting the Context binding lets the graph check it and link it before this one.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public LinearLayoutManager get() {
      // This binding is not singleton, so each call builds a fresh LinearLayoutManager from the
      // current Context binding.
      return module.providesLinearLayoutManager(context.get());
    }
  }
}

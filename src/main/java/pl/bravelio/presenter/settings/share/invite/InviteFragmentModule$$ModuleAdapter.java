/*
 * Describes InviteFragmentModule to the Dagger runtime. The constructor passes the injected class
 * key, the included FragmentModule and the complete and library flags, and getBindings registers
 * four provider bindings under their type keys. Each nested class wraps one module method: attach
 * asks the linker for that method's parameters by key, getDependencies lists them so the graph can
 * be validated, and get calls the module method with the resolved values. All four wrappers share
 * the module instance passed to getBindings, so they read the same fragment.
 */
package pl.bravelio.presenter.settings.share.invite;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;

public final class InviteFragmentModule$$ModuleAdapter extends ModuleAdapter<pl.bravelio.presenter.settings.share.invite.InviteFragmentModule> {

  /**
   * Lists InviteFragment's members key as the class this module injects.
   */
  private static final String[] INJECTS = new String[] { "members/pl.bravelio.presenter.settings.share.invite.InviteFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };

  /**
   * Including FragmentModule brings its bindings into the graph whenever this module is used.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] { FragmentModule.class };

  public InviteFragmentModule$$ModuleAdapter() {
    // complete true requires every dependency to resolve within the graph; library true stops
    // unused bindings from being reported.
    super(pl.bravelio.presenter.settings.share.invite.InviteFragmentModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides */,
        INCLUDES,
        true /*complete */ ,
        true /*library */);
  }

  @Override
  public void getBindings(BindingsGroup map, pl.bravelio.presenter.settings.share.invite.InviteFragmentModule module) {
    // Keys are plain type names, so a request carrying a qualifier such as ForActivity will not
    // match any of these.
    map.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLinearLayoutManagerProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", new ProvideRequestManagerProviderProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.presenter.settings.share.invite.InviteAdapter$Listener", new ProvideListenerProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.presenter.settings.share.invite.InviteAdapter", new ProvidesInviteShareListAdapterProvidesAdapter(module));
  }

  /**
   * Provides a dagger {@link ProvidesBinding} with the configurations specified at {@link InviteFragmentModule}.
   */
  public static final class ProvidesLinearLayoutManagerProvidesAdapter extends ProvidesBinding<LinearLayoutManager> implements Provider<LinearLayoutManager> {

    private final InviteFragmentModule module;

    private Binding<Context> context;

    public ProvidesLinearLayoutManagerProvidesAdapter(InviteFragmentModule module) {
      // The false flag leaves this binding unscoped, so each get builds a new layout manager.
      super("android.support.v7.widget.LinearLayoutManager", false, "pl.bravelio.presenter.settings.share.invite.InviteFragmentModule", "providesLinearLayoutManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the unqualified Context key, unlike the ForActivity Context the fragment
      // receives.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", InviteFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Parameters of a provides method are plain get dependencies, so nothing goes in the members
      // set.
      getBindings.add(context);
    }

    @Override
    public LinearLayoutManager get() {
      return module.providesLinearLayoutManager(context.get());
    }

  }

  /**
   * Provides a dagger {@link ProvidesBinding} with the configurations specified at {@link InviteFragmentModule}.
   */
  public static final class ProvideRequestManagerProviderProvidesAdapter extends ProvidesBinding<RequestManagerProvider> implements Provider<RequestManagerProvider> {

    /**
     * Has no attach or getDependencies because the module method takes no parameters.
     */
    private final InviteFragmentModule module;

    public ProvideRequestManagerProviderProvidesAdapter(InviteFragmentModule module) {
      // true marks this binding as a singleton, matching @Singleton on the module method, so one
      // RequestManagerProvider is reused within the graph.
      super("pl.bravelio.dagger.annotation.RequestManagerProvider", true, "pl.bravelio.presenter.settings.share.invite.InviteFragmentModule", "provideRequestManagerProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public RequestManagerProvider get() {
      return module.provideRequestManagerProvider();
    }

  }

  /**
   * Provides a dagger {@link ProvidesBinding} with the configurations specified at {@link InviteFragmentModule}.
   */
  public static final class ProvideListenerProvidesAdapter extends ProvidesBinding<InviteAdapter.Listener> implements Provider<InviteAdapter.Listener> {

    /**
     * Like the request-manager adapter this needs no linking, but it is unscoped, so each get
     * calls the module method again.
     */
    private final InviteFragmentModule module;

    public ProvideListenerProvidesAdapter(InviteFragmentModule module) {
      super("pl.bravelio.presenter.settings.share.invite.InviteAdapter$Listener", false, "pl.bravelio.presenter.settings.share.invite.InviteFragmentModule", "provideListener");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public InviteAdapter.Listener get() {
      return module.provideListener();
    }

  }

  /**
   * Provides a dagger {@link ProvidesBinding} with the configurations specified at {@link InviteFragmentModule}.
   */
  public static final class ProvidesInviteShareListAdapterProvidesAdapter extends ProvidesBinding<InviteAdapter> implements Provider<InviteAdapter> {

    private final InviteFragmentModule module;

    private Binding<RequestManagerProvider> requestManagerProvider;

    private Binding<LayoutInflater> inflater;

    private Binding<InviteAdapter.Listener> listener;

    private Binding<Resources> resources;

    private Binding<Context> context;

    public ProvidesInviteShareListAdapterProvidesAdapter(InviteFragmentModule module) {
      super("pl.bravelio.presenter.settings.share.invite.InviteAdapter", false, "pl.bravelio.presenter.settings.share.invite.InviteFragmentModule", "providesInviteShareListAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The five requests mirror the module method's parameters; the listener and request-manager
      // keys match the sibling bindings registered in getBindings.
      requestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", InviteFragmentModule.class, getClass().getClassLoader());
      inflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", InviteFragmentModule.class, getClass().getClassLoader());
      listener = (Binding<InviteAdapter.Listener>) linker.requestBinding("pl.bravelio.presenter.settings.share.invite.InviteAdapter$Listener", InviteFragmentModule.class, getClass().getClassLoader());
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", InviteFragmentModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("android.content.Context", InviteFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(requestManagerProvider);
      getBindings.add(inflater);
      getBindings.add(listener);
      getBindings.add(resources);
      getBindings.add(context);
    }

    @Override
    public InviteAdapter get() {
      // Each get resolves one dependency at call time, in the module method's parameter order, and
      // a new adapter is built on every call since this binding is unscoped.
      return module.providesInviteShareListAdapter(requestManagerProvider.get(), inflater.get(), listener.get(), resources.get(), context.get());
    }

  }
}

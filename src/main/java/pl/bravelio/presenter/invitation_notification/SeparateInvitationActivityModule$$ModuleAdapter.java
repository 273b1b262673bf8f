/*
 * Registers the three provider methods of SeparateInvitationActivityModule with the Dagger 1
 * runtime so that NotificationActivity can be injected. The constructor passes the module's
 * metadata to ModuleAdapter: one injects key, no static injections, and ActivityModule as an
 * include. getBindings then adds one ProvidesBinding per provider method, keyed by the fully
 * qualified type name and holding the module instance whose method it calls. Only the
 * LinearLayoutManager binding has a dependency. It resolves the Context binding in attach and
 * reads it on each get, so attach must run before get.
 */
package pl.bravelio.presenter.invitation_notification;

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

public final class SeparateInvitationActivityModule$$ModuleAdapter extends ModuleAdapter<SeparateInvitationActivityModule> {
  /**
   * The "members/" prefix names a members-injection key for NotificationActivity's fields, not a
   * key for constructing it.
   */
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.invitation_notification.NotificationActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      ActivityModule.class,
  };

  public SeparateInvitationActivityModule$$ModuleAdapter() {
    // The flags are: overrides false, complete true, and library true. The last matches library =
    // true on the module annotation.
    super(SeparateInvitationActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, SeparateInvitationActivityModule module) {
    // Keys are bare type names because none of the provider methods carries a qualifier
    // annotation.
    map.contributeProvidesBinding("android.content.Context", new ProvidesContextProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", new ProvideRequestManagerProviderProvidesAdapter(module));
    map.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLinearLayoutManagerProvidesAdapter(module));
  }

  public static final class ProvidesContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final SeparateInvitationActivityModule module;

    public ProvidesContextProvidesAdapter(SeparateInvitationActivityModule module) {
      super("android.content.Context", false, "pl.bravelio.presenter.invitation_notification.SeparateInvitationActivityModule", "providesContext");
      this.module = module;
      // A library binding is not reported as unused when the graph is validated.
      setLibrary(true);
    }

    @Override public Context get() {
      return module.providesContext();
    }
  }

  public static final class ProvideRequestManagerProviderProvidesAdapter extends ProvidesBinding<RequestManagerProvider>
      implements Provider<RequestManagerProvider> {
    private final SeparateInvitationActivityModule module;

    public ProvideRequestManagerProviderProvidesAdapter(SeparateInvitationActivityModule module) {
      // The true argument marks this binding as a singleton, matching @Singleton. The other two
      // adapters pass false, so their module method runs again on every get.
      super("pl.bravelio.dagger.annotation.RequestManagerProvider", true, "pl.bravelio.presenter.invitation_notification.SeparateInvitationActivityModule", "provideRequestManagerProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public RequestManagerProvider get() {
      return module.provideRequestManagerProvider();
    }
  }

  public static final class ProvidesLinearLayoutManagerProvidesAdapter extends ProvidesBinding<LinearLayoutManager>
      implements Provider<LinearLayoutManager> {
    private final SeparateInvitationActivityModule module;
    private Binding<Context> context;

    public ProvidesLinearLayoutManagerProvidesAdapter(SeparateInvitationActivityModule module) {
      super("android.support.v7.widget.LinearLayoutManager", false, "pl.bravelio.presenter.invitation_notification.SeparateInvitationActivityModule", "providesLinearLayoutManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves to whatever binding the graph holds for Context. Within this module that is
      // ProvidesContextProvidesAdapter, which supplies the activity.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", SeparateInvitationActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring Context as a provision dependency lets the linker validate it before get is
      // called.
      getBindings.add(context);
    }

    @Override public LinearLayoutManager get() {
      return module.providesLinearLayoutManager(context.get());
    }
  }
}

/*
 * Dagger 1 adapter describing DialogFragmentModule to the object graph: the dialog classes it can
 * members-inject, no included modules and three provider bindings. getBindings registers each
 * binding under a key string that must match the requested type exactly, and each adapter's get()
 * forwards to the matching module method on the instance passed in. All three bindings are
 * singletons, so every module method runs at most once per graph.
 */
package pl.bravelio.dagger;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.presenter.base.BaseDialogFragment;

@SuppressWarnings("ALL")
public final class DialogFragmentModule$$ModuleAdapter extends ModuleAdapter<DialogFragmentModule> {
  /**
   * One members-injection key per dialog class in the module's injects list; asking the graph to
   * inject a type with no registered key fails at runtime.
   */
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.base.CircleProgressBarDialog", "members/pl.bravelio.presenter.base.ErrorDialog", "members/pl.bravelio.presenter.details.edit.DetailsEditTitleDialog", "members/pl.bravelio.presenter.settings.share.group.AddToGroupDialog", "members/pl.bravelio.presenter.details.edit.EditTagsDialog", "members/pl.bravelio.presenter.settings.EditDialog", "members/pl.bravelio.presenter.settings.share.group.AddPartnerDialog", "members/pl.bravelio.presenter.welcome_dialog.WelcomeDialog", "members/pl.bravelio.presenter.login.ChooserDialog", "members/pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeDialog", "members/pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListConfirmDeletionDialog", "members/pl.bravelio.presenter.shopping.photoalbum.editalbum.EditMediaInAlbumDialog", "members/pl.bravelio.presenter.details.DetailsInformationDialog", "members/pl.bravelio.presenter.suggestion.InformationDialog", "members/pl.bravelio.presenter.details.DetailsAddMomentDialog", "members/pl.bravelio.presenter.WifiInformationDialog", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Empty because the module includes no other modules.
   */
  private static final Class<?>[] INCLUDES = {
   };

  public DialogFragmentModule$$ModuleAdapter() {
    // Flags are overrides false, complete true and library true, matching the module annotation's
    // library = true and its default completeness.
    super(DialogFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, DialogFragmentModule module) {
    // This Context key has no qualifier, so any plain Context request in this graph gets the
    // hosting activity and not the @ForApplication Context.
    map.contributeProvidesBinding("android.content.Context", new ActivityContextProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.presenter.base.BaseDialogFragment", new ProvideBaseFragmentProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", new ProvideRequestManagerProviderProvidesAdapter(module));
  }

  public static final class ActivityContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final DialogFragmentModule module;

    public ActivityContextProvidesAdapter(DialogFragmentModule module) {
      // Singleton: the activity is read from the fragment on the first request and then cached for
      // the graph's life, and if the fragment is not attached at that moment, the cached value is
      // null.
      super("android.content.Context", true, "pl.bravelio.dagger.DialogFragmentModule", "activityContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.activityContext();
    }
  }

  public static final class ProvideBaseFragmentProvidesAdapter extends ProvidesBinding<BaseDialogFragment>
      implements Provider<BaseDialogFragment> {
    private final DialogFragmentModule module;

    public ProvideBaseFragmentProvidesAdapter(DialogFragmentModule module) {
      // Hands out the same dialog fragment the module was built with.
      super("pl.bravelio.presenter.base.BaseDialogFragment", true, "pl.bravelio.dagger.DialogFragmentModule", "provideBaseFragment");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public BaseDialogFragment get() {
      return module.provideBaseFragment();
    }
  }

  public static final class ProvideRequestManagerProviderProvidesAdapter extends ProvidesBinding<RequestManagerProvider>
      implements Provider<RequestManagerProvider> {
    private final DialogFragmentModule module;

    public ProvideRequestManagerProviderProvidesAdapter(DialogFragmentModule module) {
      // The singleton caches the RequestManagerProvider object, not a RequestManager, so each call
      // to that provider's get() asks Glide again.
      super("pl.bravelio.dagger.annotation.RequestManagerProvider", true, "pl.bravelio.dagger.DialogFragmentModule", "provideRequestManagerProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public RequestManagerProvider get() {
      // Runs provideRequestManagerProvider only on the first request, because the binding is
      // marked singleton.
      return module.provideRequestManagerProvider();
    }
  }
}

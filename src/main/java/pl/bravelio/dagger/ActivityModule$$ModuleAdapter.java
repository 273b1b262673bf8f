/*
 * Registers ActivityModule's five provider methods with the Dagger graph. The constructor passes
 * the module's injects list and flags to ModuleAdapter, and getBindings adds one binding per
 * method under its string key. Each nested binding's get() calls the matching method on the module
 * instance it was built with. A key is the qualifier annotation, if any, then a slash, then the
 * type's full name. These keys and method names must stay in step with ActivityModule.
 */
package pl.bravelio.dagger;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * The module carries an activity, so this adapter defines no newModule of its own, unlike the
 * adapters of modules without constructor arguments. The module instance comes from whoever builds
 * the graph.
 */
@SuppressWarnings("ALL")
public final class ActivityModule$$ModuleAdapter extends ModuleAdapter<ActivityModule> {
  /**
   * One "members/" key per class in the module's injects list, in the same order.
   */
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.main.MainActivity", "members/pl.bravelio.presenter.splash.SplashActivity", "members/pl.bravelio.presenter.landing.LandingActivity", "members/pl.bravelio.presenter.login.LoginActivity", "members/pl.bravelio.presenter.addmoments.AddMomentsActivity", "members/pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsActivity", "members/pl.bravelio.presenter.timeline.choose_kid.ChooseKidsActivity", "members/pl.bravelio.presenter.welcome_dialog.PopupActivity", "members/pl.bravelio.presenter.comments.CommentsActivity", "members/pl.bravelio.presenter.gallery.GalleryActivity", "members/pl.bravelio.presenter.tutorial.TutorialActivity", "members/pl.bravelio.presenter.tutorial.timeline.TutorialActivity", "members/pl.bravelio.presenter.uploadinglist.UploadingListActivity", "members/pl.bravelio.presenter.video.VideoActivity", "members/pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryActivity", "members/pl.bravelio.presenter.shopping.products.ShoppingActivity", "members/pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListActivity", "members/pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumActivity", "members/pl.bravelio.presenter.shopping.photoalbum.editcover.EditCoverActivity", "members/pl.bravelio.presenter.shopping.photoalbum.editalbum.EditAlbumActivity", "members/pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeActivity", };
  /**
   * There are no static injections and no included modules. The activity graph takes everything
   * else from the application graph it is added to.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
   };

  /**
   * With complete false, the module may depend on bindings it does not provide itself, such as
   * those of ApplicationModule or an activity's own module. With library true, bindings that
   * nothing injects are not reported as unused.
   */
  public ActivityModule$$ModuleAdapter() {
    // Flags in order: overrides false, complete false, library true.
    super(ActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ActivityModule module) {
    // The key carries the @ForActivity qualifier, so this Context never clashes with the
    // @ForApplication Context that ApplicationModule binds.
    map.contributeProvidesBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", new ProvideActivityContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.LayoutInflater", new ProvideLayoutInflaterProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.res.Resources", new ProvideResourcesProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.inputmethod.InputMethodManager", new ProvideInputMethodManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.gms.gcm.GoogleCloudMessaging", new ProvideGoogleCloudMessagingProvidesAdapter(module));
  }

  public static final class ProvideActivityContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final ActivityModule module;

    public ProvideActivityContextProvidesAdapter(ActivityModule module) {
      super("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", true, "pl.bravelio.dagger.ActivityModule", "provideActivityContext");
      this.module = module;
      // Matches the module's library flag, so this binding is not reported when nothing injects
      // it.
      setLibrary(true);
    }

    @Override
    public Context get() {
      // The provider method takes no arguments, so this binding needs no other bindings and
      // overrides neither attach nor getDependencies.
      return module.provideActivityContext();
    }
  }

  /**
   * Marked not singleton (false), so every injection calls provideLayoutInflater again.
   */
  public static final class ProvideLayoutInflaterProvidesAdapter extends ProvidesBinding<LayoutInflater>
      implements Provider<LayoutInflater> {
    private final ActivityModule module;

    public ProvideLayoutInflaterProvidesAdapter(ActivityModule module) {
      super("android.view.LayoutInflater", false, "pl.bravelio.dagger.ActivityModule", "provideLayoutInflater");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public LayoutInflater get() {
      return module.provideLayoutInflater();
    }
  }

  /**
   * Also not singleton: each request asks the activity for its Resources anew.
   */
  public static final class ProvideResourcesProvidesAdapter extends ProvidesBinding<Resources>
      implements Provider<Resources> {
    private final ActivityModule module;

    public ProvideResourcesProvidesAdapter(ActivityModule module) {
      super("android.content.res.Resources", false, "pl.bravelio.dagger.ActivityModule", "provideResources");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Resources get() {
      return module.provideResources();
    }
  }

  /**
   * Not singleton either. Each injection repeats the getSystemService lookup and cast.
   */
  public static final class ProvideInputMethodManagerProvidesAdapter extends ProvidesBinding<InputMethodManager>
      implements Provider<InputMethodManager> {
    private final ActivityModule module;

    public ProvideInputMethodManagerProvidesAdapter(ActivityModule module) {
      super("android.view.inputmethod.InputMethodManager", false, "pl.bravelio.dagger.ActivityModule", "provideInputMethodManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public InputMethodManager get() {
      return module.provideInputMethodManager();
    }
  }

  public static final class ProvideGoogleCloudMessagingProvidesAdapter extends ProvidesBinding<GoogleCloudMessaging>
      implements Provider<GoogleCloudMessaging> {
    private final ActivityModule module;

    public ProvideGoogleCloudMessagingProvidesAdapter(ActivityModule module) {
      // A singleton like the activity Context, so GoogleCloudMessaging.getInstance runs at most
      // once per activity graph.
      super("com.google.android.gms.gcm.GoogleCloudMessaging", true, "pl.bravelio.dagger.ActivityModule", "provideGoogleCloudMessaging");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public GoogleCloudMessaging get() {
      return module.provideGoogleCloudMessaging();
    }
  }
}

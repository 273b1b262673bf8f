/*
 * Tells the injector what ShareActivityModule offers. It declares that the module injects
 * ShareActivity's members and includes ActivityModule. Its only binding is a Context, served by
 * calling the module's providesContext. The module is marked complete and library.
 */
package pl.bravelio.presenter.share;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.ActivityModule;

/**
 * A manifest of {@code @Provides} methods for ShareActivityModule.
 */
public final class ShareActivityModule$$ModuleAdapter extends ModuleAdapter<ShareActivityModule> {
  
  /**
   * The members key of ShareActivity is the only injection target this module declares.
   */
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.share.ShareActivity"
  };
  
  private static final Class<?>[] STATIC_INJECTIONS = { };
  
  private static final Class<?>[] INCLUDES = { ActivityModule.class };
  
  public ShareActivityModule$$ModuleAdapter() {
    super(ShareActivityModule.class, INJECTS, STATIC_INJECTIONS,
       false /*overrides*/,
      INCLUDES,
       true /*complete*/,
       true /*library*/);
  }
  
  
  @Override
  public void getBindings(BindingsGroup map, ShareActivityModule module) {
    // Registers the Context key; each request goes through the adapter below to the module
    // instance given here.
    map.contributeProvidesBinding("android.content.Context", new ProvidesContextProvidesAdapter(module));
  }
  
  /**
   * A {@code @Provides} method of {@link ShareActivityModule}.
   */
  public static final class ProvidesContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final ShareActivityModule module;
    
    public ProvidesContextProvidesAdapter(ShareActivityModule module) {
      super("android.content.Context", false, "pl.bravelio.presenter.share.ShareActivityModule", "providesContext");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public Context get() {
      return module.providesContext();
    }
  }
}

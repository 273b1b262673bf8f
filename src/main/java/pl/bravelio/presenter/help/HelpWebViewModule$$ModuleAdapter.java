/*
 * Describes HelpWebViewModule to Dagger. Its one injection entry point is the HelpWebViewFragment
 * members key, and it has no static injections or included modules. The flags mark it as not
 * overriding other bindings, as complete and as not a library.
 */
package pl.bravelio.presenter.help;

import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and plugs for the {@code HelpWebViewModule} module.
 *
 */
public final class HelpWebViewModule$$ModuleAdapter extends ModuleAdapter<HelpWebViewModule> {
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.help.HelpWebViewFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public HelpWebViewModule$$ModuleAdapter() {
    super(HelpWebViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }
}

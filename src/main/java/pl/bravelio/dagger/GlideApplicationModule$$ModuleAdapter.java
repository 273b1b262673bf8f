package pl.bravelio.dagger;

import dagger.internal.ModuleAdapter;

@SuppressWarnings("ALL")
public final class GlideApplicationModule$$ModuleAdapter extends ModuleAdapter<GlideApplicationModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public GlideApplicationModule$$ModuleAdapter() {
    // Flags in order: overrides false, complete false, library true.
    super(GlideApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  // Only ever included by class, so the graph makes the instance itself.
  @Override
  public GlideApplicationModule newModule() {
    return new GlideApplicationModule();
  }
}

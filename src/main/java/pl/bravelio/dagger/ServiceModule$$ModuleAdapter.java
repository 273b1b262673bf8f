/*
 * Describes ServiceModule to the Dagger graph: the one class whose members it injects, and how a
 * module instance is built.
 */
package pl.bravelio.dagger;

import dagger.internal.ModuleAdapter;

@SuppressWarnings("ALL")
public final class ServiceModule$$ModuleAdapter extends ModuleAdapter<ServiceModule> {
  private static final String[] INJECTS = { "members/pl.bravelio.gcm.GcmIntentService", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ServiceModule$$ModuleAdapter() {
    // Flags in order: overrides false, complete true, library true.
    super(ServiceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public ServiceModule newModule() {
    return new ServiceModule();
  }
}

/*
 * Describes FinalizeFragmentModule to Dagger without reflection. It lists FinalizeFragment's
 * members key as the only injection target, with no static injections and no included modules. It
 * also marks the module as complete and as neither an overriding nor a library module.
 */
package pl.bravelio.presenter.shopping.photoalbum.finalize_shopping;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of Module instances for the {@link FinalizeFragmentModule}
 * module.
 */
public final class FinalizeFragmentModule$$ModuleAdapter extends ModuleAdapter<FinalizeFragmentModule> {
  /**
   * This key must match the members key used by FinalizeFragment's inject adapter.
   */
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public FinalizeFragmentModule$$ModuleAdapter() {
    super(FinalizeFragmentModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        false /*library*/);
  }
}

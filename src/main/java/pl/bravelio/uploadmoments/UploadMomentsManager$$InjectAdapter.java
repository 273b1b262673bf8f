package pl.bravelio.uploadmoments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<UploadMomentsManager>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the {@code @Inject} constructor {@link UploadMomentsManager#UploadMomentsManager
 * UploadMomentsManager} </li>
 * <li>Injecting {@code @Inject}-annotated fields declared directly on {@link UploadMomentsManager
 * UploadMomentsManager} </li>
 * </ul>
 */
public final class UploadMomentsManager$$InjectAdapter extends Binding<UploadMomentsManager> implements Provider<UploadMomentsManager>, MembersInjector<UploadMomentsManager> {
  private Binding<UploadMomentsService> mUploadMomentsService;
  private Binding<EventBus> mEventBus;

  public UploadMomentsManager$$InjectAdapter() {
    // The first key provides instances and the "members/" key injects fields. false marks the
    // binding as not a singleton, so each get() builds a new manager.
    super("pl.bravelio.uploadmoments.UploadMomentsManager", "members/pl.bravelio.uploadmoments.UploadMomentsManager", false, pl.bravelio.uploadmoments.UploadMomentsManager.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Both fields stay null until attach runs. Calling get or injectMembers before linking would
    // throw NullPointerException.
    mUploadMomentsService = (Binding<UploadMomentsService>) linker.requestBinding("pl.bravelio.uploadmoments.UploadMomentsService", pl.bravelio.uploadmoments.UploadMomentsManager.class, getClass().getClassLoader());
    mEventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", pl.bravelio.uploadmoments.UploadMomentsManager.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both dependencies are injected into fields, not passed to the constructor, so they go into
    // the members set and getBindings stays empty.
    injectMembersBindings.add(mUploadMomentsService);
    injectMembersBindings.add(mEventBus);
  }

  @Override
  public pl.bravelio.uploadmoments.UploadMomentsManager get() {
    // The manager is built with no dependencies, and its fields are filled right after. It is
    // incomplete until injectMembers returns.
    pl.bravelio.uploadmoments.UploadMomentsManager result = new pl.bravelio.uploadmoments.UploadMomentsManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(pl.bravelio.uploadmoments.UploadMomentsManager object) {
    object.mUploadMomentsService = mUploadMomentsService.get();
    object.mEventBus = mEventBus.get();
  }

}

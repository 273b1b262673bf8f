package pl.bravelio.presenter.details;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.helper.BackgroundTask;
import pl.bravelio.helper.FileHelper;

/**
 * A {@link dagger.internal.Binding binding} from the {@link dagger.ObjectGraph object graph} to the
 * members of a {@link DownloadMomentTask}.  Injectable
 * members include superclass members that are {@code @Inject}-annotated.
 */
public final class DownloadMomentTask$$InjectAdapter extends Binding<DownloadMomentTask> implements Provider<DownloadMomentTask>, MembersInjector<DownloadMomentTask> {
  private Binding<FileHelper> mFileHelper;
  private Binding<Resources> mResources;
  private Binding<BackgroundTask> supertype;

  public DownloadMomentTask$$InjectAdapter() {
    super("pl.bravelio.presenter.details.DownloadMomentTask", "members/pl.bravelio.presenter.details.DownloadMomentTask", NOT_SINGLETON, DownloadMomentTask.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Plain keys for the field types. The graph must provide FileHelper and Resources for linking
    // to succeed.
    mFileHelper = (Binding<FileHelper>) linker.requestBinding("pl.bravelio.helper.FileHelper", DownloadMomentTask.class, getClass().getClassLoader());
    mResources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", DownloadMomentTask.class, getClass().getClassLoader());
    // The superclass members key, requested through this adapter's class loader.
    supertype = (Binding<BackgroundTask>) linker.requestBinding("members/pl.bravelio.helper.BackgroundTask", DownloadMomentTask.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the bindings this binding depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are members dependencies, since get() uses the no-arg constructor.
    injectMembersBindings.add(mFileHelper);
    injectMembersBindings.add(mResources);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of this binding's key.
   */
  @Override
  public DownloadMomentTask get() {
    // NOT_SINGLETON gives a fresh task on every call, so parameters set on one task never reach
    // another.
    DownloadMomentTask result = new DownloadMomentTask();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of {@code
   * object}, including those declared in its superclasses.
   */
  @Override
  public void injectMembers(DownloadMomentTask object) {
    // This class's fields are filled before the superclass members are injected.
    object.mFileHelper = mFileHelper.get();
    object.mResources = mResources.get();
    supertype.injectMembers(object);
  }
}

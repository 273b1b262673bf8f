package pl.bravelio.presenter.uploadinglist;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;

/**
 * A {@code dagger.internal.Binding<pl.bravelio.presenter.uploadinglist.UploadingListAdapter>} implementation
 * which satisfies Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * </ul>
 */
public final class UploadingListAdapter$$InjectAdapter extends Binding<UploadingListAdapter> implements MembersInjector<UploadingListAdapter>, Provider<UploadingListAdapter> {
  /**
   * Binding for UploadingListAdapter. It injects only mRequestManagerProvider, and no superclass
   * binding is requested.
   */
  private Binding<RequestManagerProvider> mRequestManagerProvider;

  public UploadingListAdapter$$InjectAdapter() {
    super("pl.bravelio.presenter.uploadinglist.UploadingListAdapter", "members/pl.bravelio.presenter.uploadinglist.UploadingListAdapter", NOT_SINGLETON, UploadingListAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mRequestManagerProvider = (Binding<RequestManagerProvider>)linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", UploadingListAdapter.class, getClass().getClassLoader());
  }

  /**
   * Used internally to obtain dependency information.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor needs nothing, so getBindings stays empty.
    injectMembersBindings.add(mRequestManagerProvider);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override public UploadingListAdapter get() {
    // The @Inject constructor takes no arguments, so get() constructs the adapter directly and
    // then fills the field.
    UploadingListAdapter result = new UploadingListAdapter();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} fields in the given instance.
   */
  @Override public void injectMembers(UploadingListAdapter object) {
    // Until this runs, mRequestManagerProvider is null, and onCreateViewHolder would pass null to
    // each ViewHolder.
    object.mRequestManagerProvider = mRequestManagerProvider.get();
  }
}

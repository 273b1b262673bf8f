package pl.bravelio.helper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding is a mapping from the object it injected to the way to inject its dependencies. It is a
 * container of the key, a method instance that can do the injection and injection members for it.
 */
public final class GalleryHelper$$InjectAdapter extends Binding<pl.bravelio.helper.GalleryHelper> implements Provider<pl.bravelio.helper.GalleryHelper>, MembersInjector<pl.bravelio.helper.GalleryHelper> {
  private Binding<android.content.ContentResolver> mContentResolver;

  /**
   * The third argument is false, so each request gets a new GalleryHelper.
   */
  public GalleryHelper$$InjectAdapter() {
    super("pl.bravelio.helper.GalleryHelper", "members/pl.bravelio.helper.GalleryHelper", false, pl.bravelio.helper.GalleryHelper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Resolved by the plain ContentResolver key, with no qualifier.
    mContentResolver = (Binding<android.content.ContentResolver>) linker.requestBinding("android.content.ContentResolver", GalleryHelper.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect and return the transitive dependencies of
   * the bound type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only a members-injection dependency: the constructor takes no arguments.
    injectMembersBindings.add(mContentResolver);
  }

  @Override
  public pl.bravelio.helper.GalleryHelper get() {
    GalleryHelper result = new GalleryHelper();
    // GalleryHelper has an @Inject constructor, but its field is still injected only here, after
    // construction.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(pl.bravelio.helper.GalleryHelper object) {
    object.mContentResolver = mContentResolver.get();
  }

}

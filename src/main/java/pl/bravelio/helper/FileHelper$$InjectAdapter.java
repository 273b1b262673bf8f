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
public final class FileHelper$$InjectAdapter extends Binding<pl.bravelio.helper.FileHelper> implements Provider<pl.bravelio.helper.FileHelper>, MembersInjector<pl.bravelio.helper.FileHelper> {
  private Binding<android.content.Context> mContext;
  private Binding<android.content.ContentResolver> mContentResolver;

  public FileHelper$$InjectAdapter() {
    super("pl.bravelio.helper.FileHelper", "members/pl.bravelio.helper.FileHelper", false, pl.bravelio.helper.FileHelper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the ForApplication qualifier, so this must match the @ForApplication Context
    // binding and not a plain Context.
    mContext = (Binding<android.content.Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForApplication()/android.content.Context", FileHelper.class, getClass().getClassLoader());
    mContentResolver = (Binding<android.content.ContentResolver>) linker.requestBinding("android.content.ContentResolver", FileHelper.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect and return the transitive dependencies of
   * the bound type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as members-injection dependencies because both arrive through fields, not the
    // constructor.
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mContentResolver);
  }

  @Override
  public pl.bravelio.helper.FileHelper get() {
    // The fields are null until injectMembers runs.
    FileHelper result = new FileHelper();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(pl.bravelio.helper.FileHelper object) {
    object.mContext = mContext.get();
    object.mContentResolver = mContentResolver.get();
  }

}

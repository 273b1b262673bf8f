package pl.bravelio.helper;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<AviaryHelper>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the dependencies of the AviaryHelper</li>
 * <li>Handling circular dependencies</li>
 * <li>Being a provider for AviaryHelper instances</li>
 * <li>Being a member injector for AviaryHelper instances</li>
 * </ul>
 * Note that this is intended only for the use of Dagger's generated
 * code. THIS CODE IS NOT INTENDED TO BE CALLED BY HUMANS.
 */
public final class AviaryHelper$$InjectAdapter extends Binding<AviaryHelper> implements Provider<AviaryHelper>, MembersInjector<AviaryHelper> {
  /**
   * Both helpers are field-injected after a no-argument construction.
   */
  private Binding<Resources> mResources;
  private Binding<FileHelper> mFileHelper;

  public AviaryHelper$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get() builds a fresh
    // AviaryHelper with its own stored URI.
    super("pl.bravelio.helper.AviaryHelper", "members/pl.bravelio.helper.AviaryHelper", false, AviaryHelper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Both keys are unqualified, so the graph must bind Resources and FileHelper without a
    // qualifier annotation.
    mResources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", AviaryHelper.class, getClass().getClassLoader());
    mFileHelper = (Binding<FileHelper>) linker.requestBinding("pl.bravelio.helper.FileHelper", AviaryHelper.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field dependencies, so they go only into the members-injection set.
    injectMembersBindings.add(mResources);
    injectMembersBindings.add(mFileHelper);
  }

  /**
   * Used internally obtain instances for at run time.
   */
  @Override
  public AviaryHelper get() {
    AviaryHelper result = new AviaryHelper();
    // Fields are filled after construction, so neither helper can be used from AviaryHelper's
    // constructor.
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject dependencies at run time.
   */
  @Override
  public void injectMembers(AviaryHelper object) {
    // attach must have linked both bindings first. The order of the two assignments does not
    // matter.
    object.mResources = mResources.get();
    object.mFileHelper = mFileHelper.get();
  }

}

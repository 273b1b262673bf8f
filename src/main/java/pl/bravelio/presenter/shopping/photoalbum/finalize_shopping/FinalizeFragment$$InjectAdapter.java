/*
 * Builds FinalizeFragment instances and injects their fields for the Dagger object graph. attach
 * requests three bindings: a Context qualified with ForActivity, the AlbumsDataProvider, and the
 * members binding of BaseApiLoaderFragment. getDependencies reports all three as member-injection
 * dependencies. get calls the no-argument constructor and then injectMembers. injectMembers fills
 * the fragment's own two fields and then lets the supertype binding inject the inherited ones.
 * attach must run before either get or injectMembers.
 */
package pl.bravelio.presenter.shopping.photoalbum.finalize_shopping;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.dataprovider.AlbumsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

/**
 * A binding representing an injectable member on a class
 * of type: {@code members/pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeFragment}.
 */
public final class FinalizeFragment$$InjectAdapter extends Binding<FinalizeFragment>
    implements Provider<FinalizeFragment>, MembersInjector<FinalizeFragment> {
  private Binding<Context> mContext;
  private Binding<AlbumsDataProvider> mAlbumsDataProvider;
  private Binding<BaseApiLoaderFragment> supertype;

  public FinalizeFragment$$InjectAdapter() {
    super("pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeFragment", "members/pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeFragment", false, FinalizeFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key carries the ForActivity qualifier, so it resolves to the Context bound under that
    // annotation, not to a plain Context.
    mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", FinalizeFragment.class, getClass().getClassLoader());
    mAlbumsDataProvider = (Binding<AlbumsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.AlbumsDataProvider", FinalizeFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", FinalizeFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mAlbumsDataProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FinalizeFragment get() {
    // Only the constructor runs here; none of the fields are set until injectMembers returns.
    FinalizeFragment result = new FinalizeFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FinalizeFragment object) {
    object.mContext = mContext.get();
    object.mAlbumsDataProvider = mAlbumsDataProvider.get();
    // Runs after the fragment's own fields are set, so BaseApiLoaderFragment's members are
    // injected last.
    supertype.injectMembers(object);
  }

}

/*
 * Connects KidsFragment to the dependency graph. attach asks the linker for the bindings of the
 * data provider, layout manager and adapter by their type keys, plus the members binding of
 * BaseApiLoaderFragment. injectMembers assigns a value from each binding to the fragment's fields,
 * then lets the supertype binding fill the inherited fields. get creates a new fragment and
 * injects it in one step. attach must run before get or injectMembers, since the binding fields
 * stay null until it does.
 */
package pl.bravelio.presenter.settings.kids;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.dataprovider.KidsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

public final class KidsFragment$$InjectAdapter extends Binding<KidsFragment> implements Provider<KidsFragment>, MembersInjector<KidsFragment> {
  private Binding<KidsDataProvider> mKidsDataProvider;
  private Binding<LinearLayoutManager> mLayoutManager;
  private Binding<KidsAdapter> mKidsAdapter;
  private Binding<BaseApiLoaderFragment> supertype;

  public KidsFragment$$InjectAdapter() {
    // Registered under both the plain type key and the members/ key; the false marks it as not a
    // singleton, so each get creates a new fragment.
    super("pl.bravelio.presenter.settings.kids.KidsFragment", "members/pl.bravelio.presenter.settings.kids.KidsFragment", false, KidsFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mKidsDataProvider = (Binding<KidsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.KidsDataProvider", KidsFragment.class, getClass().getClassLoader());
    mLayoutManager = (Binding<LinearLayoutManager>) linker.requestBinding("android.support.v7.widget.LinearLayoutManager", KidsFragment.class, getClass().getClassLoader());
    mKidsAdapter = (Binding<KidsAdapter>) linker.requestBinding("pl.bravelio.presenter.settings.kids.KidsAdapter", KidsFragment.class, getClass().getClassLoader());
    // The base class is requested by its members/ key, so only its field injection is used, never
    // its construction.
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", KidsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members set, because they are used only while injecting fields, never
    // to construct the fragment.
    injectMembersBindings.add(mKidsDataProvider);
    injectMembersBindings.add(mLayoutManager);
    injectMembersBindings.add(mKidsAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public KidsFragment get() {
    KidsFragment result = new KidsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(KidsFragment object) {
    object.mKidsDataProvider = mKidsDataProvider.get();
    object.mLayoutManager = mLayoutManager.get();
    object.mKidsAdapter = mKidsAdapter.get();
    // Inherited fields are filled after the fragment's own three.
    supertype.injectMembers(object);
  }

}

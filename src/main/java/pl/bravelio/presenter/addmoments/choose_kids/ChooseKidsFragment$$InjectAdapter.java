/*
 * Creates and fills a ChooseKidsFragment for the Dagger graph. attach resolves bindings for two
 * data providers, the grid layout manager, the kid adapter and the BaseApiLoaderFragment members.
 * get constructs the fragment with no arguments, and injectMembers sets the four own fields and
 * then runs the superclass member injection on the same object. attach must run before get or
 * injectMembers, because every binding field is null until then.
 */
package pl.bravelio.presenter.addmoments.choose_kids;

import android.support.v7.widget.GridLayoutManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.dataprovider.KidsDataProvider;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

/**
 * A binding for {@code pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsFragment}
 * <p/>
 * Injection of public superclass {@code super: pl.bravelio.presenter.base.BaseApiLoaderFragment}.
 * Public fields with {@literal @}Inject annotation.
 */
public final class ChooseKidsFragment$$InjectAdapter extends Binding<ChooseKidsFragment>
    implements Provider<ChooseKidsFragment>, MembersInjector<ChooseKidsFragment> {
  private Binding<KidsWithMomentsDataProvider> mDataProvider;
  private Binding<KidsDataProvider> mKidsDataProvider;
  private Binding<GridLayoutManager> mGridLayoutManager;
  private Binding<ChooseKidsCircleAdapter> mAdapter;
  private Binding<BaseApiLoaderFragment> supertype;

  public ChooseKidsFragment$$InjectAdapter() {
    super("pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsFragment", "members/pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsFragment", false, ChooseKidsFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mDataProvider = (Binding<KidsWithMomentsDataProvider>) linker.requestBinding("pl.bravelio.presenter.KidsWithMomentsDataProvider", ChooseKidsFragment.class, getClass().getClassLoader());
    mKidsDataProvider = (Binding<KidsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.KidsDataProvider", ChooseKidsFragment.class, getClass().getClassLoader());
    mGridLayoutManager = (Binding<GridLayoutManager>) linker.requestBinding("android.support.v7.widget.GridLayoutManager", ChooseKidsFragment.class, getClass().getClassLoader());
    // The adapter is requested by its plain provide key, so whichever binding the graph holds for
    // that key supplies it.
    mAdapter = (Binding<ChooseKidsCircleAdapter>) linker.requestBinding("pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsCircleAdapter", ChooseKidsFragment.class, getClass().getClassLoader());
    // The members/ key asks only for field injection of BaseApiLoaderFragment, not for
    // constructing one.
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", ChooseKidsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five are member-injection dependencies. None feed construction, since the fragment's
    // constructor takes no arguments.
    injectMembersBindings.add(mDataProvider);
    injectMembersBindings.add(mKidsDataProvider);
    injectMembersBindings.add(mGridLayoutManager);
    injectMembersBindings.add(mAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ChooseKidsFragment get() {
    ChooseKidsFragment result = new ChooseKidsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ChooseKidsFragment object) {
    // Each get asks its binding for a value at injection time, so whether instances are shared
    // depends on those bindings.
    object.mDataProvider = mDataProvider.get();
    object.mKidsDataProvider = mKidsDataProvider.get();
    object.mGridLayoutManager = mGridLayoutManager.get();
    object.mAdapter = mAdapter.get();
    // Superclass fields are filled last, after this class's own four fields.
    supertype.injectMembers(object);
  }

}

package pl.bravelio.presenter.details;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger adapter for pl.bravelio.presenter.details.DetailsAdapter.  Note that this
 * implements {@link dagger.MembersInjector} as well as {@link javax.inject.Provider}.
 */
public final class DetailsAdapter$$InjectAdapter extends Binding<DetailsAdapter>
    implements Provider<DetailsAdapter>, MembersInjector<DetailsAdapter> {
  /**
   * Binds Provider<ViewHolder>, so the adapter receives a factory, not a single shared holder.
   */
  private Binding<javax.inject.Provider<pl.bravelio.presenter.details.DetailsAdapter.ViewHolder>> mViewHolderProvider;
  private Binding<pl.bravelio.presenter.base.BaseArrayViewPagerAdapter> supertype;

  /**
   * Creates a new injector for pl.bravelio.presenter.details.DetailsAdapter.
   */
  public DetailsAdapter$$InjectAdapter() {
    // false means not a singleton, so each get() returns a new adapter.
    super("pl.bravelio.presenter.details.DetailsAdapter", "members/pl.bravelio.presenter.details.DetailsAdapter", false, pl.bravelio.presenter.details.DetailsAdapter.class);
  }

  /**
   * Attach to other bindings, where you tell Dagger where to find dependencies
   */
  @Override
  public void attach(Linker linker) {
    mViewHolderProvider = (Binding<javax.inject.Provider<pl.bravelio.presenter.details.DetailsAdapter.ViewHolder>>) linker.requestBinding("javax.inject.Provider<pl.bravelio.presenter.details.DetailsAdapter$ViewHolder>", pl.bravelio.presenter.details.DetailsAdapter.class, getClass().getClassLoader());
    // Members binding for the base adapter, so its injected fields are set on this object as well.
    supertype = (Binding<pl.bravelio.presenter.base.BaseArrayViewPagerAdapter>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseArrayViewPagerAdapter", pl.bravelio.presenter.details.DetailsAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members bindings, because the adapter is created through its no-argument
    // constructor.
    injectMembersBindings.add(mViewHolderProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used to create a new instance
   */
  @Override
  public pl.bravelio.presenter.details.DetailsAdapter get() {
    pl.bravelio.presenter.details.DetailsAdapter result = new pl.bravelio.presenter.details.DetailsAdapter();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of an existing object
   */
  @Override
  public void injectMembers(pl.bravelio.presenter.details.DetailsAdapter object) {
    object.mViewHolderProvider = mViewHolderProvider.get();
    // The adapter's own provider is set before the supertype's members are injected.
    supertype.injectMembers(object);
  }
}

package pl.bravelio.presenter.navigation;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseArrayAdapter;

/**
 * A binding for {@link pl.bravelio.presenter.navigation.FiltersAdapter}
 *
 * @see dagger.internal.Binding
 */
public final class FiltersAdapter$$InjectAdapter extends Binding<FiltersAdapter> implements javax.inject.Provider<FiltersAdapter>, MembersInjector<FiltersAdapter> {
  private Binding<javax.inject.Provider<FiltersAdapter.ViewHolder>> mViewHolderProvider;
  private Binding<BaseArrayAdapter> supertype;

  public FiltersAdapter$$InjectAdapter() {
    // The false flag makes this binding non-singleton, so every get() builds a new adapter.
    super("pl.bravelio.presenter.navigation.FiltersAdapter", "members/pl.bravelio.presenter.navigation.FiltersAdapter", false, FiltersAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mViewHolderProvider = (Binding<javax.inject.Provider<FiltersAdapter.ViewHolder>>) linker.requestBinding("javax.inject.Provider<pl.bravelio.presenter.navigation.FiltersAdapter$ViewHolder>", FiltersAdapter.class, getClass().getClassLoader());
    // This is a members-only binding of the superclass. It injects BaseArrayAdapter's fields but
    // never constructs one.
    supertype = (Binding<BaseArrayAdapter>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseArrayAdapter", FiltersAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   * Adds the member bindings that need to be injected.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor takes no arguments, so getBindings stays empty and every dependency is a
    // member injection.
    injectMembersBindings.add(mViewHolderProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to create instances.
   * Creates instances and injects any members.
   * Returns fully injected instance.
   */
  @Override
  public FiltersAdapter get() {
    FiltersAdapter result = new FiltersAdapter();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject members on injection.
   * Injects the members of the object and of its supertype.
   */
  @Override
  public void injectMembers(FiltersAdapter object) {
    // The provider itself is stored, not a ViewHolder. Holders are created later, one per get().
    // The subclass field is filled before the superclass's.
    object.mViewHolderProvider = mViewHolderProvider.get();
    supertype.injectMembers(object);
  }
}

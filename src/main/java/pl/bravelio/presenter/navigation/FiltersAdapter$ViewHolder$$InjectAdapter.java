package pl.bravelio.presenter.navigation;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.KidsWithMomentsDataProvider;

/**
 * A binding for {@link pl.bravelio.presenter.navigation.FiltersAdapter.ViewHolder}
 *
 * @see dagger.internal.Binding
 */
public final class FiltersAdapter$ViewHolder$$InjectAdapter extends Binding<FiltersAdapter.ViewHolder> implements javax.inject.Provider<FiltersAdapter.ViewHolder>, MembersInjector<FiltersAdapter.ViewHolder> {
  private Binding<LayoutInflater> mInflater;
  private Binding<KidsWithMomentsDataProvider> mDataProvider;

  public FiltersAdapter$ViewHolder$$InjectAdapter() {
    // The false flag makes this binding non-singleton: each get(), including each call through the
    // adapter's Provider, yields a distinct holder.
    super("pl.bravelio.presenter.navigation.FiltersAdapter$ViewHolder", "members/pl.bravelio.presenter.navigation.FiltersAdapter$ViewHolder", false, FiltersAdapter.ViewHolder.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The keys must match the field types exactly. If nothing provides a LayoutInflater or
    // KidsWithMomentsDataProvider, linking fails.
    mInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", FiltersAdapter.ViewHolder.class, getClass().getClassLoader());
    mDataProvider = (Binding<KidsWithMomentsDataProvider>) linker.requestBinding("pl.bravelio.presenter.KidsWithMomentsDataProvider", FiltersAdapter.ViewHolder.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies.
   * Adds the member bindings that need to be injected.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mInflater);
    injectMembersBindings.add(mDataProvider);
  }

  /**
   * Used internally to create instances.
   * Creates instances and injects any members.
   * Returns fully injected instance.
   */
  @Override
  public FiltersAdapter.ViewHolder get() {
    // mTagFilterCheckBox is not set here. It stays null until newView binds the inflated row, so
    // bind before newView would throw.
    FiltersAdapter.ViewHolder result = new FiltersAdapter.ViewHolder();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject members on injection.
   * Injects the members of the object.
   */
  @Override
  public void injectMembers(FiltersAdapter.ViewHolder object) {
    object.mInflater = mInflater.get();
    object.mDataProvider = mDataProvider.get();
  }
}

package pl.bravelio.presenter.gallery;

import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;

/**
 * A {@code dagger.internal.Binding<GalleryFacebookDetailsAdapter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Owning the dependencies of {@code GalleryFacebookDetailsAdapter}
 * <li>Being a {@link Provider} for {@code GalleryFacebookDetailsAdapter} instances
 * <li>Being a {@link MembersInjector} for {@code GalleryFacebookDetailsAdapter} instances
 * </ul>
 */
public final class GalleryFacebookDetailsAdapter$$InjectAdapter extends Binding<GalleryFacebookDetailsAdapter> implements Provider<GalleryFacebookDetailsAdapter>, MembersInjector<GalleryFacebookDetailsAdapter> {
  /**
   * The constructor parameters and the injected fields have the same types, so each binding is
   * requested twice: once for construction and once for field injection.
   */
  private Binding<LayoutInflater> parameter_layoutInflater;
  private Binding<RequestManagerProvider> parameter_requestManagerProvider;
  private Binding<LayoutInflater> field_mLayoutInflater;
  private Binding<RequestManagerProvider> field_mRequestManagerProvider;

  public GalleryFacebookDetailsAdapter$$InjectAdapter() {
    // False means every request builds a new adapter with its own empty list and selection.
    super("pl.bravelio.presenter.gallery.GalleryFacebookDetailsAdapter", "members/pl.bravelio.presenter.gallery.GalleryFacebookDetailsAdapter", false, GalleryFacebookDetailsAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    parameter_layoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", GalleryFacebookDetailsAdapter.class, getClass().getClassLoader());
    parameter_requestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", GalleryFacebookDetailsAdapter.class, getClass().getClassLoader());
    field_mLayoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", GalleryFacebookDetailsAdapter.class, getClass().getClassLoader());
    field_mRequestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", GalleryFacebookDetailsAdapter.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies to the
   * {@code Linker}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor bindings go into getBindings, field bindings into injectMembersBindings.
    getBindings.add(parameter_layoutInflater);
    getBindings.add(parameter_requestManagerProvider);
    injectMembersBindings.add(field_mLayoutInflater);
    injectMembersBindings.add(field_mRequestManagerProvider);
  }

  /**
   * Returns a fully injected instance of {@code GalleryFacebookDetailsAdapter}.
   * Used to resolve injected instances for the Provider interface.
   */
  @Override
  public GalleryFacebookDetailsAdapter get() {
    // The constructor runs first, then the fields are set; there are no superclass members to
    // inject.
    GalleryFacebookDetailsAdapter result = new GalleryFacebookDetailsAdapter(parameter_layoutInflater.get(), parameter_requestManagerProvider.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects all possible dependencies of the provided {@code GalleryFacebookDetailsAdapter} instance.
   */
  @Override
  public void injectMembers(GalleryFacebookDetailsAdapter object) {
    object.mLayoutInflater = field_mLayoutInflater.get();
    object.mRequestManagerProvider = field_mRequestManagerProvider.get();
  }
}

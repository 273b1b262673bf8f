/*
 * Supplies GalleryFacebookFolderAdapter instances to the Dagger object graph and fills their
 * injected fields. The linker calls attach first to look up a binding for each dependency key, and
 * getDependencies then reports those bindings so the graph can link them. Only after that may get
 * or injectMembers run, since both read the bindings that attach stored. get builds the adapter
 * from four constructor bindings and then overwrites its four @Inject fields from a separate set
 * of field bindings.
 */
package pl.bravelio.presenter.gallery;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;

public final class GalleryFacebookFolderAdapter$$InjectAdapter
    extends Binding<GalleryFacebookFolderAdapter>
    implements Provider<GalleryFacebookFolderAdapter>, MembersInjector<GalleryFacebookFolderAdapter> {
  /**
   * Bindings for the constructor arguments, in the order the constructor declares them; they stay
   * null until attach runs.
   */
  private Binding<LayoutInflater> parameter_layoutInflater;
  private Binding<RequestManagerProvider> parameter_requestManagerProvider;
  private Binding<Gson> parameter_gson;
  private Binding<Context> parameter_context;
  /**
   * Bindings for the fields that injectMembers sets; they use the same keys as the constructor
   * bindings except for the context.
   */
  private Binding<LayoutInflater> field_mLayoutInflater;
  private Binding<RequestManagerProvider> field_mRequestManagerProvider;
  private Binding<Gson> field_mGson;
  private Binding<Context> field_mContext;

  public GalleryFacebookFolderAdapter$$InjectAdapter() {
    // The first key is used when the adapter itself is requested and the second when only its
    // members are injected; false marks the binding as not a singleton, so each get call builds a
    // new adapter.
    super("pl.bravelio.presenter.gallery.GalleryFacebookFolderAdapter", "members/pl.bravelio.presenter.gallery.GalleryFacebookFolderAdapter", false, GalleryFacebookFolderAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    parameter_layoutInflater = (Binding<LayoutInflater>)linker.requestBinding("android.view.LayoutInflater", GalleryFacebookFolderAdapter.class, getClass().getClassLoader());
    parameter_requestManagerProvider = (Binding<RequestManagerProvider>)linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", GalleryFacebookFolderAdapter.class, getClass().getClassLoader());
    parameter_gson = (Binding<Gson>)linker.requestBinding("com.google.gson.Gson", GalleryFacebookFolderAdapter.class, getClass().getClassLoader());
    // This constructor argument uses the unqualified Context key, while the field binding below
    // uses the ForActivity-qualified key, so the two can resolve to different providers.
    parameter_context = (Binding<Context>)linker.requestBinding("android.content.Context", GalleryFacebookFolderAdapter.class, getClass().getClassLoader());
    field_mLayoutInflater = (Binding<LayoutInflater>)linker.requestBinding("android.view.LayoutInflater", GalleryFacebookFolderAdapter.class, getClass().getClassLoader());
    field_mRequestManagerProvider = (Binding<RequestManagerProvider>)linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", GalleryFacebookFolderAdapter.class, getClass().getClassLoader());
    field_mGson = (Binding<Gson>)linker.requestBinding("com.google.gson.Gson", GalleryFacebookFolderAdapter.class, getClass().getClassLoader());
    field_mContext = (Binding<Context>)linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", GalleryFacebookFolderAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor bindings go into getBindings and field bindings into injectMembersBindings, so
    // the graph knows which bindings are needed to construct an adapter and which to inject an
    // existing one.
    getBindings.add(parameter_layoutInflater);
    getBindings.add(parameter_requestManagerProvider);
    getBindings.add(parameter_gson);
    getBindings.add(parameter_context);
    injectMembersBindings.add(field_mLayoutInflater);
    injectMembersBindings.add(field_mRequestManagerProvider);
    injectMembersBindings.add(field_mGson);
    injectMembersBindings.add(field_mContext);
  }

  @Override
  public GalleryFacebookFolderAdapter get() {
    GalleryFacebookFolderAdapter result = new GalleryFacebookFolderAdapter(parameter_layoutInflater.get(), parameter_requestManagerProvider.get(), parameter_gson.get(), parameter_context.get());
    // Runs after construction, so the injected fields end up holding the field bindings' values
    // whatever the constructor received.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GalleryFacebookFolderAdapter object) {
    object.mLayoutInflater = field_mLayoutInflater.get();
    object.mRequestManagerProvider = field_mRequestManagerProvider.get();
    object.mGson = field_mGson.get();
    object.mContext = field_mContext.get();
  }
}

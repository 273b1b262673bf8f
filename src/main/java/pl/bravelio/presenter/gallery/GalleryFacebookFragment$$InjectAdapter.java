/*
 * Provides GalleryFacebookFragment instances to the Dagger graph and injects their fields. attach
 * looks up bindings for the adapter, the activity-qualified context and the members of
 * BaseFacebookLoginFragment. getDependencies reports all three as member bindings, because the
 * fragment is built with its no-argument constructor. injectMembers sets this class's two fields
 * and then delegates to the superclass binding, so inherited @Inject fields are filled too.
 */
package pl.bravelio.presenter.gallery;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseFacebookLoginFragment;

public final class GalleryFacebookFragment$$InjectAdapter
    extends Binding<GalleryFacebookFragment>
    implements Provider<GalleryFacebookFragment>, MembersInjector<GalleryFacebookFragment> {
  private Binding<GalleryFacebookFolderAdapter> mAdapter;
  private Binding<Context> mContext;
  private Binding<BaseFacebookLoginFragment> supertype;

  public GalleryFacebookFragment$$InjectAdapter() {
    super("pl.bravelio.presenter.gallery.GalleryFacebookFragment", "members/pl.bravelio.presenter.gallery.GalleryFacebookFragment", false, GalleryFacebookFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mAdapter = (Binding<GalleryFacebookFolderAdapter>)linker.requestBinding("pl.bravelio.presenter.gallery.GalleryFacebookFolderAdapter", GalleryFacebookFragment.class, getClass().getClassLoader());
    mContext = (Binding<Context>)linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", GalleryFacebookFragment.class, getClass().getClassLoader());
    // false lets the superclass have no injected members of its own, and true marks the binding as
    // a library binding.
    supertype = (Binding<BaseFacebookLoginFragment>)linker.requestBinding("members/pl.bravelio.presenter.base.BaseFacebookLoginFragment", GalleryFacebookFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mAdapter);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GalleryFacebookFragment get() {
    GalleryFacebookFragment result = new GalleryFacebookFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GalleryFacebookFragment object) {
    object.mAdapter = mAdapter.get();
    object.mContext = mContext.get();
    // Superclass members are injected last, after this class's own fields.
    supertype.injectMembers(object);
  }
}

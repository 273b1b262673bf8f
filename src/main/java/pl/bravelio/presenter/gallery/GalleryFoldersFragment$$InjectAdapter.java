/*
 * Creates and fills GalleryFoldersFragment for the dependency graph. attach resolves four bindings
 * by key, and getDependencies reports all four as members-injection needs. get builds a fragment,
 * and injectMembers sets the activity-qualified Context, the folder adapter and the chooser before
 * passing the object to BaseFragment's members binding. attach has to run before get or
 * injectMembers, because until then every binding field is null.
 */
package pl.bravelio.presenter.gallery;

import android.content.Context;

import com.dropbox.chooser.android.DbxChooser;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseFragment;

public final class GalleryFoldersFragment$$InjectAdapter extends Binding<GalleryFoldersFragment> implements Provider<GalleryFoldersFragment>, MembersInjector<GalleryFoldersFragment> {
  private Binding<Context> mContext;
  private Binding<GalleryFoldersAdapter> mAdapter;
  private Binding<DbxChooser> mDbxChooser;
  private Binding<BaseFragment> supertype;

  public GalleryFoldersFragment$$InjectAdapter() {
    // The false flag leaves this binding unscoped, so each get call returns a new fragment.
    super("pl.bravelio.presenter.gallery.GalleryFoldersFragment", "members/pl.bravelio.presenter.gallery.GalleryFoldersFragment", false, GalleryFoldersFragment.class);
  }

  @Override public void attach(Linker linker) {
    mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", GalleryFoldersFragment.class, getClass().getClassLoader());
    mAdapter = (Binding<GalleryFoldersAdapter>) linker.requestBinding("pl.bravelio.presenter.gallery.GalleryFoldersAdapter", GalleryFoldersFragment.class, getClass().getClassLoader());
    mDbxChooser = (Binding<DbxChooser>) linker.requestBinding("com.dropbox.chooser.android.DbxChooser", GalleryFoldersFragment.class, getClass().getClassLoader());
    // The extra flags request BaseFragment's members binding without requiring it to have
    // injections of its own, and they mark it as library, so a superclass with nothing to inject
    // still links.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseFragment", GalleryFoldersFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mAdapter);
    injectMembersBindings.add(mDbxChooser);
    injectMembersBindings.add(supertype);
  }

  @Override public GalleryFoldersFragment get() {
    GalleryFoldersFragment result = new GalleryFoldersFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GalleryFoldersFragment object) {
    object.mContext = mContext.get();
    object.mAdapter = mAdapter.get();
    object.mDbxChooser = mDbxChooser.get();
    // Superclass fields are filled last, after this class's own three fields.
    supertype.injectMembers(object);
  }

}

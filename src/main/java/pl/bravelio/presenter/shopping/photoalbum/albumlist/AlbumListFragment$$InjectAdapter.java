/*
 * Tells the injection library how to build an AlbumListFragment and fill in its injected fields.
 * attach() resolves one binding per dependency, getDependencies() reports them to the linker, and
 * get() makes a new fragment and hands it to injectMembers(). attach() must run before get() or
 * injectMembers(), because the binding fields stay null until then.
 */
package pl.bravelio.presenter.shopping.photoalbum.albumlist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.dataprovider.AlbumsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

/**
 * A binding is a mapping from a key (type and optional name) to the code
 * required to create instances of that type. This class contains the runtime
 * dependencies and constructor that are used to build instances of AlbumListFragment.
 */
public final class AlbumListFragment$$InjectAdapter extends Binding<AlbumListFragment>
    implements Provider<AlbumListFragment>, MembersInjector<AlbumListFragment> {
  /**
   * Each field holds the binding for one injected field of the fragment; the base class's member
   * bindings are kept separately in supertype.
   */
  private Binding<AlbumListAdapter> mAlbumListAdapter;
  private Binding<AlbumsDataProvider> mAlbumsDataProvider;
  private Binding<LinearLayoutManager> mLayoutManager;
  private Binding<Context> mContext;
  private Binding<BaseApiLoaderFragment> supertype;

  public AlbumListFragment$$InjectAdapter() {
    // The two keys are the provision key and the "members/" key; the false means a new fragment is
    // built on every get() rather than one shared instance.
    super("pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragment", "members/pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragment", false, pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mAlbumListAdapter = (Binding<AlbumListAdapter>) linker.requestBinding("pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListAdapter", pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragment.class, getClass().getClassLoader());
    mAlbumsDataProvider = (Binding<AlbumsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.AlbumsDataProvider", pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragment.class, getClass().getClassLoader());
    mLayoutManager = (Binding<LinearLayoutManager>) linker.requestBinding("android.support.v7.widget.LinearLayoutManager", pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragment.class, getClass().getClassLoader());
    // The key carries the @ForActivity qualifier, so only a Context bound under that qualifier
    // matches, not a plain Context.
    mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragment.class, getClass().getClassLoader());
    // Asks for the members-injection binding of the base class, so its own injected fields are
    // filled through this adapter as well.
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five bindings are members-injection dependencies; none go into getBindings because the
    // fragment's constructor takes no arguments.
    injectMembersBindings.add(mAlbumListAdapter);
    injectMembersBindings.add(mAlbumsDataProvider);
    injectMembersBindings.add(mLayoutManager);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(supertype);
  }

  @Override
  public pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragment get() {
    // Uses the no-argument constructor and then fills the fields, so callers of get() receive a
    // fully injected fragment.
    pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragment result = new pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragment object) {
    // The fragment's fields are package-private, which lets this adapter in the same package
    // assign them directly.
    object.mAlbumListAdapter = mAlbumListAdapter.get();
    object.mAlbumsDataProvider = mAlbumsDataProvider.get();
    object.mLayoutManager = mLayoutManager.get();
    object.mContext = mContext.get();
    // The subclass fields are set first, then the base class's injected fields.
    supertype.injectMembers(object);
  }

}

/*
 * Lets Dagger construct AlbumListAdapter and fill its four injected fields. attach looks up a
 * binding for each field's key through the linker, and getDependencies lists all four as
 * members-injection dependencies. get builds the adapter with its no-argument constructor, then
 * injectMembers copies one value from each binding into the matching field. No supertype binding
 * is requested, so nothing above the adapter is injected.
 */
package pl.bravelio.presenter.shopping.photoalbum.albumlist;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;

/**
 * Dagger binding that creates {@link AlbumListAdapter} instances and injects their members.
 */
public final class AlbumListAdapter$$InjectAdapter extends Binding<AlbumListAdapter>
    implements
      Provider<AlbumListAdapter>,
      MembersInjector<AlbumListAdapter> {

  /*
    * Keys needed to build this class.
    */
  private Binding<LayoutInflater> mLayoutInflater;

  private Binding<RequestManagerProvider> mRequestManagerProvider;

  private Binding<DateHelper> mDateHelper;

  private Binding<Context> mContext;

  public AlbumListAdapter$$InjectAdapter() {
    // Provider and members keys for the adapter; false means the binding is unscoped, so each get
    // returns a new adapter.
    super(
        "pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListAdapter", 
        "members/pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListAdapter", 
        false, 
        AlbumListAdapter.class);
  }

  @Override 
  public void attach(Linker linker) {
    mLayoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", AlbumListAdapter.class, getClass().getClassLoader());
    mRequestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", AlbumListAdapter.class, getClass().getClassLoader());
    mDateHelper = (Binding<DateHelper>) linker.requestBinding("pl.bravelio.helper.DateHelper", AlbumListAdapter.class, getClass().getClassLoader());
    // The key carries the @ForActivity qualifier in front of the type, so it matches only a
    // Context provided with that qualifier and never an unqualified one.
    mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", AlbumListAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings sit in the members set; the constructor has no parameters, so getBindings
    // stays empty.
    injectMembersBindings.add(mLayoutInflater);
    injectMembersBindings.add(mRequestManagerProvider);
    injectMembersBindings.add(mDateHelper);
    injectMembersBindings.add(mContext);
  }

  @Override
  public AlbumListAdapter get() {
    AlbumListAdapter result = new AlbumListAdapter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AlbumListAdapter object) {
    // Each get runs on every injection; whether it hands back a shared instance depends on how
    // that key is provided in the modules.
    object.mLayoutInflater = mLayoutInflater.get();
    object.mRequestManagerProvider = mRequestManagerProvider.get();
    object.mDateHelper = mDateHelper.get();
    object.mContext = mContext.get();
  }
}

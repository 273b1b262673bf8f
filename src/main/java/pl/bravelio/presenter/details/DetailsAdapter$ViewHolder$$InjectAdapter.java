/*
 * Supplies Dagger with new DetailsAdapter.ViewHolder objects. Each is built with its no-argument
 * constructor and then given a layout inflater, a request manager provider, a video helper and an
 * activity-qualified Context through its fields. attach looks up the four bindings,
 * getDependencies lists all of them as members dependencies, and injectMembers copies each
 * binding's value into the holder. DetailsAdapter obtains holders through a Provider of this type,
 * so each page view gets its own injected holder.
 */
package pl.bravelio.presenter.details;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger adapter for pl.bravelio.presenter.details.DetailsAdapter.ViewHolder.  Note that this
 * implements {@link dagger.MembersInjector} as well as {@link javax.inject.Provider}.
 */
public final class DetailsAdapter$ViewHolder$$InjectAdapter extends Binding<DetailsAdapter.ViewHolder>
    implements Provider<DetailsAdapter.ViewHolder>, MembersInjector<DetailsAdapter.ViewHolder> {
  private Binding<android.view.LayoutInflater> mInflater;
  private Binding<pl.bravelio.dagger.annotation.RequestManagerProvider> mRequestManagerProvider;
  private Binding<pl.bravelio.helper.VideoHelper> mVideoHelper;
  private Binding<android.content.Context> mContext;

  /**
   * Creates a new injector for pl.bravelio.presenter.details.DetailsAdapter.ViewHolder.
   */
  public DetailsAdapter$ViewHolder$$InjectAdapter() {
    // Not a singleton, so every get returns a separate holder; the keys name the nested class with
    // $.
    super("pl.bravelio.presenter.details.DetailsAdapter$ViewHolder", "members/pl.bravelio.presenter.details.DetailsAdapter$ViewHolder", false, pl.bravelio.presenter.details.DetailsAdapter.ViewHolder.class);
  }

  /**
   * Attach to other bindings, where you tell Dagger where to find dependencies
   */
  @Override
  public void attach(Linker linker) {
    mInflater = (Binding<android.view.LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", pl.bravelio.presenter.details.DetailsAdapter.ViewHolder.class, getClass().getClassLoader());
    mRequestManagerProvider = (Binding<pl.bravelio.dagger.annotation.RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", pl.bravelio.presenter.details.DetailsAdapter.ViewHolder.class, getClass().getClassLoader());
    mVideoHelper = (Binding<pl.bravelio.helper.VideoHelper>) linker.requestBinding("pl.bravelio.helper.VideoHelper", pl.bravelio.presenter.details.DetailsAdapter.ViewHolder.class, getClass().getClassLoader());
    // The ForActivity qualifier is part of the key string, so this resolves to a different binding
    // from an unqualified Context.
    mContext = (Binding<android.content.Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", pl.bravelio.presenter.details.DetailsAdapter.ViewHolder.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The get set stays empty because the constructor takes no arguments.
    injectMembersBindings.add(mInflater);
    injectMembersBindings.add(mRequestManagerProvider);
    injectMembersBindings.add(mVideoHelper);
    injectMembersBindings.add(mContext);
  }

  /**
   * Used to create a new instance
   */
  @Override
  public pl.bravelio.presenter.details.DetailsAdapter.ViewHolder get() {
    pl.bravelio.presenter.details.DetailsAdapter.ViewHolder result = new pl.bravelio.presenter.details.DetailsAdapter.ViewHolder();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of an existing object
   */
  @Override
  public void injectMembers(pl.bravelio.presenter.details.DetailsAdapter.ViewHolder object) {
    object.mInflater = mInflater.get();
    object.mRequestManagerProvider = mRequestManagerProvider.get();
    object.mVideoHelper = mVideoHelper.get();
    object.mContext = mContext.get();
  }
}

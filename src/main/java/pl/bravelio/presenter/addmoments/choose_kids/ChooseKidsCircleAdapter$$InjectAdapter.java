/*
 * Builds and fills a ChooseKidsCircleAdapter for the Dagger graph. attach resolves three bindings:
 * the layout inflater, the image request provider and the activity-qualified context. get calls
 * the no-argument constructor, and injectMembers then copies one value from each binding into the
 * adapter's fields. attach has to come first, since the binding fields are only set there.
 */
package pl.bravelio.presenter.addmoments.choose_kids;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;

/**
 * A binding for {@code pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsCircleAdapter}
 * <p/>
 * Public fields with {@literal @}Inject annotation.
 */
public final class ChooseKidsCircleAdapter$$InjectAdapter extends Binding<ChooseKidsCircleAdapter>
    implements Provider<ChooseKidsCircleAdapter>, MembersInjector<ChooseKidsCircleAdapter> {
  private Binding<LayoutInflater> mLayoutInflater;
  private Binding<RequestManagerProvider> mRequestManagerProvider;
  private Binding<Context> mContext;

  public ChooseKidsCircleAdapter$$InjectAdapter() {
    // The provide key and the members/ key both name the adapter, so it can be constructed through
    // this binding as well as injected in place.
    super("pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsCircleAdapter", "members/pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsCircleAdapter", false, ChooseKidsCircleAdapter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mLayoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", ChooseKidsCircleAdapter.class, getClass().getClassLoader());
    mRequestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", ChooseKidsCircleAdapter.class, getClass().getClassLoader());
    // The key carries the ForActivity qualifier, so this resolves the activity-qualified Context
    // rather than an unqualified Context binding.
    mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", ChooseKidsCircleAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mLayoutInflater);
    injectMembersBindings.add(mRequestManagerProvider);
    injectMembersBindings.add(mContext);
  }

  @Override
  public ChooseKidsCircleAdapter get() {
    ChooseKidsCircleAdapter result = new ChooseKidsCircleAdapter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ChooseKidsCircleAdapter object) {
    // No superclass binding is involved. Only these three fields are set, each from a get on its
    // binding at injection time.
    object.mLayoutInflater = mLayoutInflater.get();
    object.mRequestManagerProvider = mRequestManagerProvider.get();
    object.mContext = mContext.get();
  }

}

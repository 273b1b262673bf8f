/*
 * Supplies Dagger with ViewHolder objects for the price spinner and injects their two fields, the
 * layout inflater and the activity Context. attach resolves both bindings, getDependencies reports
 * them for field injection, and injectMembers copies their values into the holder. Unlike the kids
 * holder there is no request-manager dependency, matching a holder that binds only a TextView.
 */
package pl.bravelio.presenter.shopping.photoalbum.createalbum;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a member injector for ViewHolder and or its Superclasses.
 */
 public final class CreateAlbumSpinnerPriceAdapter$ViewHolder$$InjectAdapter
        extends Binding<CreateAlbumSpinnerPriceAdapter.ViewHolder>
        implements Provider<CreateAlbumSpinnerPriceAdapter.ViewHolder>,
        MembersInjector<CreateAlbumSpinnerPriceAdapter.ViewHolder> {
   private Binding<LayoutInflater> mLayoutInflater;
   private Binding<Context> mContext;

   public CreateAlbumSpinnerPriceAdapter$ViewHolder$$InjectAdapter() {
      super("pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumSpinnerPriceAdapter$ViewHolder",
              "members/pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumSpinnerPriceAdapter$ViewHolder",
              false,
              CreateAlbumSpinnerPriceAdapter.ViewHolder.class);
   }

   @Override
   public void attach(final Linker linker) {
      mLayoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater",
              CreateAlbumSpinnerPriceAdapter.ViewHolder.class, getClass().getClassLoader());
      // The key includes the ForActivity qualifier, so the Context bound under that qualifier is
      // injected.
      mContext = (Binding<Context>) linker.requestBinding(
              "@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context",
              CreateAlbumSpinnerPriceAdapter.ViewHolder.class, getClass().getClassLoader());
   }

   @Override
   public void getDependencies(final Set<Binding<?>> getBindings,
                               final Set<Binding<?>> injectMembersBindings) {
      // The constructor needs nothing, so getBindings stays empty and both bindings are members
      // dependencies.
      injectMembersBindings.add(mLayoutInflater);
      injectMembersBindings.add(mContext);
   }

   @Override
   public CreateAlbumSpinnerPriceAdapter.ViewHolder get() {
      // Each call builds and injects a new holder; attach must already have run or the binding
      // fields are still null.
      final CreateAlbumSpinnerPriceAdapter.ViewHolder result = new CreateAlbumSpinnerPriceAdapter.ViewHolder();
      injectMembers(result);
      return result;
   }

   @Override
   public void injectMembers(final CreateAlbumSpinnerPriceAdapter.ViewHolder object) {
      object.mLayoutInflater = mLayoutInflater.get();
      object.mContext = mContext.get();
   }
}

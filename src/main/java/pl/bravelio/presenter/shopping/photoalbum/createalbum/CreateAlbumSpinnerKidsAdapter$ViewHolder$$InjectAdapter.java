/*
 * Supplies Dagger with ViewHolder objects for the kids spinner and injects their three fields.
 * attach looks up the request-manager provider, the layout inflater and the activity Context,
 * getDependencies reports all three, and injectMembers copies each binding's current value into
 * the holder. The binding fields stay null until attach has run, so get and injectMembers depend
 * on it. No superclass binding is requested, so only fields declared on the holder are set.
 */
package pl.bravelio.presenter.shopping.photoalbum.createalbum;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;

/**
 * A binding representing a member injector for ViewHolder and or its Superclasses.
 */
 public final class CreateAlbumSpinnerKidsAdapter$ViewHolder$$InjectAdapter
        extends Binding<CreateAlbumSpinnerKidsAdapter.ViewHolder>
        implements Provider<CreateAlbumSpinnerKidsAdapter.ViewHolder>, MembersInjector<CreateAlbumSpinnerKidsAdapter.ViewHolder> {
   private Binding<RequestManagerProvider> mRequestManagerProvider;
   private Binding<LayoutInflater> mLayoutInflater;
   private Binding<Context> mContext;

   public CreateAlbumSpinnerKidsAdapter$ViewHolder$$InjectAdapter() {
      super("pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumSpinnerKidsAdapter$ViewHolder",
              "members/pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumSpinnerKidsAdapter$ViewHolder",
              false,
              CreateAlbumSpinnerKidsAdapter.ViewHolder.class);
   }

   @Override
   public void attach(final Linker linker) {
      // Requested by its plain type name, without a qualifier.
      mRequestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding(
              "pl.bravelio.dagger.annotation.RequestManagerProvider",
              CreateAlbumSpinnerKidsAdapter.ViewHolder.class,
              getClass().getClassLoader());
      mLayoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater",
              CreateAlbumSpinnerKidsAdapter.ViewHolder.class, getClass().getClassLoader());
      // The ForActivity qualifier in the key selects the Context bound under that qualifier
      // instead of an unqualified Context.
      mContext = (Binding<Context>) linker.requestBinding(
              "@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context",
              CreateAlbumSpinnerKidsAdapter.ViewHolder.class, getClass().getClassLoader());
   }

   @Override
   public void getDependencies(final Set<Binding<?>> getBindings,
                               final Set<Binding<?>> injectMembersBindings) {
      // All three go into the members set because they are used only for field injection; the
      // constructor takes no arguments, so getBindings is left untouched.
      injectMembersBindings.add(mRequestManagerProvider);
      injectMembersBindings.add(mLayoutInflater);
      injectMembersBindings.add(mContext);
   }

   @Override
   public CreateAlbumSpinnerKidsAdapter.ViewHolder get() {
      // Each call returns a new holder whose fields are already filled.
      final CreateAlbumSpinnerKidsAdapter.ViewHolder result = new CreateAlbumSpinnerKidsAdapter.ViewHolder();
      injectMembers(result);
      return result;
   }

   @Override
   public void injectMembers(final CreateAlbumSpinnerKidsAdapter.ViewHolder object) {
      object.mRequestManagerProvider = mRequestManagerProvider.get();
      object.mLayoutInflater = mLayoutInflater.get();
      object.mContext = mContext.get();
   }
}

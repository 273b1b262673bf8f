/*
 * Supplies Dagger with CreateAlbumSpinnerPriceAdapter instances in the same way as the kids
 * adapter binding. attach gets a binding for a Provider of the price ViewHolder and the
 * BaseArrayAdapter members binding, getDependencies lists both as field-injection dependencies,
 * and get builds the adapter with its no-argument constructor before injecting it. attach must
 * therefore precede get and injectMembers.
 */
package pl.bravelio.presenter.shopping.photoalbum.createalbum;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseArrayAdapter;

/**
 * A binding representing a member injector for CreateAlbumSpinnerPriceAdapter and or its
 * Superclasses.
 */
 public final class CreateAlbumSpinnerPriceAdapter$$InjectAdapter
        extends Binding<CreateAlbumSpinnerPriceAdapter>
        implements Provider<CreateAlbumSpinnerPriceAdapter>, MembersInjector<CreateAlbumSpinnerPriceAdapter> {
   /**
    * Holds a binding whose value is the Provider itself, which the adapter calls once per newly
    * created row.
    */
   private Binding<Provider<CreateAlbumSpinnerPriceAdapter.ViewHolder>> mViewHolderProvider;
   private Binding<BaseArrayAdapter> supertype;

   public CreateAlbumSpinnerPriceAdapter$$InjectAdapter() {
      // false marks the binding as not a singleton, so get builds a new adapter each time it is
      // called.
      super("pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumSpinnerPriceAdapter",
              "members/pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumSpinnerPriceAdapter", false,
              CreateAlbumSpinnerPriceAdapter.class);
   }

   @Override
   public void attach(final Linker linker) {
      mViewHolderProvider
              = (Binding<Provider<CreateAlbumSpinnerPriceAdapter.ViewHolder>>) linker.requestBinding(
              "javax.inject.Provider<pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumSpinnerPriceAdapter$ViewHolder>",
              CreateAlbumSpinnerPriceAdapter.class, getClass().getClassLoader());
      // Uses the members/ key so it injects BaseArrayAdapter's fields without constructing one.
      supertype = (Binding<BaseArrayAdapter>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseArrayAdapter",
              CreateAlbumSpinnerPriceAdapter.class, getClass().getClassLoader(), false, true);
   }

   @Override
   public void getDependencies(final Set<Binding<?>> getBindings,
                               final Set<Binding<?>> injectMembersBindings) {
      injectMembersBindings.add(mViewHolderProvider);
      injectMembersBindings.add(supertype);
   }

   @Override
   public CreateAlbumSpinnerPriceAdapter get() {
      final CreateAlbumSpinnerPriceAdapter result = new CreateAlbumSpinnerPriceAdapter();
      injectMembers(result);
      return result;
   }

   @Override
   public void injectMembers(final CreateAlbumSpinnerPriceAdapter object) {
      object.mViewHolderProvider = mViewHolderProvider.get();
      // Superclass fields come second, after the subclass field.
      supertype.injectMembers(object);
   }
}

/*
 * Supplies Dagger with CreateAlbumSpinnerKidsAdapter instances and fills their injected fields.
 * attach resolves the two bindings it needs through the Linker, getDependencies reports them, and
 * get and injectMembers then read them, so attach has to run before either. Injection sets the
 * view-holder provider first and then hands the object to the BaseArrayAdapter members binding for
 * the superclass fields.
 */
package pl.bravelio.presenter.shopping.photoalbum.createalbum;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseArrayAdapter;

/**
 * A binding representing a member injector for CreateAlbumSpinnerKidsAdapter and or its
 * Superclasses.
 */
 public final class CreateAlbumSpinnerKidsAdapter$$InjectAdapter extends Binding<CreateAlbumSpinnerKidsAdapter>
        implements Provider<CreateAlbumSpinnerKidsAdapter>, MembersInjector<CreateAlbumSpinnerKidsAdapter> {
   /**
    * Resolves to a Provider of ViewHolder rather than to one holder, so the adapter can ask for a
    * holder each time it creates a row view.
    */
   private Binding<Provider<CreateAlbumSpinnerKidsAdapter.ViewHolder>> mViewHolderProvider;
   private Binding<BaseArrayAdapter> supertype;

   /**
    * Passes the provide key, the members key, false to mark the binding as not a singleton, and
    * the class that requires it.
    */
   public CreateAlbumSpinnerKidsAdapter$$InjectAdapter() {
      super("pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumSpinnerKidsAdapter",
              "members/pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumSpinnerKidsAdapter", false,
              CreateAlbumSpinnerKidsAdapter.class);
   }

   @Override
   public void attach(final Linker linker) {
      mViewHolderProvider
              = (Binding<Provider<CreateAlbumSpinnerKidsAdapter.ViewHolder>>) linker.requestBinding(
              "javax.inject.Provider<pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumSpinnerKidsAdapter$ViewHolder>",
              CreateAlbumSpinnerKidsAdapter.class, getClass().getClassLoader());
      // The members/ key binds only field injection of BaseArrayAdapter, never its construction.
      supertype = (Binding<BaseArrayAdapter>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseArrayAdapter",
              CreateAlbumSpinnerKidsAdapter.class, getClass().getClassLoader(), false, true);
   }

   @Override
   public void getDependencies(final Set<Binding<?>> getBindings,
                               final Set<Binding<?>> injectMembersBindings) {
      injectMembersBindings.add(mViewHolderProvider);
      injectMembersBindings.add(supertype);
   }

   @Override
   public CreateAlbumSpinnerKidsAdapter get() {
      final CreateAlbumSpinnerKidsAdapter result = new CreateAlbumSpinnerKidsAdapter();
      injectMembers(result);
      return result;
   }

   @Override
   public void injectMembers(final CreateAlbumSpinnerKidsAdapter object) {
      object.mViewHolderProvider = mViewHolderProvider.get();
      // Superclass fields are filled after the subclass's own field has been set.
      supertype.injectMembers(object);
   }
}

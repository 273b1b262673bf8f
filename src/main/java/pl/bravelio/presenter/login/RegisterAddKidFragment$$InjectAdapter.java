/*
 * Creates and fills RegisterAddKidFragment instances for the Dagger graph. attach asks the linker
 * for one binding per injected field, plus the members binding of BaseImagePickerFragment.
 * getDependencies reports those bindings to the graph. get and injectMembers then read values from
 * them. attach must run before get or injectMembers, because every Binding field stays null until
 * then.
 */
package pl.bravelio.presenter.login;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.dataprovider.KidsDataProvider;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.helper.EditTextHelper;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseImagePickerFragment;

/**
 * A {@link dagger.internal.Binding} implementation which holds references to the dependencies
 * of RegisterAddKidFragment where is instantiating an instance of RegisterAddKidFragment
 * and injecting the inherited fields.
 */ 
public final class RegisterAddKidFragment$$InjectAdapter extends Binding<RegisterAddKidFragment> implements Provider<RegisterAddKidFragment>, MembersInjector<RegisterAddKidFragment> {
  private Binding<KidsDataProvider> mKidsDataProvider;
  private Binding<EditTextHelper> mEditTextHelper;
  private Binding<RequestManagerProvider> mRequestManagerProvider;
  private Binding<DateHelper> mDateHelper;
  private Binding<KidsWithMomentsDataProvider> mKidsWithMomentsDataProvider;
  private Binding<BaseImagePickerFragment> supertype;

  public RegisterAddKidFragment$$InjectAdapter() {
    // The provide key is the plain class name and the members key is the same name with a
    // "members/" prefix. false marks the binding as not a singleton, so each get builds a fresh
    // fragment.
    super("pl.bravelio.presenter.login.RegisterAddKidFragment", "members/pl.bravelio.presenter.login.RegisterAddKidFragment", false, RegisterAddKidFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each field is resolved by its type's fully qualified name. RegisterAddKidFragment.class is
    // passed as the requester.
    mKidsDataProvider = (Binding<KidsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.KidsDataProvider", RegisterAddKidFragment.class, getClass().getClassLoader());
    mEditTextHelper = (Binding<EditTextHelper>) linker.requestBinding("pl.bravelio.helper.EditTextHelper", RegisterAddKidFragment.class, getClass().getClassLoader());
    mRequestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", RegisterAddKidFragment.class, getClass().getClassLoader());
    mDateHelper = (Binding<DateHelper>) linker.requestBinding("pl.bravelio.helper.DateHelper", RegisterAddKidFragment.class, getClass().getClassLoader());
    mKidsWithMomentsDataProvider = (Binding<KidsWithMomentsDataProvider>) linker.requestBinding("pl.bravelio.presenter.KidsWithMomentsDataProvider", RegisterAddKidFragment.class, getClass().getClassLoader());
    // The "members/" key requests the superclass's field injector rather than a provider. The two
    // trailing flags are passed to the linker as given.
    supertype = (Binding<BaseImagePickerFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseImagePickerFragment", RegisterAddKidFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six bindings go into injectMembersBindings and none into getBindings. Building the
    // fragment itself uses only the no-argument constructor.
    injectMembersBindings.add(mKidsDataProvider);
    injectMembersBindings.add(mEditTextHelper);
    injectMembersBindings.add(mRequestManagerProvider);
    injectMembersBindings.add(mDateHelper);
    injectMembersBindings.add(mKidsWithMomentsDataProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RegisterAddKidFragment get() {
    // The fragment is built with its no-argument constructor, so all of its state comes from
    // injection.
    RegisterAddKidFragment result = new RegisterAddKidFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RegisterAddKidFragment object) {
    // Each get() pulls a value from the binding resolved in attach.
    object.mKidsDataProvider = mKidsDataProvider.get();
    object.mEditTextHelper = mEditTextHelper.get();
    object.mRequestManagerProvider = mRequestManagerProvider.get();
    object.mDateHelper = mDateHelper.get();
    object.mKidsWithMomentsDataProvider = mKidsWithMomentsDataProvider.get();
    // The superclass's fields are filled after this class's own five fields.
    supertype.injectMembers(object);
  }
}

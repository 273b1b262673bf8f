/*
 * Supplies ProfileFragment's four injected fields and those of its superclass. attach looks up a
 * binding for each field's key, plus the members binding of BaseImagePickerFragment.
 * getDependencies reports all five as members-injection dependencies. injectMembers copies each
 * binding's value into the fragment, then passes the fragment to the superclass binding. get
 * builds a fresh fragment and runs the same injection, so attach must run before get or
 * injectMembers; until then every binding field is null.
 */
package pl.bravelio.presenter.settings.profile;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.UserPreferences;
import pl.bravelio.api.dataprovider.UsersDataProvider;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.EditTextHelper;
import pl.bravelio.presenter.base.BaseImagePickerFragment;

public final class ProfileFragment$$InjectAdapter extends Binding<ProfileFragment> implements Provider<ProfileFragment>, MembersInjector<ProfileFragment>
{
    private Binding<UserPreferences> mUserPreferences;
    private Binding<EditTextHelper> mEditTextHelper;
    private Binding<UsersDataProvider> mUsersDataProvider;
    private Binding<RequestManagerProvider> mRequestManagerProvider;
    /**
     * Members binding of the superclass, so the fields it declares are filled as well.
     */
    private Binding<BaseImagePickerFragment> supertype;

    public ProfileFragment$$InjectAdapter()
    {
        // The fragment is registered under both its plain key and its members/ key; false means
        // the binding is not a singleton, so each get makes a new fragment.
        super("pl.bravelio.presenter.settings.profile.ProfileFragment", "members/pl.bravelio.presenter.settings.profile.ProfileFragment", false, ProfileFragment.class);
    }

    @Override
    public void attach(Linker linker)
    {
        mUserPreferences = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", ProfileFragment.class, getClass().getClassLoader());
        mEditTextHelper = (Binding<EditTextHelper>) linker.requestBinding("pl.bravelio.helper.EditTextHelper", ProfileFragment.class, getClass().getClassLoader());
        mUsersDataProvider = (Binding<UsersDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.UsersDataProvider", ProfileFragment.class, getClass().getClassLoader());
        mRequestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", ProfileFragment.class, getClass().getClassLoader());
        // The superclass is requested by its members/ key because only its field injection is
        // wanted, not a provider. false allows it to have no injectable members, and true lets the
        // binding go unused without an error.
        supertype = (Binding<BaseImagePickerFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseImagePickerFragment", ProfileFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        injectMembersBindings.add(mUserPreferences);
        injectMembersBindings.add(mEditTextHelper);
        injectMembersBindings.add(mUsersDataProvider);
        injectMembersBindings.add(mRequestManagerProvider);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ProfileFragment get()
    {
        // A fragment built here gets the same field injection as one created by the framework and
        // passed to injectMembers.
        ProfileFragment result = new ProfileFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ProfileFragment object)
    {
        object.mUserPreferences = mUserPreferences.get();
        object.mEditTextHelper = mEditTextHelper.get();
        object.mUsersDataProvider = mUsersDataProvider.get();
        object.mRequestManagerProvider = mRequestManagerProvider.get();
        // This class's own fields are set first; the superclass fields are set through that
        // class's binding, not here.
        supertype.injectMembers(object);
    }
}

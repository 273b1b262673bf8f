/*
 * Supplies NotificationFragment instances to Dagger and fills their injected fields. attach looks
 * up the two bindings by key, and getDependencies reports them to the linker so they are resolved
 * before use. get or injectMembers then sets the data provider field and passes the object on to
 * the base fragment's members binding.
 */
package pl.bravelio.presenter.settings.notification;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.dataprovider.MessagesDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

/**
 * Orchestrating Dagger adapter class to inject dependencies.
 *
 * Dependencies: data providers
 */
public final class NotificationFragment$$InjectAdapter extends Binding<NotificationFragment> implements Provider<NotificationFragment>, MembersInjector<NotificationFragment> {
    private Binding<MessagesDataProvider> mMessagesDataProvider;
    private Binding<BaseApiLoaderFragment> supertype;

    public NotificationFragment$$InjectAdapter() {
        // Registers both a provide key and a "members/" key for the fragment, and the false flag
        // marks the binding as not a singleton, so each get() call creates a new fragment.
        super("pl.bravelio.presenter.settings.notification.NotificationFragment", "members/pl.bravelio.presenter.settings.notification.NotificationFragment", false, NotificationFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        mMessagesDataProvider = (Binding<MessagesDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.MessagesDataProvider", NotificationFragment.class, getClass().getClassLoader());
        // The "members/" key asks only for field injection of BaseApiLoaderFragment, not for a way
        // to construct it.
        supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", NotificationFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings must be reported here; a binding left out would not be linked before
        // injectMembers calls it.
        injectMembersBindings.add(mMessagesDataProvider);
        injectMembersBindings.add(supertype);
    }

    @Override
    public NotificationFragment get() {
        NotificationFragment result = new NotificationFragment();
        // The fragment is built with its no-arg constructor, so all injection happens through
        // fields afterwards.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NotificationFragment object) {
        object.mMessagesDataProvider = mMessagesDataProvider.get();
        // This fragment's own field is set first, then the fields declared in the base class.
        supertype.injectMembers(object);
    }
}

/*
 * Dagger binding that builds KidsWithMomentsDataProvider: attach resolves seven dependency
 * bindings by key, getDependencies reports them in two groups, get calls the five-argument
 * constructor, and injectMembers then fills the two field-injected members. The linker must call
 * attach before get or injectMembers, otherwise every binding field below is still null. Because
 * get injects fields only after the constructor returns, the provider's @Inject fields are still
 * null while its constructor runs.
 */
package pl.bravelio.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.UserPreferences;
import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.dataprovider.KidsDataProvider;
import pl.bravelio.api.dataprovider.MomentsDataProvider;
import pl.bravelio.uploadmoments.UploadMomentsManager;

/**
 * Note: generated code
 */
public final class KidsWithMomentsDataProvider$$InjectAdapter extends Binding<KidsWithMomentsDataProvider> implements Provider<KidsWithMomentsDataProvider>, MembersInjector<KidsWithMomentsDataProvider> {
    private Binding<UserPreferences> userPreferencesBinding;
    private Binding<KidsDataProvider> kidsDataProviderBinding;
    private Binding<MomentsDataProvider> momentsDataProviderBinding;
    private Binding<Gson> gsonBinding;
    private Binding<EventBus> eventBusBinding;
    private Binding<UploadMomentsManager> mUploadMomentsManagerBinding;
    private Binding<AnalyticsGoogle> mAnalyticsGoogleBinding;

    public KidsWithMomentsDataProvider$$InjectAdapter() {
        // Passes the provide key, the members-injection key and the singleton flag set to true, so
        // the graph keeps one shared instance, matching the class's @Singleton.
        super("pl.bravelio.presenter.KidsWithMomentsDataProvider", "members/pl.bravelio.presenter.KidsWithMomentsDataProvider", true, KidsWithMomentsDataProvider.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(Linker linker) {
        // Each key is the fully qualified type name, and the requesting class is passed so that a
        // missing binding can be reported against it.
        userPreferencesBinding = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", KidsWithMomentsDataProvider.class, getClass().getClassLoader());
        kidsDataProviderBinding = (Binding<KidsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.KidsDataProvider", KidsWithMomentsDataProvider.class, getClass().getClassLoader());
        momentsDataProviderBinding = (Binding<MomentsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.MomentsDataProvider", KidsWithMomentsDataProvider.class, getClass().getClassLoader());
        gsonBinding = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", KidsWithMomentsDataProvider.class, getClass().getClassLoader());
        eventBusBinding = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", KidsWithMomentsDataProvider.class, getClass().getClassLoader());
        mUploadMomentsManagerBinding = (Binding<UploadMomentsManager>) linker.requestBinding("pl.bravelio.uploadmoments.UploadMomentsManager", KidsWithMomentsDataProvider.class, getClass().getClassLoader());
        mAnalyticsGoogleBinding = (Binding<AnalyticsGoogle>) linker.requestBinding("pl.bravelio.analytics.AnalyticsGoogle", KidsWithMomentsDataProvider.class, getClass().getClassLoader());
    }

    /**
     * {@inheritDoc}
     *
     * @param getBindings       the bindings required to construct {@code #get()}
     * @param injectMembersBindings the bindings required to inject dependencies into the object graph.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Constructor dependencies go to getBindings and field dependencies go to
        // injectMembersBindings, so the graph can link each group separately.
        getBindings.add(userPreferencesBinding);
        getBindings.add(kidsDataProviderBinding);
        getBindings.add(momentsDataProviderBinding);
        getBindings.add(gsonBinding);
        getBindings.add(eventBusBinding);
        injectMembersBindings.add(mUploadMomentsManagerBinding);
        injectMembersBindings.add(mAnalyticsGoogleBinding);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KidsWithMomentsDataProvider get() {
        // The constructor arguments are resolved first, so the new instance has already registered
        // with EventBus before the two fields below are set.
        KidsWithMomentsDataProvider result = new KidsWithMomentsDataProvider(userPreferencesBinding.get(), kidsDataProviderBinding.get(), momentsDataProviderBinding.get(), gsonBinding.get(), eventBusBinding.get());
        injectMembers(result);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void injectMembers(KidsWithMomentsDataProvider object) {
        // Writes the package-private fields directly, which works only because this adapter is in
        // the same package as the class.
        object.mUploadMomentsManager = mUploadMomentsManagerBinding.get();
        object.mAnalyticsGoogle = mAnalyticsGoogleBinding.get();
    }

}

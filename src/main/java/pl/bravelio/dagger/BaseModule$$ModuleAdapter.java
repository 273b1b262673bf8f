/*
 * Registers each factory method of BaseModule with Dagger 1's runtime graph under a string key,
 * and wraps each method in a small binding class that calls it. getBindings gives the linker one
 * adapter per key. The linker then calls attach on each adapter to look up the bindings it needs,
 * reads getDependencies to check the graph, and calls get to produce values. Keys are the fully
 * qualified type name, with an '@Qualifier()/' prefix where a qualifier separates two bindings of
 * one type. The main chains are SSLSocketFactory to OkHttpClient, then Gson, OkHttpClient, Server
 * and AuthTokenFactory to RestAdapter, then RestAdapter to each REST API, plus Context to
 * GoogleAnalytics, Tracker and AnalyticsGoogle.
 */
package pl.bravelio.dagger;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import pl.bravelio.UserPreferences;
import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.AlbumsApi;
import pl.bravelio.api.AuthTokenFactory;
import pl.bravelio.api.CommentsApi;
import pl.bravelio.api.GroupsApi;
import pl.bravelio.api.InvitationsApi;
import pl.bravelio.api.KidsApi;
import pl.bravelio.api.MediaApi;
import pl.bravelio.api.MessagesApi;
import pl.bravelio.api.MomentsApi;
import pl.bravelio.api.TagsApi;
import pl.bravelio.api.UsersApi;
import pl.bravelio.api.server.Server;

import retrofit.RestAdapter;

import rx.Scheduler;

/**
 * A manifest of {@code @Provides} methods for BaseModule.
 * <p/>
 * <p>Generated code. Do not modify.
 */
public final class BaseModule$$ModuleAdapter extends ModuleAdapter<BaseModule> {
    /**
     * Empty: the module lists no entry-point types.
     */
    private static final String[] INJECTS = new String[]{};
    /**
     * Empty: no class needs static field injection from this module.
     */
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[]{};
    /**
     * Empty: BaseModule includes no other modules, so everything it does not bind must come from
     * the rest of the graph.
     */
    private static final Class<?>[] INCLUDES = new Class<?>[]{};

    public BaseModule$$ModuleAdapter() {
        // Arguments follow the @dagger.Module annotation on BaseModule: overrides=false,
        // complete=false and library=true. complete=false lets this module depend on keys it does
        // not bind itself, namely UserPreferences, Server and the @ForApplication Context.
        // library=true stops bindings that nothing injects from being reported as unused.
        super(BaseModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public BaseModule newModule() {
        // Builds the module through its no-argument constructor for cases where the graph must
        // create the module itself.
        return new BaseModule();
    }

    @Override
    public void getBindings(BindingsGroup map, BaseModule module) {
        // Contributes one adapter per @Provides method. Each key must match, character for
        // character and qualifier prefix included, the key another adapter passes to
        // requestBinding. Contribution order does not matter, because dependencies are looked up
        // later in attach. Every adapter gets the same module instance, so all factory calls go to
        // one BaseModule.
        map.contributeProvidesBinding("pl.bravelio.api.AuthTokenFactory",
                new ProvidesAuthTokenFactoryProvidesAdapter(module));
        map.contributeProvidesBinding("com.google.gson.Gson",
                new ProvideGsonProvidesAdapter(module));
        map.contributeProvidesBinding("javax.net.ssl.SSLSocketFactory",
                new ProvideSSLSocketFactoryProvidesAdapter(module));
        map.contributeProvidesBinding("com.squareup.okhttp.OkHttpClient",
                new ProvideOkHttpClientProvidesAdapter(module));
        map.contributeProvidesBinding("retrofit.RestAdapter",
                new ProvideRestAdapterBuilderProvidesAdapter(module));
        map.contributeProvidesBinding(
                "com.google.common.util.concurrent.ListeningExecutorService",
                new ProvideExecutorServiceProvidesAdapter(module));
        map.contributeProvidesBinding("android.content.ContentResolver",
                new ProvideContentResolverProvidesAdapter(module));
        map.contributeProvidesBinding("android.content.pm.PackageManager",
                new ProvidePackageManagerProvidesAdapter(module));
        map.contributeProvidesBinding("de.greenrobot.event.EventBus",
                new ProvideEventBusProvidesAdapter(module));
        map.contributeProvidesBinding("com.google.android.gms.analytics.GoogleAnalytics",
                new ProvideGoogleAnalyticsProvidesAdapter(module));
        map.contributeProvidesBinding("com.google.android.gms.analytics.Tracker",
                new ProvideTrackerProvidesAdapter(module));
        map.contributeProvidesBinding("pl.bravelio.analytics.AnalyticsGoogle",
                new ProvideAnalyticsGoogleProvidesAdapter(module));
        map.contributeProvidesBinding("pl.bravelio.api.UsersApi",
                new ProvidesUserApiProvidesAdapter(module));
        map.contributeProvidesBinding("pl.bravelio.api.KidsApi",
                new ProvidesKidsApiProvidesAdapter(module));
        map.contributeProvidesBinding("pl.bravelio.api.MediaApi",
                new ProvidesMediaApiProvidesAdapter(module));
        map.contributeProvidesBinding("pl.bravelio.api.MomentsApi",
                new ProvidesMomentsApiProvidesAdapter(module));
        map.contributeProvidesBinding("pl.bravelio.api.TagsApi",
                new ProvidesTagsApiProvidesAdapter(module));
        map.contributeProvidesBinding("pl.bravelio.api.GroupsApi",
                new ProvidesGroupsApiProvidesAdapter(module));
        map.contributeProvidesBinding("pl.bravelio.api.CommentsApi",
                new ProvidesCommentsApiProvidesAdapter(module));
        map.contributeProvidesBinding("pl.bravelio.api.MessagesApi",
                new ProvidesMessagesApiProvidesAdapter(module));
        map.contributeProvidesBinding("pl.bravelio.api.InvitationsApi",
                new ProvidesInvitationsApiProvidesAdapter(module));
        map.contributeProvidesBinding("pl.bravelio.api.AlbumsApi",
                new ProvidesAlbumsApiProvidesAdapter(module));
        // The two Scheduler bindings differ only by their qualifier prefix. Without it both would
        // have the key rx.Scheduler and would collide in the bindings group.
        map.contributeProvidesBinding("@pl.bravelio.dagger.annotation.UiScheduler()/rx.Scheduler",
                new ProvideUiSchedulerProvidesAdapter(module));
        map.contributeProvidesBinding(
                "@pl.bravelio.dagger.annotation.NetworkScheduler()/rx.Scheduler",
                new ProvideNetworkSchedulerProvidesAdapter(module));
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#provideNetworkScheduler}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvideNetworkSchedulerProvidesAdapter extends ProvidesBinding<Scheduler>
            implements Provider<Scheduler> {
        /**
         * Module instance whose provideNetworkScheduler method get calls.
         */
        private final BaseModule module;

        public ProvideNetworkSchedulerProvidesAdapter(BaseModule module) {
            // The second argument is false, matching the missing @Singleton on
            // provideNetworkScheduler, so every request calls the module method again. The last
            // two arguments name the source class and method for diagnostics.
            super("@pl.bravelio.dagger.annotation.NetworkScheduler()/rx.Scheduler", false,
                    "pl.bravelio.dagger.BaseModule", "provideNetworkScheduler");
            this.module = module;
            // Marks the binding as coming from a library module, so the graph tolerates it being
            // unused.
            setLibrary(true);
        }

        @Override
        public Scheduler get() {
            // The method takes no arguments, so this adapter overrides neither attach nor
            // getDependencies and has nothing to link.
            return module.provideNetworkScheduler();
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#provideUiScheduler}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvideUiSchedulerProvidesAdapter extends ProvidesBinding<Scheduler>
            implements Provider<Scheduler> {
        private final BaseModule module;

        public ProvideUiSchedulerProvidesAdapter(BaseModule module) {
            // The key carries the @UiScheduler prefix so that injection points with that qualifier
            // resolve here and not to the network scheduler.
            super("@pl.bravelio.dagger.annotation.UiScheduler()/rx.Scheduler", false,
                    "pl.bravelio.dagger.BaseModule", "provideUiScheduler");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public Scheduler get() {
            // Unscoped like the network binding: each request calls provideUiScheduler, which
            // returns AndroidSchedulers.mainThread().
            return module.provideUiScheduler();
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#providesAlbumsApi}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvidesAlbumsApiProvidesAdapter extends ProvidesBinding<AlbumsApi>
            implements Provider<AlbumsApi> {
        private final BaseModule module;
        /**
         * Binding for the shared RestAdapter. It stays null until attach runs, so get must not be
         * called before linking.
         */
        private Binding<RestAdapter> adapter;

        public ProvidesAlbumsApiProvidesAdapter(BaseModule module) {
            // true marks the binding as singleton, matching @Singleton on providesAlbumsApi, so
            // the API object is built once per graph and then reused.
            super("pl.bravelio.api.AlbumsApi", true, "pl.bravelio.dagger.BaseModule",
                    "providesAlbumsApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Looks up the RestAdapter by its plain type key. BaseModule.class identifies the
            // requester in linking errors, and the class loader is used if the linker must load a
            // class for the key. The cast is unchecked because requestBinding returns a wildcard
            // binding.
            adapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            // Reports RestAdapter as a provision dependency so graph validation sees the AlbumsApi
            // to RestAdapter edge. injectMembersBindings stays untouched because nothing here is
            // member-injected.
            getBindings.add(adapter);
        }

        @Override
        public AlbumsApi get() {
            // Resolves the RestAdapter first, which builds it and its own chain on first use, then
            // lets the module create the AlbumsApi from it.
            return module.providesAlbumsApi(adapter.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#providesInvitationsApi}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvidesInvitationsApiProvidesAdapter extends ProvidesBinding<InvitationsApi>
            implements Provider<InvitationsApi> {
        private final BaseModule module;
        /**
         * Set by attach to the same RestAdapter binding that every API adapter requests, so all
         * APIs share its endpoint, headers and HTTP client.
         */
        private Binding<RestAdapter> adapter;

        public ProvidesInvitationsApiProvidesAdapter(BaseModule module) {
            // The singleton flag follows @Singleton on providesInvitationsApi.
            super("pl.bravelio.api.InvitationsApi", true, "pl.bravelio.dagger.BaseModule",
                    "providesInvitationsApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Uses the same key as the other API adapters. This module binds no other RestAdapter
            // key, so a different spelling would leave the dependency unresolved.
            adapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            // Declares the single RestAdapter edge for graph analysis.
            getBindings.add(adapter);
        }

        @Override
        public InvitationsApi get() {
            // Throws NullPointerException if called before attach, because adapter is still null.
            return module.providesInvitationsApi(adapter.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#providesMessagesApi}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvidesMessagesApiProvidesAdapter extends ProvidesBinding<MessagesApi>
            implements Provider<MessagesApi> {
        private final BaseModule module;
        /**
         * RestAdapter binding filled in by attach. providesMessagesApi needs nothing else.
         */
        private Binding<RestAdapter> adapter;

        public ProvidesMessagesApiProvidesAdapter(BaseModule module) {
            // true matches @Singleton on providesMessagesApi.
            super("pl.bravelio.api.MessagesApi", true, "pl.bravelio.dagger.BaseModule",
                    "providesMessagesApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Linking happens once per graph. Afterwards the field holds the RestAdapter binding,
            // whose value is cached because that binding is also marked singleton.
            adapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            getBindings.add(adapter);
        }

        @Override
        public MessagesApi get() {
            // Calls the module on every invocation. Single-instance behaviour comes from the
            // singleton flag passed to the constructor, not from this method.
            return module.providesMessagesApi(adapter.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#providesCommentsApi}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvidesCommentsApiProvidesAdapter extends ProvidesBinding<CommentsApi>
            implements Provider<CommentsApi> {
        private final BaseModule module;
        /**
         * RestAdapter binding used to build the CommentsApi.
         */
        private Binding<RestAdapter> adapter;

        public ProvidesCommentsApiProvidesAdapter(BaseModule module) {
            // Singleton, matching @Singleton on providesCommentsApi.
            super("pl.bravelio.api.CommentsApi", true, "pl.bravelio.dagger.BaseModule",
                    "providesCommentsApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Requests the binding that ProvideRestAdapterBuilderProvidesAdapter contributes under
            // retrofit.RestAdapter.
            adapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            // The only dependency, so it is the only entry added.
            getBindings.add(adapter);
        }

        @Override
        public CommentsApi get() {
            // adapter.get() may build the whole HTTP chain the first time any API is resolved.
            // Later APIs reuse the cached RestAdapter.
            return module.providesCommentsApi(adapter.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#providesGroupsApi}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvidesGroupsApiProvidesAdapter extends ProvidesBinding<GroupsApi>
            implements Provider<GroupsApi> {
        private final BaseModule module;
        /**
         * RestAdapter binding for the GroupsApi.
         */
        private Binding<RestAdapter> adapter;

        public ProvidesGroupsApiProvidesAdapter(BaseModule module) {
            // Singleton flag matches @Singleton on providesGroupsApi.
            super("pl.bravelio.api.GroupsApi", true, "pl.bravelio.dagger.BaseModule",
                    "providesGroupsApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Same RestAdapter key as every other API adapter.
            adapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            getBindings.add(adapter);
        }

        @Override
        public GroupsApi get() {
            // Passes the linked RestAdapter's value to providesGroupsApi.
            return module.providesGroupsApi(adapter.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#providesTagsApi}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvidesTagsApiProvidesAdapter extends ProvidesBinding<TagsApi>
            implements Provider<TagsApi> {
        private final BaseModule module;
        /**
         * RestAdapter binding for the TagsApi.
         */
        private Binding<RestAdapter> adapter;

        public ProvidesTagsApiProvidesAdapter(BaseModule module) {
            // The key is the returned type name, and the singleton flag follows @Singleton on
            // providesTagsApi.
            super("pl.bravelio.api.TagsApi", true, "pl.bravelio.dagger.BaseModule", "providesTagsApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Links the RestAdapter dependency. This must happen before get runs.
            adapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            getBindings.add(adapter);
        }

        @Override
        public TagsApi get() {
            // Delegates to providesTagsApi with the shared RestAdapter.
            return module.providesTagsApi(adapter.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#providesMomentsApi}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvidesMomentsApiProvidesAdapter extends ProvidesBinding<MomentsApi>
            implements Provider<MomentsApi> {
        private final BaseModule module;
        /**
         * RestAdapter binding for the MomentsApi.
         */
        private Binding<RestAdapter> adapter;

        public ProvidesMomentsApiProvidesAdapter(BaseModule module) {
            // Singleton, matching the module method.
            super("pl.bravelio.api.MomentsApi", true, "pl.bravelio.dagger.BaseModule",
                    "providesMomentsApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Same RestAdapter lookup as the other API adapters.
            adapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            getBindings.add(adapter);
        }

        @Override
        public MomentsApi get() {
            // Builds the MomentsApi from the linked RestAdapter.
            return module.providesMomentsApi(adapter.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#providesMediaApi}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvidesMediaApiProvidesAdapter extends ProvidesBinding<MediaApi>
            implements Provider<MediaApi> {
        private final BaseModule module;
        /**
         * RestAdapter binding for the MediaApi.
         */
        private Binding<RestAdapter> adapter;

        public ProvidesMediaApiProvidesAdapter(BaseModule module) {
            // Singleton flag follows @Singleton on providesMediaApi.
            super("pl.bravelio.api.MediaApi", true, "pl.bravelio.dagger.BaseModule", "providesMediaApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Links the RestAdapter dependency by its plain type key.
            adapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            getBindings.add(adapter);
        }

        @Override
        public MediaApi get() {
            // Delegates to providesMediaApi with the shared RestAdapter.
            return module.providesMediaApi(adapter.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#providesKidsApi}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvidesKidsApiProvidesAdapter extends ProvidesBinding<KidsApi>
            implements Provider<KidsApi> {
        private final BaseModule module;
        /**
         * RestAdapter binding for the KidsApi.
         */
        private Binding<RestAdapter> adapter;

        public ProvidesKidsApiProvidesAdapter(BaseModule module) {
            // Singleton flag follows @Singleton on providesKidsApi.
            super("pl.bravelio.api.KidsApi", true, "pl.bravelio.dagger.BaseModule", "providesKidsApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Same RestAdapter lookup as the other API adapters.
            adapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            getBindings.add(adapter);
        }

        @Override
        public KidsApi get() {
            // Builds the KidsApi from the linked RestAdapter.
            return module.providesKidsApi(adapter.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#providesUserApi}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvidesUserApiProvidesAdapter extends ProvidesBinding<UsersApi>
            implements Provider<UsersApi> {
        private final BaseModule module;
        /**
         * RestAdapter binding for the UsersApi.
         */
        private Binding<RestAdapter> adapter;

        public ProvidesUserApiProvidesAdapter(BaseModule module) {
            // The key is the returned type UsersApi, while providesUserApi is passed only to
            // identify the source method. The two names need not match.
            super("pl.bravelio.api.UsersApi", true, "pl.bravelio.dagger.BaseModule", "providesUserApi");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Links the shared RestAdapter binding.
            adapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            getBindings.add(adapter);
        }

        @Override
        public UsersApi get() {
            // Calls providesUserApi, the module's method name, not a name derived from the key.
            return module.providesUserApi(adapter.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#provideAnalyticsGoogle}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvideAnalyticsGoogleProvidesAdapter extends ProvidesBinding<AnalyticsGoogle>
            implements Provider<AnalyticsGoogle> {
        private final BaseModule module;
        /**
         * Binding for the Tracker. That binding is unscoped, but this adapter is a singleton, so
         * its get, and therefore tracker.get, runs once per graph.
         */
        private Binding<Tracker> tracker;

        public ProvideAnalyticsGoogleProvidesAdapter(BaseModule module) {
            // Singleton, matching @Singleton on provideAnalyticsGoogle.
            super("pl.bravelio.analytics.AnalyticsGoogle", true, "pl.bravelio.dagger.BaseModule",
                    "provideAnalyticsGoogle");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Requests the unqualified Tracker key, which ProvideTrackerProvidesAdapter supplies.
            tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            // Reports the Tracker edge. Through it, validation reaches GoogleAnalytics and the
            // application Context.
            getBindings.add(tracker);
        }

        @Override
        public AnalyticsGoogle get() {
            // Builds a Tracker through provideTracker, then passes it to the module to wrap in
            // AnalyticsGoogle.
            return module.provideAnalyticsGoogle(tracker.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#provideTracker}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvideTrackerProvidesAdapter extends ProvidesBinding<Tracker>
            implements Provider<Tracker> {
        private final BaseModule module;
        /**
         * Binding for the GoogleAnalytics object from which trackers are created.
         */
        private Binding<GoogleAnalytics> googleAnalytics;

        public ProvideTrackerProvidesAdapter(BaseModule module) {
            // false because provideTracker has no @Singleton. Every injection of Tracker calls
            // newTracker again, so separate consumers get separate tracker objects.
            super("com.google.android.gms.analytics.Tracker", false, "pl.bravelio.dagger.BaseModule",
                    "provideTracker");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The GoogleAnalytics key is unqualified and is bound by
            // ProvideGoogleAnalyticsProvidesAdapter.
            googleAnalytics = (Binding<GoogleAnalytics>) linker.requestBinding("com.google.android.gms.analytics.GoogleAnalytics",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            getBindings.add(googleAnalytics);
        }

        @Override
        public Tracker get() {
            // GoogleAnalytics is cached by its own singleton binding, so repeated calls here reuse
            // one instance while producing new trackers.
            return module.provideTracker(googleAnalytics.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#provideGoogleAnalytics}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvideGoogleAnalyticsProvidesAdapter extends ProvidesBinding<GoogleAnalytics>
            implements Provider<GoogleAnalytics> {
        private final BaseModule module;
        private Binding<Context> context;

        public ProvideGoogleAnalyticsProvidesAdapter(BaseModule module) {
            // Singleton, so GoogleAnalytics.getInstance runs once per graph.
            super("com.google.android.gms.analytics.GoogleAnalytics", true,
                    "pl.bravelio.dagger.BaseModule", "provideGoogleAnalytics");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The key must match the qualifier exactly, including the empty parentheses, or the
            // Context will not resolve.
            context = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForApplication()/android.content.Context",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            getBindings.add(context);
        }

        @Override
        public GoogleAnalytics get() {
            // Passes the application Context, not an Activity, to the module.
            return module.provideGoogleAnalytics(context.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#provideEventBus}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvideEventBusProvidesAdapter extends ProvidesBinding<EventBus>
            implements Provider<EventBus> {
        private final BaseModule module;

        public ProvideEventBusProvidesAdapter(BaseModule module) {
            // Singleton. provideEventBus returns EventBus.getDefault(), so this binding and any
            // code calling getDefault directly share one bus.
            super("de.greenrobot.event.EventBus", true, "pl.bravelio.dagger.BaseModule",
                    "provideEventBus");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public EventBus get() {
            // No dependencies, so the adapter skips attach and getDependencies.
            return module.provideEventBus();
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#providePackageManager}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvidePackageManagerProvidesAdapter extends ProvidesBinding<PackageManager>
            implements Provider<PackageManager> {
        private final BaseModule module;
        /**
         * Application Context binding, using the same qualified key as the other Context-based
         * adapters.
         */
        private Binding<Context> context;

        public ProvidePackageManagerProvidesAdapter(BaseModule module) {
            // false matches the missing @Singleton, so every injection calls
            // context.getPackageManager() again.
            super("android.content.pm.PackageManager", false, "pl.bravelio.dagger.BaseModule",
                    "providePackageManager");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Links the @ForApplication Context that the module method takes.
            context = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForApplication()/android.content.Context",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            getBindings.add(context);
        }

        @Override
        public PackageManager get() {
            // Asks the linked Context for its PackageManager on each call.
            return module.providePackageManager(context.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#provideContentResolver}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvideContentResolverProvidesAdapter extends ProvidesBinding<ContentResolver>
            implements Provider<ContentResolver> {
        private final BaseModule module;
        /**
         * Application Context binding from which the resolver is taken.
         */
        private Binding<Context> context;

        public ProvideContentResolverProvidesAdapter(BaseModule module) {
            // Singleton, matching @Singleton on provideContentResolver, so the resolver is fetched
            // from the Context once.
            super("android.content.ContentResolver", true, "pl.bravelio.dagger.BaseModule",
                    "provideContentResolver");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Same qualified Context key as the analytics and package-manager adapters.
            context = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForApplication()/android.content.Context",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            getBindings.add(context);
        }

        @Override
        public ContentResolver get() {
            // Returns the Context's ContentResolver through the module.
            return module.provideContentResolver(context.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#provideExecutorService}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvideExecutorServiceProvidesAdapter extends ProvidesBinding<ListeningExecutorService>
            implements Provider<ListeningExecutorService> {
        private final BaseModule module;

        public ProvideExecutorServiceProvidesAdapter(BaseModule module) {
            // Singleton, so the fixed thread pool is created once per graph and shared by every
            // injection point.
            super("com.google.common.util.concurrent.ListeningExecutorService", true,
                    "pl.bravelio.dagger.BaseModule", "provideExecutorService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public ListeningExecutorService get() {
            // No dependencies. The module creates the pool and its thread factory itself.
            return module.provideExecutorService();
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#provideRestAdapterBuilder}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvideRestAdapterBuilderProvidesAdapter extends ProvidesBinding<RestAdapter>
            implements Provider<RestAdapter> {
        private final BaseModule module;
        /**
         * Four dependency bindings, each set in attach and read in get, in the order of the module
         * method's parameters.
         */
        private Binding<Gson> gson;
        private Binding<OkHttpClient> client;
        private Binding<Server> server;
        private Binding<AuthTokenFactory> authTokenFactory;

        public ProvideRestAdapterBuilderProvidesAdapter(BaseModule module) {
            // The key is the RestAdapter type even though the method is named
            // provideRestAdapterBuilder. The method returns a built adapter, not a builder.
            super("retrofit.RestAdapter", true, "pl.bravelio.dagger.BaseModule",
                    "provideRestAdapterBuilder");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Gson, OkHttpClient and AuthTokenFactory are bound in this module. Server is not, so
            // its plain key must be bound elsewhere in the graph.
            gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson",
                    BaseModule.class, getClass().getClassLoader());
            client = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient",
                    BaseModule.class, getClass().getClassLoader());
            server = (Binding<Server>) linker.requestBinding("pl.bravelio.api.server.Server",
                    BaseModule.class, getClass().getClassLoader());
            authTokenFactory = (Binding<AuthTokenFactory>) linker.requestBinding("pl.bravelio.api.AuthTokenFactory",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            // Reports all four edges so validation can trace RestAdapter back to SSLSocketFactory,
            // Server and UserPreferences.
            getBindings.add(gson);
            getBindings.add(client);
            getBindings.add(server);
            getBindings.add(authTokenFactory);
        }

        @Override
        public RestAdapter get() {
            // Argument order must match provideRestAdapterBuilder(Gson, OkHttpClient, Server,
            // AuthTokenFactory). Each get resolves its own chain; for example, client.get() builds
            // the SSLSocketFactory first on first use.
            return module.provideRestAdapterBuilder(gson.get(), client.get(), server.get(), authTokenFactory.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#provideOkHttpClient}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient>
            implements Provider<OkHttpClient> {
        private final BaseModule module;
        /**
         * Binding for the TLS socket factory that the client will use.
         */
        private Binding<SSLSocketFactory> sslSocketFactory;

        public ProvideOkHttpClientProvidesAdapter(BaseModule module) {
            // Singleton, so every RestAdapter consumer shares one OkHttpClient and its connection
            // pool.
            super("com.squareup.okhttp.OkHttpClient", true, "pl.bravelio.dagger.BaseModule",
                    "provideOkHttpClient");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Links the socket factory contributed by ProvideSSLSocketFactoryProvidesAdapter.
            sslSocketFactory = (Binding<SSLSocketFactory>) linker.requestBinding("javax.net.ssl.SSLSocketFactory",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            getBindings.add(sslSocketFactory);
        }

        @Override
        public OkHttpClient get() {
            // Builds the client with the linked socket factory.
            return module.provideOkHttpClient(sslSocketFactory.get());
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#provideSSLSocketFactory}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvideSSLSocketFactoryProvidesAdapter extends ProvidesBinding<SSLSocketFactory>
            implements Provider<SSLSocketFactory> {
        private final BaseModule module;

        public ProvideSSLSocketFactoryProvidesAdapter(BaseModule module) {
            // Singleton, so the TLS context is initialised once per graph.
            super("javax.net.ssl.SSLSocketFactory", true, "pl.bravelio.dagger.BaseModule",
                    "provideSSLSocketFactory");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public SSLSocketFactory get() {
            // If the module cannot create the TLS context it throws RuntimeException, and the
            // failure surfaces from whichever injection first needs the factory.
            return module.provideSSLSocketFactory();
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#provideGson}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> implements
            Provider<Gson> {
        private final BaseModule module;

        public ProvideGsonProvidesAdapter(BaseModule module) {
            // Singleton, so the RestAdapter converter and any other injector share one configured
            // Gson.
            super("com.google.gson.Gson", true, "pl.bravelio.dagger.BaseModule", "provideGson");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public Gson get() {
            // No dependencies. The module configures Gson on its own.
            return module.provideGson();
        }
    }

    /**
     * A {@code @Provides} method for {@link BaseModule#providesAuthTokenFactory}.
     * <p/>
     * <p>Generated code. Do not modify.
     */
    public static final class ProvidesAuthTokenFactoryProvidesAdapter extends ProvidesBinding<AuthTokenFactory>
            implements Provider<AuthTokenFactory> {
        private final BaseModule module;
        /**
         * Binding for UserPreferences, from which the factory reads the token.
         */
        private Binding<UserPreferences> userPreferences;

        public ProvidesAuthTokenFactoryProvidesAdapter(BaseModule module) {
            // Singleton, matching @Singleton on providesAuthTokenFactory.
            super("pl.bravelio.api.AuthTokenFactory", true, "pl.bravelio.dagger.BaseModule",
                    "providesAuthTokenFactory");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // UserPreferences is not bound in this module. The graph must bind the plain key
            // pl.bravelio.UserPreferences.
            userPreferences = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences",
                    BaseModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            // Reports the UserPreferences edge, which makes the RestAdapter depend on it
            // indirectly.
            getBindings.add(userPreferences);
        }

        @Override
        public AuthTokenFactory get() {
            // Passes the linked preferences to the module, which returns a factory that reads the
            // token lazily.
            return module.providesAuthTokenFactory(userPreferences.get());
        }
    }
}

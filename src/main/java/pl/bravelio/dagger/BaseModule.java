/*
 * Declares the factory methods that build the app's shared networking stack, REST API clients,
 * analytics objects, event bus, executor and RxJava schedulers. HTTP traffic flows through one
 * chain: a default TLS socket factory feeds an OkHttpClient, which, together with a configured
 * Gson, the Server base URL and an AuthTokenFactory, builds a single RestAdapter, and each API
 * interface is created from that adapter. Analytics follows a second chain from the application
 * Context to GoogleAnalytics, a Tracker and AnalyticsGoogle. UserPreferences, Server and the
 * @ForApplication Context are taken as parameters but not provided here, and methods without
 * @Singleton run again on every injection.
 */
package pl.bravelio.dagger;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.concurrent.Executors;

import javax.annotation.Nonnull;
import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import pl.bravelio.R;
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
import pl.bravelio.api.errorhandler.ApiErrorHandler;
import pl.bravelio.api.parser.AndroidUnderscoreNamingStrategy;
import pl.bravelio.api.parser.DateSerializerDeserializer;
import pl.bravelio.api.server.Server;
import pl.bravelio.dagger.annotation.ForApplication;
import pl.bravelio.dagger.annotation.NetworkScheduler;
import pl.bravelio.dagger.annotation.UiScheduler;
import pl.bravelio.helper.Util;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Module providing common dependencies such as networking, REST APIs,
 * analytics and schedulers.
 */
@SuppressWarnings("UnusedDeclaration")
@dagger.Module(complete = false, library = true)
public class BaseModule {


    private final static String TAG = BaseModule.class.getSimpleName();


    /**
     * The anonymous factory keeps the UserPreferences reference and reads the token on each
     * getAuthToken call, so requests pick up a token saved after the graph was built.
     */
    @Provides
    @Singleton
    AuthTokenFactory providesAuthTokenFactory(final UserPreferences userPreferences) {
        return new AuthTokenFactory() {
            @Override
            public String getAuthToken() {
                return userPreferences.getAuthToken();
            }
        };
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        // Dates go through DateSerializerDeserializer and field names through
        // AndroidUnderscoreNamingStrategy. The same Gson is handed to the RestAdapter converter,
        // so API bodies are read and written with these rules.
        return new GsonBuilder().registerTypeAdapter(Date.class, new DateSerializerDeserializer())
                .setFieldNamingStrategy(new AndroidUnderscoreNamingStrategy()).create();
    }

    @Provides
    @Singleton
    public SSLSocketFactory provideSSLSocketFactory() {
        try {
            // Null key managers, trust managers and random source make init use the platform
            // defaults, so server certificates are checked against the system trust store.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);

            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Checked security exceptions become an unchecked RuntimeException so the method keeps
            // a plain provider signature.
            throw new RuntimeException("SSLSocket Factory Provider cannot be initialized.", e);
        }
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(SSLSocketFactory sslSocketFactory) {
        OkHttpClient okHttpClient = new OkHttpClient();
        // Sets the TLS factory on the client so that HTTPS connections use the context built
        // above.
        okHttpClient.setSslSocketFactory(sslSocketFactory);
        return okHttpClient;
    }

    @Provides
    @Singleton
    RestAdapter provideRestAdapterBuilder(
            final Gson gson,
            final OkHttpClient client,
            Server server,
            final AuthTokenFactory authTokenFactory
    ) {
        // Built once as a singleton, so server.getBaseApiUrl() is read only at creation time.
        // LogLevel.NONE turns off Retrofit request logging.
        return new RestAdapter.Builder()
                .setClient(new OkClient(client))
                .setConverter(new GsonConverter(gson))
                .setEndpoint(server.getBaseApiUrl())
                .setErrorHandler(new ApiErrorHandler())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestInterceptor.RequestFacade request) {
                        request.addHeader("Accept", "application/json");
                        // Runs for each request, so the token comes from the current preferences
                        // value rather than the one present when the adapter was built.
                        request.addHeader("bravelio-token", authTokenFactory.getAuthToken());

                        String language = Util.getLanguageHeader();
                        // Accept-Language is sent only when Util.getLanguageHeader() returns a
                        // value. A null result leaves the header out.
                        if (language != null) {
                            request.addHeader("Accept-Language", language);
                        }
                    }
                }).build();
    }

    @Provides
    @Singleton
    ListeningExecutorService provideExecutorService() {
        SimpleThreadFactory threadFactory = new SimpleThreadFactory("Executor", Thread.MIN_PRIORITY);
        // Runs five threads at minimum priority; tasks beyond five wait in the fixed pool's
        // unbounded queue. The listening decorator makes submit return a ListenableFuture.
        return MoreExecutors.listeningDecorator(Executors.newFixedThreadPool(5, threadFactory));
    }

    @Provides
    @Singleton
    public ContentResolver provideContentResolver(@ForApplication Context context) {
        return context.getContentResolver();
    }

    @Provides
    PackageManager providePackageManager(@ForApplication Context context) {
        return context.getPackageManager();
    }

    @Provides @Singleton EventBus provideEventBus() {
        // Hands out the process-wide default bus, shared with any code calling
        // EventBus.getDefault() directly.
        return EventBus.getDefault();
    }

    @Provides
    @Singleton
    public GoogleAnalytics provideGoogleAnalytics(@ForApplication Context context) {
        return GoogleAnalytics.getInstance(context);
    }

    @Provides
    public Tracker provideTracker(GoogleAnalytics googleAnalytics) {
        // Unscoped: each injection creates a new tracker from the R.xml.global_tracker
        // configuration.
        return googleAnalytics.newTracker(R.xml.global_tracker);
    }

    @Provides
    @Singleton
    AnalyticsGoogle provideAnalyticsGoogle(@Nonnull Tracker tracker) {
        // Singleton, so one AnalyticsGoogle wraps one tracker for the whole graph.
        return new AnalyticsGoogle(tracker);
    }

    @Provides
    @Singleton
    UsersApi providesUserApi(RestAdapter adapter) {
        // Every API comes from the one RestAdapter, so all share its endpoint, client, converter,
        // error handler and request headers.
        return adapter.create(UsersApi.class);
    }

    @Provides
    @Singleton
    KidsApi providesKidsApi(RestAdapter adapter) {
        return adapter.create(KidsApi.class);
    }

    @Provides
    @Singleton
    MediaApi providesMediaApi(RestAdapter adapter) {
        return adapter.create(MediaApi.class);
    }

    @Provides
    @Singleton
    MomentsApi providesMomentsApi(RestAdapter adapter) {
        return adapter.create(MomentsApi.class);
    }

    @Provides
    @Singleton
    TagsApi providesTagsApi(RestAdapter adapter) {
        return adapter.create(TagsApi.class);
    }

    @Provides
    @Singleton
    GroupsApi providesGroupsApi(RestAdapter adapter) {
        return adapter.create(GroupsApi.class);
    }

    @Provides
    @Singleton
    CommentsApi providesCommentsApi(RestAdapter adapter) {
        return adapter.create(CommentsApi.class);
    }

    @Provides
    @Singleton
    MessagesApi providesMessagesApi(RestAdapter adapter) {
        return adapter.create(MessagesApi.class);
    }

    @Provides
    @Singleton
    InvitationsApi providesInvitationsApi(RestAdapter adapter) {
        return adapter.create(InvitationsApi.class);
    }

    @Provides
    @Singleton
    AlbumsApi providesAlbumsApi(RestAdapter adapter) {
        return adapter.create(AlbumsApi.class);
    }

    @Provides
    @UiScheduler
    Scheduler provideUiScheduler() {
        // Qualifiers let two unscoped Scheduler bindings coexist. @UiScheduler work runs on the
        // Android main thread.
        return AndroidSchedulers.mainThread();
    }

    @Provides
    @NetworkScheduler
    Scheduler provideNetworkScheduler() {
        // @NetworkScheduler work runs on RxJava's I/O scheduler.
        return Schedulers.io();
    }

}

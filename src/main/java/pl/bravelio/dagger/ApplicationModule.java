/*
 * Binds the application Context and the Server as singletons. It declares MultiDexApplicationFix
 * as the class injected from this graph, and brings in the bindings of BaseModule and
 * GlideApplicationModule through includes.
 */
package pl.bravelio.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.bravelio.MainApplication;
import pl.bravelio.api.server.ProductionServer;
import pl.bravelio.api.server.Server;
import pl.bravelio.dagger.annotation.ForApplication;

/**
 * The application graph, with the production server. ApplicationStageModule, added next to it,
 * overrides the server with the staging one.
 */
@Module(
        injects = {
                MainApplication.MultiDexApplicationFix.class
        },
        library = true,
        includes = {
                BaseModule.class,
                GlideApplicationModule.class
        }
)
public class ApplicationModule {

    // Lives as long as the process, so handing it out as a Context holds no activity.
    private final MainApplication mMainApplication;

    public ApplicationModule(MainApplication mainApplication) {
        mMainApplication = mainApplication;
    }

    @Provides @Singleton
    @ForApplication
    Context provideApplicationContext() {
        return mMainApplication;
    }

    @Provides @Singleton
    Server provideServer() {
        // Because of @Singleton, the graph makes one ProductionServer and reuses it.
        return new ProductionServer();
    }
}

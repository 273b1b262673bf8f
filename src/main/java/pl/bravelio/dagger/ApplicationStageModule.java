/*
 * Dagger module for the staging setup: it binds the MainApplication instance as the
 * @ForApplication Context and a new StagingServer as the Server, both as singletons. overrides =
 * true lets these bindings take precedence over bindings with the same key from the modules it
 * includes, BaseModule and GlideApplicationModule.
 */
package pl.bravelio.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.bravelio.MainApplication;
import pl.bravelio.api.server.Server;
import pl.bravelio.api.server.StagingServer;
import pl.bravelio.dagger.annotation.ForApplication;

@Module(
        injects = {
                MainApplication.MultiDexApplicationFix.class
        },
        library = true,
        includes = {
                BaseModule.class,
                GlideApplicationModule.class
        },
        overrides = true
)
public class ApplicationStageModule {

    private final MainApplication mMainApplication;

    public ApplicationStageModule(MainApplication mainApplication) {
        mMainApplication = mainApplication;
    }

    @Provides @Singleton
    @ForApplication
    Context provideApplicationContext(){
        return mMainApplication;
    }

    @Provides @Singleton
    Server provideServer(){
        // A single StagingServer per graph, because of @Singleton.
        return new StagingServer();
    }
}

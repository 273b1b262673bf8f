package pl.bravelio.dagger;

import dagger.Module;

/**
 * Extends the application graph for services (BaseIntentService); its injects list the concrete
 * services.
 */
@Module(
        addsTo = ApplicationModule.class,
        injects = {
        },
        library = true
)
public class ServiceModule {
}

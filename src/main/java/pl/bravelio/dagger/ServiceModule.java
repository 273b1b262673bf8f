package pl.bravelio.dagger;

import dagger.Module;

import pl.bravelio.gcm.GcmIntentService;

/**
 * Extends the application graph for services (BaseIntentService); its injects list the concrete
 * services.
 */
@Module(
        addsTo = ApplicationModule.class,
        injects = {
                GcmIntentService.class
        },
        library = true
)
public class ServiceModule {
}

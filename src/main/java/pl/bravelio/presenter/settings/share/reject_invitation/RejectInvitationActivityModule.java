/*
 * Supplies this screen's graph with the activity as its Context and with a provider of Glide
 * request managers bound to the activity. It builds on the application graph and the shared
 * activity module.
 */
package pl.bravelio.presenter.settings.share.reject_invitation;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.ApplicationModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;

@Module(
        addsTo = ApplicationModule.class,
        includes = {
                ActivityModule.class
        },
        injects = {
                RejectInvitationActivity.class
        },
        library = true
)
public class RejectInvitationActivityModule {
    private RejectInvitationActivity activity;

    public RejectInvitationActivityModule(RejectInvitationActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context providesContext() {
        return activity;
    }

    @Singleton
    @Provides
    public RequestManagerProvider provideRequestManagerProvider() {
        return new RequestManagerProvider() {
            @Override
            public RequestManager get() {
                // Glide.with is called on every get, so each caller receives a request manager
                // tied to this activity's lifecycle.
                return Glide.with(activity);
            }
        };
    }
}

/*
 * Supplies activity-scoped objects for NotificationActivity, all built from the activity passed to
 * the constructor. The graph extends the application graph and pulls in ActivityModule. Context is
 * the activity itself, and both the layout manager and the request-manager provider derive from
 * it.
 */
package pl.bravelio.presenter.invitation_notification;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.Provides;

import javax.inject.Singleton;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.ApplicationModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;

@dagger.Module(
        addsTo = ApplicationModule.class,
        includes = ActivityModule.class,
        injects = NotificationActivity.class,
        library = true
)
public class SeparateInvitationActivityModule {

    private NotificationActivity activity;

    public SeparateInvitationActivityModule(NotificationActivity activity){
        this.activity = activity;
    }


    @Provides
    Context providesContext(){
        return activity;
    }

    @Provides
    @Singleton
    public RequestManagerProvider provideRequestManagerProvider() {
        return new RequestManagerProvider() {
            @Override
            public RequestManager get() {
                // Calls Glide.with on every get rather than caching the result. The singleton
                // provider therefore holds only the activity, not a RequestManager.
                return Glide.with(activity);
            }
        };
    }

    @Provides
    LinearLayoutManager providesLinearLayoutManager(Context context){
        return new LinearLayoutManager(context);
    }

}

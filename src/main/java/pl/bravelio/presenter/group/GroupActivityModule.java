/*
 * Supplies GroupActivity's screen-level objects: the activity itself as Context, and a
 * GroupDetailsAdapter built from the activity's inflater, resources and context.
 */
package pl.bravelio.presenter.group;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.Module;
import dagger.Provides;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.ApplicationModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;

@Module(includes = ActivityModule.class,
        injects = GroupActivity.class,
        addsTo = ApplicationModule.class,
        library = true)
public class GroupActivityModule {

    private GroupActivity activity;

    public GroupActivityModule(GroupActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context providesContext() {
        return activity;
    }

    @Provides
    GroupDetailsAdapter provideAdapter() {
        return new GroupDetailsAdapter(activity.getLayoutInflater(), new RequestManagerProvider() {
            @Override
            public RequestManager get() {
                // Glide.with(activity) runs on every get, so each image load gets a request
                // manager bound to this activity.
                return Glide.with(activity);
            }
        }, activity.getResources(), activity);
    }

}

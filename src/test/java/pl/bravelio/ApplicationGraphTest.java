package pl.bravelio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dagger.ObjectGraph;

import java.lang.reflect.Field;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.presenter.addmoments.AddMomentsActivity;
import pl.bravelio.presenter.share.ShareActivityModule;
import pl.bravelio.presenter.timeline.TimelineFragment;
import pl.bravelio.presenter.timeline.TimelineFragmentModule;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/**
 * The graphs that activities, their fragments and the application build resolve every type they
 * inject, and the app-wide singletons are shared by all activities.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationGraphTest {

    private static MainApplication app() {
        return MainApplication.fromApplication(ApiTestSupport.app());
    }

    @Test
    public void activityGraphsResolveWithAndWithoutOwnModule() {
        ObjectGraph root = app().getApplicationGraph();
        // validate() links every listed class with all its dependencies: each activity without
        // a module of its own is listed in ActivityModule and resolves with it alone.
        root.plus(new ActivityModule(null)).validate();
        // An activity module added next to ActivityModule brings no duplicate binding.
        root.plus(new ActivityModule(null), new ShareActivityModule(null)).validate();
        // A fragment graph gets its RequestManagerProvider from GlideFragmentModule.
        root.plus(new ActivityModule(null))
                .plus(new TimelineFragmentModule(new TimelineFragment())).validate();
    }

    @Test
    public void activitiesShareTheApplicationSingletons() throws Exception {
        assertNotNull(app().mKidsWithMomentsDataProvider);
        for (int i = 0; i < 2; i++) {
            AddMomentsActivity activity = Robolectric.buildActivity(AddMomentsActivity.class).get();
            app().getApplicationGraph().plus(new ActivityModule(activity)).inject(activity);
            Field field = AddMomentsActivity.class.getDeclaredField("mKidsWithMomentsDataProvider");
            field.setAccessible(true);
            assertSame(app().mKidsWithMomentsDataProvider, field.get(activity));
        }
    }
}

package pl.bravelio.dagger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dagger.ObjectGraph;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.MainApplication;
import pl.bravelio.api.server.Server;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.share.ShareActivityModule;
import pl.bravelio.presenter.timeline.TimelineFragment;
import pl.bravelio.presenter.timeline.TimelineFragmentModule;
import pl.bravelio.uploadmoments.UploadMomentsService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The graphs the activities, their fragments and the application build resolve every type they
 * inject (validate() links each injected class with all its dependencies).
 */
@RunWith(RobolectricTestRunner.class)
public class GraphTest {

    private static ObjectGraph root() {
        return MainApplication.fromApplication(ApiTestSupport.app()).getApplicationGraph();
    }

    @Test
    public void activityGraphsResolveWithAndWithoutOwnModule() {
        // Every activity without a module of its own is listed in ActivityModule.
        root().plus(new ActivityModule(null)).validate();
        // An activity module added next to ActivityModule brings no duplicate binding.
        root().plus(new ActivityModule(null), new ShareActivityModule(null)).validate();
        // A fragment graph gets its RequestManagerProvider from GlideFragmentModule.
        root().plus(new ActivityModule(null))
                .plus(new TimelineFragmentModule(new TimelineFragment())).validate();
    }

    @Test
    public void applicationGraphSharesSingletonsAndUsesStagingServer() {
        ObjectGraph first = root().plus(new ActivityModule(null));
        ObjectGraph second = root().plus(new ActivityModule(null));
        assertSame(first.get(KidsWithMomentsDataProvider.class), second.get(KidsWithMomentsDataProvider.class));
        assertSame(first.get(UploadMomentsService.class), second.get(UploadMomentsService.class));
        assertEquals(System.getProperty("api.url", "http://dev.app.example/api/"),
                root().get(Server.class).getBaseApiUrl());
    }
}

/*
 * Exercises the comments screen and the video player with Robolectric. The comments test registers
 * a fresh user, then adds a kid and a moment with one uploaded photo through DetailsTest's
 * helpers. It posts one comment through the API, opens the screen by its intent action, and checks
 * that the list shows that comment. An empty comment is then refused with an error on the field,
 * and a typed one is appended to the list and stored on the server. The video test opens
 * VideoActivity directly and checks its path, its spinner and the switch to error text on a
 * playback error.
 */
package pl.bravelio.details;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.R;
import pl.bravelio.api.CommentsApi;
import pl.bravelio.presenter.comments.CommentsActivity;
import pl.bravelio.presenter.video.VideoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.bravelio.ApiTestSupport.get;
import static pl.bravelio.ApiTestSupport.idleFor;
import static pl.bravelio.ApiTestSupport.idleUntil;

/**
 * The comments screen (ACTION_COMMENTS) against the API stand-in, and the video player.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @BeforeClass
    public static void startServer() {
        // Once for the class, before any test.
        ApiTestSupport.start();
    }

    @Test
    public void listsAndAddsCommentsAndSendsNoEmptyOne() throws Exception {
        // nanoTime makes the login unique on each run, so the account starts with no kids, moments
        // or comments of earlier runs.
        ApiTestSupport.registerAndLogIn("comments" + System.nanoTime() + "@example.com", "Ala");
        String kidId = ApiTestSupport.addKid("Kuba", "2014-05-01", "male");
        // addMoment takes ids of already uploaded media, so one photo is uploaded first.
        final String momentId = DetailsTest.addMoment(kidId,
                Collections.singletonList(DetailsTest.upload(DetailsTest.jpeg(), "image/jpeg")));
        get(CommentsApi.class).addComments(momentId, "First").toBlocking().single();

        // as the timeline, the details menu and a comment message open it
        Intent intent = new Intent("pl.bravelio.ACTION_COMMENTS").putExtra("MOMENT_ID", momentId);
        // Proves the manifest maps the action to CommentsActivity; if nothing resolves,
        // resolveActivity returns null and this line throws.
        assertEquals(CommentsActivity.class.getName(), ApiTestSupport.app().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class, intent).setup().get();
        final ListView list = (ListView) activity.findViewById(android.R.id.list);
        // A count of 1 means the screen has loaded exactly the comment posted through the API
        // above.
        idleUntil(() -> list.getAdapter().getCount() == 1, 10000);

        EditText text = (EditText) activity.findViewById(R.id.add_comment_text);
        // Clicking with the field empty must set the error text on the field.
        activity.findViewById(R.id.add_comment_button).performClick();
        assertEquals(activity.getString(R.string.comments_empty_text), text.getError().toString());

        text.setText("Lovely");
        activity.findViewById(R.id.add_comment_button).performClick();
        // The field is cleared right after the click, before the server has answered.
        assertEquals("", text.getText().toString());
        // The new comment appears as a second row once the screen has it.
        idleUntil(() -> list.getAdapter().getCount() == 2, 10000);
        // Position 1 is the second row, so the new comment is listed after the earlier one.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Lovely", ((TextView) row.findViewById(R.id.get_comment_text)).getText().toString());
        // A short idle, after which the server, read directly, must also hold both comments.
        idleFor(200);
        assertEquals(2, get(CommentsApi.class).getComments(momentId).toBlocking().single().getData().size());
    }

    @Test
    public void videoActivityPlaysItsVideo() {
        // An explicit intent by class, unlike the action used for the comments screen.
        Intent intent = new Intent(ApiTestSupport.app(), VideoActivity.class);
        // Non-null only if the manifest declares the activity.
        assertNotNull(ApiTestSupport.app().getPackageManager().resolveActivity(intent, 0));
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        VideoView video = (VideoView) activity.findViewById(R.id.video_view);
        // The shadow records the path set on the VideoView; only its .mp4 ending is checked.
        assertTrue(shadowOf(video).getVideoPath().endsWith(".mp4"));
        // The spinner shows while the video has neither started nor failed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());

        // a playback error swaps the spinner for the error text
        activity.onError(null, 1, 0);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_error_info).getVisibility());
    }
}

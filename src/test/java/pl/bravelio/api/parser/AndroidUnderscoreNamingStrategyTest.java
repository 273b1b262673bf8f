/*
 * Checks the Gson field naming strategy and the Gson the app builds with it. The asserts show that
 * a leading m before a capital letter is dropped and that camel case becomes lower snake case,
 * while "message" and the single letter "m" keep their letters. The second test serializes a
 * request and a User with BaseModule's Gson and reads the JSON keys.
 */
package pl.bravelio.api.parser;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import pl.bravelio.api.model.photoalbum.AddPhotoToAlbumRequest;
import pl.bravelio.api.model.user.User;
import pl.bravelio.dagger.BaseModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AndroidUnderscoreNamingStrategyTest {

    /**
     * Never instantiated; it only supplies Field objects by reflection for translateName, hence
     * the suppressed warning.
     */
    @SuppressWarnings("unused")
    private static class Fields {
        String mMediaId;
        String mediaId;
        String message;
        String m;
    }

    /**
     * getDeclaredField throws NoSuchFieldException for a name Fields lacks, which fails the
     * calling test.
     */
    private static String name(String field) throws Exception {
        return new AndroidUnderscoreNamingStrategy().translateName(Fields.class.getDeclaredField(field));
    }

    @Test
    public void namesBecomeLowerSnakeCaseWithoutTheMemberPrefix() throws Exception {
        assertEquals("media_id", name("mMediaId"));
        assertEquals("media_id", name("mediaId"));
        // A leading m followed by a lower-case letter stays, as does a name made only of m.
        assertEquals("message", name("message"));
        assertEquals("m", name("m"));
    }

    @Test
    public void appGsonUsesItAndKeepsSerializedNames() {
        // The same Gson the app gets from its module, so the keys checked below are the ones sent
        // to the server.
        Gson gson = new BaseModule().provideGson();
        JsonObject request = gson.toJsonTree(
                new AddPhotoToAlbumRequest(ImmutableList.of("p1"), "m1")).getAsJsonObject();
        assertEquals("m1", request.get("media_id").getAsString());
        JsonObject user = gson.toJsonTree(new User("u1", "Ann", "a.png")).getAsJsonObject();
        assertTrue(user.has("firstname"));
        assertTrue(user.has("url_photo_normal"));
    }
}

package pl.bravelio;

import dagger.internal.ModuleAdapter;

/**
 * Hand-written like the app's adapters: the keys that ObjectGraph.get may be asked for (an
 * interface by its plain key, a class by its "members/" key).
 */
public final class TestEntryPoints$$ModuleAdapter extends ModuleAdapter<TestEntryPoints> {
  private static final String[] INJECTS = {
      "pl.bravelio.api.AlbumsApi",
      "pl.bravelio.api.CommentsApi",
      "pl.bravelio.api.GroupsApi",
      "pl.bravelio.api.InvitationsApi",
      "pl.bravelio.api.KidsApi",
      "pl.bravelio.api.MediaApi",
      "pl.bravelio.api.MessagesApi",
      "pl.bravelio.api.MomentsApi",
      "pl.bravelio.api.TagsApi",
      "pl.bravelio.api.UsersApi",
      "members/pl.bravelio.api.server.Server",
      "members/com.squareup.okhttp.OkHttpClient",
      "members/com.google.gson.Gson",
      "members/de.greenrobot.event.EventBus",
      "members/pl.bravelio.UserPreferences",
      "members/pl.bravelio.DevicePreferences",
      "members/pl.bravelio.presenter.KidsWithMomentsDataProvider",
      "members/pl.bravelio.uploadmoments.UploadMomentsService",
      "members/pl.bravelio.uploadmoments.UploadMomentsManager",
  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TestEntryPoints$$ModuleAdapter() {
    // Flags in order: overrides false, complete false, library true.
    super(TestEntryPoints.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }
}

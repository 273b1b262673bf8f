/*
 * Builds UploadMomentsService instances for a Dagger object graph and fills the service's five
 * injected fields. attach must run first: it asks the Linker for one binding per dependency, keyed
 * by type name. getDependencies then reports those bindings to the graph. get constructs the
 * service with its no-argument constructor and hands it to injectMembers, which copies each
 * binding's value into the matching field.
 */
package pl.bravelio.uploadmoments;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.UserPreferences;
import pl.bravelio.api.MomentsApi;
import pl.bravelio.api.dataprovider.MediaDataProvider;

/**
 * A {@code Binding<UploadMomentsService>} which also injects members.
 */
public final class UploadMomentsService$$InjectAdapter extends Binding<UploadMomentsService> implements Provider<UploadMomentsService>, MembersInjector<UploadMomentsService> {
  /**
   * These five fields stay null until attach sets them.
   */
  private Binding<MediaDataProvider> mMediaDataProvider;
  private Binding<MomentsApi> mMomentsApi;
  private Binding<EventBus> mEventBus;
  private Binding<Context> mContext;
  private Binding<UserPreferences> mUserPreferences;

  public UploadMomentsService$$InjectAdapter() {
    super("pl.bravelio.uploadmoments.UploadMomentsService", "members/pl.bravelio.uploadmoments.UploadMomentsService", true, UploadMomentsService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mMediaDataProvider = (Binding<MediaDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.MediaDataProvider", UploadMomentsService.class, getClass().getClassLoader());
    mMomentsApi = (Binding<MomentsApi>) linker.requestBinding("pl.bravelio.api.MomentsApi", UploadMomentsService.class, getClass().getClassLoader());
    mEventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", UploadMomentsService.class, getClass().getClassLoader());
    // The key carries the ForApplication qualifier, so only the Context bound under that qualifier
    // matches, not an unqualified Context.
    mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForApplication()/android.content.Context", UploadMomentsService.class, getClass().getClassLoader());
    mUserPreferences = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", UploadMomentsService.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go into injectMembersBindings and none into getBindings, because the service's
    // constructor takes no parameters and every dependency is a field.
    injectMembersBindings.add(mMediaDataProvider);
    injectMembersBindings.add(mMomentsApi);
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mUserPreferences);
  }

  /**
   * Creates, injects and returns an instance.
   */
  @Override
  public UploadMomentsService get() {
    UploadMomentsService result = new UploadMomentsService();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members of {@code object}.
   */
  @Override
  public void injectMembers(UploadMomentsService object) {
    // Each get reads a binding set in attach, so calling this before attach throws
    // NullPointerException.
    object.mMediaDataProvider = mMediaDataProvider.get();
    object.mMomentsApi = mMomentsApi.get();
    object.mEventBus = mEventBus.get();
    object.mContext = mContext.get();
    object.mUserPreferences = mUserPreferences.get();
  }

}

/*
 * Injects dependencies into TimelineFragment through Dagger 1 bindings. attach looks up one
 * Binding per injected field by its key string, and getDependencies reports those bindings to the
 * graph. injectMembers copies each binding's current value into the matching fragment field, then
 * hands the same object to the BaseImagePickerFragment members binding. get builds a new fragment
 * with the no-arg constructor and injects it. attach must run before get or injectMembers, because
 * every binding field stays null until then.
 */
package pl.bravelio.presenter.timeline;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.DevicePreferences;
import pl.bravelio.UserPreferences;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.presenter.base.BaseImagePickerFragment;
import pl.bravelio.uploadmoments.UploadMomentsManager;
import pl.bravelio.uploadmoments.UploadMomentsService;

public final class TimelineFragment$$InjectAdapter extends Binding<TimelineFragment>
    implements Provider<TimelineFragment>, MembersInjector<TimelineFragment> {

  /**
   * Each Binding field is set in attach and read in injectMembers; each holds the source for the
   * fragment field of the same name.
   */
  private Binding<TimelinePresenter> mTimelinePresenter;
  private Binding<LayoutInflater> mInflater;
  private Binding<Context> mContext;
  private Binding<Resources> mResources;
  private Binding<TimelineAdapter> mAdapter;
  private Binding<RequestManagerProvider> mRequestManagerProvider;
  private Binding<DateHelper> mDateHelper;
  private Binding<UserPreferences> mUserPreferences;
  private Binding<DevicePreferences> mDevicePreferences;
  private Binding<UploadMomentsManager> mUploadMomentsManager;
  private Binding<UploadMomentsService> mUploadMomentsService;
  private Binding<Gson> gson;
  private Binding<EventBus> eventBus;
  /**
   * Binding that injects the fields declared in BaseImagePickerFragment, so the superclass members
   * are filled without this class knowing them.
   */
  private Binding<BaseImagePickerFragment> supertype;

  public TimelineFragment$$InjectAdapter() {
    // The provide key is the class name and the members key adds the "members/" prefix; false
    // marks the binding as not a singleton, so each get call yields a new fragment.
    super("pl.bravelio.presenter.timeline.TimelineFragment", "members/pl.bravelio.presenter.timeline.TimelineFragment", false, TimelineFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names; TimelineFragment.class is passed as the requirer, so a
    // resolution error names this fragment.
    mTimelinePresenter = (Binding<TimelinePresenter>) linker.requestBinding("pl.bravelio.presenter.timeline.TimelinePresenter", TimelineFragment.class, getClass().getClassLoader());
    mInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", TimelineFragment.class, getClass().getClassLoader());
    // The annotation text before the slash makes this a qualified key, so mContext receives the
    // @ForActivity Context and not an unqualified Context binding.
    mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", TimelineFragment.class, getClass().getClassLoader());
    mResources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", TimelineFragment.class, getClass().getClassLoader());
    mAdapter = (Binding<TimelineAdapter>) linker.requestBinding("pl.bravelio.presenter.timeline.TimelineAdapter", TimelineFragment.class, getClass().getClassLoader());
    mRequestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", TimelineFragment.class, getClass().getClassLoader());
    mDateHelper = (Binding<DateHelper>) linker.requestBinding("pl.bravelio.helper.DateHelper", TimelineFragment.class, getClass().getClassLoader());
    mUserPreferences = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", TimelineFragment.class, getClass().getClassLoader());
    mDevicePreferences = (Binding<DevicePreferences>) linker.requestBinding("pl.bravelio.DevicePreferences", TimelineFragment.class, getClass().getClassLoader());
    mUploadMomentsManager = (Binding<UploadMomentsManager>) linker.requestBinding("pl.bravelio.uploadmoments.UploadMomentsManager", TimelineFragment.class, getClass().getClassLoader());
    mUploadMomentsService = (Binding<UploadMomentsService>) linker.requestBinding("pl.bravelio.uploadmoments.UploadMomentsService", TimelineFragment.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", TimelineFragment.class, getClass().getClassLoader());
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", TimelineFragment.class, getClass().getClassLoader());
    // Requested by its "members/" key, so only field injection of the superclass runs and nothing
    // constructs a BaseImagePickerFragment.
    supertype = (Binding<BaseImagePickerFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseImagePickerFragment", TimelineFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All bindings go into injectMembersBindings because they serve field injection only; the
    // constructor takes no parameters, so getBindings is left empty.
    injectMembersBindings.add(mTimelinePresenter);
    injectMembersBindings.add(mInflater);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mResources);
    injectMembersBindings.add(mAdapter);
    injectMembersBindings.add(mRequestManagerProvider);
    injectMembersBindings.add(mDateHelper);
    injectMembersBindings.add(mUserPreferences);
    injectMembersBindings.add(mDevicePreferences);
    injectMembersBindings.add(mUploadMomentsManager);
    injectMembersBindings.add(mUploadMomentsService);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TimelineFragment get() {
    // Construction and injection happen together here, so a caller never receives a fragment with
    // null injected fields.
    TimelineFragment result = new TimelineFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TimelineFragment object) {
    // Each get call resolves the value at injection time, which is why attach has to have linked
    // these bindings beforehand.
    object.mTimelinePresenter = mTimelinePresenter.get();
    object.mInflater = mInflater.get();
    object.mContext = mContext.get();
    object.mResources = mResources.get();
    object.mAdapter = mAdapter.get();
    object.mRequestManagerProvider = mRequestManagerProvider.get();
    object.mDateHelper = mDateHelper.get();
    object.mUserPreferences = mUserPreferences.get();
    object.mDevicePreferences = mDevicePreferences.get();
    object.mUploadMomentsManager = mUploadMomentsManager.get();
    object.mUploadMomentsService = mUploadMomentsService.get();
    object.gson = gson.get();
    object.eventBus = eventBus.get();
    // Superclass fields are injected last, after all of this class's own fields have been
    // assigned.
    supertype.injectMembers(object);
  }
}

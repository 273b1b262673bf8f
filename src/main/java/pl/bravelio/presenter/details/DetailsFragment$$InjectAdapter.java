/*
 * Supplies DetailsFragment instances and fills their injected fields for Dagger's object graph.
 * attach asks the Linker for one binding per dependency, each looked up by a string key.
 * getDependencies reports all of them as members-injection dependencies. injectMembers copies each
 * binding's value into the matching field of the fragment and then passes the object to the
 * BaseApiLoaderFragment members binding. get builds a fragment with the no-argument constructor
 * and injects it. attach has to run before get or injectMembers, because every binding field is
 * null until then.
 */
package pl.bravelio.presenter.details;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.UserPreferences;
import pl.bravelio.api.dataprovider.MomentsDataProvider;
import pl.bravelio.helper.AviaryHelper;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;
import pl.bravelio.uploadmoments.UploadMomentsManager;

/**
 * A binding representing an object's inject method. This binding ensures that the object's
 * super type dependencies are injected.
 */
public final class DetailsFragment$$InjectAdapter extends Binding<DetailsFragment>
    implements Provider<DetailsFragment>, MembersInjector<DetailsFragment> {
  /**
   * One binding per injected field of the fragment, assigned in attach; each stays null until
   * attach has run.
   */
  private Binding<Context> mContext;
  private Binding<DetailsAdapter> mAdapter;
  private Binding<KidsWithMomentsDataProvider> mDataProvider;
  private Binding<MomentsDataProvider> mMomentsDataProvider;
  private Binding<DateHelper> mDateHelper;
  private Binding<AviaryHelper> mAviaryHelper;
  private Binding<UploadMomentsManager> mUploadMomentsManager;
  /**
   * The key is the Provider type itself, so the fragment receives a provider and can create a
   * DownloadMomentTask each time one is needed instead of getting a single instance at injection.
   */
  private Binding<Provider<DownloadMomentTask>> mDownloadMomentTaskProvider;
  private Binding<EventBus> mEventBus;
  private Binding<UserPreferences> userPreferences;
  private Binding<Gson> gson;
  /**
   * Members-injection binding for the superclass, used to fill the fields BaseApiLoaderFragment
   * declares.
   */
  private Binding<BaseApiLoaderFragment> supertype;

  public DetailsFragment$$InjectAdapter() {
    // The first key serves get and the "members/" key serves injectMembers; false marks the
    // binding as not singleton, so each get builds a new fragment.
    super("pl.bravelio.presenter.details.DetailsFragment", "members/pl.bravelio.presenter.details.DetailsFragment", false, DetailsFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the ForActivity qualifier, so this resolves to the Context bound under that
    // qualifier and not to an unqualified Context.
    mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", DetailsFragment.class, getClass().getClassLoader());
    mAdapter = (Binding<DetailsAdapter>) linker.requestBinding("pl.bravelio.presenter.details.DetailsAdapter", DetailsFragment.class, getClass().getClassLoader());
    mDataProvider = (Binding<KidsWithMomentsDataProvider>) linker.requestBinding("pl.bravelio.presenter.KidsWithMomentsDataProvider", DetailsFragment.class, getClass().getClassLoader());
    mMomentsDataProvider = (Binding<MomentsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.MomentsDataProvider", DetailsFragment.class, getClass().getClassLoader());
    mDateHelper = (Binding<DateHelper>) linker.requestBinding("pl.bravelio.helper.DateHelper", DetailsFragment.class, getClass().getClassLoader());
    mAviaryHelper = (Binding<AviaryHelper>) linker.requestBinding("pl.bravelio.helper.AviaryHelper", DetailsFragment.class, getClass().getClassLoader());
    mUploadMomentsManager = (Binding<UploadMomentsManager>) linker.requestBinding("pl.bravelio.uploadmoments.UploadMomentsManager", DetailsFragment.class, getClass().getClassLoader());
    mDownloadMomentTaskProvider = (Binding<Provider<DownloadMomentTask>>) linker.requestBinding("javax.inject.Provider<pl.bravelio.presenter.details.DownloadMomentTask>", DetailsFragment.class, getClass().getClassLoader());
    mEventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", DetailsFragment.class, getClass().getClassLoader());
    userPreferences = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", DetailsFragment.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", DetailsFragment.class, getClass().getClassLoader());
    // The "members/" key requests field injection only, not construction; the extra flags let the
    // supertype binding exist even if the superclass has no injectable fields of its own.
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", DetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Only the second set is filled: construction needs nothing because the constructor takes no
   * arguments, and every dependency is used for members injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mAdapter);
    injectMembersBindings.add(mDataProvider);
    injectMembersBindings.add(mMomentsDataProvider);
    injectMembersBindings.add(mDateHelper);
    injectMembersBindings.add(mAviaryHelper);
    injectMembersBindings.add(mUploadMomentsManager);
    injectMembersBindings.add(mDownloadMomentTaskProvider);
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(userPreferences);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DetailsFragment get() {
    // Construction and injection are separate steps, so injectMembers can also be used on a
    // fragment the platform created itself.
    DetailsFragment result = new DetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DetailsFragment object) {
    // Each value comes from its linked binding, so whether it is shared or new depends on how its
    // module binds it.
    object.mContext = mContext.get();
    object.mAdapter = mAdapter.get();
    object.mDataProvider = mDataProvider.get();
    object.mMomentsDataProvider = mMomentsDataProvider.get();
    object.mDateHelper = mDateHelper.get();
    object.mAviaryHelper = mAviaryHelper.get();
    object.mUploadMomentsManager = mUploadMomentsManager.get();
    object.mDownloadMomentTaskProvider = mDownloadMomentTaskProvider.get();
    object.mEventBus = mEventBus.get();
    object.userPreferences = userPreferences.get();
    object.gson = gson.get();
    // Superclass fields are filled after this class's own fields.
    supertype.injectMembers(object);
  }

}

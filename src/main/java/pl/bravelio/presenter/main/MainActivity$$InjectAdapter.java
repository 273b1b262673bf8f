/*
 * Dagger binding that builds a MainActivity and fills its fields. The graph's linker first calls
 * attach, which looks up one binding per injected field plus the members binding of BaseActivity.
 * getDependencies then reports all of these as member-injection dependencies. get creates the
 * activity with its no-argument constructor and passes it to injectMembers. injectMembers copies
 * each binding's value into the matching MainActivity field, then hands the same object to the
 * BaseActivity binding. attach must run before get or injectMembers, because until then every
 * binding field is null.
 */
package pl.bravelio.presenter.main;

import android.content.res.Resources;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.UserPreferences;
import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.dataprovider.MessagesDataProvider;
import pl.bravelio.api.dataprovider.TagsDataProvider;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseActivity;
import pl.bravelio.presenter.navigation.FiltersAdapter;

public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>, MembersInjector<MainActivity> {
  private Binding<UserPreferences> mUserPreferences;
  private Binding<ActionBarHelper> mActionBarHelper;
  private Binding<MessagesDataProvider> mMessagesDataProvider;
  private Binding<android.content.res.Resources> mResources;
  private Binding<android.view.LayoutInflater> mInflater;
  private Binding<FiltersAdapter> mFiltersAdapter;
  private Binding<TagsDataProvider> mTagsDataProvider;
  private Binding<KidsWithMomentsDataProvider> mDataProvider;
  private Binding<AnalyticsGoogle> mAnalyticsGoogle;
  /**
   * Members binding of the superclass, so fields declared in BaseActivity are filled too.
   */
  private Binding<BaseActivity> supertype;

  public MainActivity$$InjectAdapter() {
    // The first key is used by callers that want a whole MainActivity, the second by callers that
    // want only field injection; false marks the binding as not a singleton.
    super("pl.bravelio.presenter.main.MainActivity", "members/pl.bravelio.presenter.main.MainActivity", false, MainActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the full type name of the field, and MainActivity.class names the type that
    // requires it.
    mUserPreferences = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", MainActivity.class, getClass().getClassLoader());
    mActionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", MainActivity.class, getClass().getClassLoader());
    mMessagesDataProvider = (Binding<MessagesDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.MessagesDataProvider", MainActivity.class, getClass().getClassLoader());
    mResources = (Binding<android.content.res.Resources>) linker.requestBinding("android.content.res.Resources", MainActivity.class, getClass().getClassLoader());
    mInflater = (Binding<android.view.LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", MainActivity.class, getClass().getClassLoader());
    mFiltersAdapter = (Binding<FiltersAdapter>) linker.requestBinding("pl.bravelio.presenter.navigation.FiltersAdapter", MainActivity.class, getClass().getClassLoader());
    mTagsDataProvider = (Binding<TagsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.TagsDataProvider", MainActivity.class, getClass().getClassLoader());
    mDataProvider = (Binding<KidsWithMomentsDataProvider>) linker.requestBinding("pl.bravelio.presenter.KidsWithMomentsDataProvider", MainActivity.class, getClass().getClassLoader());
    mAnalyticsGoogle = (Binding<AnalyticsGoogle>) linker.requestBinding("pl.bravelio.analytics.AnalyticsGoogle", MainActivity.class, getClass().getClassLoader());
    // Requested under its members key, so this binding injects BaseActivity's fields instead of
    // providing a new BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", MainActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the member-injection set and none into getBindings, because the
    // constructor takes no arguments and only the fields need values.
    injectMembersBindings.add(mUserPreferences);
    injectMembersBindings.add(mActionBarHelper);
    injectMembersBindings.add(mMessagesDataProvider);
    injectMembersBindings.add(mResources);
    injectMembersBindings.add(mInflater);
    injectMembersBindings.add(mFiltersAdapter);
    injectMembersBindings.add(mTagsDataProvider);
    injectMembersBindings.add(mDataProvider);
    injectMembersBindings.add(mAnalyticsGoogle);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MainActivity get() {
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainActivity object) {
    object.mUserPreferences = mUserPreferences.get();
    object.mActionBarHelper = mActionBarHelper.get();
    object.mMessagesDataProvider = mMessagesDataProvider.get();
    object.mResources = mResources.get();
    object.mInflater = mInflater.get();
    object.mFiltersAdapter = mFiltersAdapter.get();
    object.mTagsDataProvider = mTagsDataProvider.get();
    object.mDataProvider = mDataProvider.get();
    object.mAnalyticsGoogle = mAnalyticsGoogle.get();
    // BaseActivity's fields are filled last, after all MainActivity fields above have been set.
    supertype.injectMembers(object);
  }

}

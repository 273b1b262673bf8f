/*
 * Fills SettingsActivity's injected fields. attach requests bindings for the page adapter, the
 * action bar helper, Resources and the BaseActivity members injector, and getDependencies lists
 * all four as field dependencies. injectMembers copies the current values into the activity and
 * then hands it to the superclass injector. get builds an activity with the no-argument
 * constructor and injects it. attach has to run first, since every binding field is null until
 * then.
 */
package pl.bravelio.presenter.settings;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

public final class SettingsActivity$$InjectAdapter extends Binding<SettingsActivity> implements Provider<SettingsActivity>, MembersInjector<SettingsActivity> {
  private Binding<SettingsPageAdapter> mSettingsPageAdapter;
  private Binding<ActionBarHelper> mActionBarHelper;
  private Binding<Resources> mResources;
  private Binding<BaseActivity> supertype;

  public SettingsActivity$$InjectAdapter() {
    super("pl.bravelio.presenter.settings.SettingsActivity", "members/pl.bravelio.presenter.settings.SettingsActivity", false, SettingsActivity.class);
  }

  @Override public void attach(Linker linker) {
    mSettingsPageAdapter = (Binding<SettingsPageAdapter>) linker.requestBinding("pl.bravelio.presenter.settings.SettingsPageAdapter", SettingsActivity.class, getClass().getClassLoader());
    mActionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", SettingsActivity.class, getClass().getClassLoader());
    mResources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", SettingsActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", SettingsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mSettingsPageAdapter);
    injectMembersBindings.add(mActionBarHelper);
    injectMembersBindings.add(mResources);
    injectMembersBindings.add(supertype);
  }

  @Override public SettingsActivity get() {
    SettingsActivity result = new SettingsActivity();
    injectMembers(result);
    return result;
  }

  /**
   * The activity's own fields are set before the base class's. Each value comes from a fresh get
   * on its binding, so repeated injections may receive new objects unless that binding caches.
   */
  @Override public void injectMembers(SettingsActivity object) {
    object.mSettingsPageAdapter = mSettingsPageAdapter.get();
    object.mActionBarHelper = mActionBarHelper.get();
    object.mResources = mResources.get();
    supertype.injectMembers(object);
  }

}

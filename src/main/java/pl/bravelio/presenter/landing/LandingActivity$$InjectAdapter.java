/*
 * Describes to the Dagger 1 runtime how to build and field-inject LandingActivity. attach looks up
 * the DevicePreferences binding and BaseActivity's members binding. getDependencies reports both
 * as members-injection dependencies. injectMembers sets this class's field, then delegates to
 * BaseActivity's injection.
 */
package pl.bravelio.presenter.landing;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.DevicePreferences;
import pl.bravelio.presenter.base.BaseActivity;

public final class LandingActivity$$InjectAdapter extends Binding<LandingActivity> implements Provider<LandingActivity>, MembersInjector<LandingActivity> {
  private Binding<DevicePreferences> mDevicePreferences;
  private Binding<BaseActivity> supertype;

  public LandingActivity$$InjectAdapter() {
    // The binding is not a singleton. Both the provide key and the "members/" key map to this
    // adapter.
    super("pl.bravelio.presenter.landing.LandingActivity", "members/pl.bravelio.presenter.landing.LandingActivity", false, LandingActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mDevicePreferences = (Binding<DevicePreferences>) linker.requestBinding("pl.bravelio.DevicePreferences", LandingActivity.class, getClass().getClassLoader());
    // The trailing arguments are mustHaveInjections false and library true. The BaseActivity
    // binding therefore resolves even if that class declares no injected members, and is not
    // flagged as unused.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", LandingActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mDevicePreferences);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LandingActivity get() {
    // Uses the no-argument constructor, then runs the same field injection as injectMembers.
    LandingActivity result = new LandingActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LandingActivity object) {
    object.mDevicePreferences = mDevicePreferences.get();
    // Subclass fields are set first, then inherited @Inject fields are filled by the supertype
    // binding.
    supertype.injectMembers(object);
  }

}

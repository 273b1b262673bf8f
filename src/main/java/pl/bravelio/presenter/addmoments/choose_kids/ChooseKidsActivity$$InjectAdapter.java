/*
 * Wires a ChooseKidsActivity into the Dagger graph. attach looks up the bindings for the action
 * bar helper and for the BaseActivity members, get builds an activity, and injectMembers fills it.
 * attach must run before get or injectMembers, because both binding fields stay null until then.
 */
package pl.bravelio.presenter.addmoments.choose_kids;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * A binding for {@code pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsActivity}
 * <p/>
 * Injection of public superclass {@code super: pl.bravelio.presenter.base.BaseActivity}.
 * Injection of public fields.
 */
public final class ChooseKidsActivity$$InjectAdapter extends Binding<ChooseKidsActivity>
    implements Provider<ChooseKidsActivity>, MembersInjector<ChooseKidsActivity> {
  private Binding<ActionBarHelper> mActionBarHelper;
  private Binding<BaseActivity> supertype;

  public ChooseKidsActivity$$InjectAdapter() {
    super("pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsActivity", "members/pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsActivity", false, ChooseKidsActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mActionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", ChooseKidsActivity.class, getClass().getClassLoader());
    // The members/ key asks only for BaseActivity's field injection, not for a way to construct
    // one. injectMembers hands the same object to it, so the superclass fields are filled as well.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", ChooseKidsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings serve only member injection. getBindings stays empty because the constructor
    // takes no arguments.
    injectMembersBindings.add(mActionBarHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ChooseKidsActivity get() {
    ChooseKidsActivity result = new ChooseKidsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ChooseKidsActivity object) {
    object.mActionBarHelper = mActionBarHelper.get();
    supertype.injectMembers(object);
  }

}

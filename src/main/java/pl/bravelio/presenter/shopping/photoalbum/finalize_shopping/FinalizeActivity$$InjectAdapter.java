/*
 * Builds FinalizeActivity instances and injects their fields for the Dagger object graph. attach
 * asks the linker for the ActionBarHelper binding and for BaseActivity's members binding.
 * getDependencies reports both as member-injection dependencies, so the graph can check them,
 * including for cycles. get calls the no-argument constructor and then injectMembers.
 * injectMembers sets mActionBarHelper and then hands the same object to the supertype binding, so
 * BaseActivity's fields are filled too. attach must run before get or injectMembers, because both
 * binding fields stay null until it does.
 */
package pl.bravelio.presenter.shopping.photoalbum.finalize_shopping;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * A binding representing an injectable member on a class
 * of type: {@code members/pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeActivity}.
 */
public final class FinalizeActivity$$InjectAdapter extends Binding<FinalizeActivity>
    implements Provider<FinalizeActivity>, MembersInjector<FinalizeActivity> {
  private Binding<ActionBarHelper> mActionBarHelper;
  /**
   * Injects the members declared on BaseActivity, so that fields inherited from the base class are
   * set as well.
   */
  private Binding<BaseActivity> supertype;

  public FinalizeActivity$$InjectAdapter() {
    super("pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeActivity", "members/pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeActivity", false, FinalizeActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mActionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", FinalizeActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", FinalizeActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mActionBarHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FinalizeActivity get() {
    FinalizeActivity result = new FinalizeActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FinalizeActivity object) {
    // This class's own field is set first, then injection of the inherited members is delegated to
    // the supertype binding.
    object.mActionBarHelper = mActionBarHelper.get();
    supertype.injectMembers(object);
  }

}

package pl.bravelio.presenter.uploadinglist;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * A {@code dagger.internal.Binding<pl.bravelio.presenter.uploadinglist.UploadingListActivity>} implementation
 * which satisfies Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * <li>Injecting the fields required by supertypes.
 * </ul>
 */
public final class UploadingListActivity$$InjectAdapter extends Binding<UploadingListActivity> implements MembersInjector<UploadingListActivity>, Provider<UploadingListActivity> {
  /**
   * Binding for UploadingListActivity. It fills mActionBarHelper, then whatever BaseActivity
   * declares for injection.
   */
  private Binding<ActionBarHelper> mActionBarHelper;
  private Binding<BaseActivity> supertype;

  public UploadingListActivity$$InjectAdapter() {
    // NOT_SINGLETON means each get() builds a new activity. The second key names the members-only
    // binding.
    super("pl.bravelio.presenter.uploadinglist.UploadingListActivity", "members/pl.bravelio.presenter.uploadinglist.UploadingListActivity", NOT_SINGLETON, UploadingListActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mActionBarHelper = (Binding<ActionBarHelper>)linker.requestBinding("pl.bravelio.helper.ActionBarHelper", UploadingListActivity.class, getClass().getClassLoader());
    // The "members/" key requests member injection of BaseActivity only, not its construction.
    supertype = (Binding<BaseActivity>)linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", UploadingListActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependency information.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing is needed to construct the activity. Both bindings are used only while injecting
    // members.
    injectMembersBindings.add(mActionBarHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override public UploadingListActivity get() {
    UploadingListActivity result = new UploadingListActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} fields and methods in the given instance,
   * as well as any inherited fields and methods from the super classes.
   */
  @Override public void injectMembers(UploadingListActivity object) {
    // onCreate calls mActionBarHelper, so it must be set by then. The own field is set first, then
    // the superclass members.
    object.mActionBarHelper = mActionBarHelper.get();
    supertype.injectMembers(object);
  }
}

package pl.bravelio.presenter.comments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger adapter for pl.bravelio.presenter.comments.CommentsActivity.  Note that this
 * implements {@link dagger.MembersInjector} as well as {@link javax.inject.Provider}.
 */
public final class CommentsActivity$$InjectAdapter extends Binding<CommentsActivity>
    implements Provider<CommentsActivity>, MembersInjector<CommentsActivity> {
  private Binding<pl.bravelio.helper.ActionBarHelper> mActionBarHelper;
  private Binding<android.view.inputmethod.InputMethodManager> mInputMethodManager;
  /**
   * Members binding for BaseActivity, so the fields injected there are filled in for this activity
   * too.
   */
  private Binding<pl.bravelio.presenter.base.BaseActivity> supertype;

  /**
   * Creates a new injector for pl.bravelio.presenter.comments.CommentsActivity.
   */
  public CommentsActivity$$InjectAdapter() {
    // The activity has no injected constructor, and false means it is not a singleton.
    super("pl.bravelio.presenter.comments.CommentsActivity", "members/pl.bravelio.presenter.comments.CommentsActivity", false, pl.bravelio.presenter.comments.CommentsActivity.class);
  }

  /**
   * Attach to other bindings, where you tell Dagger where to find dependencies
   */
  @Override
  public void attach(Linker linker) {
    mActionBarHelper = (Binding<pl.bravelio.helper.ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", pl.bravelio.presenter.comments.CommentsActivity.class, getClass().getClassLoader());
    mInputMethodManager = (Binding<android.view.inputmethod.InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", pl.bravelio.presenter.comments.CommentsActivity.class, getClass().getClassLoader());
    // The "members/" prefix requests field injection only. The false flag allows BaseActivity to
    // have no injectable members.
    supertype = (Binding<pl.bravelio.presenter.base.BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", pl.bravelio.presenter.comments.CommentsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All of these are members bindings, because the activity is built with a plain constructor.
    injectMembersBindings.add(mActionBarHelper);
    injectMembersBindings.add(mInputMethodManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used to create a new instance
   */
  @Override
  public pl.bravelio.presenter.comments.CommentsActivity get() {
    pl.bravelio.presenter.comments.CommentsActivity result = new pl.bravelio.presenter.comments.CommentsActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of an existing object
   */
  @Override
  public void injectMembers(pl.bravelio.presenter.comments.CommentsActivity object) {
    object.mActionBarHelper = mActionBarHelper.get();
    object.mInputMethodManager = mInputMethodManager.get();
    // This class's own fields are set first, then the supertype's members are injected.
    supertype.injectMembers(object);
  }
}

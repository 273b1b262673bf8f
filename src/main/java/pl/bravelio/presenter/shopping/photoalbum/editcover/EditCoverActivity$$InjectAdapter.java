package pl.bravelio.presenter.shopping.photoalbum.editcover;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * A manifest of {@code @Inject}-annotated dependencies for
 * {@link pl.bravelio.presenter.shopping.photoalbum.editcover.EditCoverActivity} and its superclasses.
 *
 * @see dagger.ObjectGraph
 */
@SuppressWarnings("ALL")
public final class EditCoverActivity$$InjectAdapter extends Binding<EditCoverActivity> implements Provider<EditCoverActivity>, MembersInjector<EditCoverActivity> {
  /**
   * Resolved from the graph in attach and read on each injectMembers.
   */
  private Binding<ActionBarHelper> mActionBarHelper;
  private Binding<BaseActivity> supertype;

  public EditCoverActivity$$InjectAdapter() {
    super("pl.bravelio.presenter.shopping.photoalbum.editcover.EditCoverActivity", "members/pl.bravelio.presenter.shopping.photoalbum.editcover.EditCoverActivity", false, EditCoverActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Plain class key, so the graph must hold a binding for ActionBarHelper or linking fails.
    mActionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", EditCoverActivity.class, getClass().getClassLoader());
    // Members key: only the BaseActivity fields are injected, and no instance is provided.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", EditCoverActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are listed as members dependencies for the graph's cycle checks.
    injectMembersBindings.add(mActionBarHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public EditCoverActivity get() {
    EditCoverActivity result = new EditCoverActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject}-annotated fields in the given instance,
   * optionally including fields from superclasses.
   */
  @Override
  public void injectMembers(EditCoverActivity object) {
    // This class's field is set first, then the superclass fields. onCreate calls
    // mActionBarHelper, so injection must be done before it.
    object.mActionBarHelper = mActionBarHelper.get();
    supertype.injectMembers(object);
  }

}

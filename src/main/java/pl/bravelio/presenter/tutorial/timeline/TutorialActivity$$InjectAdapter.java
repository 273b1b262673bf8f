package pl.bravelio.presenter.tutorial.timeline;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseActivity;

/**
 * A {@code dagger.internal.Binding<pl.bravelio.presenter.tutorial.timeline.TutorialActivity>} implementation
 * which satisfies Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * <li>Injecting the fields required by supertypes.
 * </ul>
 */
public final class TutorialActivity$$InjectAdapter extends Binding<TutorialActivity> implements MembersInjector<TutorialActivity>, Provider<TutorialActivity> {
  /**
   * Binding for TutorialActivity. It sets the gson field, then the fields BaseActivity declares
   * for injection.
   */
  private Binding<Gson> gson;
  private Binding<BaseActivity> supertype;

  public TutorialActivity$$InjectAdapter() {
    // NOT_SINGLETON means each get() creates a new activity.
    super("pl.bravelio.presenter.tutorial.timeline.TutorialActivity", "members/pl.bravelio.presenter.tutorial.timeline.TutorialActivity", NOT_SINGLETON, TutorialActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Bindings are requested by key string. The "members/" prefix on the BaseActivity key asks
    // only for member injection of the superclass, not for a way to construct it.
    gson = (Binding<Gson>)linker.requestBinding("com.google.gson.Gson", TutorialActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>)linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", TutorialActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependency information.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are used only for member injection. Constructing the activity needs nothing,
    // since its constructor takes no arguments.
    injectMembersBindings.add(gson);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override public TutorialActivity get() {
    TutorialActivity result = new TutorialActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} fields and methods in the given instance,
   * as well as any inherited fields and methods from the super classes.
   */
  @Override public void injectMembers(TutorialActivity object) {
    // The class's own field is set before the superclass members are injected.
    object.gson = gson.get();
    supertype.injectMembers(object);
  }
}

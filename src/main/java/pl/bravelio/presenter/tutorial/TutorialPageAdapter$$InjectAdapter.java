/*
 * Lets Dagger both construct and member-inject TutorialPageAdapter. attach must run first to
 * resolve the FragmentManager binding and the members binding of the
 * FixedFragmentStatePagerAdapter parent. get then builds the adapter from the resolved manager and
 * runs member injection, which only delegates to the parent's injector.
 */
package pl.bravelio.presenter.tutorial;

import android.support.v4.app.FragmentManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.view.FixedFragmentStatePagerAdapter;

/**
 * A {@code Binding<TutorialPageAdapter>} implementation which satisfies Dagger's injection
 * requirements.
 */
@SuppressWarnings("all")
public final class TutorialPageAdapter$$InjectAdapter extends Binding<TutorialPageAdapter> implements Provider<TutorialPageAdapter>, MembersInjector<TutorialPageAdapter> {
  private Binding<FragmentManager> fm;
  private Binding<FixedFragmentStatePagerAdapter> supertype;

  public TutorialPageAdapter$$InjectAdapter() {
    super("pl.bravelio.presenter.tutorial.TutorialPageAdapter", "members/pl.bravelio.presenter.tutorial.TutorialPageAdapter", false, TutorialPageAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    fm = (Binding<FragmentManager>) linker.requestBinding("android.support.v4.app.FragmentManager", TutorialPageAdapter.class, getClass().getClassLoader());
    // The extra arguments (false, true) request this as a library binding whose type need not
    // declare injected members.
    supertype = (Binding<FixedFragmentStatePagerAdapter>) linker.requestBinding("members/pl.bravelio.view.FixedFragmentStatePagerAdapter", TutorialPageAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The manager is a constructor dependency, while the parent binding is only needed for member
    // injection; this is why they go into separate sets.
    getBindings.add(fm);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TutorialPageAdapter get() {
    // fm stays null until attach has run, so calling get before linking fails. The constructor
    // runs before members are injected.
    TutorialPageAdapter result = new TutorialPageAdapter(fm.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TutorialPageAdapter object) {
    // The adapter declares no injected fields of its own, so only the parent's members are filled.
    supertype.injectMembers(object);
  }

}

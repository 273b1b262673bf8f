/*
 * Supplies HelpWebViewFragment instances to the Dagger object graph and fills their injected
 * fields. attach resolves the LayoutInflater binding and the BaseFragment members binding, and
 * getDependencies reports both as members-injection dependencies. get builds a fragment and passes
 * it to injectMembers. attach has to run before get or injectMembers, because both read the
 * binding fields it sets.
 */
package pl.bravelio.presenter.help;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import pl.bravelio.presenter.base.BaseFragment;

public final class HelpWebViewFragment$$InjectAdapter extends Binding<pl.bravelio.presenter.help.HelpWebViewFragment> implements javax.inject.Provider<pl.bravelio.presenter.help.HelpWebViewFragment>, dagger.MembersInjector<pl.bravelio.presenter.help.HelpWebViewFragment> {
  private Binding<android.view.LayoutInflater> mLayoutInflater;
  private Binding<BaseFragment> supertype;

  public HelpWebViewFragment$$InjectAdapter() {
    // The first key is the plain class name and the second is the members/ key; the false flag
    // marks this binding as not a singleton.
    super("pl.bravelio.presenter.help.HelpWebViewFragment", "members/pl.bravelio.presenter.help.HelpWebViewFragment", false, pl.bravelio.presenter.help.HelpWebViewFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mLayoutInflater = (Binding<android.view.LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", pl.bravelio.presenter.help.HelpWebViewFragment.class, getClass().getClassLoader());
    // The parent is requested by its members/ key, so injectMembers can hand BaseFragment's own
    // fields to that binding.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseFragment", pl.bravelio.presenter.help.HelpWebViewFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mLayoutInflater);
    injectMembersBindings.add(supertype);
  }

  @Override
  public pl.bravelio.presenter.help.HelpWebViewFragment get() {
    pl.bravelio.presenter.help.HelpWebViewFragment result = new pl.bravelio.presenter.help.HelpWebViewFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(pl.bravelio.presenter.help.HelpWebViewFragment object) {
    object.mLayoutInflater = mLayoutInflater.get();
    // This class's field is set first, then the parent's fields are filled through the
    // BaseFragment binding.
    supertype.injectMembers(object);
  }

}

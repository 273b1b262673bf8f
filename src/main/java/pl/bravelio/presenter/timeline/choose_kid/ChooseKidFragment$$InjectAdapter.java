package pl.bravelio.presenter.timeline.choose_kid;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.UserPreferences;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

/**
 * Fragments are created outside the graph, so dependencies arrive through injectMembers as well as
 * through get().
 */
public final class ChooseKidFragment$$InjectAdapter extends Binding<ChooseKidFragment> implements Provider<ChooseKidFragment>, MembersInjector<ChooseKidFragment> {
  private Binding<ChooseKidAdapter> adapter;
  private Binding<ChooseKidPresenter> presenter;
  private Binding<UserPreferences> userPreferences;
  private Binding<BaseApiLoaderFragment> supertype;

  public ChooseKidFragment$$InjectAdapter() {
    super("pl.bravelio.presenter.timeline.choose_kid.ChooseKidFragment", "members/pl.bravelio.presenter.timeline.choose_kid.ChooseKidFragment", false, ChooseKidFragment.class);
  }

  // -----------------------------------------------------------------------------------
  // Link
  // Step 1: @Inject bindings for the dependencies.
  // This binds the dependencies of this instance with instances managed by Dagger.
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    adapter = (Binding<ChooseKidAdapter>) linker.requestBinding("pl.bravelio.presenter.timeline.choose_kid.ChooseKidAdapter", ChooseKidFragment.class, getClass().getClassLoader());
    presenter = (Binding<ChooseKidPresenter>) linker.requestBinding("pl.bravelio.presenter.timeline.choose_kid.ChooseKidPresenter", ChooseKidFragment.class, getClass().getClassLoader());
    userPreferences = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", ChooseKidFragment.class, getClass().getClassLoader());
    // The base class is requested by its members key. The flags allow the base to have no injected
    // fields of its own.
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", ChooseKidFragment.class, getClass().getClassLoader(), false, true);
  }

  // Step 2: get all dependencies that needs to be injected into this instance
  // This method will be used to access the other binding this is dependent on.
  // The linker uses this to make sure each dependency has a binding.
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency here is a field, so all of them go into injectMembersBindings.
    injectMembersBindings.add(adapter);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(userPreferences);
    injectMembersBindings.add(supertype);
  }

  // -----------------------------------------------------------------------------------
  // Provide
  // Create, inject and give instance of ChooseKidFragment to implement Provider.
  // We get here dependencies from step 1 in a type safe way.
  @Override
  public ChooseKidFragment get() {
    ChooseKidFragment result = new ChooseKidFragment();
    // The no-arg constructor runs first, then the fields are filled.
    injectMembers(result);
    return result;
  }

  // -----------------------------------------------------------------------------------
  // MembersInject
  // Inject the dependencies into an object that was created outside dagger, but 
  // needs to be injected.
  @Override
  public void injectMembers(ChooseKidFragment object) {
    object.adapter = adapter.get();
    object.presenter = presenter.get();
    object.userPreferences = userPreferences.get();
    // After this class's own fields, the base class fields are filled by the base class binding.
    supertype.injectMembers(object);
  }
}

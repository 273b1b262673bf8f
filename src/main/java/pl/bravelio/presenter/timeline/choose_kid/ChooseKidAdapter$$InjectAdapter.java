package pl.bravelio.presenter.timeline.choose_kid;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;

public final class ChooseKidAdapter$$InjectAdapter extends Binding<ChooseKidAdapter> implements Provider<ChooseKidAdapter> {
  private Binding<LayoutInflater> layoutInflater;
  private Binding<RequestManagerProvider> requestManagerProvider;
  private Binding<Context> context;

  public ChooseKidAdapter$$InjectAdapter() {
    super("pl.bravelio.presenter.timeline.choose_kid.ChooseKidAdapter", "members/pl.bravelio.presenter.timeline.choose_kid.ChooseKidAdapter", false, ChooseKidAdapter.class);
  }

  // -----------------------------------------------------------------------------------
  // Link
  // Step 1: @Inject bindings for the dependencies.
  // This binds the dependencies of this instance with instances managed by Dagger.
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    layoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", ChooseKidAdapter.class, getClass().getClassLoader());
    requestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", ChooseKidAdapter.class, getClass().getClassLoader());
    // The key carries the ForActivity qualifier prefix so that it matches the Context bound under
    // that qualifier, not an unqualified Context.
    context = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", ChooseKidAdapter.class, getClass().getClassLoader());
  }

  // Step 2: get all dependencies that needs to be injected into this instance
  // This method will be used to access the other binding this is dependent on.
  // The linker uses this to make sure each dependency has a binding.
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go into getBindings, not injectMembersBindings, because they are
    // passed as arguments in get().
    getBindings.add(layoutInflater);
    getBindings.add(requestManagerProvider);
    getBindings.add(context);
  }

  // -----------------------------------------------------------------------------------
  // Provide
  // Create and give instance of ChooseKidAdapter to implement Provider.
  // We get here dependencies from step 1 in a type safe way.
  @Override
  public ChooseKidAdapter get() {
    // Argument order must match the ChooseKidAdapter constructor: inflater, request manager
    // provider, context.
    ChooseKidAdapter result = new ChooseKidAdapter(layoutInflater.get(), requestManagerProvider.get(), context.get());
    return result;
  }
}

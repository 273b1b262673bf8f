/*
 * Lets Dagger construct TutorialFeedAdapter from three bindings: the activity-qualified Context,
 * the RequestManagerProvider and the LayoutInflater. attach resolves them by key, and
 * getDependencies reports all three as constructor dependencies so the graph can check them. get
 * passes their values to the constructor. No member-injection step follows, because the adapter
 * declares no injected fields.
 */
package pl.bravelio.presenter.tutorial.page;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;

/**
 * A {@code Binding<TutorialFeedAdapter>} implementation which satisfies Dagger's injection
 * requirements.
 */
@SuppressWarnings("all")
public final class TutorialFeedAdapter$$InjectAdapter extends Binding<TutorialFeedAdapter> implements Provider<TutorialFeedAdapter> {
  private Binding<Context> context;
  private Binding<RequestManagerProvider> requestManagerProvider;
  private Binding<LayoutInflater> layoutInflater;

  public TutorialFeedAdapter$$InjectAdapter() {
    super("pl.bravelio.presenter.tutorial.page.TutorialFeedAdapter", "members/pl.bravelio.presenter.tutorial.page.TutorialFeedAdapter", false, TutorialFeedAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the ForActivity qualifier as a prefix, so only a Context bound with that
    // qualifier matches, not a plain Context binding.
    context = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", TutorialFeedAdapter.class, getClass().getClassLoader());
    requestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", TutorialFeedAdapter.class, getClass().getClassLoader());
    layoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", TutorialFeedAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(requestManagerProvider);
    getBindings.add(layoutInflater);
  }

  @Override
  public TutorialFeedAdapter get() {
    // Arguments follow the constructor order: context, request manager provider, inflater. Each
    // call returns a new adapter.
    TutorialFeedAdapter result = new TutorialFeedAdapter(context.get(), requestManagerProvider.get(), layoutInflater.get());
    return result;
  }

}

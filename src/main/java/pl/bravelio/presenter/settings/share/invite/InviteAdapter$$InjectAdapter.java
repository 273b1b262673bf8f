/*
 * Supplies InviteAdapter instances to a Dagger object graph through constructor injection. attach
 * asks the linker for a binding for each of the five constructor parameters, getDependencies
 * reports them to the graph, and get builds a new adapter from their current values. attach has to
 * run before get, because the binding fields stay null until then, and each get call creates a
 * separate adapter.
 */
package pl.bravelio.presenter.settings.share.invite;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;

public final class InviteAdapter$$InjectAdapter extends Binding<InviteAdapter> implements Provider<InviteAdapter> {
  private Binding<RequestManagerProvider> requestManagerProvider;
  private Binding<LayoutInflater> inflater;
  private Binding<InviteAdapter.Listener> listener;
  private Binding<Resources> resources;
  private Binding<Context> context;

  public InviteAdapter$$InjectAdapter() {
    // The two keys name the provided type and its members-injection entry; false marks the binding
    // as not a singleton.
    super("pl.bravelio.presenter.settings.share.invite.InviteAdapter", "members/pl.bravelio.presenter.settings.share.invite.InviteAdapter", false, InviteAdapter.class);
  }
  
  @Override
  public void attach(Linker linker) {
    // Request bindings for the constructor's dependencies.
    requestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", InviteAdapter.class, getClass().getClassLoader());
    inflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", InviteAdapter.class, getClass().getClassLoader());
    listener = (Binding<InviteAdapter.Listener>) linker.requestBinding("pl.bravelio.presenter.settings.share.invite.InviteAdapter$Listener", InviteAdapter.class, getClass().getClassLoader());
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", InviteAdapter.class, getClass().getClassLoader());
    context = (Binding<Context>) linker.requestBinding("android.content.Context", InviteAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five are constructor inputs, so they go to getBindings and injectMembersBindings stays
    // untouched.
    getBindings.add(requestManagerProvider);
    getBindings.add(inflater);
    getBindings.add(listener);
    getBindings.add(resources);
    getBindings.add(context);
  }

  @Override
  public InviteAdapter get() {
    // The arguments follow the constructor's parameter order, so a new dependency needs its field,
    // its attach request, its getDependencies entry and its place here.
    InviteAdapter result = new InviteAdapter(requestManagerProvider.get(), inflater.get(), listener.get(), resources.get(), context.get());
    return result;
  }

}

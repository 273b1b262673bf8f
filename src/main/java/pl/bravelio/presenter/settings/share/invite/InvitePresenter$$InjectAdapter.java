/*
 * Supplies InvitePresenter instances to Dagger through constructor injection. attach must run
 * first: it resolves the InvitationsApi binding, which getDependencies reports as a get-time
 * dependency and which get reads each time it builds a presenter.
 */
package pl.bravelio.presenter.settings.share.invite;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.InvitationsApi;

/**
 * A {@link Binding} implementation that will inject a create a {@link InvitePresenter} instance.
 */
public final class InvitePresenter$$InjectAdapter extends Binding<InvitePresenter> implements Provider<InvitePresenter> {
  private Binding<InvitationsApi> apiService;

  public InvitePresenter$$InjectAdapter() {
    super("pl.bravelio.presenter.settings.share.invite.InvitePresenter", "members/pl.bravelio.presenter.settings.share.invite.InvitePresenter", false, pl.bravelio.presenter.settings.share.invite.InvitePresenter.class);

  }

  @Override
  public void attach(Linker linker) {
    // The requesting class is passed so that a missing InvitationsApi binding can be reported
    // against InvitePresenter.
    apiService = (Binding<InvitationsApi>)linker.requestBinding("pl.bravelio.api.InvitationsApi", InvitePresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiService);
  }

  @Override
  public InvitePresenter get() {
    // A new presenter is built on every call; nothing here caches the result.
    InvitePresenter result = new InvitePresenter(apiService.get());
    return result;
  }

}

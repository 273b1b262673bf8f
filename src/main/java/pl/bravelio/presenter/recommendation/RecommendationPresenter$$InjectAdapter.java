/*
 * Builds RecommendationPresenter objects by constructor injection. attach resolves the UsersApi
 * binding, getDependencies reports it as a construction dependency, and get passes its current
 * value to the constructor. attach must run before get, since usersApi stays null until then.
 */
package pl.bravelio.presenter.recommendation;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.UsersApi;

public final class RecommendationPresenter$$InjectAdapter extends Binding<RecommendationPresenter> implements Provider<RecommendationPresenter> {
  private Binding<UsersApi> usersApi;

  public RecommendationPresenter$$InjectAdapter() {
    super("pl.bravelio.presenter.recommendation.RecommendationPresenter", "members/pl.bravelio.presenter.recommendation.RecommendationPresenter", false, RecommendationPresenter.class);
  }

  @Override public void attach(Linker linker) {
    usersApi = (Binding<UsersApi>) linker.requestBinding("pl.bravelio.api.UsersApi", RecommendationPresenter.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(usersApi);
  }

  /**
   * Creates a new presenter on each call; nothing here caches it.
   */
  @Override public RecommendationPresenter get() {
    RecommendationPresenter result = new RecommendationPresenter(usersApi.get());
    return result;
  }

}

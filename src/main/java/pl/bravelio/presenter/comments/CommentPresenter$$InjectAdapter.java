/*
 * Builds CommentPresenter instances for Dagger: the comment data provider is passed to the
 * constructor, and the user preferences and Google analytics objects are then set on its fields.
 * attach looks up all three bindings by key from the linker. getDependencies reports which
 * bindings get and injectMembers rely on, and get runs construction followed by injectMembers.
 * attach must run before get or injectMembers, because the binding fields stay null until then.
 */
package pl.bravelio.presenter.comments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger adapter for pl.bravelio.presenter.comments.CommentPresenter.  Note that this
 * implements {@link dagger.MembersInjector} as well as {@link javax.inject.Provider}.
 */
public final class CommentPresenter$$InjectAdapter extends Binding<CommentPresenter>
    implements Provider<CommentPresenter>, MembersInjector<CommentPresenter> {
  /**
   * Only this binding feeds the constructor argument; the other two feed field injection.
   */
  private Binding<pl.bravelio.api.dataprovider.CommentDataProvider> parameter_commentDataProvider;
  private Binding<pl.bravelio.UserPreferences> field_mUserPreferences;
  private Binding<pl.bravelio.analytics.AnalyticsGoogle> field_mAnalyticsGoogle;

  /**
   * Creates a new injector for pl.bravelio.presenter.comments.CommentPresenter.
   */
  public CommentPresenter$$InjectAdapter() {
    // The first key provides whole instances and the members/ key injects an existing object;
    // false marks the binding as not a singleton, so each get call builds a new presenter.
    super("pl.bravelio.presenter.comments.CommentPresenter", "members/pl.bravelio.presenter.comments.CommentPresenter", false, pl.bravelio.presenter.comments.CommentPresenter.class);
  }

  /**
   * Attach to other bindings, where you tell Dagger where to find dependencies
   */
  @Override
  public void attach(Linker linker) {
    parameter_commentDataProvider = (Binding<pl.bravelio.api.dataprovider.CommentDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.CommentDataProvider", pl.bravelio.presenter.comments.CommentPresenter.class, getClass().getClassLoader());
    field_mUserPreferences = (Binding<pl.bravelio.UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", pl.bravelio.presenter.comments.CommentPresenter.class, getClass().getClassLoader());
    field_mAnalyticsGoogle = (Binding<pl.bravelio.analytics.AnalyticsGoogle>) linker.requestBinding("pl.bravelio.analytics.AnalyticsGoogle", pl.bravelio.presenter.comments.CommentPresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Split by use: the constructor binding goes into the get set and the field bindings go into
    // the members set, matching what get and injectMembers call.
    getBindings.add(parameter_commentDataProvider);
    injectMembersBindings.add(field_mUserPreferences);
    injectMembersBindings.add(field_mAnalyticsGoogle);
  }

  /**
   * Used to create a new instance
   */
  @Override
  public pl.bravelio.presenter.comments.CommentPresenter get() {
    // The fields are filled only after the constructor returns, so the constructor cannot use
    // mUserPreferences or mAnalyticsGoogle.
    pl.bravelio.presenter.comments.CommentPresenter result = new pl.bravelio.presenter.comments.CommentPresenter(parameter_commentDataProvider.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of an existing object
   */
  @Override
  public void injectMembers(pl.bravelio.presenter.comments.CommentPresenter object) {
    object.mUserPreferences = field_mUserPreferences.get();
    object.mAnalyticsGoogle = field_mAnalyticsGoogle.get();
  }
}

package pl.bravelio.api.errorhandler;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.analytics.AnalyticsGoogle;

/**
 * A {@link dagger.internal.Binding} for {@link ErrorMessageHelper}.
 */
public final class ErrorMessageHelper$$InjectAdapter extends Binding<ErrorMessageHelper> implements Provider<ErrorMessageHelper>, MembersInjector<ErrorMessageHelper> {
  private Binding<Context> parameter_context;
  private Binding<Gson> field_mGson;
  private Binding<AnalyticsGoogle> field_mAnalyticsGoogle;

  public ErrorMessageHelper$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get() builds a new helper.
    super("pl.bravelio.api.errorhandler.ErrorMessageHelper", "members/pl.bravelio.api.errorhandler.ErrorMessageHelper", false, ErrorMessageHelper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the ForApplication qualifier, so only a Context bound with that qualifier
    // satisfies it.
    parameter_context = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForApplication()/android.content.Context", ErrorMessageHelper.class, getClass().getClassLoader());
    field_mGson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ErrorMessageHelper.class, getClass().getClassLoader());
    field_mAnalyticsGoogle = (Binding<AnalyticsGoogle>) linker.requestBinding("pl.bravelio.analytics.AnalyticsGoogle", ErrorMessageHelper.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get the dependencies of this binding.
   *
   * @param getBindings
   *     A set to which injectable bindings can be added.
   * @param injectMembersBindings
   *     A set to which members-injected-only bindings can be added.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The context is a constructor dependency; Gson and analytics are field dependencies set after
    // construction.
    getBindings.add(parameter_context);
    injectMembersBindings.add(field_mGson);
    injectMembersBindings.add(field_mAnalyticsGoogle);
  }

  /**
   * Injects the members of {@code object} that this {@link dagger.internal.Binding Binding} injects.
   */
  @Override
  public void injectMembers(ErrorMessageHelper object) {
    object.mGson = field_mGson.get();
    object.mAnalyticsGoogle = field_mAnalyticsGoogle.get();
  }

  /**
   * Returns a fully-injected instance of this binding's type.
   */
  @Override
  public ErrorMessageHelper get() {
    // Fields are injected only after the constructor returns, so the constructor must not touch
    // mGson or mAnalyticsGoogle.
    ErrorMessageHelper result = new ErrorMessageHelper(parameter_context.get());
    injectMembers(result);
    return result;
  }

}

/*
 * Lets the Dagger graph build and fill an InviteFragment. attach looks up one binding per injected
 * field, plus a members binding for BaseApiLoaderFragment. getDependencies reports those bindings
 * so the linker can check and resolve them, and injectMembers copies a value from each binding
 * into the fragment's package-visible fields. attach must run before get or injectMembers, since
 * until then every binding field is null. get builds a new fragment on each call because the
 * constructor passes false as the singleton flag.
 */
package pl.bravelio.presenter.settings.share.invite;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InviteFragment$$InjectAdapter extends Binding<pl.bravelio.presenter.settings.share.invite.InviteFragment> implements Provider<pl.bravelio.presenter.settings.share.invite.InviteFragment>, MembersInjector<pl.bravelio.presenter.settings.share.invite.InviteFragment> {
  private Binding<pl.bravelio.UserPreferences> mUserPreferences;
  private Binding<android.content.Context> context;
  private Binding<pl.bravelio.presenter.settings.share.invite.InviteAdapter> inviteAdapter;
  private Binding<pl.bravelio.presenter.settings.share.invite.InvitePresenter> presenter;
  private Binding<pl.bravelio.api.errorhandler.ErrorMessageHelper> errorMessageHelper;
  /**
   * Members binding for the superclass, so fields declared in BaseApiLoaderFragment are injected
   * too.
   */
  private Binding<pl.bravelio.presenter.base.BaseApiLoaderFragment> supertype;

  public InviteFragment$$InjectAdapter() {
    // The first key serves get() and the members/ key serves injectMembers; both must match the
    // strings other bindings use to request this class.
    super("pl.bravelio.presenter.settings.share.invite.InviteFragment", "members/pl.bravelio.presenter.settings.share.invite.InviteFragment", false, pl.bravelio.presenter.settings.share.invite.InviteFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mUserPreferences = (Binding<pl.bravelio.UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", pl.bravelio.presenter.settings.share.invite.InviteFragment.class, getClass().getClassLoader());
    // The key carries the ForActivity qualifier, so only a Context bound with that annotation
    // satisfies it, not the plain Context key requested elsewhere.
    context = (Binding<android.content.Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", pl.bravelio.presenter.settings.share.invite.InviteFragment.class, getClass().getClassLoader());
    inviteAdapter = (Binding<pl.bravelio.presenter.settings.share.invite.InviteAdapter>) linker.requestBinding("pl.bravelio.presenter.settings.share.invite.InviteAdapter", pl.bravelio.presenter.settings.share.invite.InviteFragment.class, getClass().getClassLoader());
    presenter = (Binding<pl.bravelio.presenter.settings.share.invite.InvitePresenter>) linker.requestBinding("pl.bravelio.presenter.settings.share.invite.InvitePresenter", pl.bravelio.presenter.settings.share.invite.InviteFragment.class, getClass().getClassLoader());
    errorMessageHelper = (Binding<pl.bravelio.api.errorhandler.ErrorMessageHelper>) linker.requestBinding("pl.bravelio.api.errorhandler.ErrorMessageHelper", pl.bravelio.presenter.settings.share.invite.InviteFragment.class, getClass().getClassLoader());
    // The trailing flags let the superclass have no injectable members of its own and mark the
    // request as library.
    supertype = (Binding<pl.bravelio.presenter.base.BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", pl.bravelio.presenter.settings.share.invite.InviteFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go in the members set because the fragment is filled by field injection, not through
    // a constructor.
    injectMembersBindings.add(mUserPreferences);
    injectMembersBindings.add(context);
    injectMembersBindings.add(inviteAdapter);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(errorMessageHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public pl.bravelio.presenter.settings.share.invite.InviteFragment get() {
    pl.bravelio.presenter.settings.share.invite.InviteFragment result = new pl.bravelio.presenter.settings.share.invite.InviteFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(pl.bravelio.presenter.settings.share.invite.InviteFragment object) {
    object.mUserPreferences = mUserPreferences.get();
    object.context = context.get();
    object.inviteAdapter = inviteAdapter.get();
    object.presenter = presenter.get();
    object.errorMessageHelper = errorMessageHelper.get();
    // Superclass fields are filled last, after this class's own five fields.
    supertype.injectMembers(object);
  }

}

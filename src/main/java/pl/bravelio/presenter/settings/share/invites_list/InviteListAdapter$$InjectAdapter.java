/*
 * Creates an InviteListAdapter through its no-argument constructor, then uses Dagger to fill its
 * four package-visible fields. attach resolves the bindings for the request manager provider,
 * context, date helper and resources. getDependencies reports all four as members-injection
 * dependencies and none as constructor ones. get builds the adapter and calls injectMembers, which
 * can also fill an adapter that already exists. attach must run before get or injectMembers,
 * because both read the bindings it sets.
 */
package pl.bravelio.presenter.settings.share.invites_list;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;

/**
 * A {@link Binding} implementation that will inject fields of a {@link InviteListAdapter} instance.
 */
public final class InviteListAdapter$$InjectAdapter extends Binding<InviteListAdapter> implements Provider<InviteListAdapter>, MembersInjector<InviteListAdapter> {
  private Binding<RequestManagerProvider> mRequestManagerProvider;
  private Binding<Context> mContext;
  private Binding<DateHelper> mDateHelper;
  private Binding<Resources> mResources;

  public InviteListAdapter$$InjectAdapter() {
    super("pl.bravelio.presenter.settings.share.invites_list.InviteListAdapter", "members/pl.bravelio.presenter.settings.share.invites_list.InviteListAdapter", false, pl.bravelio.presenter.settings.share.invites_list.InviteListAdapter.class);

  }

  @Override
  public void attach(Linker linker) {
    // Each binding is looked up by its type's fully qualified name, with InviteListAdapter named
    // as the requester.
    mRequestManagerProvider = (Binding<RequestManagerProvider>)linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", InviteListAdapter.class, getClass().getClassLoader());
    mContext = (Binding<Context>)linker.requestBinding("android.content.Context", InviteListAdapter.class, getClass().getClassLoader());
    mDateHelper = (Binding<DateHelper>)linker.requestBinding("pl.bravelio.helper.DateHelper", InviteListAdapter.class, getClass().getClassLoader());
    mResources = (Binding<Resources>)linker.requestBinding("android.content.res.Resources", InviteListAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into injectMembersBindings, not getBindings, because the constructor takes no
    // arguments and every dependency arrives by field assignment.
    injectMembersBindings.add(mRequestManagerProvider);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mDateHelper);
    injectMembersBindings.add(mResources);
  }

  @Override
  public InviteListAdapter get() {
    InviteListAdapter result = new InviteListAdapter();
    // The adapter comes back with its fields already set. KidViewHolder.bind reads mDateHelper,
    // mContext and mResources through the outer adapter, so skipping this step would leave them
    // null when kid rows are bound.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(InviteListAdapter object) {
    // The order does not matter; each field is assigned independently from its own binding.
    object.mRequestManagerProvider = mRequestManagerProvider.get();
    object.mContext = mContext.get();
    object.mDateHelper = mDateHelper.get();
    object.mResources = mResources.get();
  }

}

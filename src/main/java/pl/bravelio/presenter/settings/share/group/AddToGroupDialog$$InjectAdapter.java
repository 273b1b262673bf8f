/*
 * Lets the dependency graph build and fill an AddToGroupDialog. attach must run first: it asks the
 * linker for the data provider, the Context, the text helper and the BaseDialogFragment members.
 * getDependencies reports all four of these as member dependencies. get creates a dialog with its
 * no-argument constructor, then injectMembers copies each binding's value into the dialog's fields
 * before handing the dialog to the superclass binding.
 */
package pl.bravelio.presenter.settings.share.group;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.dataprovider.GroupsDataProvider;
import pl.bravelio.helper.EditTextHelper;
import pl.bravelio.presenter.base.BaseDialogFragment;

/**
 * A binding representation of the &#064;Inject-annotated members and constructor within a
 * class.  This binding injects members of any superclass that also has injected members.
 */
public final class AddToGroupDialog$$InjectAdapter extends Binding<AddToGroupDialog>
    implements Provider<AddToGroupDialog>, MembersInjector<AddToGroupDialog> {
  private Binding<GroupsDataProvider> mGroupsDataProvider;
  private Binding<Context> mContext;
  private Binding<EditTextHelper> mEditTextHelper;
  private Binding<BaseDialogFragment> supertype;

  public AddToGroupDialog$$InjectAdapter() {
    // The first key names the provided type and the second its members injection; false marks the
    // binding as not a singleton.
    super("pl.bravelio.presenter.settings.share.group.AddToGroupDialog", "members/pl.bravelio.presenter.settings.share.group.AddToGroupDialog", false, AddToGroupDialog.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mGroupsDataProvider = (Binding<GroupsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.GroupsDataProvider", AddToGroupDialog.class, getClass().getClassLoader());
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", AddToGroupDialog.class, getClass().getClassLoader());
    mEditTextHelper = (Binding<EditTextHelper>) linker.requestBinding("pl.bravelio.helper.EditTextHelper", AddToGroupDialog.class, getClass().getClassLoader());
    // This requests the superclass by its members key, so the binding only fills
    // BaseDialogFragment's injected fields and never constructs one.
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseDialogFragment", AddToGroupDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for Dagger's graph analysis.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members set and none into getBindings, because the constructor takes no
    // arguments.
    injectMembersBindings.add(mGroupsDataProvider);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mEditTextHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AddToGroupDialog get() {
    AddToGroupDialog result = new AddToGroupDialog();
    // The fields are filled before the dialog is returned, so callers never see it half injected.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddToGroupDialog object) {
    object.mGroupsDataProvider = mGroupsDataProvider.get();
    object.mContext = mContext.get();
    object.mEditTextHelper = mEditTextHelper.get();
    // The superclass's fields are filled after this class's own three fields.
    supertype.injectMembers(object);
  }

}

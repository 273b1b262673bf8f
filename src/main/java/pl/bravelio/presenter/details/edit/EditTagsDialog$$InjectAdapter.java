/*
 * Dagger's generated binding for the tags dialog, used both to create it and to fill an existing
 * instance. attach must run first: it asks the linker for one binding per injected field and one
 * for the base dialog's members, and get or injectMembers would hit null bindings without it.
 * getDependencies reports those five bindings. injectMembers copies one value from each field
 * binding before handing the object to the base class binding.
 */
package pl.bravelio.presenter.details.edit;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger Adapter for {@link pl.bravelio.presenter.details.edit.EditTagsDialog}.
 */
public final class EditTagsDialog$$InjectAdapter extends Binding<pl.bravelio.presenter.details.edit.EditTagsDialog>
    implements Provider<pl.bravelio.presenter.details.edit.EditTagsDialog>, MembersInjector<pl.bravelio.presenter.details.edit.EditTagsDialog> {
  private Binding<android.content.Context> mContext;
  private Binding<pl.bravelio.api.dataprovider.MomentsDataProvider> mMomentsDataProvider;
  private Binding<pl.bravelio.api.dataprovider.TagsDataProvider> mTagsDataProvider;
  private Binding<pl.bravelio.uploadmoments.UploadMomentsManager> mUploadMomentsManager;
  private Binding<pl.bravelio.presenter.base.BaseDialogFragment> supertype;

  public EditTagsDialog$$InjectAdapter() {
    // The first key says how the dialog is provided and the members key how existing instances are
    // filled. false marks the binding as not a singleton, so each get builds a new dialog.
    super("pl.bravelio.presenter.details.edit.EditTagsDialog",
          "members/pl.bravelio.presenter.details.edit.EditTagsDialog",
          false,
          pl.bravelio.presenter.details.edit.EditTagsDialog.class);
  }

  @Override
  public void attach(Linker linker) {
    mContext = (Binding<android.content.Context>) linker.requestBinding("android.content.Context",
        pl.bravelio.presenter.details.edit.EditTagsDialog.class, getClass().getClassLoader());
    mMomentsDataProvider = (Binding<pl.bravelio.api.dataprovider.MomentsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.MomentsDataProvider", pl.bravelio.presenter.details.edit.EditTagsDialog.class, getClass().getClassLoader());
    mTagsDataProvider = (Binding<pl.bravelio.api.dataprovider.TagsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.TagsDataProvider", pl.bravelio.presenter.details.edit.EditTagsDialog.class, getClass().getClassLoader());
    mUploadMomentsManager = (Binding<pl.bravelio.uploadmoments.UploadMomentsManager>) linker.requestBinding("pl.bravelio.uploadmoments.UploadMomentsManager", pl.bravelio.presenter.details.edit.EditTagsDialog.class, getClass().getClassLoader());
    // The members prefix asks for the base class's field injection rather than a way to provide a
    // BaseDialogFragment.
    supertype = (Binding<pl.bravelio.presenter.base.BaseDialogFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseDialogFragment", pl.bravelio.presenter.details.edit.EditTagsDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method corresponds to any {@link javax.inject.Inject}-annotated
   * field declarations in {@code EditTagsDialog}
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five count as member dependencies and none go into the get set, since the dialog's
    // constructor takes no arguments.
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mMomentsDataProvider);
    injectMembersBindings.add(mTagsDataProvider);
    injectMembersBindings.add(mUploadMomentsManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method corresponds to a {@code @Inject}-annotated constructor.
   */
  @Override
  public pl.bravelio.presenter.details.edit.EditTagsDialog get() {
    // Builds a fresh instance on each call and fills it through injectMembers before returning it.
    pl.bravelio.presenter.details.edit.EditTagsDialog result = new pl.bravelio.presenter.details.edit.EditTagsDialog();
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method corresponds to any {@link javax.inject.Inject}-annotated
   * field declarations in {@code EditTagsDialog}
   */
  @Override
  public void injectMembers(pl.bravelio.presenter.details.edit.EditTagsDialog object) {
    // Fields declared on the dialog are filled first, then the supertype binding fills the fields
    // declared on BaseDialogFragment.
    object.mContext = mContext.get();
    object.mMomentsDataProvider = mMomentsDataProvider.get();
    object.mTagsDataProvider = mTagsDataProvider.get();
    object.mUploadMomentsManager = mUploadMomentsManager.get();
    supertype.injectMembers(object);
  }
}

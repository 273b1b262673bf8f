/*
 * Supplies AddMomentsActivity instances to the Dagger object graph and fills their @Inject fields.
 * The linker first calls attach, which resolves one binding for each of the seven injected fields
 * plus a members-only binding for BaseActivity. getDependencies then reports all of them to the
 * graph. After that, get or injectMembers reads each binding's current value and assigns it
 * straight to the activity's package-private field. attach must run before get or injectMembers,
 * because every binding field stays null until it does.
 */
package pl.bravelio.presenter.addmoments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.helper.AviaryHelper;
import pl.bravelio.helper.FileHelper;
import pl.bravelio.helper.ImageVideoCaptureHelper;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseActivity;
import pl.bravelio.uploadmoments.UploadMomentsManager;

public final class AddMomentsActivity$$InjectAdapter extends Binding<AddMomentsActivity>
    implements Provider<AddMomentsActivity>, MembersInjector<AddMomentsActivity> {
  private Binding<ActionBarHelper> mActionBarHelper;
  private Binding<ImageVideoCaptureHelper> mImageVideoCaptureHelper;
  private Binding<AviaryHelper> mAviaryHelper;
  private Binding<FileHelper> mFileHelper;
  private Binding<UploadMomentsManager> mUploadMomentsManager;
  private Binding<KidsWithMomentsDataProvider> mKidsWithMomentsDataProvider;
  private Binding<AnalyticsGoogle> mAnalyticsGoogle;
  /**
   * Binding that injects only the fields declared in BaseActivity, so the superclass is filled by
   * its own binding instead of being repeated here.
   */
  private Binding<BaseActivity> supertype;

  public AddMomentsActivity$$InjectAdapter() {
    // The first key serves provision, the "members/" key serves field injection only; false marks
    // the binding as not singleton, and the class is recorded as the requester.
    super("pl.bravelio.presenter.addmoments.AddMomentsActivity", "members/pl.bravelio.presenter.addmoments.AddMomentsActivity", false, AddMomentsActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mActionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", AddMomentsActivity.class, getClass().getClassLoader());
    mImageVideoCaptureHelper = (Binding<ImageVideoCaptureHelper>) linker.requestBinding("pl.bravelio.helper.ImageVideoCaptureHelper", AddMomentsActivity.class, getClass().getClassLoader());
    mAviaryHelper = (Binding<AviaryHelper>) linker.requestBinding("pl.bravelio.helper.AviaryHelper", AddMomentsActivity.class, getClass().getClassLoader());
    mFileHelper = (Binding<FileHelper>) linker.requestBinding("pl.bravelio.helper.FileHelper", AddMomentsActivity.class, getClass().getClassLoader());
    mUploadMomentsManager = (Binding<UploadMomentsManager>) linker.requestBinding("pl.bravelio.uploadmoments.UploadMomentsManager", AddMomentsActivity.class, getClass().getClassLoader());
    mKidsWithMomentsDataProvider = (Binding<KidsWithMomentsDataProvider>) linker.requestBinding("pl.bravelio.presenter.KidsWithMomentsDataProvider", AddMomentsActivity.class, getClass().getClassLoader());
    mAnalyticsGoogle = (Binding<AnalyticsGoogle>) linker.requestBinding("pl.bravelio.analytics.AnalyticsGoogle", AddMomentsActivity.class, getClass().getClassLoader());
    // The two trailing flags say BaseActivity is not required to declare injections and may be a
    // library binding.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", AddMomentsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All bindings go into the members set and none into the get set, because the activity is
    // built with its no-argument constructor and needs them only as fields.
    injectMembersBindings.add(mActionBarHelper);
    injectMembersBindings.add(mImageVideoCaptureHelper);
    injectMembersBindings.add(mAviaryHelper);
    injectMembersBindings.add(mFileHelper);
    injectMembersBindings.add(mUploadMomentsManager);
    injectMembersBindings.add(mKidsWithMomentsDataProvider);
    injectMembersBindings.add(mAnalyticsGoogle);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AddMomentsActivity get() {
    AddMomentsActivity result = new AddMomentsActivity();
    // A new instance is filled exactly as an existing one would be in injectMembers.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddMomentsActivity object) {
    object.mActionBarHelper = mActionBarHelper.get();
    object.mImageVideoCaptureHelper = mImageVideoCaptureHelper.get();
    object.mAviaryHelper = mAviaryHelper.get();
    object.mFileHelper = mFileHelper.get();
    object.mUploadMomentsManager = mUploadMomentsManager.get();
    object.mKidsWithMomentsDataProvider = mKidsWithMomentsDataProvider.get();
    object.mAnalyticsGoogle = mAnalyticsGoogle.get();
    // Superclass fields are filled last, after this class's own seven fields.
    supertype.injectMembers(object);
  }

}

/*
 * Dagger binding that builds UploadingListFragment instances and fills their injected fields.
 * attach asks the linker for one binding per injected field plus the members binding of
 * BaseFragment. getDependencies reports them for graph checks, and get constructs a fragment and
 * then injects it. attach must run before get or injectMembers, because the field bindings stay
 * null until then.
 */
package pl.bravelio.presenter.uploadinglist;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.helper.DateHelper;
import pl.bravelio.presenter.base.BaseFragment;
import pl.bravelio.uploadmoments.UploadMomentsManager;

/**
 * A binding for {@link Class members/pl.bravelio.presenter.uploadinglist.UploadingListFragment}
 */
public final class UploadingListFragment$$InjectAdapter
    extends Binding<UploadingListFragment> implements Provider<UploadingListFragment>, MembersInjector<UploadingListFragment> {
  private Binding<Context> mContext;
  private Binding<UploadingListAdapter> mAdapter;
  private Binding<EventBus> mEventBus;
  private Binding<UploadMomentsManager> mUploadMomentsManager;
  private Binding<DateHelper> mDateHelper;
  private Binding<BaseFragment> supertype;

  public UploadingListFragment$$InjectAdapter() {
    // Registered under both the provider key and the members key. NOT_SINGLETON makes each get
    // return a new fragment.
    super("pl.bravelio.presenter.uploadinglist.UploadingListFragment", "members/pl.bravelio.presenter.uploadinglist.UploadingListFragment", NOT_SINGLETON, UploadingListFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key carries the ForActivity qualifier, so only a Context bound under that qualifier
    // satisfies this field.
    mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", UploadingListFragment.class, getClass().getClassLoader());
    mAdapter = (Binding<UploadingListAdapter>) linker.requestBinding("pl.bravelio.presenter.uploadinglist.UploadingListAdapter", UploadingListFragment.class, getClass().getClassLoader());
    mEventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", UploadingListFragment.class, getClass().getClassLoader());
    mUploadMomentsManager = (Binding<UploadMomentsManager>) linker.requestBinding("pl.bravelio.uploadmoments.UploadMomentsManager", UploadingListFragment.class, getClass().getClassLoader());
    mDateHelper = (Binding<DateHelper>) linker.requestBinding("pl.bravelio.helper.DateHelper", UploadingListFragment.class, getClass().getClassLoader());
    // Uses the members key of BaseFragment, so the superclass's injected fields are filled by that
    // class's own binding.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseFragment", UploadingListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graphs.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into the get set. The fragment is created
    // with its no-arg constructor and only its fields need values.
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mAdapter);
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(mUploadMomentsManager);
    injectMembersBindings.add(mDateHelper);
    injectMembersBindings.add(supertype);
  }

  @Override public UploadingListFragment get() {
    UploadingListFragment result = new UploadingListFragment();
    // Construction and injection happen together here, so a fragment obtained through get is fully
    // populated.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(UploadingListFragment object) {
    object.mContext = mContext.get();
    object.mAdapter = mAdapter.get();
    object.mEventBus = mEventBus.get();
    object.mUploadMomentsManager = mUploadMomentsManager.get();
    object.mDateHelper = mDateHelper.get();
    // This class's fields are filled first, then the BaseFragment fields through the supertype
    // binding.
    supertype.injectMembers(object);
  }

}

/*
 * Builds TagsFragment instances for Dagger and fills their four @Inject fields. attach must run
 * before get or injectMembers, because it resolves through the Linker the bindings for the data
 * provider, Context, TagsAdapter and LinearLayoutManager, plus the members binding of
 * BaseApiLoaderFragment. getDependencies reports all five as members-injection dependencies.
 * injectMembers sets this class's own fields first and then delegates to the base type's binding.
 */
package pl.bravelio.presenter.settings.tags;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.dataprovider.TagsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

/**
 * Dagger binding for {@link TagsFragment} that injects its annotated fields
 * and the members of its base type.
 */
public final class TagsFragment$$InjectAdapter extends Binding<TagsFragment> implements Provider<TagsFragment>, MembersInjector<TagsFragment> {
  private Binding<TagsDataProvider> mTagsDataProvider;
  private Binding<Context> mContext;
  private Binding<TagsAdapter> mTagsAdapter;
  private Binding<LinearLayoutManager> mLayoutManager;
  /**
   * Injects the fields declared in BaseApiLoaderFragment and is looked up by its "members/" key.
   */
  private Binding<BaseApiLoaderFragment> supertype;

  public TagsFragment$$InjectAdapter() {
    // The first key is the provider key and the second is the members-injection key; false marks
    // the binding as not a singleton.
    super("pl.bravelio.presenter.settings.tags.TagsFragment", "members/pl.bravelio.presenter.settings.tags.TagsFragment", false, TagsFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mTagsDataProvider = (Binding<TagsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.TagsDataProvider", TagsFragment.class, getClass().getClassLoader());
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", TagsFragment.class, getClass().getClassLoader());
    mTagsAdapter = (Binding<TagsAdapter>) linker.requestBinding("pl.bravelio.presenter.settings.tags.TagsAdapter", TagsFragment.class, getClass().getClassLoader());
    mLayoutManager = (Binding<LinearLayoutManager>) linker.requestBinding("android.support.v7.widget.LinearLayoutManager", TagsFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", TagsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTagsDataProvider);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mTagsAdapter);
    injectMembersBindings.add(mLayoutManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TagsFragment get() {
    // Uses the no-argument constructor and then injects, so an object from get ends up in the same
    // state as one passed to injectMembers.
    TagsFragment result = new TagsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TagsFragment object) {
    object.mTagsDataProvider = mTagsDataProvider.get();
    object.mContext = mContext.get();
    object.mTagsAdapter = mTagsAdapter.get();
    object.mLayoutManager = mLayoutManager.get();
    // Base-class fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}

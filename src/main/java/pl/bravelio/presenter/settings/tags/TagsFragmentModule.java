/*
 * Supplies the per-fragment objects that TagsFragment injects: a LinearLayoutManager built from
 * the graph's Context, and a TagsAdapter that uses the layout inflater of the fragment's activity.
 * The module extends the application graph and includes FragmentModule.
 */
package pl.bravelio.presenter.settings.tags;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

import pl.bravelio.dagger.ApplicationModule;
import pl.bravelio.dagger.FragmentModule;

@Module(
    addsTo = ApplicationModule.class,
    includes = FragmentModule.class,
    injects = TagsFragment.class,
    library = true
)
public class TagsFragmentModule {

  private TagsFragment mFragment;

  public TagsFragmentModule(TagsFragment tagsFragment) {
    mFragment = tagsFragment;
  }

  @Provides
  LinearLayoutManager providesLinearLayoutManager(Context context) {
    return new LinearLayoutManager(context);
  }

  @Provides
  TagsAdapter providesTagsAdapter() {
    // getActivity returns null while the fragment is detached, so the adapter can be provided only
    // while the fragment is attached.
    return new TagsAdapter(mFragment.getActivity().getLayoutInflater());
  }
}

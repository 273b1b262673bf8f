/*
 * Supplies GroupFragment's list layout manager and adapter, on top of the application graph and
 * FragmentModule. It holds the fragment so that the adapter can use the activity's layout
 * inflater.
 */
package pl.bravelio.presenter.settings.share.group;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

import pl.bravelio.dagger.ApplicationModule;
import pl.bravelio.dagger.FragmentModule;

@Module(
        addsTo = ApplicationModule.class,
        includes = {FragmentModule.class},
        injects = {GroupFragment.class},
        library = true
)
public class GroupFragmentModule {

    private GroupFragment mFragment;

    public GroupFragmentModule(GroupFragment groupFragment){
        mFragment = groupFragment;
    }

    @Provides
    LinearLayoutManager providesLinearLayoutManager(Context context){
        return new LinearLayoutManager(context);
    }

    @Provides
    GroupAdapter providesGroupAdapter(){
        // The fragment must already be attached to an activity when the adapter is provided;
        // otherwise getActivity() returns null.
        return new GroupAdapter(mFragment.getActivity().getLayoutInflater());
    }

}

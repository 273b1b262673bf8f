/*
 * Provides the Glide request source for ProfileFragment, built on the fragment passed to the
 * constructor, as a singleton in a graph that extends ApplicationModule.
 */
package pl.bravelio.presenter.settings.profile;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.Provides;

import javax.inject.Singleton;

import pl.bravelio.dagger.ApplicationModule;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;

@dagger.Module(includes = FragmentModule.class, addsTo = ApplicationModule.class, injects = ProfileFragment.class, library = true)
public class ProfileFragmentModule
{
    private ProfileFragment mFragment;

    public ProfileFragmentModule(ProfileFragment fragment)
    {
        this.mFragment = fragment;
    }

    @Provides
    @Singleton
    public RequestManagerProvider provideRequestManagerProvider()
    {
        // Glide.with is called only inside get, so no request manager exists until an image is
        // loaded, and each load is tied to the fragment.
        return new RequestManagerProvider()
        {
            @Override
            public RequestManager get()
            {
                return Glide.with(mFragment);
            }
        };
    }
}

package pl.bravelio.presenter.settings.share;

import dagger.Module;
import dagger.Provides;

import pl.bravelio.dagger.ApplicationModule;

/**
 * Bindings of the share page: its tab adapter on the page's child fragment manager.
 */
@Module(
        addsTo = ApplicationModule.class,
        injects = ShareFragment.class,
        library = true
)
public class ShareFragmentModule {

    private final ShareFragment mFragment;

    public ShareFragmentModule(ShareFragment fragment) {
        mFragment = fragment;
    }

    // The tabs are children of the share page, so they live in its child fragment manager.
    @Provides
    SharePageAdapter providesPageAdapter() {
        return new SharePageAdapter(mFragment.getChildFragmentManager(), mFragment.getResources());
    }
}

/*
 * Dagger module for one fragment, added on top of the ActivityModule graph. It supplies the
 * fragment's activity as the plain Context and the fragment itself as BaseFragment for the listed
 * login and settings fragments. complete = false turns off the check that every dependency of
 * those fragments resolves within this module, because they also draw on parent bindings.
 */
package pl.bravelio.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.bravelio.presenter.base.BaseFragment;
import pl.bravelio.presenter.login.LoginFragment;
import pl.bravelio.presenter.login.RegisterFragment;
import pl.bravelio.presenter.login.RegisterRulesFragment;
import pl.bravelio.presenter.login.ResetPasswordFragment;
import pl.bravelio.presenter.settings.logout.LogOutFragment;
import pl.bravelio.presenter.settings.notification.NotificationFragment;

@Module(
        addsTo = ActivityModule.class,
        injects = {
                LoginFragment.class,
                ResetPasswordFragment.class,
                RegisterFragment.class,
                RegisterRulesFragment.class,
                NotificationFragment.class,
                LogOutFragment.class
        },
        complete = false,
        library = true
)
public class FragmentModule {

    BaseFragment mFragment;

    public FragmentModule(BaseFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    @Singleton
    public Context activityContext() {
        // Read once under @Singleton; request it only after the fragment is attached, since
        // getActivity() is null before that.
        return mFragment.getActivity();
    }

    @Provides
    @Singleton
    public BaseFragment provideBaseFragment() {
        return mFragment;
    }
}

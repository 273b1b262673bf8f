/*
 * Settings page that inflates logout_fragment and calls the inherited logout() only from its
 * logout_btn click handler. getModules extends the inherited module list with a FragmentModule
 * bound to this fragment.
 */
package pl.bravelio.presenter.settings.logout;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import pl.bravelio.R;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

/**
 * Last settings page. The pager builds it off-screen, so it logs out only when the user taps its
 * button.
 */
public class LogOutFragment extends BaseApiLoaderFragment {

    public static Fragment newInstance() {
        return new LogOutFragment();
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        // The base list is extended rather than replaced, so the inherited modules are still
        // supplied.
        modules.add(new FragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.logout_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button is looked up in the freshly created view. A layout without logout_btn makes
        // this line throw a NullPointerException.
        view.findViewById(R.id.logout_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }
}

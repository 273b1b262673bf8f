/*
 * Wires LandingActivity's two buttons to its login and register methods, finding each view in
 * source through the ButterKnife Finder. A missing view fails at once with IllegalStateException
 * instead of leaving a button without a handler.
 */
package pl.bravelio.presenter.landing;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class LandingActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final LandingActivity target, Object source) {
        View view;
        // The single view variable is reused for the second lookup, because no view reference is
        // kept after its listener is set.
        view = finder.findById(source, R.id.landing_login_button);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.landing_login_button + "' for method 'login' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.login();
            }
        });
        view = finder.findById(source, R.id.landing_register_button);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.landing_register_button + "' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.register();
            }
        });
    }

    /**
     * Nothing to clear, since inject stores no view references on the target.
     */
    public static void reset(LandingActivity target) {
    }
}

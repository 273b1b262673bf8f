/*
 * Binds the notification layout's RecyclerView into NotificationActivity's recyclerView field;
 * reset clears that field again.
 */
package pl.bravelio.presenter.invitation_notification;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

/**
 * Injector of views annotated with {@link butterknife.InjectView}
 */
public class NotificationActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final pl.bravelio.presenter.invitation_notification.NotificationActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.recycler_view);
        // If recycler_view is not found, injection throws IllegalStateException rather than
        // leaving the field null.
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.recycler_view + "' for field 'recyclerView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.recyclerView = (android.support.v7.widget.RecyclerView) view;
    }

    public static void reset(pl.bravelio.presenter.invitation_notification.NotificationActivity target) {
        target.recyclerView = null;
    }
}

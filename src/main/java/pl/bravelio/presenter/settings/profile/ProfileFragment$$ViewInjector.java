/*
 * Binds ProfileFragment's views from a source the Finder searches. inject looks up each required
 * id in a fixed order and throws IllegalStateException at the first one that is missing, which
 * leaves the later fields unset. Each found view is cast into its field, and click listeners
 * forward to onAvatarClick and onResetTutorialClick. reset sets the eight view fields back to null
 * but leaves the listeners on the views.
 */
package pl.bravelio.presenter.settings.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class ProfileFragment$$ViewInjector
{
    /**
     * target is final because the anonymous listeners below capture it.
     */
    public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.settings.profile.ProfileFragment target, Object source)
    {
        View view;
        view = finder.findById(source, R.id.prefUserAvatar);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131558849' for field 'mPrefUserAvatar' and method 'onAvatarClick' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast throws ClassCastException if the layout has a different widget type under this
        // id.
        target.mPrefUserAvatar = (ImageView) view;
        // The clicked view p0 is ignored; every click just calls the fragment method.
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(
                    View p0
            )
            {
                target.onAvatarClick();
            }
        });
        view = finder.findById(source, R.id.prefUserName);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131558850' for field 'mPrefUserName' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mPrefUserName = (EditText) view;
        view = finder.findById(source, R.id.prefUserEmail);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131558851' for field 'mPrefUserEmail' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mPrefUserEmail = (EditText) view;
        view = finder.findById(source, R.id.profile_storage_description);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131558853' for field 'mStorageDescription' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mStorageDescription = (TextView) view;
        view = finder.findById(source, R.id.profile_storage_progressbar);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131558854' for field 'mStorageProgressBar' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mStorageProgressBar = (ProgressBar) view;
        view = finder.findById(source, R.id.profile_storage_current_value);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131558855' for field 'mStorageCurrentValue' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mStorageCurrentValue = (TextView) view;
        view = finder.findById(source, R.id.profile_storage_max_value);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131558856' for field 'mStorageMaxValue' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mStorageMaxValue = (TextView) view;
        view = finder.findById(source, R.id.cellular_data_switch);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131558852' for field 'cellularDataSwitch' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.cellularDataSwitch = (Switch) view;
        // This view is checked and given a listener but is kept in no field, so reset has nothing
        // to clear for it.
        view = finder.findById(source, R.id.reset_tutorial);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131558857' for method 'onResetTutorialClick' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(
                    View p0
            )
            {
                target.onResetTutorialClick();
            }
        });
    }

    /**
     * Only the fields are cleared; the views keep their click listeners, and those still refer to
     * target.
     */
    public static void reset(pl.bravelio.presenter.settings.profile.ProfileFragment target)
    {
        target.mPrefUserAvatar = null;
        target.mPrefUserName = null;
        target.mPrefUserEmail = null;
        target.mStorageDescription = null;
        target.mStorageProgressBar = null;
        target.mStorageCurrentValue = null;
        target.mStorageMaxValue = null;
        target.cellularDataSwitch = null;
    }
}

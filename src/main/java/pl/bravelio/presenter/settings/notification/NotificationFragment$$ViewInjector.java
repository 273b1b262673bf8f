/*
 * Binds the fragment's eight checkbox and spinner fields to views in a layout and clears them
 * again. inject looks up each id through the finder in source and casts the view to the field's
 * type. If an id is missing, it stops with an IllegalStateException that names the field. reset
 * nulls the same eight fields. NotificationFragment relies on inject having run before it reads
 * these controls in invalidateView or saveSettings.
 */
package pl.bravelio.presenter.settings.notification;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import butterknife.ButterKnife;

import pl.bravelio.R;

/**
 * Assign view references for views using ButterKnife.
 */
public class NotificationFragment$$ViewInjector {
    /**
     * source is whatever the finder searches for the ids. One local view is reused for every
     * lookup, and the fields are assigned in pairs of checkbox then spinner. If a lookup fails,
     * the exception leaves the later fields untouched.
     */
    public static void inject(ButterKnife.Finder finder, final NotificationFragment target, Object source) {
        View view;
        view = finder.findById(source, R.id.chbMineComments);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558835' for field 'mCheckBoxMineComments' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast throws ClassCastException if the id belongs to a different widget type in the
        // layout.
        target.mCheckBoxMineComments = (CheckBox) view;

        view = finder.findById(source, R.id.lstMineComments);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558836' for field 'mLstMineCommentsSpinner' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mLstMineCommentsSpinner = (Spinner) view;

        view = finder.findById(source, R.id.chbMineMoments);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558837' for field 'mCheckBoxMineMoments' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mCheckBoxMineMoments = (CheckBox) view;

        view = finder.findById(source, R.id.lstMineMoments);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558838' for field 'mLstMineMomentsSpinner' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mLstMineMomentsSpinner = (Spinner) view;

        view = finder.findById(source, R.id.chbOthersComments);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558839' for field 'mCheckBoxOthersComments' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mCheckBoxOthersComments = (CheckBox) view;

        view = finder.findById(source, R.id.lstOthersComments);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558840' for field 'mLstOthersCommentsSpinner' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mLstOthersCommentsSpinner = (Spinner) view;

        view = finder.findById(source, R.id.chbOthersMoments);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558841' for field 'mCheckBoxOthersMoments' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mCheckBoxOthersMoments = (CheckBox) view;

        view = finder.findById(source, R.id.lstOthersMoments);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558842' for field 'mLstOthersMomentsSpinner' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mLstOthersMomentsSpinner = (Spinner) view;
    }

    /**
     * Only the view fields are cleared; the injected mMessagesDataProvider and mSettingsLoaded
     * keep their values.
     */
    public static void reset(NotificationFragment target) {
        target.mCheckBoxMineComments = null;
        target.mLstMineCommentsSpinner = null;
        target.mCheckBoxMineMoments = null;
        target.mLstMineMomentsSpinner = null;
        target.mCheckBoxOthersComments = null;
        target.mLstOthersCommentsSpinner = null;
        target.mCheckBoxOthersMoments = null;
        target.mLstOthersMomentsSpinner = null;
    }
}

/*
 * Binds the three views of a tag row to a TagsAdapter.ViewHolder and wires its two image buttons
 * to the holder's delete and edit handlers, while reset clears the same fields again. Each lookup
 * goes through the supplied ButterKnife finder against source, and a missing view stops binding
 * with an IllegalStateException that names the field.
 */
package pl.bravelio.presenter.settings.tags;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class TagsAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TagsAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.txtItemValue);
        // Checked before the cast so that a layout without this id fails with a clear message
        // instead of a later NullPointerException.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558774' for field 'mTxtItemValue' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mTxtItemValue = (TextView) view;
        view = finder.findById(source, R.id.btDelete);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558775' for field 'mBtDelete' and method 'onDeleteClick' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mBtDelete = (ImageView) view;
        // The listener ignores the clicked view and calls target.onDeleteClick, which reads the
        // holder's stored position at click time, not at bind time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                android.view.View p0
            ) {
                target.onDeleteClick();
            }
        });
        view = finder.findById(source, R.id.btEdit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558776' for field 'mBtEdit' and method 'onEditClick' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mBtEdit = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                android.view.View p0
            ) {
                target.onEditClick();
            }
        });
    }

    /**
     * Drops the references to the row's views; the click listeners set in inject stay on those
     * views.
     */
    public static void reset(TagsAdapter.ViewHolder target) {
        target.mTxtItemValue = null;
        target.mBtDelete = null;
        target.mBtEdit = null;
    }
}

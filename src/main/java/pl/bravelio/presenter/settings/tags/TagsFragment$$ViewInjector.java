/*
 * Binds TagsFragment's add-tag text field and its tag RecyclerView from source, and wires the add
 * button's click to addTagBtnClick. Each lookup throws IllegalStateException when its id is
 * absent, so a layout that lacks any of the three ids fails at binding time.
 */
package pl.bravelio.presenter.settings.tags;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class TagsFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TagsFragment target, Object source) {
        View view;
        view = finder.findById(source, R.id.prefTagsAddTxt);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558750' for field 'mTagsAddEditText' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mTagsAddEditText = (EditText) view;
        view = finder.findById(source, R.id.recycler_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558526' for field 'mTagsList' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mTagsList = (RecyclerView) view;
        // The add button is looked up only to attach the listener; no field keeps it, so reset has
        // nothing to clear for it.
        view = finder.findById(source, R.id.prefTagsAddBt);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131558751' for method 'addTagBtnClick' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                android.view.View p0
            ) {
                target.addTagBtnClick();
            }
        });
    }

    /**
     * Clears only the two view fields that inject set.
     */
    public static void reset(TagsFragment target) {
        target.mTagsAddEditText = null;
        target.mTagsList = null;
    }
}

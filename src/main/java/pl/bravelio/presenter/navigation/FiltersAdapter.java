/*
 * Shows tags as checkbox rows: each box's checked state comes from KidsWithMomentsDataProvider,
 * and each toggle is reported to one listener set on the adapter. getView gets a ViewHolder from
 * the injected provider only for a fresh row, inflates its view and keeps the holder as the row's
 * tag, so recycled rows reuse it. Each bind hands the holder the current tag and the adapter's
 * listener, so a toggle reports the tag the row shows at that moment.
 */
package pl.bravelio.presenter.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Provider;

import pl.bravelio.R;
import pl.bravelio.api.model.tags.Tag;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseArrayAdapter;

public class FiltersAdapter extends BaseArrayAdapter<Tag> {

    @Inject
    Provider<ViewHolder> mViewHolderProvider;
    /**
     * Read on each getView, so a listener set after rows were drawn reaches a row only once that
     * row is bound again.
     */
    private OnCheckedChangedListener listener;

    @Inject
    FiltersAdapter() {
    }

    @Override
    protected long getItemId(int position, @Nonnull Tag item) {
        return getIdFromGuid(item.getId());
    }

    @Override
    protected View getView(int position, @Nonnull Tag item, View convertView, @Nonnull ViewGroup parent) {
        final ViewHolder holder;
        if(convertView == null) {
            // A holder from the provider has its inflater and data provider injected but no views
            // until newView runs.
            holder = mViewHolderProvider.get();
            convertView = holder.newView(parent);
            convertView.setTag(holder);
        } else {
            // Relies on every row view having been created above, so its tag is always a
            // ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.bind(item, listener);
        return convertView;
    }

    public static class ViewHolder {

        @Inject KidsWithMomentsDataProvider mDataProvider;

        @InjectView(R.id.filter_item) CheckBox mTagFilterCheckBox;

        @Inject LayoutInflater mInflater;

        private Tag item;
        private OnCheckedChangedListener listener;

        @Inject public ViewHolder() {
        }

        public void bind(Tag item, OnCheckedChangedListener listener) {
            this.item = item;
            this.listener = listener;
            mTagFilterCheckBox.setText(item.getTagName());
            // setChecked fires onCheckedChanged when the state really changes, so item and
            // listener are assigned first and that callback reports this tag.
            mTagFilterCheckBox.setChecked(mDataProvider.isTagSelected(item.getId()));
        }

        @OnCheckedChanged(R.id.filter_item)
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Throws NullPointerException if a toggle, including one caused by bind, happens
            // before setListener gave the adapter a listener.
            Preconditions.checkNotNull(listener);
            listener.onCheckedChanged(item.getId(), item.getTagName(), isChecked);
        }

        public View newView(ViewGroup parent) {
            View view = Preconditions.checkNotNull(mInflater.inflate(R.layout.filter_item, parent, false));
            // attachToRoot is false, so the inflated row comes back unattached; ButterKnife then
            // binds the checkbox and its listener to this holder.
            ButterKnife.inject(this, view);
            return view;
        }
    }

    public interface OnCheckedChangedListener{
        void onCheckedChanged(String tagId, String tagName, boolean isChecked);
    }

    public void setListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }
}

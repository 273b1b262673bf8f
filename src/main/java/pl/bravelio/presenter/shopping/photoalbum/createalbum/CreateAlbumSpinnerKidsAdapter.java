/*
 * Displays Kid entries as spinner rows. getView reuses the holder stored in a recycled row's tag,
 * or else takes a fresh ViewHolder from the injected Provider, which inflates the row, binds its
 * views and is then saved as the tag. Each call ends by binding the item, which loads the avatar
 * through the request manager with a circular transformation and shows the first name.
 */
package pl.bravelio.presenter.shopping.photoalbum.createalbum;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

import pl.bravelio.R;
import pl.bravelio.api.model.Kid;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.GlideCircleBitmapTransformation;
import pl.bravelio.presenter.base.BaseArrayAdapter;

public class CreateAlbumSpinnerKidsAdapter extends BaseArrayAdapter<Kid> {

    @Inject
    Provider<ViewHolder> mViewHolderProvider;

    @Inject
    CreateAlbumSpinnerKidsAdapter() {
    }

    @Override
    protected View getView(final int position, @Nonnull final Kid item,
                           @Nullable View convertView, @Nonnull final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = mViewHolderProvider.get();
            convertView = viewHolder.newView(parent);
            // The else branch relies on every recycled row carrying its holder as this tag.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bind(item);
        return convertView;
    }

    @Override
    protected long getItemId(final int position, @Nonnull final Kid item) {
        // The id is the GUID's hash code widened to long, so it stays the same for a given GUID
        // across calls.
        return item.getGuid().hashCode();
    }

    public static class ViewHolder {

        @Inject @ForActivity Context mContext;
        @Inject LayoutInflater mLayoutInflater;
        @Inject RequestManagerProvider mRequestManagerProvider;

        @InjectView(R.id.spin_kid_avatar) ImageView mKidImageView;
        @InjectView(R.id.spin_kid_name) TextView  mKidName;

        /**
         * Requires injection and newView to have run first, since both the injected services and
         * the bound views are used here.
         */
        public void bind(Kid kidItem) {
            mRequestManagerProvider.get()
                    .load(kidItem.getAvatarUrl())
                    .transform(new GlideCircleBitmapTransformation(mContext))
                    .into(mKidImageView);

            mKidName.setText(kidItem.getFirstname());
        }

        public View newView(final ViewGroup parent) {
            final View view =
                    mLayoutInflater.inflate(R.layout.shop_custom_spinner, parent, false);
            ButterKnife.inject(this, view);
            return view;
        }

    }
}

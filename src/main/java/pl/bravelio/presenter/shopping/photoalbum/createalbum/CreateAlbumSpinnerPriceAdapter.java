/*
 * Displays AlbumVariants entries as spinner rows, recycling row views through a ViewHolder kept in
 * each view's tag and creating new holders from the injected Provider. Each row reads as the page
 * count, a localized page label, and the price to two decimals with a currency suffix, with
 * everything after the dash drawn in the bravelio_blue_light color.
 */
package pl.bravelio.presenter.shopping.photoalbum.createalbum;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

import pl.bravelio.R;
import pl.bravelio.api.model.AlbumVariants;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.presenter.base.BaseArrayAdapter;

public class CreateAlbumSpinnerPriceAdapter extends BaseArrayAdapter<AlbumVariants> {

    @Inject
    Provider<ViewHolder> mViewHolderProvider;

    @Inject
    CreateAlbumSpinnerPriceAdapter() {
    }

    @Override
    protected View getView(final int position, @Nonnull final AlbumVariants item,
                           @Nullable View convertView, @Nonnull final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = mViewHolderProvider.get();
            convertView = viewHolder.newView(parent);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bind(item);
        return convertView;
    }

    @Override
    protected long getItemId(final int position, @Nonnull final AlbumVariants item) {
        // The page count serves as the row id, widened to long.
        return item.getPages();
    }

    public static class ViewHolder {

        @Inject @ForActivity Context mContext;
        @Inject LayoutInflater mLayoutInflater;

        @InjectView(R.id.spin_album_price) TextView mAlbumPrice;

        public void bind(AlbumVariants albumItem) {

            // For example 24 pages priced 59.5 gives "24 <page label> - 59.50" followed by the
            // suffix; the decimal separator follows the default locale because no Locale is
            // passed.
            String s = String.format("%s %s - %.2f %s",
                    albumItem.getPages(),
                    mContext.getString(R.string.page_text),
                    albumItem.getPrice(),
                    " z\u0142");

            Spannable spanText = new SpannableString(s);
            // The span starts two characters past the first dash, skipping "- ", and runs to the
            // end, so only the price and suffix are colored; indexOf finds the first dash, so a
            // dash inside the page label would start the color earlier.
            spanText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.bravelio_blue_light)),
                    (s.indexOf("-") + 2) , s.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mAlbumPrice.setText(spanText);

        }

        public View newView(final ViewGroup parent) {
            final View view =
                    mLayoutInflater.inflate(R.layout.shop_custom_spinner_price, parent, false);
            ButterKnife.inject(this, view);
            return view;
        }
    }
}

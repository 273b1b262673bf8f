/*
 * Feeds AlbumProduct items to a ViewPager as pages. For each new page, the adapter takes a fresh
 * ViewHolder from the injected provider. The holder inflates the shopping_item layout, binds its
 * views and keeps the create-album listener, and it is stored as the view's tag so bindView can
 * fetch it and fill in the product. A tap on the create view sends the product id back through
 * OnShoppingCreateAlbum to whoever set the listener.
 */
package pl.bravelio.presenter.shopping.products;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Provider;

import pl.bravelio.R;
import pl.bravelio.api.model.AlbumProduct;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.presenter.base.BaseArrayViewPagerAdapter;

public class ShoppingAdapter extends BaseArrayViewPagerAdapter<AlbumProduct> {

  private boolean mAlbumExists;
  private ShoppingAdapter.OnShoppingCreateAlbum mOnShoppingCreateAlbum;

  @Inject Provider<ViewHolder> mViewHolderProvider;

  @Inject ShoppingAdapter() {
  }

  /**
   * Returning POSITION_NONE for every page makes the ViewPager drop all current pages on a data
   * change, so each page is rebuilt from the new list rather than keeping stale content.
   */
  @Override public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  @Override protected void bindView(View convertView, AlbumProduct item, int position, ViewGroup pager) {
    // The tag is set in newView; a view created elsewhere would have no holder here, and the next
    // call would fail.
    final ViewHolder viewHolder = (ViewHolder) convertView.getTag();
    viewHolder.bind(item);
  }

  @Override protected View newView(AlbumProduct item, int postition, ViewGroup pager) {
    // Each page gets its own holder from the provider, so the holder fields of one page never
    // point at another page's views.
    final ViewHolder viewHolder = mViewHolderProvider.get();
    // The listener current at creation time is copied into the holder, so replacing it later does
    // not reach pages that were already built.
    final View view = viewHolder.newView(pager, mOnShoppingCreateAlbum);
    view.setTag(viewHolder);
    return view;
  }

  /**
   * Only pages created after this call receive the listener, because newView is the only place it
   * is handed on.
   */
  public void setOnCreateAlbumlistener(ShoppingAdapter.OnShoppingCreateAlbum listener) {
    mOnShoppingCreateAlbum = listener;
  }

  public static class ViewHolder {

    @Inject RequestManagerProvider mRequestManagerProvider;
    @Inject LayoutInflater mInflater;

    @InjectView(R.id.shopping_title) TextView mTextTitle;
    @InjectView(R.id.shopping_image) ImageView mImageView;
    @InjectView(R.id.shopping_description) TextView mTextDescription;
    @InjectView(R.id.shopping_price) TextView mTextPrice;
    @InjectView(R.id.shopping_create) TextView mTextViewCreate;

    private ShoppingAdapter.OnShoppingCreateAlbum mOnShoppingCreateAlbum;
    private AlbumProduct mAlbumProduct;

    public void bind(AlbumProduct albumProduct) {
      // The product is stored so the click handler can report this page's product id.
      mAlbumProduct = albumProduct;
      mTextTitle.setText(albumProduct.getTitle());
      mTextDescription.setText(albumProduct.getDescription());
      if (albumProduct.getPrice() != null) {
        final String price = albumProduct.getPrice();
        final Spannable spannablePrice = new SpannableString(price);
        // Characters 3 and 4 are enlarged 1.6 times, since end index 5 is exclusive. A price
        // shorter than 5 characters is shown plain. A null price leaves mTextPrice unchanged.
        if (price.length() >= 5) spannablePrice.setSpan(new RelativeSizeSpan(1.6f), 3, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextPrice.setText(spannablePrice);
      }
      mTextViewCreate.setText(albumProduct.getButton());
      // This loads the product photo into mImageView, center-cropped to fill it. The holder's
      // views must already be bound by newView and its request manager provider injected.
      mRequestManagerProvider.get().load(albumProduct.getPhoto()).centerCrop().into(mImageView);
    }

    @OnClick(R.id.shopping_create) public void openInformationActivity() {
      // This requires the non-null listener passed in newView and the product set by bind;
      // otherwise it throws NullPointerException.
      mOnShoppingCreateAlbum.onShoppingCreateAlbum(mAlbumProduct.getId());
    }

    public View newView(ViewGroup parent, ShoppingAdapter.OnShoppingCreateAlbum listener) {
      // Because attachToRoot is false, inflate returns the item view itself rather than the
      // parent. checkNotNull fails at once if the result is null.
      final View view = Preconditions.checkNotNull(mInflater.inflate(R.layout.shopping_item, parent, false));
      // This binds the five view fields and the create click handler to views inside the inflated
      // item, not inside the parent.
      ButterKnife.inject(this, view);
      mOnShoppingCreateAlbum = listener;
      return view;
    }
  }

  public interface OnShoppingCreateAlbum {

    /**
     * Receives the id of the product whose create view was tapped.
     */
    void onShoppingCreateAlbum(String productId);
  }
}

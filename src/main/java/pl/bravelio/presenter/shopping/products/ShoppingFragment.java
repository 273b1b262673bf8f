/*
 * Shows the product catalogue as swipeable pages and handles the create-album action. The view is
 * built with the injected adapter attached to the pager and indicator. Once it exists, the
 * fragment sets the host activity's title and up button, registers the create-album listener on
 * the adapter, and asks the data provider for products, turning each product section into one
 * page. A create-album tap fetches the user's albums behind a progress overlay, then opens the
 * album info action if there are none and the album list action otherwise.
 */
package pl.bravelio.presenter.shopping.products;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.collect.Lists;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.AlbumsDataProvider;
import pl.bravelio.api.model.AlbumProduct;
import pl.bravelio.api.model.AlbumProductResponse;
import pl.bravelio.api.model.AlbumProductSection;
import pl.bravelio.api.model.AlbumProductWithSections;
import pl.bravelio.api.model.PhotoAlbumResponse;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

import rx.Observer;

public class ShoppingFragment extends BaseApiLoaderFragment {

  @Inject ShoppingAdapter mShoppingAdapter;
  @Inject AlbumsDataProvider mAlbumsDataProvider;

  @InjectView(R.id.shopping_view_pager) ViewPager mViewPager;
  @InjectView(R.id.indicator) CirclePageIndicator mIndicator;
  @InjectView(R.id.empty_progress) FrameLayout progressBar;

  @Inject public ShoppingFragment() {
  }

  public static ShoppingFragment newInstance() {
    return new ShoppingFragment();
  }

  @Override protected List<Object> getModules() {
    // This extends the base module list, so this fragment's graph also includes its own module and
    // a FragmentModule built around this instance.
    final List<Object> modules = super.getModules();
    modules.add(new ShoppingFragmentModule(this));
    modules.add(new FragmentModule(this));
    return modules;
  }

  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.shopping_fragment, container, false);
    ButterKnife.inject(this, view);
    // The adapter is set before setViewPager, because the indicator needs a pager that already has
    // an adapter.
    mViewPager.setAdapter(mShoppingAdapter);
    mIndicator.setViewPager(mViewPager);
    // The progress overlay starts hidden and is shown only while albums are being fetched after a
    // tap.
    progressBar.setVisibility(View.GONE);
    return view;
  }


  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The cast means this fragment works only when hosted by ShoppingActivity.
    final ShoppingActivity shoppingActivity = ShoppingActivity.fromActivity(getActivity());
    shoppingActivity.setTitle(getString(R.string.shopping));
    shoppingActivity.setUpButtonVisibility(true);

    // This is registered before getProducts, because the adapter passes the listener only to pages
    // created after it is set, and those pages come from the loaded data.
    mShoppingAdapter.setOnCreateAlbumlistener(new ShoppingAdapter.OnShoppingCreateAlbum() {
      @Override public void onShoppingCreateAlbum(String productId) {
        startAlbumsListOrCreateNewAlbumIfNoAlbumExists(productId);
      }
    });
    getProducts();
  }

  public void getProducts() {
    // Results arrive in onNext, errors go to the base class's showError, and completion needs no
    // action.
    mAlbumsDataProvider.getProducts(new Observer<ApiSuccess<List<AlbumProductResponse>>>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        showError(e);
      }

      @Override public void onNext(ApiSuccess<List<AlbumProductResponse>> albumProductResponseApiSuccess) {
        // Each section becomes one page carrying its product's id and variants. For example, two
        // products with three and two sections give five pages, kept in response order.
        final List<AlbumProduct> albumProducts = Lists.newArrayList();
        for (AlbumProductResponse albumProduct : albumProductResponseApiSuccess.getData()) {
          final AlbumProductWithSections albumProductsWithSection = albumProduct.getProduct();
          for (final AlbumProductSection albumProductSection : albumProductsWithSection.getSections()) {
            albumProducts.add(new AlbumProduct(albumProductsWithSection.getId(), albumProductSection.getTitle(), albumProductSection.getContent(), albumProductSection.getPrice(), albumProductSection.getImg(), albumProductSection.getButton(), albumProductsWithSection.getVariants()));
          }
        }
        // The adapter's whole list is replaced; since getItemPosition returns POSITION_NONE, every
        // page is then rebuilt.
        mShoppingAdapter.swapData(albumProducts);
      }
    });
  }

  public void startAlbumsListOrCreateNewAlbumIfNoAlbumExists(String productId) {
    // The overlay is shown before the request, and both onCompleted and onError hide it again.
    progressBar.setVisibility(View.VISIBLE);
    mAlbumsDataProvider.getAlbums(new Observer<ApiSuccess<List<PhotoAlbumResponse>>>() {
      @Override public void onCompleted() {
        progressBar.setVisibility(View.GONE);
      }

      @Override public void onError(Throwable e) {
        progressBar.setVisibility(View.GONE);
        showError(e);
      }

      @Override public void onNext(ApiSuccess<List<PhotoAlbumResponse>> photoAlbumResponseApiSuccess) {
        // Only emptiness is checked: an empty list opens the album info action, and one or more
        // albums open the album list action.
        List<PhotoAlbumResponse> photoAlbumsList = photoAlbumResponseApiSuccess.getData();
        if (photoAlbumsList.isEmpty()) {
          mContext.startActivity(new Intent("pl.bravelio.ACTION_ALBUM_INFO"));
        } else {
          mContext.startActivity(new Intent("pl.bravelio.ACTION_ALBUM_LIST"));
        }
      }
    });
  }
}

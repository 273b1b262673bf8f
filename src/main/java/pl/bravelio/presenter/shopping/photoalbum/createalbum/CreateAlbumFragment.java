/*
 * Lets the user pick a kid and an album size, then chains photo selection, album creation and page
 * upload. onViewCreated fills the kid spinner from the kids provider and loads products to fill
 * the size spinner. The click handler opens a gallery for as many photos as the chosen variant has
 * pages. The gallery's result leads to createAlbum, whose reply leads to updateAlbum with one page
 * per photo; on success the album editor opens and the host activity finishes.
 */
package pl.bravelio.presenter.shopping.photoalbum.createalbum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.AlbumsDataProvider;
import pl.bravelio.api.model.AlbumProductResponse;
import pl.bravelio.api.model.AlbumProductWithSections;
import pl.bravelio.api.model.AlbumVariants;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.Media;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.photoalbum.PhotoAlbum;
import pl.bravelio.api.model.photoalbum.PhotoAlbumPage;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

import rx.Observer;
import rx.Subscription;

public class CreateAlbumFragment extends BaseApiLoaderFragment {

    /**
     * Product id whose variants feed the size spinner; it is compared with equals against each
     * product's id string.
     */
    public static final String PHOTOALUBM_ID = "1";

    @InjectView(R.id.kid_select)
    Spinner mKidSelect;

    @InjectView(R.id.page_select)
    Spinner mPageSelect;

    @Inject
    CreateAlbumSpinnerKidsAdapter mCreateAlbumSpinnerKidsAdapter;

    @Inject
    CreateAlbumSpinnerPriceAdapter mCreateAlbumSpinnerPriceAdapter;

    @Inject
    KidsWithMomentsDataProvider mKidsWithMomentsDataProvider;

    @Inject
    AlbumsDataProvider mAlbumsDataProvider;

    /**
     * Request code passed to the gallery and matched again in onActivityResult.
     */
    public static final int REQEST_GALLERY_PHOTOS = 0;

    /**
     * Kept so that onDestroyView can cancel the product load.
     */
    private Subscription subscription;

    @Inject
    public CreateAlbumFragment() {
    }

    public static CreateAlbumFragment newInstance() {
        return new CreateAlbumFragment();
    }

    /**
     * Adds a module bound to this fragment to the parent's list, so the graph can provide this
     * instance under the Fragment type.
     */
    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new CreateAlbumFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_album_info, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This cast ties the fragment to CreateAlbumActivity; hosting it in any other activity
        // throws ClassCastException.
        CreateAlbumActivity createAlbumActivity = CreateAlbumActivity.fromActivity(getActivity());
        createAlbumActivity.setTitle(getString(R.string.shop));
        createAlbumActivity.setUpButtonVisibility(true);

        mKidsWithMomentsDataProvider.getKids();
        mKidSelect.setAdapter(mCreateAlbumSpinnerKidsAdapter);
        mPageSelect.setAdapter(mCreateAlbumSpinnerPriceAdapter);

        mCreateAlbumSpinnerKidsAdapter.swapData(mKidsWithMomentsDataProvider.getKids());

        // The progress spinner stays on until the product load reports completion.
        setProgressBarVisibility(true);

        subscription = mAlbumsDataProvider.getProducts(new Observer<ApiSuccess<List<AlbumProductResponse>>>() {
            @Override
            public void onNext(ApiSuccess<List<AlbumProductResponse>> response) {
                // The first product whose id matches supplies the variants and ends the scan, and
                // any later products are ignored. With no match, or an empty list, the loop falls
                // through to the exception.
                for (AlbumProductResponse albumProductResponse : response.getData()) {
                    AlbumProductWithSections product = albumProductResponse.getProduct();
                    if (PHOTOALUBM_ID.equals(product.getId())) {
                        mCreateAlbumSpinnerPriceAdapter.swapData(product.getVariants());
                        return;
                    }
                }

                throw new RuntimeException("Missing photoalbum variants");
            }

            @Override
            public void onCompleted() {
                setProgressBarVisibility(false);
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }
        });
    }

    @OnClick(R.id.create_album)
    public void onCreateAlbumClicked() {
        // Both spinners must have a selection. An empty adapter yields null here, and the tap does
        // nothing.
        Kid selectedKid = (Kid) mKidSelect.getSelectedItem();
        if (selectedKid == null) return;

        AlbumVariants selectedVariant = (AlbumVariants) mPageSelect.getSelectedItem();
        if (selectedVariant == null) return;

        getAnalytics().actionCreatedAlbum(selectedVariant.getPages());

        startActivityForResult(new Intent("pl.bravelio.ACTION_PHOTOALBUM_GALLERY")
                .putExtra("EXTRA_KID_ID", selectedKid.getGuid())
                .putExtra("EXTRA_MULTIPLE_SELECTION", true)
                .putExtra("EXTRA_PHOTOS_COUNT", selectedVariant.getPages()), REQEST_GALLERY_PHOTOS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQEST_GALLERY_PHOTOS:
                if (resultCode == Activity.RESULT_OK) {
                    // Expects the gallery to return an ArrayList of Media under this key whenever
                    // it reports RESULT_OK; any other result code, such as a cancel, changes
                    // nothing.
                    ArrayList<Media> mediaList = (ArrayList<Media>) data.getSerializableExtra("OUT_EXTRA_MEDIA_LIST");
                    createPhotoAlbumAndUploadMediaPages(mediaList);
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void createPhotoAlbumAndUploadMediaPages(final ArrayList<Media> mediaList) {
        // Reports how many photos were actually picked, which can differ from the variant's page
        // count.
        getAnalytics().actionAddedFirstMomentsToCreatedAlbum(mediaList.size());

        // The progress spinner stays on through both calls: createAlbum's onCompleted leaves it
        // alone, and only updateAlbum's onCompleted hides it.
        setProgressBarVisibility(true);

        // The selections are read again here instead of being saved at click time, so they reflect
        // whatever the spinners hold when the gallery returns.
        Kid selectedKid = (Kid) mKidSelect.getSelectedItem();
        AlbumVariants selectedVariant = (AlbumVariants) mPageSelect.getSelectedItem();

        mAlbumsDataProvider.createAlbum(selectedVariant.getPages(), selectedKid.getGuid(), new Observer<ApiSuccess<PhotoAlbum>>() {
            @Override
            public void onNext(ApiSuccess<PhotoAlbum> response) {
                PhotoAlbum photoAlbum = response.getData();
                uploadMediaPagesToNewPhotoAlbum(photoAlbum.getId(), mediaList);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only the product load is held, and it is cancelled when the view goes, as only
        // onViewCreated starts it. The create and update calls are not kept.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Pages are numbered from 1 in the order the gallery returned the photos; three photos give
     * pages 1, 2 and 3, each holding that photo's guid with its other two fields null.
     */
    private void uploadMediaPagesToNewPhotoAlbum(String albumId, final ArrayList<Media> mediaList) {
        List<PhotoAlbumPage> pages = Lists.newArrayList();
        int pageNumber = 1;
        for (Media media : mediaList) {
            pages.add(new PhotoAlbumPage(pageNumber, media.getGuid(), null, null));
            ++pageNumber;
        }

        // Only the album id and the page list are passed non-null in this call.
        mAlbumsDataProvider.updateAlbum(albumId, null, null, null, pages, null, new Observer<ApiSuccess<PhotoAlbum>>() {
            @Override
            public void onNext(ApiSuccess<PhotoAlbum> response) {
                PhotoAlbum photoAlbum = response.getData();

                // Opens the editor on the id from the update reply, then finishes the host
                // activity so that Back does not return to this form.
                startActivity(new Intent("pl.bravelio.ACTION_EDIT_ALBUM").putExtra("EXTRA_ALBUM_ID", photoAlbum.getId()));
                getActivity().finish();
            }

            @Override
            public void onCompleted() {
                setProgressBarVisibility(false);
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }
        });
    }

}

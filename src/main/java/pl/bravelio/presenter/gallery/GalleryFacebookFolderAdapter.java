/*
 * Shows a list of albums in a RecyclerView, one row per album with its name and cover image.
 * bindAdapter swaps in a new album list and the SimpleFacebook session, and each bind fetches the
 * cover URL through FacebookImageHelper and loads it into the row thumbnail. Tapping a row starts
 * the album details screen with the album's id, name and update time.
 */
package pl.bravelio.presenter.gallery;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.entities.Album;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.FacebookImageHelper;
import pl.bravelio.helper.LogHelper;
import pl.bravelio.view.typeface.textview.ProximaRegularTextView;

public class GalleryFacebookFolderAdapter
    extends RecyclerView.Adapter<GalleryFacebookFolderAdapter.ViewHolder> {

  @Inject LayoutInflater mLayoutInflater;
  @Inject RequestManagerProvider mRequestManagerProvider;
  @Inject Gson mGson;
  @Inject @ForActivity Context mContext;

  private SimpleFacebook mSimpleFacebook;
  /**
   * Starts empty, so getItemCount returns 0 until bindAdapter is first called.
   */
  private List<Album> mList = Collections.emptyList();

  @Inject public GalleryFacebookFolderAdapter(
      LayoutInflater layoutInflater, RequestManagerProvider requestManagerProvider, Gson gson,
      Context context) {}

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        Preconditions.checkNotNull(mLayoutInflater.inflate(R.layout.gallery_folder_item, parent, false));
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    holder.bind(position);
  }

  @Override public int getItemCount() {
    return mList.size();
  }

  public void bindAdapter(List<Album> response, SimpleFacebook simpleFacebook) {
    // The list must not be null, since getItemCount and bind call it directly.
    mList = response;
    mSimpleFacebook = simpleFacebook;
    // Redraws every row, because the whole list may differ from the previous one.
    notifyDataSetChanged();
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.folder_thumbnail) ImageView folderThumbnail;
    @InjectView(R.id.folder_name) ProximaRegularTextView folderName;

    private Album mAlbum;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.inject(this, itemView);
      // Stores the holder on the row view, so code that holds only the view can get back to it.
      itemView.setTag(this);
    }

    public void bind(int position) {
      // Remembering the album lets onItemClick use the album this holder currently shows,
      // including after it is recycled and rebound.
      mAlbum = mList.get(position);
      folderName.setText(mAlbum.getName());
      FacebookImageHelper.loadFromSource(
          mSimpleFacebook, mGson, mAlbum.getCoverPhotoId(),
          new FacebookImageHelper.OnPictureLoaded() {
            @Override public void onReceivedUrl(String url) {
              // An IllegalArgumentException from the image request is logged and not rethrown, so
              // a failed load does not crash the list.
              try {
                mRequestManagerProvider.get().load(url).into(folderThumbnail);
              } catch (IllegalArgumentException e) {
                LogHelper.e(GalleryFacebookFolderAdapter.class.getSimpleName(), e);
              }
            }
          });
    }

    @OnClick(R.id.folder_item) public void onItemClick() {
      // mAlbum is null until bind first runs, so a click before that does nothing.
      if (mAlbum != null) {
        mContext.startActivity(new Intent("pl.bravelio.ACTION_FACEBOOK_DETAILS_GALLERY").putExtra(
                "facebook_album_id",
                mAlbum.getId()).putExtra("facebook_album_title", mAlbum.getName())
                .putExtra("arg_facebook_album_time", mAlbum.getUpdatedTime())
        );
      }
    }
  }
}

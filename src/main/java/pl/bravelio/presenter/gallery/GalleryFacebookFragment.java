/*
 * Shows the user's albums in a vertical list and reloads them on every resume. refreshAlbums asks
 * the inherited SimpleFacebook session for albums and passes the result to the adapter. A failed
 * load triggers one login attempt, and when that login succeeds, loginFacebook reloads the albums.
 * An exception, or dismissing the error dialog, closes the activity.
 */
package pl.bravelio.presenter.gallery;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.base.Preconditions;
import com.sromku.simple.fb.entities.Album;
import com.sromku.simple.fb.listeners.OnAlbumsListener;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.presenter.base.BaseFacebookLoginFragment;
import pl.bravelio.presenter.base.ErrorDialog;

public class GalleryFacebookFragment
    extends BaseFacebookLoginFragment
    implements ErrorDialog.OnDismissListener {

  public static GalleryFacebookFragment newInstance() {
    return new GalleryFacebookFragment();
  }

  @Inject GalleryFacebookFolderAdapter mAdapter;
  @Inject @ForActivity Context mContext;

  @InjectView(android.R.id.list) RecyclerView mList;

  /**
   * Set once the fragment has tried a login after a failed load, so a second failure does not
   * start another login; nothing here resets it.
   */
  private boolean mIsAfterLoginCheck;

  @Override public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = Preconditions.checkNotNull(inflater.inflate(R.layout.recycler_view_fragment, container, false));
    ButterKnife.inject(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setHasOptionsMenu(true);
    GalleryActivity.from(getActivity()).setActionBarTitle(getString(R.string.gallery_item_facebook));

    mList.setLayoutManager(new LinearLayoutManager(mContext));
    mList.setAdapter(mAdapter);
  }

  @Override protected List<Object> getModules() {
    List<Object> modules = super.getModules();
    modules.add(new GalleryFragmentModule(this));
    return modules;
  }

  @Override public void onResume() {
    super.onResume();
    refreshAlbums();
  }

  private void refreshAlbums() {
    mSimpleFacebook.getAlbums(new OnAlbumsListener() {
      @Override public void onComplete(List<Album> response) {
        super.onComplete(response);
        // isAdded skips binding if the fragment was detached while the request was running.
        if (isAdded()) mAdapter.bindAdapter(response, mSimpleFacebook);
      }

      @Override public void onException(Throwable throwable) {
        if (getActivity() != null) {
          // Shows the error and ends the activity; the null check skips both once the fragment is
          // detached.
          showError(throwable);
          getActivity().finish();
        }
      }

      @Override
      public void onFail(String reason) {
        if (getActivity() != null) {
          // Only the first failure triggers a login; later failures just hide the progress bar.
          if (!mIsAfterLoginCheck) checkIfUserIsLogIn();
          setProgressBarVisibility(false);
        }
      }
    });
  }

  @Override protected void showErrorMessage(String message) {
    // Shows the fixed login error string in place of message and passes this fragment as the
    // listener, so dismissing the dialog reaches onDismiss and closes the activity.
    showError(getString(R.string.login_facebook_error), this);
  }

  private void checkIfUserIsLogIn() {
    mIsAfterLoginCheck = true;
    onFacebookLoginClicked();
  }

  /**
   * Runs once a login yields a token; this override does not read the token and only hides the
   * progress bar and retries the album load.
   */
  @Override protected void loginFacebook(String accessToken) {
    setProgressBarVisibility(false);
    refreshAlbums();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The up button behaves the same as the back button.
        getActivity().onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override public void onDismiss() {
    getActivity().finish();
  }
}

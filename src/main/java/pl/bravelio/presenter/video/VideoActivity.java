/*
 * Plays one video: onCreate takes the URL from the launching intent, falling back to a fixed
 * address when there is none, attaches a media controller, registers itself for the prepared and
 * error callbacks, and starts playback with the progress bar showing. onPrepared hides the
 * progress bar once the player is ready, while onError stops playback and shows the error text
 * instead. The playback position survives recreation through the instance state bundle, written by
 * onSaveInstanceState and read back in onRestoreInstanceState.
 */
package pl.bravelio.presenter.video;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import pl.bravelio.R;
import pl.bravelio.presenter.base.BaseActivity;

public class VideoActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    public static final String EXTRA_VIDEO_POSITION = "video_position";
    public static final String EXTRA_IS_PLAYING = "is_playing";
    public static final String EXTRA_VIDEO_URL = "extra_video_url";
    @InjectView(R.id.video_view) VideoView mVideoView;
    @InjectView(R.id.progress_bar) ProgressBar mProgressBar;
    @InjectView(R.id.video_error_info) TextView mErrorInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_layout);
        // Views must be bound before any of them is used below, or the fields are still null.
        ButterKnife.inject(this);
        String videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        if (videoUrl == null) {
            videoUrl = "https://media.example/uploads_static/final_01_preroll_Mobile.mp4";
        }
        mVideoView.setVideoPath(videoUrl);
        //Controller
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(mVideoView);
        mVideoView.setMediaController(mediaController);
        //Function listeners
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnErrorListener(this);
        //Start video
        mVideoView.start();
        mProgressBar.setVisibility(View.VISIBLE);
        mErrorInfo.setVisibility(View.GONE);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        //Restoring Video view to saved position
        boolean isPlaying = savedInstanceState.getBoolean(EXTRA_IS_PLAYING, false);
        // Seeking happens only when the video was playing at save time; otherwise the saved
        // position is 0 and nothing is restored.
        if (isPlaying) {
            int videoPosition = savedInstanceState.getInt(EXTRA_VIDEO_POSITION, 0);
            mVideoView.seekTo(videoPosition);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //Saving current position and playing state
        if (mVideoView.isPlaying()) {
            // Pausing before reading the position keeps the stored value at the point where
            // playback stopped.
            mVideoView.pause();
            outState.putBoolean(EXTRA_IS_PLAYING, true);
            outState.putInt(EXTRA_VIDEO_POSITION, mVideoView.getCurrentPosition());
        } else {
            outState.putBoolean(EXTRA_IS_PLAYING, false);
            outState.putInt(EXTRA_VIDEO_POSITION, 0);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mProgressBar.setVisibility(View.GONE);
        mErrorInfo.setVisibility(View.GONE);
    }

    @Override public boolean onError(MediaPlayer mp, int what, int extra) {
        mVideoView.stopPlayback();
        mProgressBar.setVisibility(View.GONE);
        mErrorInfo.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.suspend();
    }

}

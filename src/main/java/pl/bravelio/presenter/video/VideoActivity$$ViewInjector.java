/*
 * Binds the three view fields of a VideoActivity: inject looks up each id through the finder in
 * the given source, fails fast on a missing view, casts it and stores it on the target, and reset
 * sets the same fields back to null.
 */
package pl.bravelio.presenter.video;

public class VideoActivity$$ViewInjector
{
  public static void inject(butterknife.ButterKnife.Finder finder, final pl.bravelio.presenter.video.VideoActivity target, Object source)
  {
    android.view.View view;
    view = finder.findById(source, 2131558938);
    // A missing view throws at once, so the fields after it stay unassigned, and the message names
    // the field that failed.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558938' for field 'mVideoView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mVideoView = (android.widget.VideoView) view;
    view = finder.findById(source, 2131558778);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558778' for field 'mProgressBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mProgressBar = (android.widget.ProgressBar) view;
    view = finder.findById(source, 2131558939);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558939' for field 'mErrorInfo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mErrorInfo = (android.widget.TextView) view;
  }

  public static void reset(pl.bravelio.presenter.video.VideoActivity target)
  {
    target.mVideoView = null;
    target.mProgressBar = null;
    target.mErrorInfo = null;
  }

}

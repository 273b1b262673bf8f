/*
 * Loads the comments of one moment, appends new ones and reports every change to a single
 * Listener. register stores the listener and starts the first fetch. Results come back through rx
 * Observers handed to CommentDataProvider. They replace or extend mComments and pass the whole
 * list to swapData. Both requests report to mCallback, so register must be called before either
 * request delivers a result.
 */
package pl.bravelio.presenter.comments;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.UserPreferences;
import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.dataprovider.CommentDataProvider;
import pl.bravelio.api.model.Comment;
import pl.bravelio.api.model.CommentData;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.user.User;
import pl.bravelio.helper.DateHelper;

import rx.Observer;

public class CommentPresenter {

    private final CommentDataProvider mCommentDataProvider;
    private Listener mCallback;
    /**
     * Starts empty, is replaced outright by each fetch and grows by one with each successful add.
     */
    private List<Comment> mComments = Lists.newArrayList();
    @Inject
    UserPreferences mUserPreferences;
    @Inject
    AnalyticsGoogle mAnalyticsGoogle;

    @Inject
    public CommentPresenter(CommentDataProvider commentDataProvider) {
        mCommentDataProvider = commentDataProvider;
    }

    public void getCommentData(String momentId) {
        mCommentDataProvider.getComments(momentId, new Observer<ApiSuccess<List<Comment>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mCallback.showError(e);
            }

            @Override
            public void onNext(ApiSuccess<List<Comment>> listApiSuccess) {
                // The fetched list replaces any earlier one, including comments added locally
                // before the fetch finished.
                mComments = listApiSuccess.getData();
                mCallback.swapData(mComments);
            }
        });
    }

    public void register(@Nonnull Listener callback, String momentId) {
        mCallback = callback;
        getCommentData(momentId);
    }

    /**
     * The list changes only after the server reports success, and the new comment is built locally
     * instead of refetching the list.
     */
    public void onCommentAdd(String momentId, final String commentText) {
        mCommentDataProvider.addComment(momentId, commentText, new Observer<ApiSuccess<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mCallback.showError(e);
            }

            @Override
            public void onNext(ApiSuccess<String> stringApiSuccess) {
                mAnalyticsGoogle.actionAddedComment();
                // The comment is stamped with the device's current time and the stored user's id,
                // name and avatar; the response's String payload is not used.
                Comment comment = new Comment();
                comment.commentData = new CommentData(commentText,
                        DateHelper.formatFullDate(new Date()));
                comment.user = new User(mUserPreferences.getUserId(), mUserPreferences.getUsername(), mUserPreferences.getAvatarUrl());
                mComments.add(comment);
                mCallback.swapData(mComments);
            }
        });
    }

    /**
     * Implemented by the view: swapData receives the presenter's own mComments list, and showError
     * receives the failure from either request.
     */
    public interface Listener {

        void swapData(List<Comment> comments);

        void showError(Throwable e);
    }
}

/*
 * Fetches and posts comments on a moment through CommentsApi, running each call on the io
 * scheduler and delivering results to the caller's Observer on the Android main thread; the API
 * field is set by members injection after construction.
 */
package pl.bravelio.api.dataprovider;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.api.CommentsApi;
import pl.bravelio.api.model.Comment;
import pl.bravelio.api.model.base.ApiSuccess;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentDataProvider {

    @Inject
    CommentsApi mCommentsApi;

    @Inject
    public CommentDataProvider() {
    }

    public Subscription getComments(String momentId, Observer<ApiSuccess<List<Comment>>> observer) {
        return mCommentsApi.getComments(momentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Posts the text through addComments; the observer receives an ApiSuccess wrapping a String.
     */
    public Subscription addComment(String momentId, String commentText, Observer<ApiSuccess<String>> observer) {
        return mCommentsApi.addComments(momentId, commentText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

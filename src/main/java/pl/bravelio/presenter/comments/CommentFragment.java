/*
 * Runs the comment screen for one moment. newInstance stores the moment id in the arguments, and
 * onViewCreated reads it back. onViewCreated shows the moment's first image blurred behind the
 * list, taking the moment from the local provider or fetching it from the API if it is absent. It
 * then registers with CommentPresenter, whose listener swaps the adapter's data or shows errors.
 * onCommentAdd sends non-empty text through the presenter and clears the input, and getModules
 * adds a module that exposes this fragment to the object graph.
 */
package pl.bravelio.presenter.comments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.MomentsDataProvider;
import pl.bravelio.api.model.Comment;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.BlurTransform;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

import rx.Observer;

public class CommentFragment extends BaseApiLoaderFragment {

    @Inject CommentPresenter mCommentPresenter;
    @ForActivity @Inject Context mContext;
    @Inject CommentAdapter mAdapter;
    @Inject RequestManagerProvider mRequestManagerProvider;
    @Inject KidsWithMomentsDataProvider mDataProvider;
    @Inject MomentsDataProvider mMomentsDataProvider;

    @InjectView(android.R.id.list) ListView mList;
    @InjectView(R.id.add_comment_text) EditText mAddCommentText;
    @InjectView(R.id.blurred_image_view) ImageView mBlurredImageView;
    private String mMomentId;

    public static CommentFragment newInstance(String momentId) {
        // A null id throws NullPointerException here, before any fragment is created.
        Preconditions.checkNotNull(momentId);
        Bundle args = new Bundle();
        args.putString("MOMENT_ID",momentId);
        CommentFragment commentFragment = new CommentFragment();
        commentFragment.setArguments(args);
        return commentFragment;
    }

    @Inject public CommentFragment() {
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        // The base modules are kept and CommentFragmentModule is appended, so the graph can also
        // supply this fragment as a Fragment.
        modules.add(new CommentFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.comment_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommentsActivity commentsActivity = CommentsActivity.fromActivity(getActivity());
        commentsActivity.setActionBarTitle(getString(R.string.comment_actionbar_title));
        commentsActivity.setUpButtonVisibility(true);

        Bundle arguments = getArguments();
        // Without arguments, mMomentId stays null, and that null is passed on to both providers
        // and to the presenter.
        if (arguments != null) {
            mMomentId = arguments.getString("MOMENT_ID");
        }
        // A moment already held locally is shown at once. Otherwise it is fetched, the image is
        // drawn when onNext delivers it, and failures go to showError.
        Moment moment = mDataProvider.getMoment(mMomentId);
        if (moment != null) {
            displayBackgroundImage(moment);
        } else {
            mMomentsDataProvider.getMoment(mMomentId,new Observer<ApiSuccess<Moment>>() {
                @Override
                public void onCompleted() { }

                @Override
                public void onError(Throwable throwable) {
                    showError(throwable);
                }

                @Override
                public void onNext(ApiSuccess<Moment> apiSuccess) {
                    displayBackgroundImage(apiSuccess.getData());
                }
            });
        }

        mList.setAdapter(mAdapter);
        // The listener forwards new comment lists to the adapter already set on the list. It
        // routes errors to the fragment's own showError, named explicitly because the listener has
        // a method with the same name.
        mCommentPresenter.register(new CommentPresenter.Listener() {
            @Override
            public void swapData(List<Comment> comments) {
                mAdapter.swapData(comments);
            }

            @Override
            public void showError(Throwable throwable) {
                CommentFragment.this.showError(throwable);
            }
        },mMomentId);
    }

    private void displayBackgroundImage(Moment moment) {
        // Requires at least one media item; an empty media list throws IndexOutOfBoundsException
        // here.
        String fullImageUrl = moment.getMediaList().get(0).getFullImageUrl();
        mRequestManagerProvider.get().load(fullImageUrl)
                .centerCrop()
                .transform(new BlurTransform(mContext))
                .into(mBlurredImageView);
    }

    @OnClick(R.id.add_comment_button)
    public void onCommentAdd() {
        String commentText = mAddCommentText.getText().toString();
        // An empty field shows an error instead of sending. isEmpty checks length only, so text
        // made of spaces alone is still sent.
        if (TextUtils.isEmpty(commentText)) {
            mAddCommentText.setError(getString(R.string.comments_empty_text));
        } else {
            mCommentPresenter.onCommentAdd(mMomentId, commentText);
            mAddCommentText.setText("");
            CommentsActivity.fromActivity(getActivity()).closeKeyboard(getView());
        }
    }
}

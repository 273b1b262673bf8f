/*
 * Shows a list of comments. Each row is keyed by its text and creation time, and row views are
 * reused through a ViewHolder stored as the view's tag. Holders come from an injected Provider and
 * are bound to their widgets once in newView. They are then rebound to a new comment each time
 * getView runs, showing the text, a time-and-author line and a round avatar.
 */
package pl.bravelio.presenter.comments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Provider;

import pl.bravelio.R;
import pl.bravelio.api.model.Comment;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.helper.GlideCircleBitmapTransformation;
import pl.bravelio.presenter.base.BaseArrayAdapter;

public class CommentAdapter extends BaseArrayAdapter<Comment> {

    @Inject Provider<ViewHolder> mViewHolderProvider;

    @Inject CommentAdapter() {
    }

    @Override
    protected long getItemId(int position, @Nonnull Comment item) {
        // Concatenates the comment text with the string form of its creation time and hashes the
        // result into a long. Two comments with equal text and equal time get the same id.
        return (item.commentData.getCommentText() + item.commentData.getCreatedAt()).hashCode();
    }

    @Override
    protected View getView(
            int position, @Nonnull Comment item, View convertView, @Nonnull ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so a new holder is created,
        // inflates its view and is stored as the view's tag. A recycled view already carries its
        // holder there.
        if (convertView == null) {
            viewHolder = mViewHolderProvider.get();
            convertView = viewHolder.newView(viewGroup);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bind(item);
        return convertView;
    }

    public static class ViewHolder {

        @Inject LayoutInflater mInflater;
        @ForActivity @Inject Context mContext;
        @Inject RequestManagerProvider mRequestManagerProvider;
        @Inject DateHelper mDateHelper;

        @InjectView(R.id.get_comment_text) TextView mCommentText;
        @InjectView(R.id.comment_signature) TextView mCommentSignature;
        @InjectView(R.id.comment_imageview) ImageView mAvatarImage;

        @Inject public ViewHolder() {}

        public void bind(Comment comment) {
            CharSequence relativeTimeSpanInMinutesFromFullDate = mDateHelper
                    .getRelativeTimeSpanInMinutesFromFullDate(comment.commentData.getCreatedAt());
            String signature;
            // TextUtils.isEmpty is true for null or "". In that case the signature is only the
            // relative time; otherwise it reads "<time> <author label>: <first name>".
            if (TextUtils.isEmpty(comment.user.getFirstName())) {
                signature = relativeTimeSpanInMinutesFromFullDate.toString();
            } else {
                signature = String.format("%s %s: %s",relativeTimeSpanInMinutesFromFullDate,
                        mContext.getString(R.string.comments_item_autor),comment.user.getFirstName());
            }
            mCommentSignature.setText(signature);
            mCommentText.setText(comment.commentData.getCommentText());
            mRequestManagerProvider.get()
                    .load(comment.user.getAvatarUrl())
                    .placeholder(R.drawable.avatar_blank)
                    .transform(new GlideCircleBitmapTransformation(mContext))
                    .into(mAvatarImage);
        }

        public View newView(ViewGroup viewGroup) {
            // attachToRoot is false, so the parent list stays in charge of adding the row. The
            // inflated view is then bound by ButterKnife, which must happen before bind reads the
            // widget fields.
            View view = Preconditions.checkNotNull(mInflater.inflate(R.layout.comments_item, viewGroup, false));
            ButterKnife.inject(this, view);
            return view;
        }
    }
}

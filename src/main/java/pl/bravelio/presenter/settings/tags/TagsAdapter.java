/*
 * Shows a list of TagResponse items as rows, each with the tag name and delete and edit buttons,
 * and forwards button clicks to one OnTagActionListener as that row's Tag. bindAdapter replaces
 * the whole list and triggers a full redraw. onBindViewHolder records each holder's position so
 * that later clicks can look up mList by that index.
 */
package pl.bravelio.presenter.settings.tags;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.Collections;
import java.util.List;

import pl.bravelio.R;
import pl.bravelio.api.model.tags.Tag;
import pl.bravelio.api.model.tags.TagResponse;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.ViewHolder> {

  /**
   * Starts as an immutable empty list, so getItemCount returns 0 before bindAdapter is first
   * called.
   */
  private List<TagResponse> mList = Collections.emptyList();
  private final LayoutInflater mLayoutInflater;
  private OnTagActionListener mListener;

  public TagsAdapter(LayoutInflater layoutInflater) {
    mLayoutInflater = layoutInflater;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View convertView = mLayoutInflater.inflate(R.layout.tag_item, parent, false);
    ViewHolder viewHolder = new ViewHolder(convertView);
    // init injects the row's views into the holder and stores the holder as the view's tag before
    // returning it.
    return viewHolder.init(convertView);
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int position) {
    // The index is stored so the click handlers can find this row's TagResponse in mList without
    // keeping a reference to it.
    viewHolder.bindPosition(position);
    Tag tag = mList.get(position).tag;
    viewHolder.mTxtItemValue.setText(tag.getTagName());
  }

  /**
   * Keeps the caller's list object itself, so the adapter reads whatever that list holds;
   * notifyDataSetChanged rebinds every visible row.
   */
  public void bindAdapter(List<TagResponse> list) {
    mList = list;
    notifyDataSetChanged();
  }

  /**
   * Inner, non-static class, so its click handlers can reach mListener and mList of the enclosing
   * adapter.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.txtItemValue)
    TextView mTxtItemValue;

    @InjectView(R.id.btDelete)
    ImageView mBtDelete;

    @InjectView(R.id.btEdit)
    ImageView mBtEdit;

    private int mPosition;

    public ViewHolder(View itemView) {
      super(itemView);
    }

    public ViewHolder init(View convertView) {
      ButterKnife.inject(this, convertView);
      convertView.setTag(this);
      return this;
    }

    public void bindPosition(int position) {
      mPosition = position;
    }

    @OnClick(R.id.btDelete)
    public void onDeleteClick() {
      // Clicks that arrive before setListener has been called are ignored.
      if (mListener != null) {
        mListener.onDelete(mList.get(mPosition).tag);
      }
    }


    @OnClick(R.id.btEdit)
    public void onEditClick() {
      if (mListener != null) {
        mListener.onEdit(mList.get(mPosition).tag);
      }
    }

  }

  public void setListener(OnTagActionListener onTagActionListener) {
    mListener = onTagActionListener;
  }

  public interface OnTagActionListener {
    void onDelete(Tag tag);

    void onEdit(Tag tag);
  }
}

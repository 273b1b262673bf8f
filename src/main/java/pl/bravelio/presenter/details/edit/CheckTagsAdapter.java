/*
 * Shows tags as a checkbox list and keeps the checked tag ids in a list owned by the adapter, so
 * checks survive row recycling. Rows write into that list from their change listener, and
 * bindCheckedItems merges ids from outside. getCheckedIds hands the same live list to callers.
 */
package pl.bravelio.presenter.details.edit;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.bravelio.R;
import pl.bravelio.api.model.tags.Tag;
import pl.bravelio.api.model.tags.TagResponse;

public class CheckTagsAdapter extends RecyclerView.Adapter<CheckTagsAdapter.ViewHolder> {

  /**
   * Starts empty, so the item count is zero until bindAdapter supplies data.
   */
  private List<TagResponse> mList = Collections.emptyList();
  private ArrayList<String> mCheckedIds = new ArrayList<>();
  private final LayoutInflater mLayoutInflater;

  public CheckTagsAdapter(LayoutInflater layoutInflater) {
    mLayoutInflater = layoutInflater;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View convertView = mLayoutInflater.inflate(R.layout.checkbox_tag_item, parent, false);
    final ViewHolder viewHolder = new ViewHolder(convertView);
    return viewHolder.init(convertView);
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int position) {
    // The position is stored first because setChecked below fires the change listener, which reads
    // the stored position to pick the tag id. Without this, a recycled holder would add or remove
    // the id of its previous row.
    viewHolder.bindPosition(position);

    final Tag tag = mList.get(position).tag;
    viewHolder.mCheckBox.setText(tag.getTagName());
    viewHolder.mCheckBox.setChecked(mCheckedIds.contains(tag.id));
  }

  public void bindAdapter(List<TagResponse> list) {
    mList = list;
    notifyDataSetChanged();
  }

  public ArrayList<String> getCheckedIds() {
    return mCheckedIds;
  }

  /**
   * Merges without duplicates: checked ids [a] plus [a, b] gives [a, b]. Ids never leave the list
   * through this path.
   */
  public void bindCheckedItems(List<String> checkedIds) {
    for (String id : checkedIds) {
      if (!mCheckedIds.contains(id)) {
        mCheckedIds.add(id);
      }
    }
    notifyDataSetChanged();
  }

  public void checkNewItem(String data) {
    mCheckedIds.add(data);
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.checkbox_item) CheckBox mCheckBox;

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

    @OnCheckedChanged(R.id.checkbox_item)
    public void onCheckChange() {
      // Looks up the id at the bound position, then adds it only if absent or removes it only if
      // present.
      String id = mList.get(mPosition).tag.id;

      if (mCheckBox.isChecked()) {
        if (!mCheckedIds.contains(id)) {
          mCheckedIds.add(id);
        }
      } else if (mCheckedIds.contains(id)) {
        mCheckedIds.remove(id);
      }
    }
  }
}

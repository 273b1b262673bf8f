/*
 * Shows the user's groups in a list and lets them add, rename, delete and open groups. Views come
 * from view binding, and collaborators are injected through the modules that getModules returns.
 * onViewCreated wires up the list and starts the first load. The add, delete and edit requests
 * each go through GroupsDataProvider with an observer whose onNext calls refreshGroup. The
 * fragment itself observes the list load, so a successful change ends in a fresh fetch that
 * rebinds the adapter. The progress bar is shown before each change request and hidden when a list
 * result arrives in onNext.
 */
package pl.bravelio.presenter.settings.share.group;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.GroupsDataProvider;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.group.Group;
import pl.bravelio.api.model.group.GroupRequest;
import pl.bravelio.api.model.group.GroupResponse;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.helper.Util;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;
import pl.bravelio.presenter.group.GroupActivity;
import pl.bravelio.presenter.settings.EditDialog;
import pl.bravelio.view.DividerItemDecoration;

import rx.Observer;

public class GroupFragment extends BaseApiLoaderFragment implements Observer<ApiSuccess<List<GroupResponse>>>,
                                                                    GroupAdapter.OnGroupActionListener,
                                                                    EditDialog.OnEditListener {

    @Inject
    GroupsDataProvider mGroupsDataProvider;
    @Inject
    GroupAdapter mGroupAdapter;

    @InjectView(R.id.group_edit_text)
    EditText mGroupEditText;
    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    Gson gson;
    @Inject
    Context mContext;

    public static Fragment newInstance() {
        return new GroupFragment();
    }

    @Override
    protected List<Object> getModules() {
        // Extends the parent's module list. The graph then also gets FragmentModule and
        // GroupFragmentModule, which supplies the adapter and layout manager injected here.
        List<Object> result = super.getModules();
        result.add(new FragmentModule(this));
        result.add(new GroupFragmentModule(this));
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // machinery attaches the view.
        return inflater.inflate(R.layout.group_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mGroupAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.color.light_gray));
        // The listener is set before the first load, so taps on bound rows reach onDelete, onEdit
        // and onGroupClick.
        mGroupAdapter.setListener(this);
        refreshGroup();
    }

    private void refreshGroup(){
        mGroupsDataProvider.groups(this);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        showError(e);
    }

    @Override
    public void onNext(ApiSuccess<List<GroupResponse>> listApiSuccess) {
        // The list payload replaces the adapter's contents. This path is the one place in this
        // class that hides the progress bar apart from onEditFinished.
        setProgressBarVisibility(false);
        mGroupAdapter.bindAdapter(listApiSuccess.getData());
    }

    @OnClick(R.id.group_add_btn)
    public void addTagBtnClick() {
        String tag = mGroupEditText.getText().toString();
        // Accepts tags of 2 to 30 characters. For example, "a" (length 1) or a 31-character string
        // shows the error toast and sends nothing.
        if (TextUtils.isEmpty(tag) || tag.length() < 2 || tag.length() > 30) {
            Toast.makeText(mContext, getString(R.string.add_tag_error_text), Toast.LENGTH_SHORT).show();
            return;
        }
        // The field is cleared and the keyboard hidden only after validation passes, so rejected
        // input stays in place for correction.
        mGroupEditText.setText("");
        Util.hideKeyboard(mContext);
        setProgressBarVisibility(true);
        mGroupsDataProvider.addGroup(new GroupRequest(tag), new Observer<ApiSuccess<String>>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                showError(e);
            }
            @Override
            public void onNext(ApiSuccess<String> response) {
                // Reloads the whole list instead of inserting locally, so the adapter shows what
                // the provider returns.
                refreshGroup();
            }
        });
    }

    @Override
    public void onDelete(Group group) {
        setProgressBarVisibility(true);
        // The request is built from the whole Group. On success the list is reloaded, as when
        // adding.
        mGroupsDataProvider.deleteGroup(new GroupRequest(group), new Observer<ApiSuccess<String>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                showError(e);
            }

            @Override
            public void onNext(ApiSuccess<String> response) {
                refreshGroup();
            }
        });
    }

    @Override
    public void onEdit(Group group) {
        // The dialog gets the current name and id. This fragment is registered as its listener, so
        // onEditFinished receives the result.
        EditDialog dialog = EditDialog.newInstance(group.getGroupName(), group.getId());
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "add_to_group_tag");
    }

    @Override
    public void onGroupClick(GroupResponse groupResponse) {
        // The group is turned into JSON with the injected Gson and passed as a string in the
        // intent for GroupActivity.
        startActivity(GroupActivity.newIntent(mContext,gson.toJson(groupResponse)));
    }

    @Override
    public void onEditFinished(String name, String id) {
        setProgressBarVisibility(true);
        // The request carries the new name together with the id of the group being renamed.
        mGroupsDataProvider.editGroup(new GroupRequest(name, id), new Observer<ApiSuccess<String>>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                showError(e);
            }
            @Override
            public void onNext(ApiSuccess<String> stringApiSuccess) {
                refreshGroup();
                setProgressBarVisibility(false);
            }
        });
    }
}

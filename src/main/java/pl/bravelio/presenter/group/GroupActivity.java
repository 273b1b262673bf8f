/*
 * Shows one group from a JSON string passed in the intent. onCreate parses the string with Gson
 * into a GroupResponse, titles the toolbar with the group name and hands the group's users to the
 * list adapter. The injected fields come from Dagger, with GroupActivityModule added through
 * getModules, while ButterKnife binds the two views once the layout is set.
 */
package pl.bravelio.presenter.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.group.GroupResponse;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;
import pl.bravelio.view.MyItemAnimator;

public class GroupActivity extends BaseActivity {

    private static final String EXTRA_GROUP_JSON = "extra_group_id";

    @Inject ActionBarHelper actionBarHelper;

    @Inject Gson gson;

    @InjectView(R.id.toolbar) Toolbar toolbar;

    @InjectView(R.id.recycler_view) RecyclerView recyclerView;

    @Inject GroupDetailsAdapter groupAdapter;

    @Nonnull
    public static Intent newIntent(@Nonnull Context packageContext, String groupJson) {
        // A null context fails at once with NullPointerException. The JSON must parse as a
        // GroupResponse when onCreate reads it back.
        return new Intent(Preconditions.checkNotNull(packageContext), GroupActivity.class)
                .putExtra(EXTRA_GROUP_JSON, groupJson);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        // This must follow setContentView, because the toolbar and recycler view are looked up in
        // the inflated layout.
        ButterKnife.inject(this);

        String groupJson = getIntent().getExtras().getString(EXTRA_GROUP_JSON);
        // Both the title and the user list below are read from this parsed object.
        GroupResponse groupResponse = gson.fromJson(groupJson, GroupResponse.class);

        actionBarHelper.initActionBar(this);
        actionBarHelper.setTitle(groupResponse.group.getGroupName());
        actionBarHelper.setUpButtonVisibility(true);
        actionBarHelper.setActionBarVisibility(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(GroupActivity.this));
        recyclerView.setItemAnimator(new MyItemAnimator());
        recyclerView.setAdapter(groupAdapter);
        // The adapter is attached first, then bind copies the users and refreshes the list.
        groupAdapter.bind(groupResponse.users);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up button enabled by setUpButtonVisibility(true), and pressing it
        // closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected List<Object> getModules() {
        // Appends this screen's module to the base list, so its providers for Context and
        // GroupDetailsAdapter join the graph.
        List<Object> modules = super.getModules();
        modules.add(new GroupActivityModule(this));
        return modules;
    }
}

/*
 * Screen that lists invitations and lets the user confirm, reject or delete one. Dagger fills the
 * layout manager, data provider and adapter from the modules that getModules returns, and
 * ButterKnife fills the RecyclerView. Once the view exists, the list is wired up, invitations are
 * fetched, and an action listener is set on the adapter. Each action that succeeds starts a new
 * fetch, so the list is reloaded from the server after every change. Errors from any call go to
 * showError.
 */
package pl.bravelio.presenter.settings.share.invites_list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.Invitations;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

import rx.observers.EmptyObserver;

public class InvitesListFragment extends BaseApiLoaderFragment {

    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    InviteListDataProvider mInviteListDataProvider;
    @Inject
    InviteListAdapter mInvateListAdapter;
    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Never null: it starts as an empty immutable list and is replaced by a copy of each
     * successful fetch.
     */
    @Nonnull
    private ImmutableList<Invitations> mInvitationsList = ImmutableList.of();

    public static Fragment newInstance() {
        return new InvitesListFragment();
    }

    @Inject
    public InvitesListFragment() {
    }

    /**
     * Adds this screen's modules to the parent's list. InvitesListFragmentModule supplies the
     * layout manager and the Glide request provider, and FragmentModule also receives this
     * fragment.
     */
    @Override
    protected List<Object> getModules() {
        final List<Object> list = super.getModules();
        list.add(new FragmentModule(this));
        list.add(new InvitesListFragmentModule(this));
        return list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.invites_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager and adapter are attached before the fetch starts, so results arriving
        // on the main thread can be shown.
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mInvateListAdapter);

        // Fetches with no filter. The result arrives later, on the main thread, through the
        // observer in getInvitations.
        getInvitations();


        // Each action makes one API call and, on success, reloads the whole list instead of
        // changing it locally, so what is shown is the server's state.
        mInvateListAdapter.setOnClickListener(new InviteListAdapter.OnInvitationAction() {
            @Override
            public void confirmInvitation(String invitationId) {
                mInviteListDataProvider.confirmInvitations(invitationId, new EmptyObserver<ApiSuccess>() {
                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onNext(ApiSuccess apiSuccess) {
                        getInvitations();
                    }
                });
            }

            @Override
            public void rejectInvitation(String invitationId) {
                mInviteListDataProvider.rejectInvitations(invitationId, new EmptyObserver<ApiSuccess>() {
                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onNext(ApiSuccess apiSuccess) {
                        getInvitations();
                    }
                });
            }

            @Override
            public void deleteInvitation(String invitationId, String groupId) {
                // Delete also passes the group id that the adapter supplies.
                mInviteListDataProvider.deleteInvitation(invitationId, groupId, new EmptyObserver<ApiSuccess>() {
                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onNext(ApiSuccess apiSuccess) {
                        getInvitations();
                    }
                });
            }
        });
    }

    /**
     * Each call starts a separate request. If calls overlap, each one updates the list when it
     * finishes, and the last to arrive decides what is shown.
     */
    public void getInvitations() {
        mInviteListDataProvider.getInvitations(null, new EmptyObserver<ApiSuccess<List<Invitations>>>() {
            @Override
            public void onError(Throwable e) {
                showError(e);
            }

            @Override
            public void onNext(ApiSuccess<List<Invitations>> listApiSuccess) {
                // Copying into an ImmutableList keeps later changes to the response list from
                // reaching the adapter. copyOf throws on a null list or on null elements.
                mInvitationsList = ImmutableList.copyOf(listApiSuccess.getData());
                mInvateListAdapter.swapData(mInvitationsList);
            }
        });

    }


}

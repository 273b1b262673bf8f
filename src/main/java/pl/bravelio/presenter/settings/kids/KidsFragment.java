/*
 * Shows kids loaded through KidsDataProvider in a RecyclerView and starts separate screens to add
 * or edit a kid. Its dependencies come from FragmentModule and KidsFragmentModule through
 * getModules. onViewCreated wires the injected adapter, layout manager and recycler view together.
 * Every onResume requests the kid list again, with the fragment itself as the Rx observer. Each
 * onNext result replaces the adapter's data and errors go to showError, while row edit taps come
 * back here through OnEditListener.
 */
package pl.bravelio.presenter.settings.kids;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.KidsDataProvider;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.KidResponse;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;
import pl.bravelio.view.DividerItemDecoration;

import rx.Observer;

public class KidsFragment extends BaseApiLoaderFragment implements Observer<ApiSuccess<List<KidResponse>>>, KidsAdapter.OnEditListener {

    @Inject
    KidsAdapter mKidsAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    KidsDataProvider mKidsDataProvider;

    public static Fragment newInstance() {
        final Fragment fragment = new KidsFragment();
        return fragment;
    }

    @Override
    protected List<Object> getModules() {
        final List<Object> objects = super.getModules();
        // KidsFragmentModule needs this fragment to build the Glide request manager and to reach
        // the activity's layout inflater for the adapter.
        objects.add(new FragmentModule(this));
        objects.add(new KidsFragmentModule(this));
        return objects;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.kids_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering this fragment as the adapter's edit listener is what routes row edit taps to
        // onEditKid.
        mKidsAdapter.setListener(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mKidsAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.color.light_gray));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after the user returns from the add or
        // edit screen started below.
        refreshKids();
    }

    private void refreshKids() {
        mKidsDataProvider.getMyKids(this);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        showError(throwable);
    }

    @Override
    public void onNext(ApiSuccess<List<KidResponse>> listApiSuccess) {
        // The response's whole list replaces the adapter data; earlier results are not merged in.
        mKidsAdapter.bindAdapter(listApiSuccess.getData());
    }

    @OnClick(R.id.kids_add_btn)
    public void onAddKidBtnClick() {
        // Uses an implicit intent action, so whichever activity declares this action handles the
        // add screen.
        startActivity(new Intent("pl.bravelio.ACTION_ADD_CHILD"));
    }

    @Override
    public void onEditKid(Kid kid) {
        // Only the kid's guid is passed, under the kid_id extra.
        startActivity(new Intent("pl.bravelio.ACTION_EDIT_CHILD").putExtra("kid_id", kid.getGuid()));
    }
}

/*
 * Delegates group listing, creation, editing, deletion and invitations to GroupsApi. Each call is
 * subscribed on the io scheduler, and its result is observed on the Android main thread. Unlike
 * the field-injected providers, the API arrives through the @Inject constructor and is kept in a
 * final field, so it is set before any method can run.
 */
package pl.bravelio.api.dataprovider;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.api.GroupsApi;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.group.GroupRequest;
import pl.bravelio.api.model.group.GroupResponse;
import pl.bravelio.api.model.group.InviteToGroupRequest;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupsDataProvider {
    private final GroupsApi mGroupApi;

    @Inject
    public GroupsDataProvider(GroupsApi groupsApi) {
        mGroupApi = groupsApi;
    }

    /**
     * Lists groups by calling the API's tags() method; the list reaches the observer on the main
     * thread.
     */
    public Subscription groups(
            Observer<ApiSuccess<List<GroupResponse>>> observer) {
        return mGroupApi.tags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription addGroup(GroupRequest group, Observer<ApiSuccess<String>> observer) {
        return mGroupApi.addGroup(group)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription editGroup(GroupRequest group, Observer<ApiSuccess<String>> observer) {
        return mGroupApi.editGroup(group)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Delete takes the whole GroupRequest, the same type that add and edit take, and passes it on
     * as is.
     */
    public Subscription deleteGroup(GroupRequest group, Observer<ApiSuccess<String>> observer) {
        return mGroupApi.deleteGroup(group)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Invitations use their own request type; the returned Subscription lets the caller stop
     * delivery to the observer.
     */
    public Subscription inviteToGroup(InviteToGroupRequest request,
                                      Observer<ApiSuccess<String>> observer) {

        return mGroupApi.inviteToGroup(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

/*
 * Loads invitations from the API and turns them into view items split into confirmed and
 * unconfirmed groups; it also sends resend requests to the API. The constructor wires two
 * pipelines once. Each refresh signal, plus one at start, fetches invitations into a
 * BehaviorSubject. Each resend id calls the API and pushes the response into a PublishSubject.
 * Views send input through the Observer getters and read results through the Observable getters.
 * Failed calls are dropped, so an error produces no emission and does not end the streams.
 */
package pl.bravelio.presenter.settings.share.invite;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.api.InvitationsApi;
import pl.bravelio.api.model.InvitationData;
import pl.bravelio.api.model.Invitations;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.helper.detector.SimpleDetector;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class InvitePresenter {

  /**
   * A BehaviorSubject hands the latest list at once to a view that subscribes after the fetch has
   * finished.
   */
  @Nonnull
  private final BehaviorSubject<ImmutableList<Invitations>> timelineObservable = BehaviorSubject.create();
  @Nonnull
  private final PublishSubject<String> resendSubject = PublishSubject.create();
  @Nonnull
  private final PublishSubject<ApiSuccess> resendErrorObservable = PublishSubject.create();
  /**
   * Only relayed: whatever is pushed through moreItemClick() is emitted to the subscribers of
   * moreItemObservable().
   */
  @Nonnull
  private PublishSubject<InvitationData> moreItemClick = PublishSubject.create();
  @Nonnull
  private PublishSubject<Object> refreshSubject = PublishSubject.create();

  @Inject
  public InvitePresenter(@Nonnull final InvitationsApi apiService) {

    // startWith starts one fetch as soon as the presenter is built, and each later onNext on
    // refreshSubject starts another. flatMap does not cancel earlier requests, so overlapping
    // refreshes deliver their lists in the order they complete.
    refreshSubject.startWith((Object) null)
      .flatMap(new Func1<Object, Observable<ImmutableList<Invitations>>>() {
        @Override
        public Observable<ImmutableList<Invitations>> call(Object o) {
          return apiService.getInvitations("sent")
            .map(new Func1<ApiSuccess<List<Invitations>>, ImmutableList<Invitations>>() {
              @Override
              public ImmutableList<Invitations> call(ApiSuccess<List<Invitations>> listApiSuccess) {
                return ImmutableList.copyOf(listApiSuccess.getData());
              }
            })
            .onErrorResumeNext(Observable.<ImmutableList<Invitations>>empty());
        }
      })
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(timelineObservable);

    resendSubject
      .flatMap(new Func1<String, Observable<ApiSuccess>>() {
        @Override
        public Observable<ApiSuccess> call(String invitationId) {
          // A failure is swapped for an empty stream, so resendErrorObservable only ever carries
          // successful ApiSuccess responses.
          return apiService.resendInvitation(invitationId)
            .onErrorResumeNext(Observable.<ApiSuccess>empty());
        }
      })
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(resendErrorObservable);
  }

  @Nonnull
  public Observable<ImmutableList<BaseViewHolderItem>> inviteItemsObservable() {
    // The list is rebuilt for every emitted list. Example: one confirmed and one unconfirmed
    // invitation give [RegisteredHeader, confirmed data, NonRegisteredHeader, unconfirmed data].
    // An empty list gives [RegisteredHeader, EmptyItem(true), NonRegisteredHeader,
    // EmptyItem(false)].
    return timelineObservable
      .map(new Func1<ImmutableList<Invitations>, ImmutableList<BaseViewHolderItem>>() {
        @Override
        public ImmutableList<BaseViewHolderItem> call(ImmutableList<Invitations> invitationList) {
          ArrayList<InvitationData> registeredUsers = new ArrayList<>();
          ArrayList<InvitationData> nonRegisteredUsers = new ArrayList<>();

          for (Invitations item : invitationList) {
            // Each group keeps the order in which the server returned its invitations.
            if (item.getInvitationData().isConfirmed()) {
              registeredUsers.add(item.getInvitationData());
            } else {
              nonRegisteredUsers.add(item.getInvitationData());
            }
          }

          ImmutableList.Builder<BaseViewHolderItem> itemBuilder = new ImmutableList.Builder<>();
          itemBuilder.add(new RegisteredHeaderItem());
          if (registeredUsers.isEmpty()) {
            itemBuilder.add(new EmptyItem(true));
          } else {
            // InvitationData entries go into the builder directly as view items.
            itemBuilder.addAll(registeredUsers);
          }

          itemBuilder.add(new NonRegisteredHeaderItem());
          if (nonRegisteredUsers.isEmpty()) {
            itemBuilder.add(new EmptyItem(false));
          } else {
            itemBuilder.addAll(nonRegisteredUsers);
          }
          return itemBuilder.build();
        }
      });
  }

  @Nonnull
  public Observer<InvitationData> moreItemClick() {
    return moreItemClick;
  }

  @Nonnull
  public Observable<InvitationData> moreItemObservable() {
    return moreItemClick;
  }

  @Nonnull
  public Observer<String> resendInvitation() {
    return resendSubject;
  }

  @Nonnull
  public Observable<ApiSuccess> resendInvitationObservable() {
    return resendErrorObservable;
  }

  @Nonnull
  public Observer<Object> refreshSubject() {
    return refreshSubject;
  }

  /**
   * Both comparisons use equals. RegisteredHeaderItem, NonRegisteredHeaderItem and EmptyItem do
   * not override it, so a fresh instance built for a new list equals only itself.
   */
  public abstract static class BaseViewHolderItem implements SimpleDetector.Detectable<BaseViewHolderItem> {

    @Override
    public boolean matches(@Nonnull BaseViewHolderItem item) {
      return equals(item);
    }

    @Override
    public boolean same(@Nonnull BaseViewHolderItem item) {
      return equals(item);
    }
  }

  public static class RegisteredHeaderItem extends BaseViewHolderItem {}

  public static class NonRegisteredHeaderItem extends BaseViewHolderItem {}

  public static class EmptyItem extends BaseViewHolderItem {

    /**
     * True for the placeholder under the confirmed header and false for the one under the
     * unconfirmed header.
     */
    private final boolean isEmptyItemForRegisteredUsers;

    public EmptyItem(boolean isEmptyItemForRegisteredUsers) {
      this.isEmptyItemForRegisteredUsers = isEmptyItemForRegisteredUsers;
    }

    public boolean isEmptyItemForRegisteredUsers() {
      return isEmptyItemForRegisteredUsers;
    }
  }
}

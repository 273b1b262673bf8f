/*
 * Wraps UsersApi account calls: registration, email and Facebook login, password reset, profile
 * read and edit, invites, push token registration and suggestions. Each method that takes an
 * Observer subscribes it at once, runs the request on the IO scheduler, delivers on the Android
 * main thread and returns the Subscription. The three-argument registerUser instead hands back the
 * unscheduled Observable. getUserAndSetInUserPreferences feeds getUser's result into
 * UserPreferences and then LogHelper, so it depends on field injection having completed.
 */
package pl.bravelio.api.dataprovider;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import pl.bravelio.UserPreferences;
import pl.bravelio.api.UsersApi;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.user.User;
import pl.bravelio.api.model.user.UserResponse;
import pl.bravelio.helper.LogHelper;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UsersDataProvider {

    private final UsersApi mUsersApi;

    private final UserPreferences mUserPreferences;

    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor
     * and in any instance not created through injection.
     */
    @Inject
    LogHelper mLogHelper;

    /**
     * Appended after a newline to every suggestion before sending, while the user's text is
     * otherwise left unchanged.
     */
    private static final String SUGGESTION_EXTRA_MESSAGE = "\nWiadomość wysłana z aplikacji Android.";

    @Inject
    public UsersDataProvider(UsersApi usersApi, UserPreferences userPreferences) {
        mUsersApi = usersApi;
        mUserPreferences = userPreferences;
    }

    /**
     * Fixes the platform argument to the literal android. It returns without scheduling, so
     * callers can compose the call or pick threads themselves.
     */
    public Observable<ApiSuccess<String>> registerUser(String email, String firstname, String password) {
        return mUsersApi.registerUser(email, firstname, password, "android");
    }

    /**
     * Delegates to the overload above, so both registration paths send the same platform value.
     */
    public Subscription registerUser(String email, String firstname, String password,
                                     Observer<ApiSuccess<String>> observer) {
        return registerUser(email, firstname, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription loginUser(String username, String password, Observer<ApiSuccess<String>> observer) {
        return mUsersApi.loginUser(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription resetPassword(String email, Observer<ApiSuccess<String>> observer) {
        return mUsersApi.resetPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription loginFacebook(String facebookAuthToken, Observer<ApiSuccess<String>> observer) {
        return mUsersApi.loginViaFacebook(facebookAuthToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription getUser(Observer<ApiSuccess<UserResponse>> observer) {
        return mUsersApi.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription editUser(User userRequest, Observer<ApiSuccess<String>> observer) {
        return mUsersApi.editUser(userRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription invite(String email, String relation, Observer<ApiSuccess<String>> observer) {
        return mUsersApi.invite(email, relation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription push(String token, Observer<ApiSuccess<String>> observer) {
        // Registers the push token with the same android platform literal that registration uses.
        return mUsersApi.push(token, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Subscription sendSuggestion(String text, Observer<ApiSuccess<String>> observer) {
        // For example, "Hi" is sent as "Hi", a newline, then the fixed suffix. A null text becomes
        // "null" plus the suffix, because Java string concatenation turns null into "null".
        return mUsersApi.sendSuggestion(text + SUGGESTION_EXTRA_MESSAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The Subscription returned by getUser is not kept, so this request cannot be cancelled. The
     * empty onError means a failed request leaves the stored preferences as they were.
     */
    public void getUserAndSetInUserPreferences(){
        getUser(new Observer<ApiSuccess<UserResponse>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ApiSuccess<UserResponse> response) {
                // When getData() or getUser() is null, an exception is thrown here before anything
                // is written, and the LogHelper step below is skipped.
                User user = Preconditions.checkNotNull(response.getData().getUser());
                // The values are chained on the editor returned by edit() and handed over together
                // at commit(). The user's first name is stored as the username.
                mUserPreferences.edit()
                        .setUserId(user.getId())
                        .setUsername(user.getFirstName())
                        .setAvatarUrl(user.getAvatarUrl())
                        .setIsParentInvited(user.getIsParentInvited())
                        .commit();

                // Runs after the commit, on the main thread where onNext is delivered. mLogHelper
                // must have been injected by then, or this line throws NullPointerException.
                mLogHelper.registerCrashlyticsKeys();
            }
        });
    }
}

/*
 * Hosts the login, registration and onboarding screens, and moves the user through an onboarding
 * state stored in UserPreferences. switchState reads the launching intent's action. For login or
 * register it also reads the stored state, then picks a fragment, runs a server check or opens the
 * home screen. Fragments call back into onLoggedIn, onKidAdded and the other public methods; these
 * advance the stored state and call switchState again with the same intent, so each step hands off
 * to the next. Server calls run on the io scheduler and report back on the main thread, where
 * fragments are swapped and preferences written.
 */
package pl.bravelio.presenter.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.KidsApi;
import pl.bravelio.api.MomentsApi;
import pl.bravelio.api.dataprovider.UsersDataProvider;
import pl.bravelio.api.model.Album;
import pl.bravelio.api.model.KidResponse;
import pl.bravelio.api.model.MomentsResponse;
import pl.bravelio.api.model.TimelineRequest;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.helper.LogHelper;
import pl.bravelio.presenter.base.BaseActivity;
import pl.bravelio.uploadmoments.UploadMomentsManager;

import rx.Notification;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {

	private static final String TAG = "LoginActivity";

	/**
	 * Request code for the gallery picker opened by onAddMoment. onActivityResult handles only
	 * this code itself.
	 */
	public static final int REQUEST_ADD_MOMENT = 0;
	public static final int REQUEST_ADD_MOMENT_AFTER_ADD_CHILD = 1;

	@Inject
	UserPreferences mUserPreferences;

	@Inject
	ActionBarHelper mActionBarHelper;

	@Inject
	InputMethodManager mInputMethodManager;

	@Inject
	UsersDataProvider mUsersDataProvider;

	@Inject
	KidsApi mKidsApi;
	@Inject
	MomentsApi mMomentsApi;
	@Inject
	UploadMomentsManager mUploadMomentsManager;

	@Inject
	GoogleCloudMessaging mGcm;

	/**
	 * Qualified with ForActivity, which matches the qualified key the injector looks up.
	 */
	@Inject
	@ForActivity
	Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_container);
		mActionBarHelper.initActionBar(this);
		// On recreation the fragment manager restores the previous fragment. Dispatching again
		// here would replace it and repeat any server check.
		if (savedInstanceState == null) {
			switchState(getIntent());
		}
	}

	private void switchState(Intent intent) {
		// A null action makes the string switch throw NullPointerException, and an unlisted action
		// reaches the default case and throws.
		String action = intent.getAction();
		switch (action) {
			case "pl.bravelio.ACTION_LOGIN":
			case "pl.bravelio.ACTION_REGISTER":
				// user state: 0 not logged in, 1 no kid added, 2 no moment added, 3 registration done
				switch (mUserPreferences.getState()) {
					case UserPreferences.STATE_UNREGISTERED:
						if ("pl.bravelio.ACTION_LOGIN".equals(action)) {
							switchFragment(LoginFragment.newInstance());
						} else {
							switchFragment(RegisterFragment.newInstance());
						}
						break;
					case UserPreferences.STATE_ADD_KID:
						onAddKid();
						break;
					case UserPreferences.STATE_ADD_MOMENTS:
						onAddMoment();
						break;
					case UserPreferences.STATE_LOGGED_IN:
						// CLEAR_TOP plus finishAffinity closes this activity and the others in its
						// task affinity, so pressing back does not return to onboarding.
						startActivity(new Intent("pl.bravelio.ACTION_HOME").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						ActivityCompat.finishAffinity(this);
						break;
					default:
						throw new RuntimeException("Wrong user state");
				}
				break;
			case "pl.bravelio.ACTION_ACCEPT_RULES":
				switchFragment(RegisterRulesFragment.newInstance());
				break;
			case "pl.bravelio.ACTION_RESET_PASSWORD":
				switchFragment(ResetPasswordFragment.newInstance());
				break;
			case "pl.bravelio.ACTION_ADD_CHILD":
				// Mode 1 with no kid id. The edit action passes mode 2 with the kid_id extra, and
				// onAddKid uses mode 0.
				switchFragment(RegisterAddKidFragment.newInstance(1, null));
				break;
			case "pl.bravelio.ACTION_EDIT_CHILD":
				String kidId = intent.getStringExtra("kid_id");
				switchFragment(RegisterAddKidFragment.newInstance(2, kidId));
				break;
			default:
				throw new RuntimeException("Unknown action");
		}
	}

	public void onLoggedIn(String authToken, String username, String email) {
		// The state moves to ADD_KID before switchState, so the re-dispatch below reaches onAddKid
		// when the activity was launched for login or register.
		mUserPreferences.edit()
				.setState(UserPreferences.STATE_ADD_KID)
				.setAuthToken(authToken)
				.setUsername(username)
				.setEmail(email)
				.commit();

		// fetch the user and store it in the preferences
		mUsersDataProvider.getUserAndSetInUserPreferences();

		// Runs asynchronously, so the next step does not wait for its result.
		registerToGCM();

		switchState(getIntent());

		// google conversion tracking
		AdWordsConversionReporter
				.reportWithConversionId(getApplicationContext(),
						"YOUR_CONVERSION_ID", "YOUR_CONVERSION_LABEL", "0.00", true);
	}

	private void registerToGCM() {
		Observable.create(new Observable.OnSubscribe<String>() {
			@Override
			public void call(Subscriber<? super String> subscriber) {
				try {
					// register blocks on the network, which is why this runs on the io scheduler.
					// An IOException is passed to the observer and only logged.
					String regId = mGcm.register("YOUR_GCM_SENDER_ID");
					subscriber.onNext(regId);
				} catch (IOException ex) {
					subscriber.onError(ex);
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						LogHelper.e(TAG, "registerToGCM()", e);
					}

					@Override
					public void onNext(final String regId) {
						// An empty id is neither sent to the server nor stored.
						if (!TextUtils.isEmpty(regId)) {
							mUsersDataProvider.push(regId, new Observer<ApiSuccess<String>>() {
								@Override
								public void onCompleted() {
								}

								@Override
								public void onError(Throwable e) {
									LogHelper.e(TAG, "registerToGCM()", e);
								}

								@Override
								public void onNext(ApiSuccess<String> stringApiSuccess) {
									// The id is saved only after the server accepts it, so a
									// failed push leaves the stored id unchanged.
									mUserPreferences.edit().setGcmRegId(regId).commit();
								}
							});
						}
					}
				});
	}

	public void onAddKid() {
		mKidsApi.getMyKids().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.retryWhen(new Func1<Observable<? extends Notification<?>>, Observable<?>>() {
					@Override
					public Observable<?> call(Observable<? extends Notification<?>> observable) {
						return Observable.timer(5L, TimeUnit.SECONDS);
					}
				})
				.subscribe(new Observer<ApiSuccess<List<KidResponse>>>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						LogHelper.e(TAG, "onAddKid()", e);
					}

					@Override
					public void onNext(ApiSuccess<List<KidResponse>> response) {
						List<KidResponse> kidsList = response.getData();
						// With no kids, the add-kid form is shown in mode 0. Otherwise onboarding
						// is finished: the first kid becomes the last-viewed one, and the state
						// jumps to LOGGED_IN so switchState opens home.
						if (kidsList == null || kidsList.isEmpty()) {
							switchFragment(RegisterAddKidFragment.newInstance(0, null));
						} else {
							mUserPreferences.edit()
									.setState(UserPreferences.STATE_LOGGED_IN)
									.setLastViewedKidId(kidsList.get(0).getKid().getGuid())
									.commit();
							switchState(getIntent());
						}
					}
				});
	}

	/**
	 * Advances to ADD_MOMENTS and remembers the new kid, which onAddMoment then reads as its
	 * timeline target.
	 */
	public void onKidAdded(String kidId) {
		mUserPreferences.edit()
				.setState(UserPreferences.STATE_ADD_MOMENTS)
				.setLastViewedKidId(kidId)
				.commit();
		switchState(getIntent());
	}


	public void onAddMoment() {
		final String kidId = mUserPreferences.getLastViewedKidId();
		// Throws NullPointerException at once if neither onKidAdded nor onAddKid stored a kid id.
		Preconditions.checkNotNull(kidId);
		TimelineRequest request = new TimelineRequest(kidId, null, null, 1, 1);
		mMomentsApi.getTimeline(request)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.retryWhen(new Func1<Observable<? extends Notification<?>>, Observable<?>>() {
					@Override
					public Observable<?> call(Observable<? extends Notification<?>> observable) {
						return Observable.timer(5L, TimeUnit.SECONDS);
					}
				})
				.subscribe(new Observer<ApiSuccess<MomentsResponse>>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						LogHelper.e(TAG, "onAddMoment()", e);
					}

					@Override
					public void onNext(ApiSuccess<MomentsResponse> response) {
						// Only the count is used. Zero opens the gallery picker with this kid
						// preselected; any existing moments mark onboarding as done.
						int momentsCount = response.getData().getCount();
						if (momentsCount == 0) {
							startActivityForResult(new Intent("pl.bravelio.ACTION_ADD_MOMENTS_CHOOSE_FROM_GALLERY")
									.putExtra("EXTRA_DEFAULT_KID_ID", kidId)
									.putExtra("EXTRA_DONT_CHOOSE_KIDS", true)
									.putExtra("EXTRA_FROM_REGISTRATION", true), REQUEST_ADD_MOMENT);
						} else {
							mUserPreferences.edit().setState(UserPreferences.STATE_LOGGED_IN).commit();
							switchState(getIntent());
						}
					}
				});
	}

	/**
	 * Hands the chosen albums and kid ids to the upload manager, then marks onboarding done so
	 * switchState opens home.
	 */
	private void onMomentsAdded(List<Album> albumsList, ArrayList<String> kidIdsList) {
		mUploadMomentsManager.uploadAlbumsIntent(albumsList, kidIdsList);
		mUserPreferences.edit().setState(UserPreferences.STATE_LOGGED_IN).commit();
		switchState(getIntent());
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {


		switch (requestCode) {
			case REQUEST_ADD_MOMENT:
				// A cancelled picker re-dispatches with the state still ADD_MOMENTS, so
				// onAddMoment runs its timeline check again.
				if (resultCode == RESULT_OK) {
					List<Album> albumsList = (List<Album>) data.getSerializableExtra("OUT_EXTRA_ALBUMS_LIST");
					ArrayList<String> kidIdsList = data.getStringArrayListExtra("OUT_EXTRA_KIDS_LIST");
					onMomentsAdded(albumsList, kidIdsList);
				} else {
					switchState(getIntent());
				}
				break;
			default:
				// Other codes go to the superclass and then to each fragment. getFragments can
				// hold null entries, hence the check.
				super.onActivityResult(requestCode, resultCode, data);
				for (Fragment fragment : getSupportFragmentManager().getFragments()) {
					if (fragment != null) {
						fragment.onActivityResult(requestCode, resultCode, data);
					}
				}
				break;
		}
	}

	private void switchFragment(Fragment fragment) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		// replace removes whatever fragment is in the container, so only one onboarding screen is
		// shown at a time.
		ft.replace(R.id.container, fragment);
		ft.commit();
	}

	public static LoginActivity fromActivity(FragmentActivity activity) {
		// Throws ClassCastException if the given activity is not a LoginActivity.
		return (LoginActivity) activity;
	}

	public void setActionBarTitle(String title) {
		mActionBarHelper.setTitle(title);
	}

	public void setUpButtonVisibility(boolean visible) {
		mActionBarHelper.setUpButtonVisibility(visible);
	}

	public void closeKeyboard(View view) {
		// With flags 0 the keyboard is hidden whether it was opened explicitly or implicitly.
		mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

}

/*
 * Shows and edits the user's profile settings. On view creation it fills the name, email and
 * cellular-data switch from UserPreferences and draws the avatar. It then requests the user from
 * UsersDataProvider; the reply updates the stored avatar URL, the parent-invited flag and the
 * storage views. The accept menu item checks the two text fields and sends an edit request, and
 * its reply stores the returned auth token with the new name and email. onViewCreated reads the
 * injected fields and bound views directly, so both must be filled before it runs.
 */
package pl.bravelio.presenter.settings.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.dataprovider.UsersDataProvider;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.user.Storage;
import pl.bravelio.api.model.user.User;
import pl.bravelio.api.model.user.UserResponse;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.EditTextHelper;
import pl.bravelio.helper.GlideCircleBitmapTransformation;
import pl.bravelio.presenter.base.BaseImagePickerFragment;

import rx.Observer;

/**
 * mAvatarUrl, mAvatarId and mContext, and the helpers showError, showPickerDialog and
 * setProgressBarVisibility, are inherited from BaseImagePickerFragment.
 */
public class ProfileFragment extends BaseImagePickerFragment
{

    /**
     * View fields are package-private so the view binder in this package can assign them. They are
     * null before binding and after reset.
     */
    @InjectView(R.id.cellular_data_switch)
    @SuppressWarnings("UnusedDeclaration")
    Switch cellularDataSwitch;

    @InjectView(R.id.prefUserAvatar)
    @SuppressWarnings("UnusedDeclaration")
    ImageView mPrefUserAvatar;

    @InjectView(R.id.prefUserName)
    @SuppressWarnings("UnusedDeclaration")
    EditText mPrefUserName;

    @InjectView(R.id.prefUserEmail)
    @SuppressWarnings("UnusedDeclaration")
    EditText mPrefUserEmail;

    @InjectView(R.id.profile_storage_description)
    @SuppressWarnings("UnusedDeclaration")
    TextView mStorageDescription;

    @InjectView(R.id.profile_storage_progressbar)
    @SuppressWarnings("UnusedDeclaration")
    ProgressBar mStorageProgressBar;

    @InjectView(R.id.profile_storage_current_value)
    @SuppressWarnings("UnusedDeclaration")
    TextView mStorageCurrentValue;

    @InjectView(R.id.profile_storage_max_value)
    @SuppressWarnings("UnusedDeclaration")
    TextView mStorageMaxValue;

    /**
     * Injected fields are package-private for the same reason: the inject adapter in this package
     * assigns them.
     */
    @Inject
    @SuppressWarnings("UnusedDeclaration")
    UserPreferences mUserPreferences;

    @Inject
    @SuppressWarnings("UnusedDeclaration")
    EditTextHelper mEditTextHelper;

    @Inject
    @SuppressWarnings("UnusedDeclaration")
    UsersDataProvider mUsersDataProvider;

    @Inject
    @SuppressWarnings("UnusedDeclaration")
    RequestManagerProvider mRequestManagerProvider;

    public static Fragment newInstance()
    {
        return new ProfileFragment();
    }

    @Override
    protected List<Object> getModules()
    {
        // The superclass list is extended in place, and this fragment's modules are added after
        // the ones it already holds.
        final List<Object> modules = super.getModules();
        modules.add(new FragmentModule(this));
        // ProfileFragmentModule provides the RequestManagerProvider injected above.
        modules.add(new ProfileFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    )
    {
        return inflater.inflate(R.layout.profile_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Without this, onCreateOptionsMenu is not called and the accept item never appears.
        setHasOptionsMenu(true);

        mPrefUserEmail.setText(mUserPreferences.getEmail());
        mPrefUserName.setText(mUserPreferences.getUsername());

        // The switch shows the inverse of the stored wifi-only flag: checked means cellular data
        // is allowed, so checking it stores wifi-only as false.
        cellularDataSwitch.setChecked(!mUserPreferences.getIsOnlyWifi());
        // The listener is added after setChecked so that setting the initial value does not write
        // it back to preferences.
        cellularDataSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(
                    CompoundButton compoundButton,
                    boolean isChecked
            )
            {
                mUserPreferences.edit().setIsOnlyWifi(!isChecked).commit();
            }
        });

        // mAvatarUrl lives in the base class. The user is always fetched so the storage views are
        // filled, but the server's avatar URL is taken only when mAvatarUrl was empty.
        final boolean isAvatarUrlEmpty = TextUtils.isEmpty(mAvatarUrl);
        if (isAvatarUrlEmpty)
        {
            // isAvatarUrlEmpty was taken before this fallback, so the server's URL still replaces
            // the cached one in onNext.
            mAvatarUrl = mUserPreferences.getAvatarUrl();
        }
        mUsersDataProvider.getUser(new Observer<ApiSuccess<UserResponse>>()
        {
            @Override
            public void onCompleted()
            {
            }

            @Override
            public void onError(Throwable throwable)
            {
                showError(throwable);
            }

            @Override
            public void onNext(ApiSuccess<UserResponse> success)
            {
                // The reply can arrive after the fragment is detached; isAdded then skips the
                // preference writes and the view updates.
                if (isAdded())
                {
                    final User user = success.getData().getUser();
                    if (isAvatarUrlEmpty)
                    {
                        mAvatarUrl = user.getAvatarUrl();
                        mUserPreferences.edit()
                                .setAvatarUrl(mAvatarUrl)
                                .commit();
                        // The avatar is drawn again because the loadAvatar at the end of
                        // onViewCreated used the cached URL, which may have been empty.
                        loadAvatar();
                    }
                    mUserPreferences.edit()
                            .setIsParentInvited(user.getIsParentInvited())
                            .commit();
                    loadStorage(user.getStorage());
                }
            }
        });
        // Runs before the reply arrives and draws whichever URL is known now; it does nothing if
        // that URL is empty.
        loadAvatar();
    }

    private void loadStorage(final Storage storage)
    {
        // Example: a usage of 42 with the quota string "5 GB" puts "42%" and "5 GB" into the
        // description and sets the bar's progress to 42.
        final int percentageUsage = storage.getPercentageUsage();
        final String usageString = storage.getUsageString();
        final String quotaString = storage.getQuotaString();

        mStorageDescription.setText(getString(R.string.profile_storage_description, percentageUsage + "%", quotaString));
        mStorageProgressBar.setProgress(percentageUsage);
        mStorageCurrentValue.setText(usageString);
        mStorageMaxValue.setText(quotaString);
    }

    @OnClick(R.id.reset_tutorial)
    @SuppressWarnings("UnusedDeclaration")
    public void onResetTutorialClick()
    {
        // Clears the stored tutorial state, then confirms with a short toast using the inherited
        // mContext.
        mUserPreferences.clearTutorials();
        Toast.makeText(mContext, R.string.clear_tutorials_toast, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onCreateOptionsMenu(
            Menu menu,
            MenuInflater inflater
    )
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.accept_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        final boolean handled;
        // Only the accept item is handled here; every other item goes to the superclass, and its
        // result is returned.
        if (item.getItemId() == R.id.menu_accept)
        {
            saveSettings();
            handled = true;
        }
        else
        {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    private void saveSettings()
    {
        // If either check throws EmptyEditTextException, saving stops and nothing is sent. The
        // calls run in order, so an empty email stops the save before the name is checked.
        try
        {
            mEditTextHelper.clearErrorOrSetErrorIfEmpty(mPrefUserEmail,
                    getString(R.string.login_error_empty_email),
                    true);
            mEditTextHelper.clearErrorOrSetErrorIfEmpty(mPrefUserName,
                    getString(R.string.register_error_empty_name));
        }
        catch (EditTextHelper.EmptyEditTextException e)
        {
            return;
        }
        // The bar stays visible until onNext or onError hides it.
        setProgressBarVisibility(true);
        final String userName = mPrefUserName.getText().toString();
        final String email = mPrefUserEmail.getText().toString();
        // The User is sent with a null first field, the edited name and email, and the inherited
        // mAvatarId.
        mUsersDataProvider.editUser(new User(null, userName, email, mAvatarId), new Observer<ApiSuccess<String>>()
        {
            @Override
            public void onCompleted()
            {
            }

            @Override
            public void onError(Throwable throwable)
            {
                // A failure hides the progress bar and shows the error; nothing is stored.
                setProgressBarVisibility(false);
                showError(throwable);
            }

            @Override
            public void onNext(ApiSuccess<String> success)
            {
                // The reply's data is a new auth token. It is stored with the name and email
                // captured before the request, not read again from the fields.
                final String authToken = success.getData();
                mUserPreferences.edit()
                        .setAuthToken(authToken)
                        .setUsername(userName)
                        .setEmail(email)
                        .commit();
                setProgressBarVisibility(false);
            }
        });
    }

    @OnClick(R.id.prefUserAvatar)
    @SuppressWarnings("UnusedDeclaration")
    public void onAvatarClick()
    {
        showPickerDialog();
    }

    @Override
    public void loadAvatar()
    {
        // Nothing is requested when the URL is empty or the fragment is not added. Otherwise the
        // image is cropped to a circle and drawn into the avatar view.
        if (!TextUtils.isEmpty(mAvatarUrl) && isAdded()) mRequestManagerProvider.get()
                .load(mAvatarUrl)
                .transform(new BitmapTransformation[]{new GlideCircleBitmapTransformation(mContext)})
                .into(mPrefUserAvatar);
    }
}

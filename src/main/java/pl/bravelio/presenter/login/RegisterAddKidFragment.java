/*
 * Lets the user add or edit a kid's name, birth date, sex and avatar. The operation type from the
 * fragment arguments chooses the action bar title, the options menu and what happens after a
 * successful save. When a kid id is passed, the kid is fetched and the form is filled from it. The
 * accept or next menu item validates the form and then sends either an add or an edit request. A
 * shared observer routes the resulting kid id by operation type. The avatar URL and id live in the
 * base picker class and are read here when drawing and when saving.
 */
package pl.bravelio.presenter.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.fourmob.datetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.dataprovider.KidsDataProvider;
import pl.bravelio.api.model.AddKidError;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.KidResponse;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.helper.EditTextHelper;
import pl.bravelio.helper.GlideCircleBitmapTransformation;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseImagePickerFragment;

import rx.Observer;

public class RegisterAddKidFragment extends BaseImagePickerFragment {

    /**
     * Argument key for the id of the kid to edit. An empty or absent id means a new kid is added.
     */
    public static final String EXTRA_KID_ID = "kid_id";

    public static final int OPERATION_EDIT_KID = 2;
    public static final int OPERATION_ADD_KID = 1;
    /**
     * These three codes select the flow. Bundle.getInt returns 0 for a missing key, and the field
     * also defaults to 0 when there are no arguments, so both cases fall into the registration
     * flow.
     */
    public static final int OPERATION_ADD_KID_IN_REGISTRATION = 0;

    private static final String EXTRA_OPERATION_TYPE = "EXTRA_OPERATION_TYPE";
    private static final String DATE_PICKER_TAG = "date_picker_tag";

    @InjectView(R.id.register_add_kid_name_edittext)
    EditText mNameEditText;

    @InjectView(R.id.register_add_kid_born_at_textview)
    TextView mBornAtTextView;

    @InjectView(R.id.register_add_kid_radiobtn_boy)
    RadioButton mBoyRadioButton;

    @InjectView(R.id.register_add_kid_radiobtn_girl)
    RadioButton mGirlRadioButton;

    @InjectView(R.id.register_add_kid_add_photo)
    ImageView mAvatarImageView;

    @Inject
    KidsDataProvider mKidsDataProvider;

    @Inject
    EditTextHelper mEditTextHelper;

    @Inject
    RequestManagerProvider mRequestManagerProvider;

    @Inject
    DateHelper mDateHelper;

    @Inject
    KidsWithMomentsDataProvider mKidsWithMomentsDataProvider;

    private String mKidId;
    private int mOperationType;

    /**
     * kidId may be null for the add flows. A non-empty id makes onViewCreated load that kid and
     * makes addKid send an edit.
     */
    public static Fragment newInstance(int operationType, String kidId) {
        Bundle arg = new Bundle();
        arg.putInt(EXTRA_OPERATION_TYPE, operationType);
        arg.putString(EXTRA_KID_ID, kidId);
        RegisterAddKidFragment kidFragment = new RegisterAddKidFragment();
        kidFragment.setArguments(arg);
        return kidFragment;
    }

    @Override
    protected List<Object> getModules() {
        // The base class's module list is extended with two modules built around this fragment.
        // One of them provides the fragment as the Fragment binding.
        List<Object> modules = super.getModules();
        modules.add(new FragmentModule(this));
        modules.add(new RegisterAddKidFragmentModule(this));
        return modules;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.register_add_kid_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read here rather than in onCreate, so mOperationType and mKidId are set
        // before the title switch below and before any menu click.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mOperationType = arguments.getInt(EXTRA_OPERATION_TYPE);
            mKidId = arguments.getString(EXTRA_KID_ID);
        }

        if (!TextUtils.isEmpty(mKidId)) {
            // The progress bar is hidden in onNext once the kid arrives.
            setProgressBarVisibility(true);
            mKidsDataProvider.getKid(mKidId, new Observer<ApiSuccess<KidResponse>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    showError(e);
                }

                @Override
                public void onNext(ApiSuccess<KidResponse> kidResponseApiSuccess) {
                    setProgressBarVisibility(false);
                    Kid kid = kidResponseApiSuccess.getData().getKid();
                    // An avatar URL that is already non-empty is kept, and the server's URL only
                    // fills an empty one.
                    if (TextUtils.isEmpty(mAvatarUrl))
                        mAvatarUrl = kid.getAvatarUrl();
                    mNameEditText.setText(kid.getFirstname());
                    mBornAtTextView.setText(kid.getBornAt());
                    // isMale decides the radio button. Any non-male kid checks the girl button.
                    if (kid.isMale())
                        mBoyRadioButton.setChecked(true);
                    else
                        mGirlRadioButton.setChecked(true);
                    loadAvatar();
                }
            });
        }

        LoginActivity loginActivity = LoginActivity.fromActivity(getActivity());
        // A value outside the three codes leaves the title and the up button unchanged.
        switch (mOperationType) {
            case OPERATION_ADD_KID_IN_REGISTRATION:
                loginActivity.setActionBarTitle(getString(R.string.register_add_kid_title));
                loginActivity.setUpButtonVisibility(false);
                break;
            case OPERATION_ADD_KID:
                loginActivity.setActionBarTitle(getString(R.string.add_kids_title));
                loginActivity.setUpButtonVisibility(true);
                break;
            case OPERATION_EDIT_KID:
                loginActivity.setActionBarTitle(getString(R.string.edit_kids_title));
                loginActivity.setUpButtonVisibility(true);
                break;
        }

        setHasOptionsMenu(true);
        // This draws any avatar URL already held when the view is created. The fetched kid's
        // avatar is drawn again from onNext.
        loadAvatar();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The registration flow shows the next menu, and both other flows show the accept menu.
        inflater.inflate(mOperationType == OPERATION_ADD_KID_IN_REGISTRATION ? R.menu.next_menu : R.menu.accept_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                getActivity().finish();
                break;
            // Accept and next behave the same. The keyboard is closed even when addKid stops on a
            // validation error.
            case R.id.menu_accept:
                addKid();
                LoginActivity.fromActivity(getActivity()).closeKeyboard(getView());
                break;
            case R.id.menu_next:
                addKid();
                LoginActivity.fromActivity(getActivity()).closeKeyboard(getView());
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @OnClick(R.id.register_add_kid_born_at_textview)
    public void onBornAtClicked() {
        // The text is either empty, a date written by the picker below, or the kid's bornAt from
        // the server. The last two are parsed by DateHelper.
        String bornAt = mBornAtTextView.getText().toString();
        Calendar calendar;
        if (TextUtils.isEmpty(bornAt)) {
            calendar = Calendar.getInstance();
        } else {
            calendar = mDateHelper.getCalendar(bornAt);
        }
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                // The picker's month is zero-based, so it is shifted by one and padded. For
                // example, month 2 and day 5 become "-03-05" after the year.
                mBornAtTextView.setText(String.format("%d-%02d-%02d", year, month + 1, day));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);
        // The child fragment manager ties the dialog to this fragment.
        datePickerDialog.show(getChildFragmentManager(), DATE_PICKER_TAG);
    }

    @OnClick(R.id.register_add_kid_add_photo)
    public void onAddPhotoClicked() {
        showPickerDialog();
    }

    private void addKid() {
        try {
            // The helper marks the field and throws EmptyEditTextException when it is empty. When
            // the name is empty, the born-at check is skipped, so only the name error shows.
            mEditTextHelper.clearErrorOrSetErrorIfEmpty(mNameEditText, getString(R.string.register_add_kid_error_empty_name));
            mEditTextHelper.clearErrorOrSetErrorIfEmpty(mBornAtTextView, getString(R.string.register_add_kid_error_empty_born_at));
            // Sex has no field-level error, so a general error is shown and nothing is sent.
            if (!mBoyRadioButton.isChecked() && !mGirlRadioButton.isChecked()) {
                showError(getString(R.string.register_add_kid_error_empty_sex));
                return;
            }
        } catch (EditTextHelper.EmptyEditTextException e) {
            return;
        }
        // The progress bar is hidden in the observer's onCompleted.
        setProgressBarVisibility(true);

        String name = mNameEditText.getText().toString();
        String bornAt = mBornAtTextView.getText().toString();
        // By this point one button is checked, so an unchecked boy button means "female".
        String sex = mBoyRadioButton.isChecked() ? "male" : "female";

        // An empty kid id sends an add and records a tracking event. Otherwise the same fields go
        // into an edit of that kid.
        if (TextUtils.isEmpty(mKidId)) {
            mKidsDataProvider.addKid(name, bornAt, sex, mAvatarId, getObserver());
            Adjust.trackEvent(new AdjustEvent("ulp4y2"));
        } else {
            mKidsDataProvider.editKid(mKidId, name, bornAt, sex, mAvatarId, getObserver());
        }
    }

    /**
     * One observer serves both add and edit. onNext receives the kid id as the response data.
     */
    private Observer<ApiSuccess<String>> getObserver() {
        return new Observer<ApiSuccess<String>>() {
            @Override
            public void onNext(ApiSuccess<String> response) {
                String kidId = response.getData();
                switch (mOperationType) {
                    case OPERATION_ADD_KID_IN_REGISTRATION:
                        // In registration the new kid's id is handed to LoginActivity to continue
                        // the flow.
                        LoginActivity.fromActivity(getActivity()).onKidAdded(kidId);
                        break;
                    case OPERATION_ADD_KID:
                        // After adding outside registration, the moment chooser opens for the new
                        // kid, with request code 1 and extras that preselect that kid.
                        startActivityForResult(
                                new Intent("pl.bravelio.ACTION_ADD_MOMENTS_CHOOSE_FROM_GALLERY")
                                        .putExtra("EXTRA_DEFAULT_KID_ID", kidId)
                                        .putExtra("EXTRA_DONT_CHOOSE_KIDS", true)
                                        .putExtra("EXTRA_IS_FROM_SHARE", true)
                                        .putExtra("EXTRA_FROM_REGISTRATION", true), 1);
                        break;
                    case OPERATION_EDIT_KID:
                        // The edit flow uses mKidId, not the response data. It updates the
                        // timeline provider and then closes the activity.
                        mKidsWithMomentsDataProvider.changeKidOnTimeline(mKidId);
                        LoginActivity.fromActivity(getActivity()).finish();
                        break;

                }
            }

            @Override
            public void onCompleted() {
                setProgressBarVisibility(false);
            }

            @Override
            public void onError(Throwable e) {
                // showError returns the parsed validation body or null. Only a non-null result
                // spreads the messages onto the name, born-at and sex fields.
                AddKidError responseError = (AddKidError) showError(e, "validation", AddKidError.class);
                if (responseError != null) {
                    mEditTextHelper.setError(mNameEditText, responseError.getFirstname());
                    mEditTextHelper.setError(mBornAtTextView, responseError.getBornAt());
                    showError(responseError.getSex());
                }
            }
        };
    }

    @Override
    public void loadAvatar() {
        // Nothing is drawn without a URL or while the fragment is not attached. The attachment
        // check covers a kid response that arrives after the fragment has been detached.
        if (!TextUtils.isEmpty(mAvatarUrl) && isAdded()) {
            mRequestManagerProvider.get()
                    .load(mAvatarUrl)
                    .placeholder(R.drawable.avatar_blank)
                    .transform(new GlideCircleBitmapTransformation(mContext))
                    .into(mAvatarImageView);
        }
    }
}

/*
 * Entry screen with login and register buttons. Each button starts an activity by action string
 * and closes this screen once that activity reports success. On every creation it binds the click
 * handlers and writes an app version value to device preferences.
 */
package pl.bravelio.presenter.landing;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import pl.bravelio.DevicePreferences;
import pl.bravelio.R;
import pl.bravelio.presenter.base.BaseActivity;

public class LandingActivity extends BaseActivity {

    private static final int REQUEST_LOGIN = 0;

    @Inject
    DevicePreferences mDevicePreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_activity);

        // Must follow setContentView, because the button lookups search the inflated layout and
        // throw if the views are absent.
        ButterKnife.inject(this);

        // Runs on every onCreate, including recreation after a configuration change, so the same
        // value is rewritten each time.
        mDevicePreferences.edit()
                .setCurrentAppVersion(2220)
                .commit();
    }

    @OnClick(R.id.landing_login_button)
    public void login() {
        Intent intent = new Intent("pl.bravelio.ACTION_LOGIN");
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    @OnClick(R.id.landing_register_button)
    public void register() {
        Intent intent = new Intent("pl.bravelio.ACTION_REGISTER");
        // Register reuses REQUEST_LOGIN, so a successful registration also finishes this screen
        // through the same case in onActivityResult.
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_LOGIN:
                // A cancelled or failed result keeps the landing screen open for another attempt.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;

            default:
                // Request codes this screen did not issue go to BaseActivity unchanged.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}

/*
 * Drives RegisterAddKidFragment inside LoginActivity under Robolectric against the test API
 * server, through three paths: the registration step with an avatar picked from the gallery,
 * adding a kid later with local and server-side validation, and editing an existing kid. Each test
 * registers and logs in a fresh user and works the form through the Screens helpers. It then reads
 * the user's kids back through KidsApi to check what the server stored, and inspects the intent
 * the activity starts next. The server is started once for the whole class, while the registration
 * state lives in the shared preferences.
 */
package pl.bravelio.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.RadioButton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import pl.bravelio.ApiTestSupport;
import pl.bravelio.R;
import pl.bravelio.api.KidsApi;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.KidResponse;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.presenter.base.BaseImagePickerFragment;
import pl.bravelio.presenter.login.LoginActivity;
import pl.bravelio.presenter.login.RegisterAddKidFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.bravelio.login.Screens.click;
import static pl.bravelio.login.Screens.clickMenu;
import static pl.bravelio.login.Screens.error;
import static pl.bravelio.login.Screens.open;
import static pl.bravelio.login.Screens.prefs;
import static pl.bravelio.login.Screens.type;
import static pl.bravelio.login.Screens.waitFor;
import static pl.bravelio.login.Screens.waitForDialog;
import static pl.bravelio.login.Screens.waitForStart;

/** Adding the first kid in registration, adding and editing a kid later. */
@RunWith(RobolectricTestRunner.class)
public class AddKidTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test in this class, since every test talks to the server.
        ApiTestSupport.start();
    }

    private static List<KidResponse> serverKids() {
        // Blocks on the Rx call and expects exactly one emission. getData is the logged-in user's
        // kid list, so index 0 is the only kid a fresh user has.
        return ApiTestSupport.get(KidsApi.class).getMyKids().toBlocking().single().getData();
    }

    private static DialogFragment dialog(Fragment parent, String tag) {
        // The form shows its dialogs through its child fragment manager, so they are looked up
        // there by tag. The result is null when no dialog with that tag is attached.
        return (DialogFragment) parent.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static Intent openGallery(LoginActivity activity, Fragment form) {
        // Taps the avatar, then the gallery entry of the chooser dialog. The intent returned is
        // the one later fed back through receiveResult, so each call consumes one started
        // activity.
        click(form, R.id.register_add_kid_add_photo);
        click(dialog(form, "chooser_dialog").getView(), R.id.chooser_dialog_gallery);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals("pl.bravelio.ACTION_GALLERY", gallery.getAction());
        // The avatar picker must ask for a single item.
        assertTrue(gallery.getBooleanExtra("extra_pick_only_one", false));
        return gallery;
    }

    @Test
    public void firstKidWithAvatarIsSavedAndOpensFirstMoments() throws Exception {
        ApiTestSupport.registerAndLogIn(Screens.newEmail(), "Ala");
        // State 1 is the step after account creation, so the register route opens the add-kid form
        // instead of the register form.
        prefs().edit().setState(1).commit();
        LoginActivity activity = Screens.openRouted("ACTION_REGISTER");
        Fragment form = waitFor(activity, RegisterAddKidFragment.class);

        // avatar: cancelling the gallery keeps the form, picking a photo uploads it
        shadowOf(activity).receiveResult(openGallery(activity, form), Activity.RESULT_CANCELED, null);
        // A cancelled pick must leave the form open; finishing here would drop the user out of
        // registration.
        assertFalse(activity.isFinishing());

        // Writes a real 8x8 PNG so the upload has a decodable file behind the Uri.
        File photo = File.createTempFile("avatar", ".png");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ArrayList<MediaUri> picked = new ArrayList<>();
        picked.add(new MediaUri(Uri.fromFile(photo), null, "image/jpeg"));
        // The result carries the picked media under OUT_EXTRA_URI_LIST, as a gallery screen would
        // return it.
        shadowOf(activity).receiveResult(openGallery(activity, form), Activity.RESULT_OK,
                new Intent().putExtra("OUT_EXTRA_URI_LIST", picked));
        // The upload runs in a retained fragment registered on the activity, so it is found there
        // rather than on the form.
        final BaseImagePickerFragment.RetainFragment<?> upload = (BaseImagePickerFragment.RetainFragment<?>)
                activity.getSupportFragmentManager().findFragmentByTag("auth_retain_fragment_tag");
        Screens.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The test treats a cleared observable as the upload having finished.
                return upload.getObservable() == null;
            }
        });
        // the picked avatar is drawn in place of the placeholder
        final ImageView avatar = (ImageView) form.getView().findViewById(R.id.register_add_kid_add_photo);
        Screens.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The placeholder is a GradientDrawable, so any other drawable means the picked
                // image has been drawn.
                return !(avatar.getDrawable() instanceof GradientDrawable);
            }
        });

        type(form, R.id.register_add_kid_name_edittext, "Ola");
        // The date picker opens on today. Confirming it with the positive button sets today as the
        // birth date.
        click(form, R.id.register_add_kid_born_at_textview);
        ((AlertDialog) dialog(form, "date_picker_tag").getDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the confirm click's work run before the expected date is computed.
        ApiTestSupport.idleFor(0);
        Calendar today = Calendar.getInstance();
        // The expected text is zero-padded yyyy-MM-dd with month + 1, because Calendar.MONTH
        // counts January as 0; January therefore becomes "01".
        String bornAt = String.format("%d-%02d-%02d", today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        ((RadioButton) form.getView().findViewById(R.id.register_add_kid_radiobtn_girl)).setChecked(true);
        // menu_next is the submit action on the registration route.
        clickMenu(activity, R.id.menu_next);

        Intent moments = waitForStart(activity);
        assertEquals("pl.bravelio.ACTION_ADD_MOMENTS_CHOOSE_FROM_GALLERY", moments.getAction());
        Kid kid = serverKids().get(0).getKid();
        assertEquals("Ola", kid.getFirstname());
        assertEquals(bornAt, kid.getBornAt());
        assertNotNull(kid.getAvatarUrl());
        // The picker is told which kid the moments belong to by the guid the server assigned.
        assertEquals(kid.getGuid(), moments.getStringExtra("EXTRA_DEFAULT_KID_ID"));
        // Saving the first kid moves the registration state from 1 to 2.
        assertEquals(2, prefs().getState());
    }

    @Test
    public void addKidLaterChecksFieldsMapsServerErrorsAndOpensMoments() {
        ApiTestSupport.registerAndLogIn(Screens.newEmail(), "Ala");
        final LoginActivity activity = open("ACTION_ADD_CHILD");
        final Fragment form = waitFor(activity, RegisterAddKidFragment.class);

        // Validation runs field by field and stops at the first empty one: name, then born-at,
        // then sex. Sex is reported in a dialog rather than as a field error.
        clickMenu(activity, R.id.menu_accept);
        assertEquals(activity.getString(R.string.register_add_kid_error_empty_name),
                error(form, R.id.register_add_kid_name_edittext));
        type(form, R.id.register_add_kid_name_edittext, "Ola");
        clickMenu(activity, R.id.menu_accept);
        assertEquals(activity.getString(R.string.register_add_kid_error_empty_born_at),
                error(form, R.id.register_add_kid_born_at_textview));
        // A non-empty but badly formatted date passes the local check and is sent. The server's
        // rejection is then mapped onto the born-at field.
        type(form, R.id.register_add_kid_born_at_textview, "1.2.2015");
        clickMenu(activity, R.id.menu_accept);
        assertEquals(activity.getString(R.string.register_add_kid_error_empty_sex), waitForDialog(form));

        ((RadioButton) form.getView().findViewById(R.id.register_add_kid_radiobtn_boy)).setChecked(true);
        clickMenu(activity, R.id.menu_accept);
        // The server answer arrives asynchronously, so the test waits for the field error to
        // appear.
        Screens.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return error(form, R.id.register_add_kid_born_at_textview) != null;
            }
        });
        assertEquals("Use the format yyyy-MM-dd", error(form, R.id.register_add_kid_born_at_textview));
        // The rejected request created no kid.
        assertTrue(serverKids().isEmpty());

        type(form, R.id.register_add_kid_born_at_textview, "2015-02-01");
        clickMenu(activity, R.id.menu_accept);
        Intent moments = waitForStart(activity);
        assertEquals("pl.bravelio.ACTION_ADD_MOMENTS_CHOOSE_FROM_GALLERY", moments.getAction());
        // The later add-kid path marks the picker intent with EXTRA_IS_FROM_SHARE.
        assertTrue(moments.getBooleanExtra("EXTRA_IS_FROM_SHARE", false));
        assertEquals(serverKids().get(0).getKid().getGuid(), moments.getStringExtra("EXTRA_DEFAULT_KID_ID"));
    }

    @Test
    public void editKidFillsTheFormSavesAndCloses() {
        ApiTestSupport.registerAndLogIn(Screens.newEmail(), "Ala");
        // The kid is created directly through the API, so the form must load it from the server.
        String kidId = ApiTestSupport.addKid("Ola", "2015-02-01", "female");
        final LoginActivity activity = open(new Intent("pl.bravelio.ACTION_EDIT_CHILD").putExtra("kid_id", kidId));
        final Fragment form = waitFor(activity, RegisterAddKidFragment.class);
        // Loading is asynchronous; a checked girl button shows the stored "female" has reached the
        // form.
        Screens.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RadioButton) form.getView().findViewById(R.id.register_add_kid_radiobtn_girl)).isChecked();
            }
        });

        type(form, R.id.register_add_kid_name_edittext, "Ola Maria");
        // Saving an edit finishes the activity instead of opening another screen.
        clickMenu(activity, R.id.menu_accept);
        Screens.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        Kid kid = serverKids().get(0).getKid();
        assertEquals("Ola Maria", kid.getFirstname());
        // Only the name was changed, so the loaded birth date must be sent back unchanged.
        assertEquals("2015-02-01", kid.getBornAt());
    }
}

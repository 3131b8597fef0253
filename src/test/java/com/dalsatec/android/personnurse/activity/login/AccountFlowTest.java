/*
 * Runs the sign-in and account screens, and the helpers from testing.Screens, against the server
 * that AppServer starts before each test. It then asserts on the intents each screen starts, the
 * toasts it shows and what UserSession holds afterwards. Most tests first make an account with
 * register or signInByCode, because the later screens read the signed-in user from UserSession.
 * waitFor polls until an asynchronous answer has arrived. Each test uses a phone number that no
 * other test here uses. Two private helpers read the account's agreement state through AccountApi
 * and find the terms dialog while it is showing.
 */
package com.dalsatec.android.personnurse.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.CODE;
import static testing.Screens.bindAppServices;
import static testing.Screens.fillCodeLogin;
import static testing.Screens.fillRegistration;
import static testing.Screens.register;
import static testing.Screens.shows;
import static testing.Screens.signIn;
import static testing.Screens.signInByCode;
import static testing.Screens.waitFor;
import static testing.Screens.waitForAnswers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.old.activity.MainOldActivity;
import com.dalsatec.android.old.activity.PersonInfoActivity;
import com.dalsatec.android.personnurse.activity.MainActivity;
import com.dalsatec.android.personnurse.activity.newperson.ImproveInfoActivity;
import com.dalsatec.android.personnurse.activity.person.LoginDeviceManageActivity;
import com.dalsatec.android.personnurse.activity.person.userdelete.UserDeleteActivity;
import com.dalsatec.android.personnurse.activity.person.userdelete.UserDeleteNotifyActivity;
import com.dalsatec.android.personnurse.data.login.GetAgreementReadStateRsp;
import com.dalsatec.android.personnurse.entity.person.AddressArea;
import com.dalsatec.android.swipe.childrennurse.R;

import com.lzy.okgo.model.Response;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.AccountApi;
import app.navigation.AppNavigator;
import app.network.JsonCallback;
import app.user.UserSession;
import app.util.SpUtils;
import standin.server.AppServer;

/**
 * Sign-in and account jobs against the server stand-in: code login makes the account of a new
 * phone and goes on as a password sign-in does, a wrong code is refused, a password is set on an
 * account that has none and changed with the current one, registering a phone that has an
 * account offers to delete it, a WeChat account verified by phone signs in, the main screen shows
 * the privacy terms until the account agrees, the signed-in devices list each sign-in and sign one
 * out, the older profile screen saves what the older home then greets with, and the delete notice
 * says what deletion does and continues only once agreed; deletion is refused on a wrong SMS code
 * and done with the code sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    @Before
    public void startServer() throws Exception {
        // Every flow below sends its requests to this server, so it must be running before any
        // screen is built.
        AppServer.start();
    }

    @Test
    public void codeLoginMakesTheAccountOfANewPhone() {
        Activity login = signInByCode("13919190001", CODE);
        // Peeking leaves the intent queued, so the assertion below can still take it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // A new account first completes its profile, as after its first password sign-in.
        assertEquals(ImproveInfoActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13919190001", UserSession.getInstance().getPhone());
        // An account made by code login has no password, so the session reports NO until one is
        // set.
        assertEquals("NO", UserSession.getInstance().getPasswordStatus());
    }

    @Test
    public void wrongCodeIsRefused() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fillCodeLogin(login, "13919190002", "000000");
        // The wait accepts any toast, and the next line checks its text. A refused code must also
        // leave no started activity behind.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void passwordSetOnAnAccountWithoutOneSignsIn() {
        // The account must exist and be signed in, because SetPsdActivity updates the session's
        // password status.
        signInByCode("13919190003", CODE);
        // Settings open it with "type" when the account has no password.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SetPsdActivity.class)
                .putExtra("type", "personSettingAcitivity");
        Activity screen = Robolectric.buildActivity(SetPsdActivity.class, open).setup().get();
        ((TextView) screen.findViewById(R.id.et_old_password)).setText("set456");
        ((TextView) screen.findViewById(R.id.et_new_password2)).setText("set456");
        // In this mode the new password goes into et_old_password and its repeat into
        // et_new_password2. The test takes the screen finishing as the end of the request, then
        // reads the status.
        screen.findViewById(R.id.reset_password_ok).performClick();
        waitFor(screen::isFinishing);
        assertEquals("YES", UserSession.getInstance().getPasswordStatus());

        // The old token is kept so the test can show that signing in with the new password issues
        // a different one.
        String before = UserSession.getInstance().getToken();
        signIn("13919190003", "set456");
        assertNotEquals(before, UserSession.getInstance().getToken());
    }

    @Test
    public void passwordChangedWithTheCurrentOneSignsIn() {
        register("13919190004", "abc123");
        Activity login = signIn("13919190004", "abc123");
        // Waiting for the sign-in to start its next screen makes sure the session is signed in
        // before ModifyPsdActivity reads it. Taking the intent also clears it from the queue.
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
        Activity screen = Robolectric.buildActivity(ModifyPsdActivity.class).setup().get();
        // The current password goes in the third field, the new one in the first two.
        ((TextView) screen.findViewById(R.id.et_new_password2)).setText("abc123");
        ((TextView) screen.findViewById(R.id.et_old_password)).setText("new789");
        ((TextView) screen.findViewById(R.id.et_new_password1)).setText("new789");
        screen.findViewById(R.id.reset_password_ok).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // After a successful change the screen sends the user back to LoginActivity, not to the
        // home.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        String before = UserSession.getInstance().getToken();
        signIn("13919190004", "new789");
        assertNotEquals(before, UserSession.getInstance().getToken());
    }

    @Test
    public void registeringAPhoneWithAnAccountAsksToDeleteIt() {
        // The phone is registered and signed in first, so registering it again meets an account
        // that already exists.
        register("13919190005", "abc123");
        signIn("13919190005", "abc123");
        // fillRegistration returns the filled screen. The cast gives access to its fullPopup
        // field.
        RegisterActivity screen = (RegisterActivity) fillRegistration("13919190005", "abc123");
        screen.findViewById(R.id.login_login).performClick();
        // fullPopup stays null until the screen builds the popup, so the wait checks that it
        // exists and that it is showing.
        waitFor(() -> screen.fullPopup != null && screen.fullPopup.isShowing());
        assertTrue(shows(screen.fullPopup.getContentView(), screen.getString(R.string.register_delete_user)));

        // Confirming in the popup requests the account's deletion. The result is seen only through
        // the toast text.
        screen.fullPopup.getContentView().findViewById(R.id.id_ok).performClick();
        waitFor(() -> "The account deletion was requested".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void weChatAccountVerifiedByPhoneSignsIn() {
        // The two extras carry the WeChat identity that the screen links to the phone. The user
        // name given here is what the session must hold afterwards.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class)
                .putExtra("wx_unionid", "wx-19").putExtra("wx_userName", "Chen Jie");
        Activity screen = Robolectric.buildActivity(AuthenticationActivity.class, open).setup().get();
        ((TextView) screen.findViewById(R.id.login_phone)).setText("13919190006");
        screen.findViewById(R.id.tvGetCode).performClick();
        // The code button disables itself once the code request goes out, so the wait ends when
        // the request has been sent.
        waitFor(() -> !screen.findViewById(R.id.tvGetCode).isEnabled());
        ((TextView) screen.findViewById(R.id.login_ver_code)).setText(CODE);
        screen.findViewById(R.id.login_login).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The expected home class comes from AppNavigator, so the assertion follows whichever home
        // it is set to.
        assertEquals(AppNavigator.getInstance().getHomeActivityClass().getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Chen Jie", UserSession.getInstance().getUserName());
    }

    @Test
    public void privacyTermsShowOnTheMainScreenUntilAgreed() {
        signInByCode("13919190007", CODE);
        // Agreed on this device before; the account itself has not agreed yet.
        SpUtils.put(RuntimeEnvironment.getApplication(), "set_read", 2);
        // The app services are bound before MainActivity is built, as in every test here that
        // opens the main screen.
        bindAppServices();
        Robolectric.buildActivity(MainActivity.class).setup();
        // terms() returns null until a dialog holding a webview shows, so the wait ends once the
        // terms dialog is up.
        waitFor(() -> terms() != null);
        terms().findViewById(R.id.id_ok).performClick();
        // The agreement is kept: asked again, the stand-in has no terms to show.
        waitFor(() -> readState() == null);
    }

    /**
     * Asks AccountApi for the signed-in user's agreement state and waits until the callback has
     * stored the body. It returns the body's data, which the test above waits to see become null.
     */
    private static GetAgreementReadStateRsp.AgreementReadState readState() {
        // The AtomicReference lets the callback, which runs later on another path, hand the body
        // back to this method.
        AtomicReference<GetAgreementReadStateRsp> state = new AtomicReference<>();
        new AccountApi().getAgreementReadState(UserSession.getInstance().getUserId(),
                new JsonCallback<GetAgreementReadStateRsp>(GetAgreementReadStateRsp.class) {
                    @Override
                    public void onSuccess(Response response) {
                        state.set((GetAgreementReadStateRsp) response.body());
                    }
                });
        // Only onSuccess sets state, so a request that fails leaves this wait unmet.
        waitFor(() -> state.get() != null);
        return state.get().getData();
    }

    /**
     * Scans every dialog Robolectric has recorded as shown and picks the first one that is still
     * showing and holds a webview. It returns null when there is none.
     */
    private static Dialog terms() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.webview) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void signInsAreListedAndOneIsSignedOut() {
        // Two code sign-ins on the same phone make two sign-in records, which is why an online
        // count of 2 is expected below.
        signInByCode("13919190009", CODE);
        signInByCode("13919190009", CODE);
        Activity screen = Robolectric.buildActivity(LoginDeviceManageActivity.class).setup().get();
        waitFor(() -> shows(screen.getWindow().getDecorView(), screen.getString(R.string.v3_login_device_online, "2")));
        // findViewById returns null until a device row carrying the sign-out icon is in the view.
        waitFor(() -> screen.findViewById(R.id.iv_device_outling) != null);
        screen.findViewById(R.id.iv_device_outling).performClick();
        // The confirm dialog's right button signs that device out, so the online count must drop
        // to 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        waitFor(() -> shows(screen.getWindow().getDecorView(), screen.getString(R.string.v3_login_device_online, "1")));
    }

    @Test
    public void profileSavedOnTheOlderScreenGreetsOnTheOlderHome() {
        register("13919190008", "abc123");
        signIn("13919190008", "abc123");
        PersonInfoActivity profile = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // The fields are set directly on the screen's exposed views, skipping their pickers.
        profile.mPersonRealName.setText("Sun Li");
        profile.mPersonAge.setText("1950-01-01");
        profile.mPersonHeight.setText("165");
        profile.mPersonWeight.setText("60");
        profile.mPersonAddress.setText("8 Park Road");
        // rl_person_9 starts a screen for a result. The next lines answer it as if an area had
        // been picked.
        profile.findViewById(R.id.rl_person_9).performClick();
        AddressArea area = new AddressArea();
        area.setCode("310000");
        area.setName("Shanghai");
        // receiveResult returns the area in the select_address_1 extra, matched to the intent that
        // was started for a result.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("select_address_1", area));
        // Idling lets the work posted from the result settle before the profile is confirmed.
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.btn_confirm).performClick();
        // The screen reports a saved profile with the toast text "ok".
        waitFor(() -> "ok".equals(ShadowToast.getTextOfLatestToast()));

        Activity home = Robolectric.buildActivity(MainOldActivity.class).setup().get();
        // The older home greets with the real name that was saved above.
        waitFor(() -> shows(home.getWindow().getDecorView(), "Hello, Sun Li"));
    }

    @Test
    public void deleteNoticeSaysWhatDeletionDoesAndContinuesOnceAgreed() {
        register("13731310009", "abc123");
        signIn("13731310009", "abc123");
        Activity notice = Robolectric.buildActivity(UserDeleteNotifyActivity.class).setup().get();
        assertTrue(shows(notice.getWindow().getDecorView(), "Deleting your account cannot be undone."));
        // The continue button starts disabled, and tapping tvCheck to agree enables it.
        assertFalse(notice.findViewById(R.id.btnStartCancel).isEnabled());

        notice.findViewById(R.id.tvCheck).performClick();
        assertTrue(notice.findViewById(R.id.btnStartCancel).isEnabled());
        notice.findViewById(R.id.btnStartCancel).performClick();
        // The wait ends only when the next queued intent is for UserDeleteActivity.
        waitFor(() -> shadowOf(notice).peekNextStartedActivity() != null && UserDeleteActivity.class.getName()
                .equals(shadowOf(notice).peekNextStartedActivity().getComponent().getClassName()));
    }

    @Test
    public void deletionIsRefusedOnAWrongCodeAndDoneWithTheCodeSent() {
        register("13731310020", "abc123");
        Activity login = signIn("13731310020", "abc123");
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
        Activity screen = Robolectric.buildActivity(UserDeleteActivity.class).setup().get();
        RecyclerView reasons = screen.findViewById(R.id.rvReason);
        // Measuring and laying out the list by hand creates its row holders, which
        // findViewHolderForAdapterPosition needs.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        reasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clItem).performClick();
        screen.findViewById(R.id.tvGetCode).performClick();
        // waitForAnswers lets the code request finish before a code is typed.
        waitForAnswers();

        ((TextView) screen.findViewById(R.id.tvVerCode)).setText("000000");
        screen.findViewById(R.id.btnCancelUser).performClick();
        waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the user on the screen, with a toast and no started activity.
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((TextView) screen.findViewById(R.id.tvVerCode)).setText(CODE);
        screen.findViewById(R.id.btnCancelUser).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // With the code that was sent, the account is deleted. The screen shows net_userdelete_tip
        // and returns to LoginActivity.
        assertEquals(screen.getString(R.string.net_userdelete_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

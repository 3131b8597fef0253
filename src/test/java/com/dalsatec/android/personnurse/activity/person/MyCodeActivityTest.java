/*
 * Signs in a new account, opens the my-code screen, and checks that its image is a square bitmap
 * and that its name label equals the session's user name.
 */
package com.dalsatec.android.personnurse.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.user.UserSession;
import testing.Screens;

/** My code: the signed-in account as a QR code, with the user's name. */
@RunWith(RobolectricTestRunner.class)
public class MyCodeActivityTest {

    @Before
    public void setUp() throws Exception {
        standin.server.AppServer.start();
    }

    @Test
    public void showsTheAccountAsAQrCode() {
        Screens.register("13612340002", "abc12345");
        Screens.signIn("13612340002", "abc12345");
        MyCodeActivity screen = Robolectric.buildActivity(MyCodeActivity.class).setup().get();

        // The cast needs a BitmapDrawable; a null drawable passes the cast and is caught by the
        // next assertion.
        BitmapDrawable code = (BitmapDrawable) screen.contentBinding.imageView.getDrawable();
        assertNotNull(code);
        // Equal width and height is the only check of the code's shape; the encoded content is not
        // read back.
        assertEquals(code.getBitmap().getWidth(), code.getBitmap().getHeight());
        assertEquals(UserSession.getInstance().getUserName(), screen.contentBinding.nameView.getText().toString());
    }
}

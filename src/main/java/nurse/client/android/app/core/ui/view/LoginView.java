/*
 * The two picker methods have empty default bodies. A screen must implement navigateToMain and
 * overrides a picker only if its login returns such a list.
 */
package nurse.client.android.app.core.ui.view;

import com.billy.android.swipe.childrennurse.data.login.LoginData2;
import com.billy.android.swipe.childrennurse.old.data.LoginData1;

/**
 * A login screen: told to go on to the main page once the login succeeded. The older version's
 * login also offers a picker of the organisations or app codes an account belongs to.
 */
public interface LoginView {
    void navigateToMain();

    default void showOrgList(LoginData1 orgRet) {
    }

    default void showAppCodes(LoginData2 appCodeRet) {
    }
}

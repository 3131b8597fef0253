/*
 * Writes the three answers through SpUtils under fixed keys, one put per box in order; each value
 * is stored as passed, with no check that it is YES or NO.
 */
package shared.nurse.core.feature.presenter.agreement;

import android.content.Context;

import app.util.SpUtils;

/**
 * Keeps the answers the user gave in the privacy notice dialog (the "sq_notice" broadcast): for
 * each of its three check boxes "YES" when it was ticked, otherwise "NO".
 */
public class AgreementHelper {

    public static final String KEY_CHECK1 = "privacy_notice_check1";
    public static final String KEY_CHECK2 = "privacy_notice_check2";
    public static final String KEY_CHECK3 = "privacy_notice_check3";

    private final Context context;

    public AgreementHelper(Context context) {
        this.context = context;
    }

    public void saveAgreement(String check1, String check2, String check3) {
        SpUtils.put(context, KEY_CHECK1, check1);
        SpUtils.put(context, KEY_CHECK2, check2);
        SpUtils.put(context, KEY_CHECK3, check3);
    }
}

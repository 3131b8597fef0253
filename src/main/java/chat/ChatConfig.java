/*
 * Only one shared instance, reached through getInstance, holds the values. Each setter simply
 * replaces its value, so the last caller wins, and every value is null until it is set. Only the
 * account id can be read back.
 */
package chat;

import app.navigation.DecimalPickerDialog;
import app.user.UserSession;

/**
 * Settings of the customer-service chat, filled in once the home screen opens: the signed-in
 * session and account, the screen that shows the user's details and the picker used for body
 * values.
 */
public class ChatConfig {

    /**
     * Created eagerly with the class, so getInstance never returns null.
     */
    private static final ChatConfig instance = new ChatConfig();

    private UserSession userSession;
    private String accountId;
    private Class<?> detailClass;
    private DecimalPickerDialog picker;

    public static ChatConfig getInstance() {
        return instance;
    }

    public void setUserSession(UserSession userSession) {
        this.userSession = userSession;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDetailClass(Class<?> detailClass) {
        this.detailClass = detailClass;
    }

    public void setPicker(DecimalPickerDialog picker) {
        this.picker = picker;
    }
}

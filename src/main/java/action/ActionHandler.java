package action;

/**
 * The host app's actions that feature screens ask for through
 * {@link state.GlobalState#getInfo()}: customer-service chat and contact, sharing a text, short
 * messages, and the customer-service chat's unread count. The main screen sets the handler; the
 * screens call it under the names they use.
 */
public interface ActionHandler {

    /** Opens customer service from the home page's contact button. */
    void open();

    /** Closes the tip the handler shows over the home page, if any. */
    void dismiss();

    /** Opens the customer-service chat. */
    void openChat();

    /** Opens the VIP customer-service chat. */
    void openVipChat();

    /** Shows the customer-service contact. */
    void showContact();

    /** Opens the customer-service chat with a first message. */
    void contactService(String message);

    /** Opens customer service about the page at url. */
    void openContact(String url);

    /** Opens the customer-service chat from the no-report dialogs. */
    void openService();

    /** Opens the customer-service chat from the help and feedback page. */
    void launch();

    /** Runs the handler's action for a bed that is offline (contact customer service). */
    void execute();

    /** Shares a text (a message and a link). */
    void handle(String text);

    /** Shares a text (a message and a link). */
    void shareText(String text);

    /** Sends a text to customer service. */
    void send(String text);

    /** Shows a short message. */
    void showMessage(String message);

    /** Unread messages in the customer-service chat. */
    int getUnreadCount();
}

/*
 * Every chat action goes through openChatWith, and the actions differ only in the first message
 * they pass, which is mostly null. handle forwards to shareText, and dismiss does nothing. Every
 * call takes its Context from context().
 */
package chatinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dalsatec.android.personnurse.App;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;

import action.ActionHandler;
import app.user.UserSession;

/**
 * The app's handler of the actions feature screens ask for, set by the home screen: customer
 * service opens the Sobot chat for the signed-in user (with a first message where one is given),
 * texts are shared through the system share sheet, and short messages are toasts.
 */
public class GlobalInfo implements ActionHandler {

    private final Activity activity;
    private final App app;

    public GlobalInfo(Activity activity, App app) {
        this.activity = activity;
        this.app = app;
    }

    /**
     * Uses the activity given at construction whenever App reports no current activity.
     */
    private Context context() {
        Activity current = App.getCurrentActivity();
        return current != null ? current : activity;
    }

    private void openChatWith(String firstMessage) {
        Information information = new Information();
        // The partner id is the user id from UserSession, the same id getUnreadCount uses to count
        // unread messages.
        information.setPartnerid(UserSession.getInstance().getUserId());
        information.setContent(firstMessage);
        ZCSobotApi.openZCChat(context(), information);
    }

    @Override
    public void open() {
        openChatWith(null);
    }

    @Override
    public void dismiss() {
        // This handler shows no tip over the home page.
    }

    @Override
    public void openChat() {
        openChatWith(null);
    }

    @Override
    public void openVipChat() {
        openChatWith(null);
    }

    @Override
    public void showContact() {
        openChatWith(null);
    }

    @Override
    public void contactService(String message) {
        openChatWith(message);
    }

    @Override
    public void openContact(String url) {
        // The url is passed into the chat as its first message.
        openChatWith(url);
    }

    @Override
    public void openService() {
        openChatWith(null);
    }

    @Override
    public void launch() {
        openChatWith(null);
    }

    @Override
    public void execute() {
        openChatWith(null);
    }

    @Override
    public void handle(String text) {
        shareText(text);
    }

    @Override
    public void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null title lets the system use its default chooser title.
        Intent chooser = Intent.createChooser(intent, null);
        Context context = context();
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK; an activity context starts the chooser in its own task.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    @Override
    public void send(String text) {
        openChatWith(text);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(context(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getUnreadCount() {
        // Counts unread messages for the same user id that openChatWith sets as the partner id.
        return ZCSobotApi.getUnReadMessage(context(), UserSession.getInstance().getUserId());
    }
}

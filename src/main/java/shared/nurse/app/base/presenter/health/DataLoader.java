package shared.nurse.app.base.presenter.health;

import android.content.Context;

/**
 * Loads health values for the health-change and "my" screens: with three values (the screens
 * pass their range and period or date) or with none for the user's current data.
 * <p>
 * The app's Api classes hold no request for it, so nothing is sent and the view is not called.
 */
public class DataLoader {

    public Context context;
    public Object view;

    public DataLoader(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void loadHealthData(String first, String second, String third) {
    }

    public void load(String first, String second, String third) {
        loadHealthData(first, second, third);
    }

    public void load() {
    }
}

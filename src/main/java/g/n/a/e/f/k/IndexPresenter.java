package g.n.a.e.f.k;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import g.n.a.e.j.d.g.PersonInfoView;

/**
 * Loads the home index data and the user's profile, and saves the edited profile (phone, real
 * name, id number, portrait, address codes and address, gender, height, weight and birthday),
 * for the older main screens and the profile screens.
 * <p>
 * The app's Api classes hold no request for these, so nothing is sent and the view is not called.
 */
public class IndexPresenter {

    public Context context;
    public PersonInfoView view;

    public IndexPresenter(Context context, PersonInfoView view) {
        this.context = context;
        this.view = view;
    }

    public void loadIndex() {
    }

    public void loadIndexData() {
        loadIndex();
    }

    public void loadUserInfo() {
    }

    public void updateUserInfo(String phone, String realName, String idNumber, List<LocalMedia> media,
            String provinceCode, String cityCode, String districtCode, String streetCode, String address,
            String gender, String height, String weight, String birthday) {
    }
}

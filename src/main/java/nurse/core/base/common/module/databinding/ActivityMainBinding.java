/*
 * Inflates the layout once and looks up every view by id in the constructor. The fields are
 * therefore fixed for the binding's life, and an id missing from the layout leaves its field null.
 */
package nurse.core.base.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsatec.android.swipe.childrennurse.R;

/**
 * View binding of the older version's home menu (layout old_activity_home): the person's card and
 * the five entries.
 */
public class ActivityMainBinding {
    public final View root;
    public final TextView tvName;
    public final TextView tvDetail;
    public final TextView tvGender;
    public final ImageView ivPhoto;
    public final View healthDataEntry;
    public final View playEntry;
    public final View personCenterEntry;
    public final View lifeDataEntry;
    public final View sytaTecEntry;

    /**
     * Private, so inflate is the only way to create a binding.
     */
    private ActivityMainBinding(View root) {
        this.root = root;
        tvName = root.findViewById(R.id.tv_name);
        tvDetail = root.findViewById(R.id.tv_detail);
        tvGender = root.findViewById(R.id.tv_gender);
        ivPhoto = root.findViewById(R.id.iv_photo);
        healthDataEntry = root.findViewById(R.id.health_data_entry);
        playEntry = root.findViewById(R.id.play_entry);
        personCenterEntry = root.findViewById(R.id.person_center_entry);
        lifeDataEntry = root.findViewById(R.id.life_data_entry);
        sytaTecEntry = root.findViewById(R.id.syta_tec_entry);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached. The caller must set getRoot() as content or
        // add it to a container, and the root's own layout params are not applied from a parent.
        return new ActivityMainBinding(inflater.inflate(R.layout.old_activity_home, null, false));
    }

    public View getRoot() {
        return root;
    }
}

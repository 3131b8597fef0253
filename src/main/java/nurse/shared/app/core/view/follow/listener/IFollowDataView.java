/*
 * AddFollowPresenter fills this on success: onOrgs after getOrgsByPhone, and onKinsfolkTypes after
 * getKinsfolkTypes for an organisation id, each with the reply's list unchanged.
 */
package nurse.shared.app.core.view.follow.listener;

import com.dalsatec.android.personnurse.data.follow.GetKinsfolkTypeRsp;
import com.dalsatec.android.personnurse.data.follow.GetOrgByUserPhoneRsp;

import java.util.ArrayList;

/**
 * The add-follow form: receives the organisations of the phone typed and the relation types of
 * the organisation chosen.
 */
public interface IFollowDataView {
    void onOrgs(ArrayList<GetOrgByUserPhoneRsp.OrgData> orgs);

    void onKinsfolkTypes(ArrayList<GetKinsfolkTypeRsp.KinsfolkTypeData> types);
}

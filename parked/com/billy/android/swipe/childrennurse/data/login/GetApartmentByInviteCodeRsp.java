/*
 * Response whose data is a list of entries, each holding a building, an id and a list of
 * ChildrenData. The entry class is a non-static inner class, so creating one directly needs an
 * enclosing response instance. Both data and each entry's children stay null until set.
 */
package com.billy.android.swipe.childrennurse.data.login;

import com.billy.android.swipe.childrennurse.data.BaseRsp;
import com.billy.android.swipe.childrennurse.entity.login.ChildrenData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetApartmentByInviteCodeRsp extends BaseRsp {

	public ArrayList<ApartmentByInviteCodeData> data;

	public ArrayList<ApartmentByInviteCodeData> getData() {
		return data;
	}

	public void setData(ArrayList<ApartmentByInviteCodeData> data) {
		this.data = data;
	}

	public class ApartmentByInviteCodeData implements Serializable {

		public String building;
		public String id;
		public ArrayList<ChildrenData> children;

		public String getBuilding() {
			return building;
		}

		public ArrayList<ChildrenData> getChildren() {
			return children;
		}

		public String getId() {
			return id;
		}

		public void setBuilding(String building) {
			this.building = building;
		}

		public void setChildren(ArrayList<ChildrenData> children) {
			this.children = children;
		}

		public void setId(String id) {
			this.id = id;
		}
	}
}

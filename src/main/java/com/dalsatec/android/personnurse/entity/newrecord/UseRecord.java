/*
 * Holds one page of UseRecordItem entries plus a last-page flag; the list stays null and the flag
 * false until their setters run.
 */
package com.dalsatec.android.personnurse.entity.newrecord;

import java.io.Serializable;
import java.util.ArrayList;

public final class UseRecord implements Serializable {
	private ArrayList<UseRecordItem> list;
	private boolean isLastPage;


		public final ArrayList<UseRecordItem> getList() {
		return list;
	}

		public final boolean isLastPage() {
		return isLastPage;
	}

		public final void setLastPage(boolean lastPage) {
		isLastPage = lastPage;
	}

		public final void setList(ArrayList<UseRecordItem> list) {
		this.list = list;
	}

}

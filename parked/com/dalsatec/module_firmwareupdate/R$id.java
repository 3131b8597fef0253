/*
 * Integer ids for views in the firmware-update module's layouts, one field each.
 */
package com.dalsatec.module_firmwareupdate;

public final class R$id {

	private R$id() {
	}

	public static int container = 2131362154;

	public static int rvList = 2131363590;

	public static int tvTitle = 2131364440;

}

/*
 * Integer ids for the firmware-update module's layout resources, one static field per layout.
 */
package com.dalsatec.module_firmwareupdate;

public final class R$layout {

	private R$layout() {
	}

	public static int activity_devicemanager = 2131558435;

	public static int blue_adapter_device = 2131558527;

	public static int firmware_update = 2131558568;

}

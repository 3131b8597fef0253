/*
 * An Application subclass that adds no behavior beyond the default Android lifecycle.
 */
package com.dalsatec.module_firmwareupdate;

import android.app.Application;

public class FirmwareUpdateApp extends Application {
}

package com.dalsatec.android.personnurse.entity.pressure;

import java.io.Serializable;

/**
 * Payload of a successful pressure-test start. The screen only checks that it is present.
 */
public class PressTestStartData implements Serializable {
}

/*
 * Integer id for this module's XML resource, held in one static field.
 */
package com.dalsatec.module_equipmentobservation;

public final class R$xml {

	private R$xml() {
	}

	public static int network_config = 2132082691;

}

/*
 * With a single abstract method, an implementer can be a lambda that receives the services as an
 * ArrayList of ServiceData.
 */
package com.nurse.app.core.view.main;

import com.dalsatec.android.personnurse.entity.homepage.ServiceData;

import java.util.ArrayList;

/**
 * Told by the home page when its bookable services have loaded (a non-empty list).
 */
public interface HomeListener {

    void onServicesLoaded(ArrayList<ServiceData> services);
}

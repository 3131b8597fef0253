/*
 * Holds one health service's identifiers, display values and VIP level as public string fields,
 * with no methods.
 */
package com.dalsatec.android.v3.entity.healtheval;

import java.io.Serializable;

public class HealthService implements Serializable {
    public String id;
    public String isDisable;
    public String sort;
    public String serviceCode;
    public String color;
    public String img;
    public String serviceName;
    public String vipLevel;
    public String serviceType;

}

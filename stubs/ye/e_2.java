/*
 * Stand-in for the EasyLink Wi-Fi provisioning SDK's parameters, under the SDK's short
 * (obfuscated) names: a network name (SSID), b password, d run time in milliseconds, e sleep
 * time between sends in milliseconds.
 */
package ye;

/**
 * What a provisioning run sends to the device, and how long it runs.
 */
public class e_2 {

    public String a;
    public String b;
    public int d;
    public int e;
}

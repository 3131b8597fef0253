/*
 * Reports whether the device's build brand equals either of two brand names, ignoring case.
 */
package app.navigation;

import android.os.Build;

/** 设备 / 品牌 */
public abstract class DeviceBrand {

    /**
     * 是否为华为或荣耀设备
     */
    public static boolean isHuaweiOrHonor() {
        String brand = Build.BRAND;
        // A null brand matches neither name, so the result is false.
        return ("huawei".equalsIgnoreCase(brand) || "honor".equalsIgnoreCase(brand));
    }

}

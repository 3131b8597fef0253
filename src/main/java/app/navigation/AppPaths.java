/*
 * Holds app-wide static values: a root folder under the public downloads directory, a download
 * subfolder beneath it, each ending in a separator so file names can be appended directly, the
 * allowed year range and default value for birth-date entry, and a helper that turns empty text
 * into an empty string.
 */
package app.navigation;

import android.os.Environment;

import java.io.File;

import util.StringUtils;

/** App 目录与默认值 */
public abstract class AppPaths {
    /**
     * app文件根目录
     */
    public static final String rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "carehealth" + File.separator;

    /**
     * 下载目录
     */
    public static final String downloadDir = rootDir + "download" + File.separator;

    /**
     * 出生日期最小年份
     */
    public static int minBirthYear = 1900;
    /**
     * 出生日期最大年份
     */
    public static int maxBirthYear = 2019;

    /**
     * 出生日期默认值
     */
    public static String defaultBirthDate = "1953-01-01";

    /**
     * 为空时返回空字符串
     */
    public static String toSafeString(String src) {
        // Null or empty input gives an empty string; any other text comes back with the same
        // characters, whether or not it contains "?".
        if (StringUtils.isEmpty(src)) {
            return "";
        }
        if(src.contains("?")){
            return ""+src;
        }

        return ""+src;
    }

}

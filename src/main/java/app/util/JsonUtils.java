/*
 * String helpers for comma-joined lists and for treating null-like text as empty; join and split
 * convert between a list and one comma-separated string.
 */
package app.util;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 字符串工具类
 */
public abstract class JsonUtils {
    public static String join(ArrayList<String> arrayList) {
        String arrString = "";
        try {
            if (arrayList == null || arrayList.equals("")) {
                return arrString;
            }
            // A comma goes only between items, so [a, b] becomes "a,b", and a null item is written
            // as "null".
            for (int i = 0; i < arrayList.size(); i++) {
                arrString += arrayList.get(i);
                if (i < arrayList.size() - 1) {
                    arrString += ",";
                }
            }
        } catch (Exception e) {

        }
        return arrString;
    }

    public static ArrayList split(String Str) {
        ArrayList<String> arrLst = new ArrayList<>();
        try {
            if (Str == null || Str.equals("")) {
                return arrLst;
            }
            // String.split drops trailing empty pieces, so "a,,b," yields [a, , b], while null or
            // "" yields an empty list.
            String[] strArr = Str.split(",");
            for (int i = 0; i < strArr.length; i++) {
                arrLst.add(strArr[i]);
            }
        } catch (Exception e) {

        }
        return arrLst;
    }

    /**
     * 判断是否为空或者null
     */
    public static boolean isEmptyOrNull(String var) {
        // The literal strings "null" and "NULL" count as empty, but other casings such as "Null"
        // do not.
        if (var == null) {
            return true;
        } else if ("".equals(var)) {
            return true;
        } else if ("null".equals(var)) {
            return true;
        } else if ("NULL".equals(var)) {
            return true;
        } else {
            return false;
        }
    }

    public static String emptyIfNull(String var) {
        // Unlike isEmptyOrNull, this returns the text "null" as is; only null becomes "".
        return TextUtils.isEmpty(var) ? "" : var;
    }
}

/*
 * Reports whether the app's configured locale has a Chinese language code.
 */
package app.report;

import android.content.Context;

import java.util.Locale;

public abstract class LocaleUtils {
    public static boolean isChineseLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String lang2 = locale.getLanguage();
        String lang = Locale.getDefault().toString();
        String country = context.getResources().getConfiguration().locale.getCountry();
        String displayCountry = locale.getDisplayCountry();
        // Only the language decides the result: zh gives true and en gives false, whatever the
        // country.
        return lang2.endsWith("zh");
    }
}

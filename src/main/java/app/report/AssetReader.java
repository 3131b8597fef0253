/*
 * Reads a text file from the app's assets and returns it as one string.
 */
package app.report;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public abstract class AssetReader {
    public static String readAssetText(Context context, String file) {
        String res = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(file));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = null;
            while ((line = bufReader.readLine()) != null)
                res += line;
        } catch (Exception e) {
            // On any failure the text read so far is returned, or an empty string if opening
            // failed.
            e.printStackTrace();
        }
        return res;
    }
}

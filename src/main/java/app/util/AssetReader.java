/*
 * Reads a whole text file from the app's assets into a single string, line by line.
 */
package app.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 从asset文件夹读取资源文件
 */
public abstract class AssetReader {
    public static String readAssetText(Context context, String fileName) {
        String text = "";
        try {
            InputStream is = context.getResources().getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line = "";
            // readLine strips each line terminator and nothing is added back, so the lines are
            // joined directly: "a\nb" yields "ab".
            while ((line = reader.readLine()) != null) {
                text += line;
            }
        } catch (Exception e) {
            // On any failure the text read so far is returned, which is empty if the asset could
            // not be opened.
            e.printStackTrace();
        }
        return text;
    }
}

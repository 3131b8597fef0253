/*
 * Points logFile at app_log.txt in the shared public Downloads directory and creates the empty
 * file there if it is missing; a failure to create it is ignored and leaves logFile set anyway.
 */
package app.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class AppLogFile {
    public File logFile;
    public int logCount = 0;
    public String logBuffer = "";

    public AppLogFile() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + File.separator);
        logFile = new File(dir, "app_log.txt");
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
            }
        }
    }
}

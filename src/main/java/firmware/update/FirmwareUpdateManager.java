/*
 * Shared holder for one firmware update. start stores the update info and context, then hands the
 * control value and download link to a new FirmwareDownloader. buildStatusReport turns the stored
 * info, the current time and a given status into a request string, so it needs start to have run
 * first; otherwise updateInfo is null.
 */
package firmware.update;

import android.content.Context;

import com.dalsatec.module_firmwareupdate.data.UpdateInfoData;
import com.dalsatec.module_firmwareupdate.data.UpdateStatusReq;
import com.dalsatec.module_firmwareupdate.utils.FirmwareDownloader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FirmwareUpdateManager {
    public Context context;
    public UpdateInfoData updateInfo;
    /**
     * Changed only through setDownloading; start does not touch it.
     */
    public boolean downloading = false;

    /**
     * Created eagerly when the class loads.
     */
    public static FirmwareUpdateManager instance = new FirmwareUpdateManager();

    public void start(Context ctx, UpdateInfoData data) {
        this.updateInfo = data;
        this.context = ctx;
        FirmwareDownloader firmwareDownloader = new FirmwareDownloader();
        // Values become strings by concatenation, so a null becomes the text null.
        firmwareDownloader.download(ctx, updateInfo.getControlBt() + "", updateInfo.getDownloadLink()+"");
    }

    public String buildStatusReport(String status) {
        // Local time, formatted as year-month-day hours:minutes:seconds with a new formatter on
        // every call.
        String time = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date());
        UpdateStatusReq req = new UpdateStatusReq(updateInfo.getDeviceId() + "", updateInfo.getControlBt() + "", updateInfo.getFirmwareVersion() + "", updateInfo.getSysFirmwareVersion() + "", time, status);
        return req.toString();
    }


    public static FirmwareUpdateManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}

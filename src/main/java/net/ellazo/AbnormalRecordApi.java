package net.ellazo;

import com.dalsatec.android.personnurse.data.healthchange.ListAbnormalRecordReq;
import com.lzy.okgo.OkGo;

import app.network.JsonCallback;
import app.network.NetworkClient;

public abstract class AbnormalRecordApi {

    public AbnormalRecordApi() {
    }

    public static void listAbnormalRecord(String pageIndex, String pageSize, String type, JsonCallback callback) {
        // Cancels any earlier request with this tag, so only the latest list call completes. The
        // tag must match the one set below.
        OkGo.getInstance().cancelTag("AbnormalRecords");
        NetworkClient.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v3/person/listAbnormalRecord")
                .body(new ListAbnormalRecordReq("", pageIndex, pageSize, type).toString())
                .tag("AbnormalRecords")
                .post(callback);
    }
}

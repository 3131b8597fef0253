package pressure2;

import com.dalsatec.android.personnurse.entity.pressure.PressTestData;

import java.util.ArrayList;

public interface PressureTestCallback {

    void onOutOfBed();

    void onStop();

    void onPartData(PressTestData data);

    /**
     * Receives a batch of measurements while the test runs.
     */
    void onDataBatch(ArrayList<PressTestData> dataList);

    void onCancel();

    void onReset();

    void onFinish();

    void onError();
}

package pressure2;

import com.dalsatec.android.personnurse.entity.pressure.PressTestData;

import java.util.ArrayList;

public interface PressureTestCallback {

    void onPrepare();

    void onStart();

    void onResult(PressTestData result);

    /**
     * Receives a batch of sampled values while the test runs.
     */
    void onDataBatch(ArrayList<Float> value);

    void onCancel();

    void onReset();

    void onFinish();

    void onError();
}

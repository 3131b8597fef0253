/*
 * Listener for a pressure test that receives start events, start data, an integer countdown value
 * and an ExperienceDuring when an experience ends.
 */
package pressure2;

import com.dalsatec.android.personnurse.entity.pressure.ExperienceDuring;
import com.dalsatec.android.personnurse.entity.pressure.PressTestStartData;

public interface PressureTestListener {

    void onExperienceEnd(ExperienceDuring experienceDuring);

    /**
     * 测试开始
     */
    void onTestStart(PressTestStartData pressTestStartData);

    /**
     * 开始
     */
    void onStart();

    /**
     * 倒计时
     */
    void onCountdown(int time);

}

package pressure2;

import com.dalsatec.android.personnurse.entity.pressure.ExperienceDuring;
import com.dalsatec.android.personnurse.entity.pressure.PressTestStartData;

/**
 * The first step of the pressure test as the test flow sees it: the countdown before the test, the
 * start of the test and the end of the trial period.
 */
public interface PressureTestListener {

    void onCountdown(int count);

    void onTestStart(PressTestStartData data);

    void onExperienceEnd(ExperienceDuring experienceDuring);
}

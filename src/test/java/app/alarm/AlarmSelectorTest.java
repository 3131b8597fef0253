/*
 * Feeds AlarmSelector a heart-rate queue, a breathing queue and a RealTime reading, then checks
 * which AlarmRule it returns through its message and severity. The queues decide which rule
 * applies, and the expected messages are compared as exact strings.
 */
package app.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalsatec.yijianrumian.rmservice.RealTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The real-time alarm: the selector takes the twelve-sample rule when it holds, else the
 * six-of-nine rule, else the latest real-time reading.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmSelectorTest {

    /**
     * Builds an unbounded queue holding the values in argument order, the first at the head.
     */
    private static LinkedBlockingQueue<Integer> queue(Integer... values) {
        return new LinkedBlockingQueue<>(Arrays.asList(values));
    }

    @Test
    public void sixFastBeatsOfTheLastNineRaiseTheSixSampleAlarm() {
        // Of these nine heart values six are 112 or more while breathing stays at 16, so only the
        // six-of-nine rule can match.
        AlarmRule alarm = new AlarmSelector().select(
                queue(80, 80, 80, 120, 121, 118, 125, 130, 112),
                queue(16, 16, 16, 16, 16, 16, 16, 16, 16),
                new RealTime("rt", 70, 16, 0));

        assertEquals("心率过速!!", alarm.buildMessage());
        assertEquals(2, alarm.getSeverity());
    }

    @Test
    public void twelveSlowBreathsRaiseTheTwelveSampleAlarm() {
        // Twelve samples, every breath between 8 and 11 and the heart rate steady, so the
        // twelve-sample rule applies before the others.
        AlarmRule alarm = new AlarmSelector().select(
                queue(70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70, 70),
                queue(10, 9, 11, 10, 8, 10, 9, 11, 10, 10, 9, 8),
                new RealTime("rt", 70, 10, 0));

        assertEquals("呼吸率过缓!!!", alarm.buildMessage());
    }

    @Test
    public void withFewSamplesTheRealTimeReadingDecides() {
        // Two samples per queue are too few for either rule, so the RealTime reading decides and
        // both signals appear in one message.
        AlarmRule alarm = new AlarmSelector().select(queue(55, 56), queue(30, 31), new RealTime("rt", 55, 30, 0));

        assertTrue(alarm.hasAlarm());
        assertEquals("心率过缓、呼吸率过速!", alarm.buildMessage());
    }
}

/*
 * A Robolectric test that opens the snore recording screen with the default time zone moved so the
 * local hour is noon. It watches the record button's text changes to see which thread made the
 * last one. Because the recording timer runs on its own thread in real time, the test sleeps and
 * then drains the main looper before checking the button text, the thread and that a dialog was
 * shown. The saved zone is restored in a finally block.
 */
package com.dalsatec.record_audio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dalsatec.record_audio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * The snore recording screen starts recording when it opens; inside the day hours the recording
 * ends on the timer's first tick.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordAudioActivityTest {

    @Test
    public void aRecordingInTheDayHoursEndsOnTheMainThread() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Noon here, whatever the machine's clock says.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset is (12 - UTC hour) hours in milliseconds; for example, at 20:xx UTC it is -8
        // h, so local time is 12:xx. Only the hour is moved; the minutes stay as they are.
        TimeZone.setDefault(new SimpleTimeZone((12 - utcHour) * 3600000, "noon"));
        try {
            // Grants the microphone permission, so the screen can start recording on open without
            // a permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            RecordAudioActivity screen = Robolectric.buildActivity(RecordAudioActivity.class).setup().get();
            TextView button = screen.findViewById(R.id.tvClickRecord);
            List<Thread> threads = new ArrayList<>();
            // Records the thread of every text change, so the test can later see where the last
            // change to the button came from.
            button.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
                @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
                @Override public void afterTextChanged(Editable s) { threads.add(Thread.currentThread()); }
            });
            // Lets the main looper run 500 ms of posted work, during which the screen starts
            // recording.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            // The timer ticks on its own thread after a second.
            Thread.sleep(1500);
            // A real sleep is needed because the timer thread ticks in wall-clock time; the idle
            // then runs whatever that tick posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();

            // The button is back on its start text, meaning the recording ended.
            assertEquals(screen.getString(R.string.voicer_click_start), button.getText().toString());
            // The last text change must have come from the main thread; threads.get throws if no
            // change was recorded at all.
            assertEquals(Looper.getMainLooper().getThread(), threads.get(threads.size() - 1));
            assertNotNull(ShadowDialog.getLatestDialog());
        } finally {
            // Restores the saved zone, so later tests in the same JVM see the machine's own zone.
            TimeZone.setDefault(zone);
        }
    }
}

/*
 * Wraps one TextToSpeech instance shared by the process. getInstance creates it on first use and
 * replaces the listener on every call, so only the latest caller hears start and finish events.
 * The engine starts up asynchronously: until its callback reports success, ready stays false and
 * speak reports an immediate finish instead of speaking. pause blocks speak until resume. release
 * shuts the engine down and clears the singleton, so the next getInstance builds a fresh engine.
 */
package tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/**
 * Speaks the voice prompts of the pressure test through the system text-to-speech engine and tells
 * the listener when each prompt starts and ends. One engine serves the app; getInstance points it
 * at the screen that asks last.
 */
public class TtsEngine {

    private static TtsEngine instance;

    private TextToSpeech textToSpeech;
    private TtsListener listener;
    private boolean ready;
    private boolean paused;
    private int utteranceCount;

    private TtsEngine(Context context) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            // This is set only from the engine's init callback. If initialisation fails it stays
            // false, and every later speak reports a finish at once.
            ready = status == TextToSpeech.SUCCESS;
            if (ready) {
                textToSpeech.setLanguage(Locale.CHINESE);
            }
        });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                if (listener != null) {
                    listener.onSpeakStart();
                }
            }

            @Override
            public void onDone(String utteranceId) {
                if (listener != null) {
                    listener.onSpeakFinish();
                }
            }

            @Override
            public void onError(String utteranceId) {
                // An error is reported as a finish, so a listener waiting for the prompt to end
                // still moves on.
                if (listener != null) {
                    listener.onSpeakFinish();
                }
            }
        });
    }

    public static synchronized TtsEngine getInstance(Context context, TtsListener listener) {
        if (instance == null) {
            instance = new TtsEngine(context);
        }
        instance.listener = listener;
        return instance;
    }

    public void speak(String text) {
        if (paused || textToSpeech == null) {
            return;
        }
        if (!ready) {
            // Nothing can be spoken yet, so the prompt counts as finished.
            if (listener != null) {
                listener.onSpeakFinish();
            }
            return;
        }
        // QUEUE_FLUSH drops any prompt still being spoken. Each call gets a new utterance id:
        // tts1, tts2 and so on.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts" + (++utteranceCount));
    }

    public void stop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    public void pause() {
        paused = true;
        stop();
    }

    public void resume() {
        paused = false;
    }

    public void release() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        listener = null;
        instance = null;
    }
}

/*
 * Callbacks from TtsEngine; an engine error also arrives as onSpeakFinish.
 */
package tts;

/**
 * Told when the voice engine starts and finishes speaking a prompt.
 */
public interface TtsListener {

    void onSpeakStart();

    void onSpeakFinish();
}

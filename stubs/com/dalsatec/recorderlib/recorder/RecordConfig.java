/*
 * Stand-in for the audio settings of the app's recorder library module (a fork of the
 * ZlwAudioRecorder library, which no registry serves): the output format, sample rate and PCM
 * encoding a recording is made with.
 */
package com.dalsatec.recorderlib.recorder;

import android.media.AudioFormat;

public class RecordConfig {

    /** Output file formats. */
    public enum RecordFormat {
        MP3,
        WAV,
        PCM
    }

    private RecordFormat format = RecordFormat.WAV;
    private int sampleRate = 16000;
    private int encodingConfig = AudioFormat.ENCODING_PCM_16BIT;

    public RecordFormat getFormat() {
        return format;
    }

    public RecordConfig setFormat(RecordFormat format) {
        this.format = format;
        return this;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public RecordConfig setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public int getEncodingConfig() {
        return encodingConfig;
    }

    public RecordConfig setEncodingConfig(int encodingConfig) {
        this.encodingConfig = encodingConfig;
        return this;
    }
}

/*
 * Stores the input stream and context given to attach, and the listener given to setListener, for
 * subclasses to use through the public fields. On close it shuts the held stream, if any, and
 * discards any IOException.
 */
package io.stream;

import java.io.IOException;
import java.io.InputStream;

import sink.StreamContext;
import sink.StreamListener;
import sink.StreamSink;

public abstract class InputStreamSource implements StreamSink {

    /**
     * Volatile, so a listener set by setListener on one thread is visible to reads on another.
     */
    public volatile StreamListener listener;

    public InputStream stream;
    public StreamContext context;

    @Override
    public void attach(InputStream stream, StreamContext context) {
        this.context = context;
        this.stream = stream;
    }

    @Override
    public void close() {
        // Reads the field once so the null check and the close act on the same reference.
        InputStream current = stream;
        if (current != null) {
            try {
                current.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void setListener(StreamListener listener) {
        this.listener = listener;
    }

}

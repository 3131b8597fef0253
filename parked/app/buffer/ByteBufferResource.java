/*
 * Wraps a ByteBuffer as a resource and supplies a Factory that builds one from untyped data. get()
 * moves the position back to zero on every call, so each caller reads from the start even if an
 * earlier reader advanced it. recycle releases nothing.
 */
package app.buffer;

import resource.Resource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferResource implements Resource {
    public final ByteBuffer buffer;

    public ByteBufferResource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ByteBuffer get() {
        // rewind before handing the buffer out
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override
    public void recycle() {
    }

    public static class Factory implements Resource.Factory {
        public Factory() {
        }

        @Override
        public Class getResourceClass() {
            return ByteBuffer.class;
        }

        @Override
        public Resource wrap(Object data) {
            // The cast is unchecked, so data of any other type throws ClassCastException here.
            return create((ByteBuffer) data);
        }

        public Resource create(ByteBuffer buffer) {
            return new ByteBufferResource(buffer);
        }
    }
}

/*
 * Wraps a byte array as a Glide Resource. The array passes through Preconditions.checkNotNull
 * first, its length is the reported size (1024 for a 1024-byte array), and recycle releases
 * nothing.
 */
package app.buffer;

import checks.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // get() and getSize() use the stored array without checks of their own, so this
        // constructor check is the only place a null could be caught.
        this.bytes = (byte[]) Preconditions.checkNotNull(bytes);
    }

    @Override
    public byte[] get() {
        return this.bytes;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public void recycle() {
    }
}

/*
 * Stand-in for the OkSocket TCP client library's frame reading protocol (its reader protocol,
 * here under the name the app imports): tells the reader how long a frame's header is and how
 * long the body is that follows it.
 */
package protocol;

import java.nio.ByteOrder;

/**
 * How incoming frames are cut: a fixed-length header, then a body whose length the header gives.
 */
public interface FrameLengthParser {

    /** Length of every frame header, in bytes. */
    int getHeaderLength();

    /** Length of the body that follows this header, in bytes. */
    int readFrameLength(byte[] header, ByteOrder byteOrder);
}

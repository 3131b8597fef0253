package app.sytatec.socket

import codec.ByteUtils
import protocol.FrameLengthParser
import java.nio.ByteOrder

/**
 * Parses the frame length from a 5-byte header.
 */
class HeaderLengthParser : FrameLengthParser {

    /**
     * Takes the frame length from the header as an Int, reading the bytes in the given byte order.
     */
    override fun readFrameLength(header: ByteArray, byteOrder: ByteOrder): Int {
        return ByteUtils.bytesToInt(header, byteOrder)
    }

    /**
     * Every header is a fixed 5 bytes long.
     */
    override fun getHeaderLength(): Int {
        return 5
    }
}

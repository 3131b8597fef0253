/*
 * Stand-in for the OkSocket TCP client library's connection options: the frame reading protocol
 * and the byte order it reads with. Built with the nested builder a_2.
 */
package com.xuhao.didi.socket.client.sdk.client;

import java.nio.ByteOrder;

import protocol.FrameLengthParser;

/**
 * Options of one connection. Frames are read big-endian unless set otherwise.
 */
public class OkSocketOptions {

    private FrameLengthParser readerProtocol;
    private ByteOrder readByteOrder = ByteOrder.BIG_ENDIAN;

    public FrameLengthParser getReaderProtocol() {
        return readerProtocol;
    }

    public ByteOrder getReadByteOrder() {
        return readByteOrder;
    }

    /**
     * Builder of options, starting from a copy of existing options (or the defaults when null).
     */
    public static class a_2 {

        private final OkSocketOptions options = new OkSocketOptions();

        /**
         * Copies only the reader protocol and byte order, while the library's builder carries over
         * every option, such as timeouts and reconnection settings.
         */
        public a_2(OkSocketOptions base) {
            if (base != null) {
                options.readerProtocol = base.readerProtocol;
                options.readByteOrder = base.readByteOrder;
            }
        }

        /** Sets the frame reading protocol. */
        public a_2 b(FrameLengthParser readerProtocol) {
            options.readerProtocol = readerProtocol;
            return this;
        }

        /** The options built. */
        public OkSocketOptions a() {
            OkSocketOptions built = new OkSocketOptions();
            built.readerProtocol = options.readerProtocol;
            built.readByteOrder = options.readByteOrder;
            return built;
        }
    }
}

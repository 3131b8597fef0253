/*
 * Supplies a fixed one-byte pulse packet for the socket connection's pulse sends.
 */
package com.dalsatec.realtime;

import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;

public class PingPackage implements IPulseSendable {

    public PingPackage() {
    }

    @Override
    public byte[] parse() {
        return new byte[]{(byte) 0xab};
    }
}

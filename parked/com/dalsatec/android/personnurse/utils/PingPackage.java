/*
 * Supplies the socket library's pulse payload, a new one-byte array holding 0xAB on each parse
 * call.
 */
package com.dalsatec.android.personnurse.utils;

import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;

public class PingPackage implements IPulseSendable {
    @Override
    public byte[] parse() {
        byte[] ping = new byte[1];
        ping[0] = (byte) 0xAB;
        return ping;
    }
}

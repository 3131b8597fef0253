/*
 * IPulseSendable that builds a fresh single-byte array on every parse() call, so a caller changing
 * the result does not affect later sends.
 */
package com.billy.android.swipe.childrennurse.old.utils;

import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;

public class PingPackage implements IPulseSendable {

    public PingPackage() {
    }

    @Override
    public byte[] parse() {
        // 心跳包, 只发送一个 byte(0xAB)
        return new byte[]{(byte) 0xAB};
    }
}

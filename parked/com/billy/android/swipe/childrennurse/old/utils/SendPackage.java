/*
 * Sendable whose parse() returns a stored byte array, either supplied whole or built by
 * buildInstruct as a 14-byte frame. In a built frame, bytes 0 to 6 and 12 to 13 are fixed, bytes 7
 * to 10 depend on the instruct value, and byte 11 is a checksum over bytes 5 to 10. The array is
 * made once in the constructor and then returned unchanged on each send.
 */
package com.billy.android.swipe.childrennurse.old.utils;

import com.xuhao.didi.core.iocore.interfaces.ISendable;

public class SendPackage implements ISendable {
    /**
     * Public and returned by reference, so writing into it after construction changes what later
     * parse() calls hand out.
     */
    public byte[] send;

    /**
     * Builds the frame right away; the instruct value itself is not kept.
     */
    public SendPackage(int instruct) {
        send = buildInstruct(instruct);
    }

    /**
     * Takes the array as given, with no copy, length check or null check; a null here makes
     * parse() return null.
     */
    public SendPackage(byte[] send) {
        this.send = send;
    }

    /**
     * Only 0 and the listed powers of two have cases; any other value, such as 3 or 6, matches
     * none, leaves bytes 7 to 10 at zero and so yields the same frame as 0.
     */
    public byte[] buildInstruct(int instruct) {
        // Start of the checksummed range; the loop's upper bound 11 is a separate literal, so both
        // must change if the frame layout moves.
        int index = 5;
        byte[] bytes = new byte[14];
        bytes[0] = (byte) 0xAA;
        bytes[1] = (byte) 0x03;
        bytes[2] = (byte) 0x00;
        bytes[3] = (byte) 0x0A;
        bytes[4] = (byte) 0x00;

        bytes[5] = (byte) 0x04;
        bytes[6] = (byte) 0x01;

        int temp;
        // For most cases bytes 7 to 10 hold instruct in little-endian order, e.g. 256 gives 00 01
        // 00 00 and 16777216 gives 00 00 00 01; the cases for 8192 and 16384 also put 0x08 in byte
        // 10.
        switch (instruct) {
            case 0:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x00;
                break;
            case 1:
                bytes[7] = (byte) 0x01;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x00;
                break;
            case 2:
                bytes[7] = (byte) 0x02;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x00;
                break;
            case 4:
                bytes[7] = (byte) 0x04;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x00;
                break;
            case 8:
                bytes[7] = (byte) 0x08;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x00;
                break;
            case 16:
                bytes[7] = (byte) 0x10;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x00;
                break;
            case 32:
                bytes[7] = (byte) 0x20;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x00;
                break;
            case 64:
                bytes[7] = (byte) 0x40;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x00;
                break;
            case 128:
                bytes[7] = (byte) 0x80;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x00;
                break;
            case 256:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x01;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x00;
                break;
            case 512:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x02;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x00;
                break;
            case 1024:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x04;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x00;
                break;
            case 2048:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x08;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x00;
                break;
            case 4096:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x10;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x00;
                break;
            case 8192:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x20;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x08;
                break;
            case 16384:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x40;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x08;
                break;
            case 32768:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x80;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x00;
                break;
            case 8388608:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x80;
                bytes[10] = (byte) 0x00;
                break;
            case 16777216:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x01;
                break;
            case 33554432:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x02;
                break;
            case 134217728:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x08;
                break;
            case 131072:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x02;
                bytes[10] = (byte) 0x00;
                break;
        }
        // checksum: inverted sum of bytes 5..10
        temp = 0;
        for (int j = index; j < 11; j++) {
            // Java bytes are signed, so 0x80 adds -128, but only the low eight bits survive the
            // cast below, so the result equals that of an unsigned sum.
            temp = temp + bytes[j];
        }
        // Worked example for instruct 1: bytes 5 to 10 are 04 01 01 00 00 00, the sum is 6, ~6 is
        // -7, stored as 0xF9; for 128 the sum is 4+1-128 = -123, ~(-123) is 122, stored as 0x7A.
        int key = (~temp);
        bytes[11] = (byte) key;
        bytes[12] = (byte) 0xF3;
        bytes[13] = (byte) 0x55;

        return bytes;
    }

    @Override
    public byte[] parse() {
        return send;
    }
}

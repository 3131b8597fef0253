/*
 * Builds 14-byte command frames for the socket library's sendable interface, or wraps a byte array
 * the caller supplies. The int constructor fills the frame through buildInstruct: fixed bytes at
 * indices 0–6 and 12–13, a four-byte field at 7–10 chosen by type, and a checksum at 11 over
 * indices 5–10. parse hands back the stored array unchanged.
 */
package com.dalsatec.android.personnurse.utils;

import com.xuhao.didi.core.iocore.interfaces.ISendable;

public class SendPackage implements ISendable {
    /**
     * The frame that parse returns; the array is held by reference, not copied, so changing it
     * changes what is sent.
     */
    public byte[] send;

    public SendPackage(int type) {
        send = buildInstruct(type);
    }

    /**
     * Stores the caller's array as given, with no copy and no length check.
     */
    public SendPackage(byte[] send) {
        this.send = send;
    }

    /**
     * For most listed types the set bit lands in bytes 7–10, lowest byte first: 256 gives 00 01 00
     * 00 and 65536 gives 00 00 01 00. A type with no case, such as 3 or any negative value, leaves
     * those bytes at their zero default, so it yields the same frame as type 0.
     */
    public byte[] buildInstruct(int type) {
        byte[] bytes = new byte[14];
        bytes[0] = (byte) 0xAA;
        bytes[1] = (byte) 0x03;
        bytes[2] = (byte) 0x00;
        bytes[3] = (byte) 0x0A;
        bytes[4] = (byte) 0x00;
        bytes[5] = (byte) 0x04;
        bytes[6] = (byte) 0x01;
        // Each case writes its four bytes directly, so the frame for a type is whatever its case
        // sets rather than an encoding computed from the number; a new type needs its own case.
        switch (type) {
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
            case 65536:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x01;
                bytes[10] = (byte) 0x00;
                break;
            case 131072:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x02;
                bytes[10] = (byte) 0x00;
                break;
            case 262144:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x04;
                bytes[10] = (byte) 0x00;
                break;
            case 524288:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x08;
                bytes[10] = (byte) 0x00;
                break;
            case 1048576:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x10;
                bytes[10] = (byte) 0x00;
                break;
            case 2097152:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x20;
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
            case 1073741824:
                bytes[7] = (byte) 0x00;
                bytes[8] = (byte) 0x00;
                bytes[9] = (byte) 0x00;
                bytes[10] = (byte) 0x04;
                break;
        }
        // Sums bytes 5 to 10 as signed values; the loop stops before index 11 (length minus 3).
        // Only the low 8 bits survive the cast below, so signedness does not change the result.
        int sum = 0;
        for (int i = 5; i < bytes.length - 3; i++) {
            sum += bytes[i];
        }
        // Stores the bitwise NOT of the sum; for type 1 the bytes 04 01 01 00 00 00 sum to 6, and
        // ~6 is -7, stored as 0xF9.
        bytes[11] = (byte) (~sum);
        // The last two bytes are fixed and fall outside the checksum range.
        bytes[12] = (byte) 0xf3;
        bytes[13] = (byte) 0x55;
        return bytes;
    }

    @Override
    public byte[] parse() {
        return send;
    }
}

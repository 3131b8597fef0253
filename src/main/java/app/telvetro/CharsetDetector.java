/*
 * Guesses the character set of a byte array, returning "UTF8", "SJIS", "ISO8859_1" or the platform
 * default name. A CHARACTER_SET hint, when present, wins outright. Otherwise one pass over the
 * bytes tracks UTF-8, ISO-8859-1 and Shift_JIS side by side, dropping each as soon as a byte rules
 * it out. A fixed order of tests on the surviving candidates and their counters then picks the
 * result.
 */
package app.telvetro;

import com.google.zxing.DecodeHintType;

import java.nio.charset.Charset;
import java.util.Map;

public abstract class CharsetDetector {
    public static final String defaultCharset = Charset.defaultCharset().name();
    /**
     * Evaluated once at class load. When the platform default is SJIS or EUC_JP, input that fails
     * the UTF8 test but is still valid Shift_JIS is reported as SJIS.
     */
    public static final boolean isShiftJisOrEucJp = "SJIS".equalsIgnoreCase(defaultCharset) || "EUC_JP".equalsIgnoreCase(defaultCharset);

    public static String guessEncoding(byte[] bytes, Map hints) {
        if (hints != null) {
            DecodeHintType type = DecodeHintType.CHARACTER_SET;
            if (hints.containsKey(type)) {
                // The hint's toString() is returned as is. A null bytes array is reached, and
                // throws, only when there is no hint.
                return hints.get(type).toString();
            }
        }
        int length = bytes.length;
        boolean canBeISO88591 = true;
        int sjisMaxDoubleBytesWordLength = 0;
        // UTF-8 byte order mark
        boolean utf8bom = bytes.length > 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65;
        int sjisKatakanaChars = 0;
        boolean canBeShiftJIS = true;
        boolean canBeUTF8 = true;
        int utf8BytesLeft = 0;
        int sjisBytesLeft = 0;
        int utf2BytesChars = 0;
        int utf3BytesChars = 0;
        int utf4BytesChars = 0;
        int sjisMaxKatakanaWordLength = 0;
        int isoHighOther = 0;
        int sjisCurDoubleBytesWordLength = 0;
        int sjisCurKatakanaWordLength = 0;
        // The loop ends early once all three candidates are ruled out.
        for (int i = 0; i < length && (canBeISO88591 || canBeShiftJIS || canBeUTF8); i++) {
            int value = bytes[i] & 0xff;

            if (canBeUTF8) {
                if (utf8BytesLeft > 0) {
                    if ((value & 0x80) != 0) {
                        utf8BytesLeft--;
                    } else {
                        canBeUTF8 = false;
                    }
                } else if ((value & 0x80) != 0) {
                    if ((value & 0x40) != 0) {
                        utf8BytesLeft++;
                        if ((value & 0x20) == 0) {
                            utf2BytesChars++;
                        } else {
                            utf8BytesLeft++;
                            if ((value & 0x10) == 0) {
                                utf3BytesChars++;
                            } else {
                                utf8BytesLeft++;
                                if ((value & 8) == 0) {
                                    utf4BytesChars++;
                                } else {
                                    canBeUTF8 = false;
                                }
                            }
                        }
                    } else {
                        // A byte of the form 10xxxxxx with no sequence open rules UTF-8 out.
                        canBeUTF8 = false;
                    }
                }
            }

            if (canBeISO88591) {
                // Bytes 128..159 rule the set out. Bytes 160..191, 215 and 247 are counted for the
                // tie-break below.
                if (value > 127 && value < 160) {
                    canBeISO88591 = false;
                } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                    isoHighOther++;
                }
            }

            if (canBeShiftJIS) {
                if (sjisBytesLeft > 0) {
                    // A trailing byte outside 64..252, or equal to 127, skips the continue and
                    // reaches the line that rules Shift_JIS out.
                    if (value >= 64 && value != 127 && value <= 252) {
                        sjisBytesLeft--;
                        continue;
                    }
                } else if (value != 128 && value != 160 && value <= 239) {
                    // Bytes 161..223 are single-byte katakana and extend the katakana run. Bytes
                    // 129..159 and 224..239 open a two-byte character and extend the double-byte
                    // run, while ASCII resets the double-byte run.
                    if (value > 160 && value < 224) {
                        sjisKatakanaChars++;
                        sjisCurKatakanaWordLength++;
                        if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                            sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                        }
                        sjisCurDoubleBytesWordLength = 0;
                        continue;
                    }
                    if (value > 127) {
                        sjisBytesLeft++;
                        sjisCurDoubleBytesWordLength++;
                        if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                            sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                        }
                    } else {
                        sjisCurDoubleBytesWordLength = 0;
                    }
                    sjisCurKatakanaWordLength = 0;
                    continue;
                }
                canBeShiftJIS = false;
            }
        }
        // A multi-byte sequence cut off by the end of the data disqualifies that candidate.
        if (canBeUTF8 && utf8BytesLeft > 0) {
            canBeUTF8 = false;
        }
        if (canBeShiftJIS && sjisBytesLeft > 0) {
            canBeShiftJIS = false;
        }
        if (canBeUTF8 && (utf8bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
            return "UTF8";
        }
        if (canBeShiftJIS && (isShiftJisOrEucJp || sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3)) {
            return "SJIS";
        }
        if (canBeISO88591 && canBeShiftJIS) {
            // && binds tighter than ||. SJIS wins if there are exactly two katakana forming one
            // run, or if the counted ISO high symbols are at least a tenth of the data (2 in 20
            // bytes passes, since 20 >= 20). Non-empty plain ASCII reaching here gives 0 >=
            // length, which is false, so it ends as ISO8859_1. An empty array gives 0 >= 0 and
            // returns SJIS.
            if (sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2 || isoHighOther * 10 >= length) {
                return "SJIS";
            }
            return "ISO8859_1";
        }
        if (canBeISO88591) {
            return "ISO8859_1";
        }
        if (canBeShiftJIS) {
            return "SJIS";
        }
        if (canBeUTF8) {
            return "UTF8";
        }
        // Reached only when all three candidates were ruled out.
        return defaultCharset;
    }
}

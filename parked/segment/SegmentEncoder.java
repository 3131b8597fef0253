/*
 * Packs a list of spans into a bit buffer of 12-bit values, each written most significant bit
 * first: the first span's end, then the start and, when present, the end of each later span.
 */
package segment;

import java.util.List;

import bits.BitBuffer;

/**
 * 段表达量 编码
 */
public abstract class SegmentEncoder {

    public static BitBuffer encode(List<Span> props) {
        // Room for 2n - 1 values, one fewer when the last span is endless: three spans ending in
        // an endless one need 4 values, 48 bits. The list must not be empty, and the first span
        // must have an end.
        int capacity = (props.size() << 1) - 1;
        if (props.get(props.size() - 1).getEnd() == null) {
            capacity = capacity - 1;
        }
        // 每个值占 12 位
        BitBuffer results = new BitBuffer(capacity * 12);

        // 记录位置
        int cursor = 0;

        // 初始位置
        int start = (props.get(0).getEnd()).getValue();

        // Only the low 12 bits are written; a value of 5 becomes 000000000101.
        for (int i = 11; i >= 0; i--) {
            if (((1 << i) & start) != 0) {
                results.set(cursor);
            }
            cursor++;
        }

        for (int i = 1; i < props.size(); ++i) {

            Span current = props.get(i);

            int currentStart = (current.getStart()).getValue();

            for (int j = 11; j >= 0; j--) {
                if (((1 << j) & currentStart) != 0) {
                    results.set(cursor);
                }
                cursor++;
            }

            if (current.getEnd() != null) {

                int currentEnd = (current.getEnd()).getValue();

                for (int j = 11; j >= 0; j--) {
                    if (((1 << j) & currentEnd) != 0) {
                        results.set(cursor);
                    }
                    cursor++;
                }

            }

        }

        return results;

    }

}

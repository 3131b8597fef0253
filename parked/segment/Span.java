/*
 * Value type for a span between two symbol values carrying a pattern and a flag; a null end marks
 * the span as endless.
 */
package segment;

import symbol.SymbolPattern;
import symbol.SymbolValue;

public final class Span {

    public final SymbolValue start, end;

    public final SymbolPattern value;

    public final boolean flag;

    public Span(SymbolValue start, SymbolValue end, SymbolPattern value, boolean flag) {
        this.start = start;
        this.end = end;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Span) {
            Span predicate = (Span) obj;
            // Equality and hashCode both use start, end and value and leave out flag, so spans
            // differing only in flag are equal and hash alike.
            return safeEquals(start, predicate.start) &&
                   safeEquals(end, predicate.end) &&
                   safeEquals(value, predicate.value);
        }
        return false;
    }

    @Override
    public String toString() {
        // A null pattern prints as the text null instead of failing on getValue.
        Object tag = value != null ? (Object) value.getValue() : "null";
        StringBuilder builder = new StringBuilder();
        return builder.append("[ ").append(start).append(" , ").append(end).append(" : ").append(tag).append(" ]").toString();
    }

    /**
     * Two nulls are equal, a null never equals a non-null, and otherwise a's equals decides.
     */
    public static boolean safeEquals(Object a, Object b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    /**
     * Null hashes to 0, so hashCode still works for endless spans.
     */
    public static int hashOf(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }

    public SymbolPattern getValue() {
        return value;
    }

    public SymbolValue getStart() {
        return start;
    }

    public SymbolValue getEnd() {
        return end;
    }

    public boolean isEndless() {
        return this.end == null;
    }

    @Override
    public int hashCode() {
        return hashOf(start) ^ hashOf(end) ^ hashOf(value);
    }
}

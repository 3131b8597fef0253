/*
 * Stand-in for RxJava's Consumer under the short (obfuscated) name of a copy of RxJava in the
 * app: the real io.reactivex Consumer, so it can be handed to the real library.
 */
package h.b.x;

import io.reactivex.functions.Consumer;

/**
 * Receives each value of a stream through accept.
 */
public interface g_2<T> extends Consumer<T> {
}

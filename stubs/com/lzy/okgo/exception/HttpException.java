// Stand-in for the okgo HTTP library (com.lzy.okgo): the exception type okgo reports for a
// failed HTTP exchange.
package com.lzy.okgo.exception;

/**
 * An HTTP-level failure. The app's error handlers tell it apart from other failures by type; this
 * stand-in raises it nowhere itself.
 */
public class HttpException extends RuntimeException {
}

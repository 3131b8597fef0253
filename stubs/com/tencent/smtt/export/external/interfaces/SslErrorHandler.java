/*
 * Stand-in for the Tencent X5 browser engine's SSL error handler: the answer to a certificate
 * error, handed on to the platform's handler.
 */
package com.tencent.smtt.export.external.interfaces;

/**
 * Decides whether a page with a certificate error is loaded.
 */
public interface SslErrorHandler {

    /** Loads the page despite the error. */
    void proceed();

    /** Does not load the page. */
    void cancel();
}

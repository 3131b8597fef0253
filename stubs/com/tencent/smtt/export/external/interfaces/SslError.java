/*
 * Stand-in for the Tencent X5 browser engine's SSL error: the certificate problem of a page, with
 * the same codes as the platform's android.net.http.SslError.
 */
package com.tencent.smtt.export.external.interfaces;

/**
 * A page's certificate error.
 */
public interface SslError {

    int SSL_NOTYETVALID = 0;
    int SSL_EXPIRED = 1;
    int SSL_IDMISMATCH = 2;
    int SSL_UNTRUSTED = 3;
    int SSL_DATE_INVALID = 4;
    int SSL_INVALID = 5;

    /** The most severe of the certificate's errors, one of the codes above. */
    int getPrimaryError();
}

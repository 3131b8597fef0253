/*
 * Lets a caller learn how a record request ended through one of three callbacks, each carrying
 * text from the request.
 */
package com.lorlerex.network.callback;

/**
 * Outcome of saving a record (the evaluation profile): saved, refused with the server's message,
 * or not sent because of the network.
 */
public interface RecordCallback {

    void onReadSuccess(String key, String value);

    void onReadFailure(String key, String info);

    void onReadError(String info);
}

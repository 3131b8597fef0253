// Stand-in for the okgo HTTP library (com.lzy.okgo): the exception type okgo reports when storage
// (the SD card) cannot be used.
package com.lzy.okgo.exception;

/**
 * A storage failure. The app's error handlers tell it apart from other failures by type; this
 * stand-in raises it nowhere itself, as it neither caches nor downloads to files.
 */
public class StorageException extends Exception {
}

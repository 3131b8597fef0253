/*
 * Sends bed commands through the singleton RmManager service and reports whether its player
 * controller is connected. The constructor applies the deviceip value stored through SpUtils to
 * that service, so each new presenter re-applies the stored value. Each send method looks the
 * controller up again through RmManager.Companion.getInstance() rather than keeping a reference.
 */
package com.dalsatec.sytatec.wificontrol;

import android.content.Context;

import app.util.SpUtils;

import app.sytatec.socket.RmManager;

public class NetSendPresenter {
    public Context context;
    public NetSendPresenter(Context context) {
        this.context = context;
        // Reads the deviceip key with an empty-string default. The cast assumes the stored value
        // is a String.
        String deviceip = (String) SpUtils.get(context, "deviceip", "");
        RmManager.Companion.getInstance().getRmService().applyRmPattern(deviceip);
    }

    public boolean isBlocked() {
        return false;
    }

    /**
     * True while the socket client has no link to the bed; the handlers skip sending then.
     */
    public boolean isDeviceBusy() {
        return !RmManager.Companion.getInstance().getRmService().getRmPlayerController().isConnected();
    }

    /**
     * sendCommand, sendBytes and sendValue call scheduleCommand, scheduleKey and sendCommandAsync
     * on the same controller. The presenter adds no checks of its own, so SytaTecPresenter tests
     * isDeviceBusy before each call.
     */
    public void sendCommand(int sendInt) {
        RmManager.Companion.getInstance().getRmService().getRmPlayerController().scheduleCommand(sendInt);
    }

    public void sendBytes(byte[] byteArr) {
        RmManager.Companion.getInstance().getRmService().getRmPlayerController().scheduleKey(byteArr);
    }

    public void sendValue(int sendInt) {
        RmManager.Companion.getInstance().getRmService().getRmPlayerController().sendCommandAsync(sendInt);
    }

}

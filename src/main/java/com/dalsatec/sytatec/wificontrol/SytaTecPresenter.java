/*
 * Turns bed-control button and touch events into commands sent through the inherited
 * NetSendPresenter methods. Every handler first returns when isBlocked or isDeviceBusy is true, so
 * nothing is sent while the controller reports no connection. A touch-down goes out through
 * sendCommand, or through sendBytes for the fixed frames of presets one to five, and a lift or
 * cancel goes out through sendValue with 0 or a handler-specific code. Button handlers follow the
 * touch-down path for controlInt 0 and the lift path for 1. No state is kept between calls, and
 * the view argument of the touch handlers is never read.
 */
package com.dalsatec.sytatec.wificontrol;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import codec.ByteUtils;

public class SytaTecPresenter extends NetSendPresenter {

    public SytaTecPresenter(Context context) {
        super(context);
    }

    /**
     * controlInt 0 schedules 131072, and 1 sends that same code through sendValue instead of 0.
     * Any other value does nothing.
     */
    public void onHeightButton(int controlInt) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }
        if (controlInt == 0) {
            this.sendCommand(131072);
        } else if (controlInt == 1) {
            this.sendValue(131072);
        }
    }

    public void onTouchHeight(View view, MotionEvent motionEvent) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }
        // Action 0 is MotionEvent.ACTION_DOWN. Both 1 (ACTION_UP) and 3 (ACTION_CANCEL) send 0, so
        // a gesture the system cancels ends the same way as a lifted finger. ACTION_MOVE (2) is
        // ignored here, so the command goes out once per press.
        if (motionEvent.getAction() == 0) {
            this.sendCommand(134217728);
        } else if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
            this.sendValue(0);
        }
    }

    public void onSideButton(int controlInt) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }
        // Integer.MIN_VALUE has only the sign bit set, so this command is negative as a Java int.
        if (controlInt == 0) {
            this.sendCommand(Integer.MIN_VALUE);
        } else if (controlInt == 1) {
            this.sendValue(134217728);
        }
    }

    public void onBackButton(int controlInt) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }
        // Uses the same two values as onTouchHeight, 134217728 on press and 0 on release, but
        // driven by controlInt instead of a MotionEvent.
        if (controlInt == 0) {
            this.sendCommand(134217728);
        } else if (controlInt == 1) {
            this.sendValue(0);
        }
    }

    public void onLegButton(int controlInt) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }
        if (controlInt == 0) {
            this.sendCommand(512);
        } else if (controlInt == 1) {
            this.sendValue(0);
        }
    }

    public void onStopButton(int controlInt) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }
        // Here controlInt is not a 0/1 switch; it is forwarded unchanged as the command. For
        // example, onStopButton(5) schedules 5, and no follow-up sendValue is made.
        this.sendCommand(controlInt);
    }

    public void onTouchLegUp(View view, MotionEvent motionEvent) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }
        // ACTION_MOVE (2) is grouped with ACTION_DOWN, so every move event while the finger stays
        // down schedules 1 again. ACTION_UP and ACTION_CANCEL send 0, and other actions, such as a
        // second pointer going down, fall through unhandled.
        if (motionEvent.getAction() == 0 || motionEvent.getAction() == 2) {
            this.sendCommand(1);
        } else if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
            this.sendValue(0);
        }
    }

    public void onTouchLegDown(View view, MotionEvent motionEvent) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }
        // Follows the same down-and-move repeat as onTouchLegUp, with 2 as the command.
        if (motionEvent.getAction() == 0 || motionEvent.getAction() == 2) {
            this.sendCommand(2);
        } else if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
            this.sendValue(0);
        }
    }

    public void onTouchBackRaise(View view, MotionEvent motionEvent) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }
        // Repeats 4 on each down or move event and sends 0 on up or cancel.
        if (motionEvent.getAction() == 0 || motionEvent.getAction() == 2) {
            this.sendCommand(4);
        } else if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
            this.sendValue(0);
        }
    }

    public void onTouchBackLower(View view, MotionEvent motionEvent) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        // Repeats 8 on each down or move event.
        if (motionEvent.getAction() == 0 || motionEvent.getAction() == 2) {
            this.sendCommand(8);
        } else if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
            this.sendValue(0);
        }
    }

    public void onTouchTurnLeft(View view, MotionEvent motionEvent) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        // Only ACTION_DOWN sends 4096 here, not ACTION_MOVE, so unlike the leg and back handlers,
        // dragging does not resend it.
        if (motionEvent.getAction() == 0) {
            this.sendCommand(4096);
        } else if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
            this.sendValue(0);
        }
    }

    public void onTouchTurnRight(View view, MotionEvent motionEvent) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        // Mirrors onTouchTurnLeft, sending 16384 once on down.
        if (motionEvent.getAction() == 0) {
            this.sendCommand(16384);
        } else if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
            this.sendValue(0);
        }
    }

    public void onTouchRollLeft(View view, MotionEvent motionEvent) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        // Uses the same single-send-on-down pattern, with 8192.
        if (motionEvent.getAction() == 0) {
            this.sendCommand(8192);
        } else if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
            this.sendValue(0);
        }
    }

    public void onSeatButton(int controlInt) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }
        if (controlInt == 0) {
            this.sendCommand(2048);
        } else if (controlInt == 1) {
            this.sendValue(0);
        }
    }

    public void onLightButton(int controlInt) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        // The release sends 134217728 rather than 0, as onSideButton and onMassageButton also do.
        if (controlInt == 0) {
            this.sendCommand(33554432);
        } else if (controlInt == 1) {
            this.sendValue(134217728);
        }
    }

    public void onMassageButton(int controlInt) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        if (controlInt == 0) {
            this.sendCommand(1073741824);
        } else if (controlInt == 1) {
            this.sendValue(134217728);
        }
    }

    public void onAlarmButton(int controlInt) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        // 0 schedules 1024, and 1 sends 0.
        if (controlInt == 0) {
            this.sendCommand(1024);
        } else if (controlInt == 1) {
            this.sendValue(0);
        }
    }

    public void onTouchSwingLeft(View view, MotionEvent motionEvent) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        // Down and move both schedule 80. onTouchSwingRight handles events the same way with 160.
        if (motionEvent.getAction() == 0 || motionEvent.getAction() == 2) {
            this.sendCommand(80);
        } else if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
            this.sendValue(0);
        }
    }

    public void onTouchSwingRight(View view, MotionEvent motionEvent) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        if (motionEvent.getAction() == 0 || motionEvent.getAction() == 2) {
            this.sendCommand(160);
        } else if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
            this.sendValue(0);
        }
    }

    public void onTouchVibrate(View view, MotionEvent motionEvent) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        // Repeats 4194304 on each down or move event.
        if (motionEvent.getAction() == 0 || motionEvent.getAction() == 2) {
            this.sendCommand(4194304);
        } else if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
            this.sendValue(0);
        }
    }

    public void onTouchPulse(View view, MotionEvent motionEvent) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        // Repeats 268435456 on each down or move event.
        if (motionEvent.getAction() == 0 || motionEvent.getAction() == 2) {
            this.sendCommand(268435456);
        } else if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
            this.sendValue(0);
        }
    }

    public void onPresetOneButton(int controlInt) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        // The press sends a fixed hex frame, converted by ByteUtils.hexToBytes, instead of an int
        // command. The conversion runs again on every press.
        if (controlInt == 0) {
            String command = "AA0B001000100A040404040000EE0A0000DDE555";
            byte[] dataByteArray = ByteUtils.hexToBytes(command);
            this.sendBytes(dataByteArray);
        } else if (controlInt == 1) {
            this.sendValue(0);
        }
    }

    public void onPresetTwoButton(int controlInt) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        // Takes the same path as onPresetOneButton with its own frame, and the release sends 0.
        if (controlInt == 0) {
            String command = "AA0B001000100A020202020000EE090000E6E555";
            byte[] dataByteArray = ByteUtils.hexToBytes(command);
            this.sendBytes(dataByteArray);
        } else if (controlInt == 1) {
            this.sendValue(0);
        }
    }

    public void onPresetThreeButton(int controlInt) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        // From preset three onward, the release sends 134217728 instead of 0.
        if (controlInt == 0) {
            String command = "AA03000A00040100000100F9F355";
            byte[] dataByteArray = ByteUtils.hexToBytes(command);
            this.sendBytes(dataByteArray);
        } else if (controlInt == 1) {
            this.sendValue(134217728);
        }
    }

    public void onPresetFourButton(int controlInt) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        if (controlInt == 0) {
            // This frame and release value are the same as in onPresetThreeButton, so both buttons
            // send identical bytes.
            String command = "AA03000A00040100000100F9F355";
            byte[] dataByteArray = ByteUtils.hexToBytes(command);
            this.sendBytes(dataByteArray);
        } else if (controlInt == 1) {
            this.sendValue(134217728);
        }
    }

    public void onPresetFiveButton(int controlInt) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        if (controlInt == 0) {
            // This frame differs from those of presets three and four, while the release value
            // stays 134217728.
            String command = "AA03000A00040100000008F2F355";
            byte[] dataByteArray = ByteUtils.hexToBytes(command);
            this.sendBytes(dataByteArray);
        } else if (controlInt == 1) {
            this.sendValue(134217728);
        }
    }

    public void onPresetSixButton(int controlInt) {
        if (this.isBlocked() || this.isDeviceBusy()) {
            return;
        }

        // Preset six returns to an int command, scheduling 9 instead of sending a byte frame.
        if (controlInt == 0) {
            this.sendCommand(9);
        } else if (controlInt == 1) {
            this.sendValue(134217728);
        }
    }
}

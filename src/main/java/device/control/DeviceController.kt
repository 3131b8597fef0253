/*
 * Turns UI button commands and touch events into device writes for one device, using the base
 * controller's two send paths. Every method first returns when isBlocked or isStateActive is true,
 * so nothing is written while the controller reports itself disconnected. Button methods take 0
 * for a press, which sends a prebuilt hex frame through sendBytes or a flag word through
 * writeFlags. They take 1 for a release, which sends a word through setFlags, and any other value
 * sends nothing. Touch handlers write a flag word on ACTION_DOWN (some also on ACTION_MOVE) and a
 * release word on ACTION_UP or ACTION_CANCEL.
 */
package device.control

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import codec.ByteUtils.hexToBytes as decodeHex

/**
 * Both constructor values also reach the base class, but getActivity and getDeviceId read the
 * properties declared here. Reassigning hostActivity therefore changes the activity that
 * bindDevice uses. The class is final and does not override isBlocked or setFlags, so both keep
 * the base behaviour.
 */
class DeviceController(
    var hostActivity: FragmentActivity?,
    val mDeviceId: String
) : BaseController(hostActivity, mDeviceId) {
    
    override fun getActivity(): FragmentActivity? = hostActivity

    override fun getDeviceId(): String = mDeviceId

    fun sendProfileA(command: Int) {
        // Because isBlocked stays false, this guard (and the same guard in every method below)
        // drops a command only when the controller reports itself disconnected. With no controller
        // at all the guard passes, and the send then does nothing.
        if (isBlocked() || isStateActive()) return
        when (command) {
            0 -> {
                // A press sends a prebuilt frame through sendBytes, which bypasses the flag-word
                // path that most other buttons use.
                val bytes = decodeHex("AA0B001000100A020202020000EE090000E6E555")
                sendBytes(bytes)
            }
            1 -> {
                // Release writes 0 through setFlags, which here is just writeFlags.
                setFlags(0)
            }
        }
    }
    

    fun sendStartCommand(command: Int) {
        if (isBlocked() || isStateActive()) return
        when (command) {
            0 -> {
                // Start and resume send the identical frame and the identical release word, so the
                // device receives the same bytes for either button.
                val bytes = decodeHex("AA03000A00040100000100F9F355")
                sendBytes(bytes)
            }
            1 -> {
                // Release writes 134217728 rather than 0. Start, resume, stop, hold, max and heat
                // share this release word, and onPressTouch and sendMinCommand write it on press.
                setFlags(134217728)
            }
        }
    }

    fun sendResumeCommand(command: Int) {
        if (isBlocked() || isStateActive()) return
        when (command) {
            0 -> {
                val bytes = decodeHex("AA03000A00040100000100F9F355")
                sendBytes(bytes)
            }
            1 -> {
                setFlags(134217728)
            }
        }
    }
    
    fun sendStopCommand(command: Int) {
        if (isBlocked() || isStateActive()) return
        when (command) {
            0 -> {
                val bytes = decodeHex("AA03000A00040100000008F2F355")
                sendBytes(bytes)
            }
            1 -> {
                setFlags(134217728)
            }
        }
    }
    
    fun sendHoldCommand(command: Int) {
        if (isBlocked() || isStateActive()) return
        when (command) {
            0 -> {
                // Hold presses with the flag word 9 instead of a frame, unlike start, resume and
                // stop.
                writeFlags(9)
            }
            1 -> {
                setFlags(134217728)
            }
        }
    }
    
    fun sendPauseCommand(command: Int) {
        if (isBlocked() || isStateActive()) return
        when (command) {
            0 -> {
                writeFlags(131072)
            }
            1 -> {
                // Pause writes 131072 on release as well as on press, so a release repeats the
                // press word.
                setFlags(131072)
            }
        }
    }
    
    fun onPressTouch(view: View?, event: MotionEvent) {
        if (isBlocked() || isStateActive()) return
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN writes here. ACTION_MOVE and any other action match neither branch
            // and send nothing, so a held or sliding finger sends one word until the release
            // writes 0.
            writeFlags(134217728)
        } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
            setFlags(0)
        }
    }
    
    fun sendMaxCommand(command: Int) {
        if (isBlocked() || isStateActive()) return
        when (command) {
            0 -> {
                // Int.MIN_VALUE is -2147483648, the word with only the sign bit set.
                writeFlags(Int.MIN_VALUE)
            }
            1 -> {
                setFlags(134217728)
            }
        }
    }
    
    fun sendMinCommand(command: Int) {
        if (isBlocked() || isStateActive()) return
        when (command) {
            0 -> {
                // Min presses with the same 134217728 that start, stop and max release with, and
                // it releases with 0.
                writeFlags(134217728)
            }
            1 -> {
                setFlags(0)
            }
        }
    }
    
    fun sendLevelCommand(command: Int) {
        if (isBlocked() || isStateActive()) return
        when (command) {
            0 -> {
                writeFlags(512)
            }
            1 -> {
                setFlags(0)
            }
        }
    }
    
    fun sendRawCommand(command: Int) {
        if (isBlocked() || isStateActive()) return
        // Passes any caller value to writeFlags with no range or bit check. There is no release
        // branch, so the caller must send the release word itself.
        writeFlags(command)
    }
    
    fun onTouchStepOne(view: View?, event: MotionEvent) {
        if (isBlocked() || isStateActive()) return
        // ACTION_MOVE repeats the write, so each move event schedules the word again. For example,
        // DOWN, two MOVEs, then UP schedule 1, 1, 1 and then 0.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            writeFlags(1)
        } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
            setFlags(0)
        }
    }
    
    fun onTouchStepTwo(view: View?, event: MotionEvent) {
        // Same down-or-move pattern as onTouchStepOne, with word 2; the step four and step eight
        // handlers use 4 and 8.
        if (isBlocked() || isStateActive()) return
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            writeFlags(2)
        } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
            setFlags(0)
        }
    }
    
    fun onTouchStepFour(view: View?, event: MotionEvent) {
        if (isBlocked() || isStateActive()) return
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            writeFlags(4)
        } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
            setFlags(0)
        }
    }
    
    fun onTouchStepEight(view: View?, event: MotionEvent) {
        if (isBlocked() || isStateActive()) return
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            writeFlags(8)
        } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
            setFlags(0)
        }
    }
    
    fun onTouchTurnLeft(view: View?, event: MotionEvent) {
        if (isBlocked() || isStateActive()) return
        // Turn and tilt handlers write only on ACTION_DOWN. Sliding a held finger sends nothing
        // more until ACTION_UP or ACTION_CANCEL writes 0.
        if (event.action == MotionEvent.ACTION_DOWN) {
            writeFlags(4096)
        } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
            setFlags(0)
        }
    }
    
    fun onTouchTurnRight(view: View?, event: MotionEvent) {
        if (isBlocked() || isStateActive()) return
        if (event.action == MotionEvent.ACTION_DOWN) {
            writeFlags(16384)
        } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
            setFlags(0)
        }
    }
    
    fun onTouchTilt(view: View?, event: MotionEvent) {
        if (isBlocked() || isStateActive()) return
        if (event.action == MotionEvent.ACTION_DOWN) {
            writeFlags(8192)
        } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
            setFlags(0)
        }
    }
    
    fun sendSwingCommand(command: Int) {
        if (isBlocked() || isStateActive()) return
        when (command) {
            0 -> {
                // Swing, light and fan press with their own flag word and release with 0.
                writeFlags(2048)
            }
            1 -> {
                setFlags(0)
            }
        }
    }
    
    fun sendLightCommand(command: Int) {
        if (isBlocked() || isStateActive()) return
        when (command) {
            0 -> {
                writeFlags(33554432)
            }
            1 -> {
                setFlags(0)
            }
        }
    }
    
    fun sendHeatCommand(command: Int) {
        if (isBlocked() || isStateActive()) return
        when (command) {
            0 -> {
                // Heat presses with 1073741824 but releases with 134217728 instead of 0.
                writeFlags(1073741824)
            }
            1 -> {
                setFlags(134217728)
            }
        }
    }
    
    fun sendFanCommand(command: Int) {
        if (isBlocked() || isStateActive()) return
        when (command) {
            0 -> {
                writeFlags(1024)
            }
            1 -> {
                setFlags(0)
            }
        }
    }
    
    fun onTouchBack(view: View?, event: MotionEvent) {
        if (isBlocked() || isStateActive()) return
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            // Back and neck use the down-or-move pattern with words 80 and 160, as legs and feet
            // do with 4194304 and 268435456. Every one of these releases writes 0.
            writeFlags(80)
        } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
            setFlags(0)
        }
    }
    
    fun onTouchNeck(view: View?, event: MotionEvent) {
        if (isBlocked() || isStateActive()) return
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            writeFlags(160)
        } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
            setFlags(0)
        }
    }
    
    fun onTouchLegs(view: View?, event: MotionEvent) {
        if (isBlocked() || isStateActive()) return
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            writeFlags(4194304)
        } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
            setFlags(0)
        }
    }
    
    fun onTouchFeet(view: View?, event: MotionEvent) {
        if (isBlocked() || isStateActive()) return
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            writeFlags(268435456)
        } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
            setFlags(0)
        }
    }
    
    fun sendProfileB(command: Int) {
        if (isBlocked() || isStateActive()) return
        when (command) {
            0 -> {
                // Profile B presses with its own prebuilt frame and, like profile A, releases with
                // 0.
                val bytes = decodeHex("AA0B001000100A040404040000EE0A0000DDE555")
                sendBytes(bytes)
            }
            1 -> {
                setFlags(0)
            }
        }
    }
    
}

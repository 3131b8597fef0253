/*
 * Drives WiFi provisioning and local device discovery. A saved mode chooses one of two
 * provisioning clients, which is started with the stored WiFi password. After a 3-second
 * countdown, the code searches mDNS for the service type "_easylink._tcp.local." and hands the
 * devices it finds to the view. configMode is read once at construction and decides whether
 * easyLink or easyLinkP2P is created. Every later method branches on that same value, so the !!
 * accesses rely on the matching client being the non-null one. cancelSearch drops the pending
 * countdown and then tears down discovery and provisioning through stopEasyLink.
 */
package app.bind

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.CountDownTimer
import app.bed.view.BedDeviceView
import app.util.SpUtils
import com.dalsatec.bed.utils.MyMDNS
import app.bed2.BedApi
import io.fogcloud.sdk.easylink.api.EasyLink
import io.fogcloud.sdk.easylink.api.EasylinkP2P
import codec.ByteUtils
import org.json.JSONArray
import org.json.JSONException
import app.network.BasePresenter
import util.Logger2

class NetworkConfigPresenter(private val context: Context, private val view: BedDeviceView, private var wifiPassword: String) : BasePresenter() {

    private val mdns = MyMDNS(context)
    /**
     * Holds the one pending countdown. startSearch and cancelSearch cancel it before replacing or
     * clearing it, so at most one delayed search is scheduled at a time.
     */
    private var timer: CountDownTimer? = null
    /**
     * Last filtered device list from a search in mode 0.
     */
    private var deviceList: JSONArray? = null

    /**
     * mode of config：0 easy link；1 p2p link
     */
    private var configMode = SpUtils.get(context, "modeofconfig", 0) as Int
    private var easyLink: EasyLink? = null
    private var easyLinkP2P: EasylinkP2P? = null
    private var step = 0

    /**
     * Only the client that matches configMode is created. configMode is never reassigned in this
     * class, so the other client stays null.
     */
    init {
        if (configMode == 0) {
            easyLink = EasyLink(context)
        } else {
            easyLinkP2P = EasylinkP2P(context)
        }
    }

    fun startEasyLink() {
        // A fresh parameter object is filled on each call, with the constructor's wifiPassword in
        // b and fixed values in d and e. Mode 0 starts through easyLink with a logging callback;
        // any other mode starts through easyLinkP2P.
        val easyLinkParams = ye.e_2()
        if (configMode == 0) {
            easyLinkParams.a = easyLink!!.i()
        } else {
            easyLinkParams.a = easyLinkP2P!!.x()
        }
        easyLinkParams.b = wifiPassword
        easyLinkParams.d = 1200000
        easyLinkParams.e = 20
        if (configMode == 0) {
            easyLink!!.k(easyLinkParams, object : ye.c_2 {
                override fun a(code: Int, message: String) {
                    Logger2.info(TAG, "easyLinkParams startEasyLink onSuccess $code,  $message")
                }

                override fun onFailure(code: Int, message: String) {
                    Logger2.info(TAG, "easyLinkParams startEasyLink onFailure $code,  $message")
                }
            })
        } else {
            // In the P2P mode the callback bodies are empty, so neither success nor failure is
            // logged or reported.
            easyLinkP2P!!.B(easyLinkParams, object : ye.c_2 {
                override fun a(code: Int, message: String) {
                }

                override fun onFailure(code: Int, message: String) {
                }
            })
        }
    }

    /**
     * Builds a filter for the WiFi STATE_CHANGE broadcast action and lets the view register its
     * receiver with that filter.
     */
    fun registerWifiReceiver(activity: Activity?) {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.wifi.STATE_CHANGE")
        view.registerReceiver2(intentFilter)
    }

    /**
     * Works even when no search is pending, because the cancel is null-safe; discovery and
     * provisioning are still stopped.
     */
    fun cancelSearch() {
        timer?.cancel()
        timer = null
        stopEasyLink(false)
    }

    /**
     * Precondition: context must be an Activity, because it is cast for reportSsid. step is never
     * set to 1 in this class, so provisioning is restarted on every call.
     */
    fun startSearch() {
        reportSsid(context as Activity)
        if (step != 1) {
            startEasyLink()
        }
        timer?.cancel()
        timer = null
        // 3000 ms total with 1000 ms ticks. Ticks do nothing, so this acts as a 3-second delay
        // before the mDNS search begins.
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                mdns.searchDevices("_easylink._tcp.local.", object : we.c_2() {
                    override fun c(state: Int, reason: String) {
                        super.c(state, reason)
                    }

                    override fun b(state: Int, reason: String) {
                        super.b(state, reason)
                    }

                    // Found devices reach the view only in mode 0. In the P2P mode they are logged
                    // and otherwise dropped.
                    override fun a(state: Int, jsonArray: JSONArray) {
                        super.a(state, jsonArray)
                        Logger2.info(TAG, "startSearchDevices onDevicesFind $state")
                        if (configMode == 0) {
                            val deviceArray = filterDevices(jsonArray)
                            deviceList = deviceArray
                            view.showDeviceList(deviceArray)
                        }
                    }
                })
            }
        }.start()
    }

    /**
     * 上报连接的WiFi
     */
    private fun reportSsid(activity: Activity) {
        // The value shown is the synchronous return of getWifiSsid; the listener body does
        // nothing.
        val ssid = ByteUtils.getWifiSsid(activity, object : ByteUtils.OnWifiSsidListener {
            override fun onGetWifiSsid(ssid: String) {
            }
        })
        val currSSID: String = if (configMode == 0) {
            easyLink!!.i()
        } else {
            easyLinkP2P!!.x()
        }
        // Puts the SSID from the utility and the SSID from the active client side by side in a
        // hint, so the two can be compared.
        view.showHint("适配方法返回：${ssid}当前使用方法及庆科方法接口返回:${currSSID}")
    }

    /**
     * Copies every entry that reads as a JSON object with a Devicename string. An entry that fails
     * either read is logged and left out. Example: three entries where the second lacks Devicename
     * give a two-entry array.
     */
    private fun filterDevices(deviceList: JSONArray): JSONArray {
        val array = JSONArray()
        for (i in 0 until deviceList.length()) {
            try {
                val device = deviceList.getJSONObject(i)
                Logger2.debug("BindingDevice device = " + device.getString("Devicename"))
                array.put(device)
            } catch (e: JSONException) {
                Logger2.error(e.message)
            }
        }
        return array
    }

    /**
     * Mode 0 stops mDNS discovery first and stops easyLink only inside the c override of that stop
     * callback, so stopping provisioning is chained after stopping discovery. The P2P mode stops
     * easyLinkP2P directly and never touches mdns.
     */
    fun stopEasyLink(isStop: Boolean) {
        if (configMode == 0) {
            mdns.stopDiscovery(object : we.c_2() {
                override fun c(state: Int, reason: String) {
                    easyLink!!.m(object : ye.c_2 {
                        override fun a(code: Int, message: String) {
                        }

                        override fun onFailure(code: Int, message: String) {
                        }
                    })
                }

                override fun b(state: Int, reason: String) {
                }
            })
        } else {
            easyLinkP2P!!.C(object : ye.c_2 {
                override fun a(code: Int, message: String) {
                }

                override fun onFailure(code: Int, message: String) {
                }
            })
        }
    }

    /**
     * Sends the list through BedApi with null as the second argument. Any exception raised while
     * starting the call is caught and dropped.
     */
    fun uploadDevices(list: ArrayList<*>?) {
        try {
            BedApi().queryNetworkConfig(list, null)
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Class simple name, used as the log tag in the provisioning callbacks.
         */
        private val TAG = NetworkConfigPresenter::class.java.simpleName
    }
}

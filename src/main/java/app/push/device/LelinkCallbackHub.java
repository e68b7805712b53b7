/*
 * Holds one shared set of Lelink SDK listeners for binding, browsing and connecting, and turns
 * their callbacks into log lines, toast messages and calls on a single registered
 * UiUpdateListener. Callers fetch the listeners through the getters and hand them to the SDK.
 * Results reach only the UiUpdateListener that is set at the moment they arrive. A successful
 * connect records the device as the selected one, which getSelectedDevice then returns.
 */
package app.push.device;

import android.text.TextUtils;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.IRelevantInfoListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import app.base.text.ToastUtils;
import app.push.UiUpdateListener;
import app.push.log.Logger;

import java.util.List;

public class LelinkCallbackHub {

    /**
     * Created lazily by getInstance; all callers share this one object.
     */
    private static LelinkCallbackHub instance;
    private static final String TAG = "DemoDeviceManager";
    /**
     * Set on each successful connect; onDisconnect in this class does not clear it.
     */
    private LelinkServiceInfo selectedDevice;
    /**
     * Single UI receiver; setting a new one replaces the old, and a null value stops forwarding
     * from the browse and connect callbacks.
     */
    private UiUpdateListener listener;

    //绑定状态变化
    private IBindSdkListener bindListener = new IBindSdkListener() {
        @Override
        public void onBindCallback(boolean status) {
            Logger.info(TAG, "onBindCallback " + status);

            // The pass-through listener is registered on every bind callback, whether or not
            // binding succeeded, so each repeated bind sets it again.
            registerPassThroughListener();

            if (status) {
                listener.onBound();
            }
        }
    };
    //设备搜索结果回调
    private IBrowseListener browseListener = new IBrowseListener() {
        @Override
        public void onBrowse(int resultType, List<LelinkServiceInfo> devices) {
            // A result type of -1 only logs and toasts, and the device list is not forwarded.
            if (resultType == -1) {
                Logger.error(TAG, "授权失败");
                ToastUtils.showShort("授权失败");
                return;
            }
            // Types 2 and 3 differ only in what is logged; any type other than -1 falls through
            // and forwards the list.
            if (resultType == 2) {
                Logger.info(TAG, "搜索停止");
            } else if (resultType == 3) {
                Logger.info(TAG, "搜索超时");
            }

            if (LelinkCallbackHub.this.listener != null) {
                LelinkCallbackHub.this.listener.onDevicesFound(devices);
            }
        }
    };
    //连接状态变化回调
    private IConnectListener connectListener = new IConnectListener() {
        @Override
        public void onConnect(LelinkServiceInfo lelinkServiceInfo, int errorCode) {
            Logger.info(TAG, "onConnect:" + lelinkServiceInfo.getName());

            // Maps the code to a protocol label for the toast, e.g. 3 gives "DLNA"; any other code
            // keeps the numeric label built here, e.g. 7 stays as the prefix followed by 7.
            String type = "协议:" + errorCode;
            if (errorCode == 1) {
                type = "Lelink";
            } else if (errorCode == 3) {
                type = "DLNA";
            } else if (errorCode == 4) {
                type = "IM";
            }
            ToastUtils.showShort(type + "  " + lelinkServiceInfo.getName() + "连接成功");
            // Recorded before the listener is notified, so getSelectedDevice already returns this
            // device inside onDeviceConnected.
            LelinkCallbackHub.this.setSelectedDevice(lelinkServiceInfo);

            if (LelinkCallbackHub.this.listener != null) {
                LelinkCallbackHub.this.listener.onDeviceConnected(lelinkServiceInfo);
            }
        }

        @Override
        public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int type, int error) {

            // A null device ends the callback with no log, toast or listener call.
            if (lelinkServiceInfo == null) {
                return;
            }
            Logger.info(TAG, "onDisconnect:" + lelinkServiceInfo.getName() + " disConnectType:" + type + " extra:" + error);

            // Stays null for type codes other than the three handled below, which selects the
            // numeric fallback toast.
            String message = null;
            if (type == 212012) {
                message = lelinkServiceInfo.getName() + "等待用户确认";
            } else if (type == 212000) {
                switch (error) {
                    case 212013:
                        message = lelinkServiceInfo.getName() + "连接被拒绝";
                        break;
                    case 212014:
                        message = lelinkServiceInfo.getName() + "防骚扰响应超时";
                        break;
                    case 212015:
                        message = lelinkServiceInfo.getName() + "已被加入投屏黑名单";
                        break;
                    case 212018:
                        message = lelinkServiceInfo.getName() + "不在线";
                        break;
                    default:
                        message = lelinkServiceInfo.getName() + "连接断开";
                        break;
                }

                // Only the 212000 branch notifies the listener; the other two type codes just
                // produce a toast.
                if (LelinkCallbackHub.this.listener != null) {
                    LelinkCallbackHub.this.listener.onDeviceDisconnected(lelinkServiceInfo);
                }
            } else if (type == 212010) {
                if (error != 212018) {
                    message = lelinkServiceInfo.getName() + "连接失败";
                } else {
                    message = lelinkServiceInfo.getName() + "不在线";
                }
            }
            // Fallback example: type 5 with error 0 shows "onDisconnect 5/0".
            ToastUtils.showShort(TextUtils.isEmpty(message) ? "onDisconnect " + type + "/" + error : message);
        }
    };

    private LelinkCallbackHub() {
    }

    public static LelinkCallbackHub getInstance() {
        // Creation happens under a lock on the class, so concurrent first calls still produce one
        // instance.
        synchronized (LelinkCallbackHub.class) {
            synchronized (LelinkCallbackHub.class) {
                if (instance == null) {
                    instance = new LelinkCallbackHub();
                }
            }
            return instance;
        }

    }

    public IBindSdkListener getBindListener() {
        return this.bindListener;
    }

    public IBrowseListener getBrowseListener() {
        return this.browseListener;
    }

    public IConnectListener getConnectListener() {
        return this.connectListener;
    }

    /**
     * Replaces the SDK's pass-through listener; reverse info results are logged and send results
     * are ignored.
     */
    private void registerPassThroughListener() {
        LelinkSourceSDK.getInstance()
                .setPassThroughListener(new IRelevantInfoListener() {
                    @Override
                    public void onSendRelevantInfoResult(int opt, String value) {
                    }

                    @Override
                    public void onReverseInfoResult(int opt, String value) {
                        Logger.info(TAG, "onReverseInfoResult option = " + opt + ", result = " + value);
                    }
                });
    }

    public LelinkServiceInfo getSelectedDevice() {
        return this.selectedDevice;
    }

    public void setSelectedDevice(LelinkServiceInfo device) {
        this.selectedDevice = device;
    }

    public void setListener(UiUpdateListener listener) {
        this.listener = listener;
    }
}

package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;

public class HuaweiPermissionChecker extends BasePermissionChecker {
    public IBinder holdService;
    public Context context;
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public HuaweiPermissionChecker(Context context) {
        super(context);
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                holdService = (IBinder) Class.forName("android.os.ServiceManager").getMethod("getService", String.class)
                        .invoke(null, "com.huawei.permissionmanager.service.holdservice");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final int queryPermissionState(int permId) {
        if (holdService == null) {
            return 0;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.permission.IHoldService");
            data.writeInt(android.os.Process.myUid());
            data.writeInt(android.os.Process.myPid());
            data.writeInt(permId);
            data.writeString(null);
            holdService.transact(7, data, reply, 0);
            reply.readException();
            int res = reply.readInt();
            if (res == 2) {
                return -1;
            }
            if (res == 3) {
                return 1;
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -2;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    // Maps the permission id to a hold-service permission bit; a result of 0 falls back to the base check.
    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public int checkPermission(int permissionId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return 0;
        }
        int ret = 0;
        switch (permissionId) {
            case 1:
                ret = queryPermissionState(16);
                break;
            case 4:
                ret = isAutoStartEnabled();
                break;
            case 7:
                ret = queryPermissionState(33554432);
                break;
            case 10:
                ret = queryPermissionState(64);
                break;
            case 11:
                ret = queryPermissionState(2);
                break;
            case 12:
                ret = queryPermissionState(32768);
                break;
            case 13:
                ret = queryPermissionState(262144);
                break;
            case 14:
                ret = queryPermissionState(4);
                break;
            case 16:
                ret = queryPermissionState(32);
                break;
            case 18:
                ret = queryPermissionState(4);
                break;
            case 20:
                ret = queryPermissionState(8192);
                break;
            case 21:
                ret = queryPermissionState(1);
                break;
            case 22:
                ret = queryPermissionState(16384);
                break;
            case 23:
                ret = queryPermissionState(131072);
                break;
            case 24:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    ret = queryPermissionState(8);
                }
                break;
            case 26:
                ret = queryPermissionState(16777216);
                break;
            case 27:
            case 28:
                ret = queryPermissionState(2048);
                break;
            case 29:
                ret = queryPermissionState(1024);
                break;
            case 30:
                ret = queryPermissionState(128);
                break;
            case PermissionChecker.NOTIFICATION_PERMISSION:
                if (!hasStatusBarAccess(context)) {
                    ret = -1;
                }
                break;
            case 34:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    ret = queryPermissionState(2097152);
                }
                break;
            case 35:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    ret = queryPermissionState(8388608);
                }
                break;
            case 100:
                if (!canDrawOverlays(context)) {
                    ret = -1;
                } else {
                    ret = 0;
                }
                break;
            case 44:
                return 0;
        }
        if (ret == 0) {
            int baseRet = super.checkPermission(permissionId);
            if (baseRet != -2) {
                return baseRet;
            }
        }
        return ret;
    }

    public final int isAutoStartEnabled() {
        PreferenceStore prefStore = PreferenceStore.getInstance(context);
        boolean isAutoStartEnabled = prefStore.getBoolean("cm_permission_auto_start", false);
        if (isAutoStartEnabled) {
            return 0;
        } else {
            return -1;
        }
    }
}

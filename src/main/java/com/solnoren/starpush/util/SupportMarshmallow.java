package com.solnoren.starpush.util;

import android.app.Activity;

public class SupportMarshmallow {
    // 퍼미션 허용 여부를 온콜백으로 전달하는 익터페이스
    public static interface ICheckPermissionResponse {
        // 퍼미션 성공
        void onPermissionChecked();
    }

    // 먼가 권한이 필요할때 호출할 id
    public static final int permissionRequestCodeA = 100;
    public static final int permissionRequestCodeB = 101;
    public static final int permissionRequestCodeC = 102;
    public static final int permissionRequestCodeD = 103;
    public static final int permissionRequestCodeE = 104;

    // 권한 확인 없이 바로 성공 콜백을 호출한다
    public static void checkPermission(Activity act, ICheckPermissionResponse checkPermissionResponse){
        checkPermissionResponse.onPermissionChecked();
    }
}

/*
 * Collects device and app identity values: OS name and version, brand, model, manufacturer, SDK
 * level, app version code and name, and 15-character device, user and MAC identifiers. Below
 * Android M, the device ID and user ID come from a TelephonyManager cached in a static field that
 * getDeviceID and getUserId share. From M onward they come from SharedPreference keys. getUserId
 * falls back to getDeviceSerial below M, and from M onward to getCustomUUID, which generates and
 * stores an ID on first use.
 */
package com.cynetix.pushagent.core.utils.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * 단말기의 하드웨어 정보를 구하기 위한 Util 
 * 
 * OS 버전, DEVICE OS, DEVICE MODEL, DEVICE ID, 앱 버전, MAC ADDRESS 등을 구분
 */
public class DeviceOSInfoUtil {
	private static TelephonyManager telephonyManager;
	private static final String OS = "ANDROID";
	
	/**
	 * MAC ADDRESS
	 * @param interfaceName
	 * @return
	 */
	private static String _GetMACAddress(String interfaceName) {
        try 
        {
            // Walks interfaces in enumeration order; with a null name, the first interface is
            // used. The first matching interface decides the result: it gives "" if that interface
            // has no hardware address, without trying others, and any exception also gives "".
            // Each byte becomes two uppercase hex digits with no separators, so six bytes give 12
            // characters.
            final List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (final NetworkInterface intf : interfaces) 
            {
                if (interfaceName != null) 
                {
                    if (!intf.getName().equalsIgnoreCase(interfaceName))
                        continue;
                }
                
                // hardware identifier
                final byte[] mac = intf.getHardwareAddress();
                if (mac == null)
                    return "";
                
                final StringBuilder buf = new StringBuilder();
                for (int idx = 0; idx < mac.length; idx++) {
                    buf.append(String.format("%02X", mac[idx]));
                }
                return buf.toString();
            }
        } 
        catch (final Exception ex) { }

        return "";
	}
	
	/**
	 * ANDROID SDK VERSION for int type
	 * @return
	 */
	public static int getAndroidSdkVersion() {
		// Build.VERSION.SDK holds the API level as a string, so parseInt gives the same number as
		// SDK_INT.
		return Integer.parseInt( android.os.Build.VERSION.SDK );
	}
	
	/**
	 * 제조자
	 * @return
	 */
	public static String getBrand() {
		return Build.BRAND;
	}
	
	/**
	 * Custom UUID Data 
	 * 
	 * @return
	 */
	private static String getCustomUUID(Context context) {
		String uuid = "S00000000000000"; 
		
		try {
			// The ID is stored under "mc_6000", so later calls return the same value. A new ID is
			// "S" plus a random UUID's 32 hex digits, cut to 15 characters, so "S" followed by 14
			// hex digits. If anything throws before the assignment, the default is returned.
			String uniqueData = SharedPreference.getSharedPreference(context, "mc_6000");
	        if(TextUtils.isEmpty(uniqueData))
	        {
	            uniqueData = "S" + UUID.randomUUID().toString().replaceAll("-", "");
	                
	            if(uniqueData.length() > 15) {
	                uniqueData = uniqueData.substring(0 ,15);
	            }
	            
	            DebugLog.w("DeviceOSInfoUtil > getUUID > UUID : " + uniqueData);
	            SharedPreference.putSharedPreference(context, "mc_6000", uniqueData);
	            uuid = uniqueData;
	        }
	        else
	        {
	        	DebugLog.d("DeviceOSInfoUtil > getUUID > UUID 존재 : " + uniqueData );
	        	uuid = uniqueData;
	        }
	        
		} catch ( Exception e ) {
		}
		
		return uuid;
	}
	
	/**
	 * 단말 고유번호 얻어오기 (IMEI)
	 * 
	 * @param context
	 * @return
	 */
	public static String getDeviceID( Context context ) {
		String deviceId = "";
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			if (telephonyManager == null) {
				telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			}

			// The cached TelephonyManager is reused across calls. Its getDeviceId result is
			// returned as given, with no padding or default.
			deviceId = telephonyManager.getDeviceId();

		} else {
			// From Android M the ID is read from the "PUSH_DEVICE_ID" preference, which
			// SharedPreference returns as "" when the key is absent.
			deviceId = SharedPreference.getSharedPreference(context, "PUSH_DEVICE_ID");

			if (deviceId == null && TextUtils.isEmpty(deviceId)) {
				deviceId = "";
			}
		}
		
	    return deviceId;
	}
	
	/**
	 * 모델 얻어오기
	 * 
	 * @return
	 */
	public static String getDeviceModel() {
		return Build.MODEL;
	}
	
	/**
	 * 디바이스 OS 값을 리턴
	 * @return
	 */
	public static String getDeviceOs() {
		return OS;
	}
	
	/**
	 * 디바이스 SDK 버전명을 리턴
	 * @return
	 */
	public static String getDeviceOsVersion() {
		return Build.VERSION.RELEASE; 
	}
	
	/**
	 * Serial Number 받아오기
	 * 
	 * @return
	 */
	private static String getDeviceSerial() {
		String deviceSerial = "S00000000000000";
		
		try {
	        // Build.SERIAL is read by reflection; the argument to get is ignored because the field
	        // is static. The result is "S" plus the serial, truncated or right-padded with "0" to
	        // exactly 15 characters; for example, serial ABC123 gives SABC12300000000. Any failure
	        // returns the default.
	        deviceSerial = "S" + (String) Build.class.getField("SERIAL").get("S00000000000000");
	        
	        if(deviceSerial.length() > 15)
	        {
	        	deviceSerial = deviceSerial.substring(0 ,15);
	        }
	        
	        if(deviceSerial.length() < 15)
	        {
	            int len = 15 - deviceSerial.length();
	            
	            for(int i = 0; i < len; i++)
	            {
	            	deviceSerial = deviceSerial + "0";
	            }
	        }
	        
		} catch (Exception e) {
			deviceSerial = "S00000000000000";
		}
        
		return deviceSerial;
	}
	
	/**
	 * MAC ADDRESS RETURN
	 * @return
	 */
	public static String getMacAddress() {
		String macAddress = "M00000000000000";
		DebugLog.d("DeviceOSInfoUtil > getMacAddress");
		// Keeps only the last six hex digits of the wlan0 address, prefixes "M" and right-pads
		// with "0" to 15 characters; for example, A1B2C3D4E5F6 gives MD4E5F600000000. An address
		// shorter than six digits is used whole, and an empty one gives the default.
		macAddress = _GetMACAddress("wlan0");
		DebugLog.e("DeviceOSInfoUtil > getMacAddress > macAddress : " + macAddress);
		if(TextUtils.isEmpty(macAddress)) {
			DebugLog.e("DeviceOSInfoUtil > getMacAddress > MAC address is null!!!!");
			macAddress = "M00000000000000";
		} else {
			String tempAddress = macAddress;
			int allLen = macAddress.length();
			if ( allLen < 6 ) {
				DebugLog.e("DeviceOSInfoUtil > getMacAddress > MAC address is short!!!!");	
			} else {
				tempAddress = macAddress.substring(allLen - 6, allLen);
			}
			
			DebugLog.e("DeviceOSInfoUtil > getMacAddress > tempAddress : " + tempAddress);
			macAddress = "M";
			macAddress += tempAddress;
			StringBuilder sb = new StringBuilder(macAddress);
			
			while (sb.length() < 15) {
				sb.append("0");
			}
			macAddress = sb.toString();
		}		
		
		return macAddress;
	}

	/**
	 * 디바이스 제조사를 리턴
	 * @return
	 */
	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}
	
	/**
	 * 유저 번호 얻어오기(USIM 번호, MAC ADDRESS, Serial Number)
	 * 
	 * @param context
	 * @return
	 */
	public static String getUserId( Context context ) {
		String userId = "";
		
		DebugLog.d("DeviceOSInfoUtil > getPhoneNumber > INIT");
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			if (telephonyManager == null) {
				telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			}

			userId = telephonyManager.getLine1Number();

			if ( userId != null && !TextUtils.isEmpty(userId) ) {
				String changePhone  = userId;

				/* 010부터 입력하는 경우를 대비하여 ctn에 셋팅하기전 +82를 없애준다. [s] */
				if ( changePhone.startsWith("+82") ) {
					changePhone = changePhone.replace("+82", "0");
				}
				/* 010부터 입력하는 경우를 대비하여 ctn에 셋팅하기전 +82를 없애준다. [e] */

				changePhone = changePhone.replace(" ", "");

				DebugLog.i("DeviceOSInfoUtil > getPhoneNumber > changePhone : " + changePhone);

				userId = changePhone;
			} else {
				userId = getDeviceSerial();
			}
		} else {
			// Android M 이상에서는 CTN 사용불가

			userId = SharedPreference.getSharedPreference(context, "PUSH_CTN");
			if (TextUtils.isEmpty(userId)) {
				userId = getCustomUUID(context);
			}
		}

	    return userId;
	}

	/**
	 * Application VersionCode
	 * 
	 * @param context
	 * @return
	 */
	public static int getVersionCode(Context context) {
		int versionCode = 0;
        try {
			// An unknown package name yields 0 here and null in getVersionName.
			versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
        return versionCode;
	}
	
	/**
	 * Application VersionName
	 * 
	 * @param context
	 * @return
	 */
	public static String getVersionName(Context context) {
		String appVersionName = null;
        try {
            appVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        	DebugLog.e(e);
        }
        return appVersionName;
	}
}

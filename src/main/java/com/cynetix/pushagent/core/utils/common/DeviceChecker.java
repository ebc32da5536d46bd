/*
 * Decides whether the device needs an auto-start permission by matching it against a JSON config
 * that holds an "autoStart" array of entries, each with a "brand" and an optional "pkg". The two
 * public overloads differ only in where the config comes from: one reads a File through
 * getJsonFromFile, the other an app asset through getJsonFromAsset. Each lowercases Build.BRAND
 * and Build.MANUFACTURER and walks the entries in order. It stops at the first entry whose brand
 * equals either value or whose package is installed. Any failure, including a missing or empty
 * config, is logged and yields false.
 */
package com.cynetix.pushagent.core.utils.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 기기에 대한 체크 유틸
 */
public class DeviceChecker {
	private static final String KEY_JSON_LIST_AUTOSTART = "autoStart";
	private static final String KEY_JSON_BRAND = "brand";
	private static final String KEY_JSON_PACKAGE = "pkg";
	
	/**
	 * config 폴더에 파일을 읽어서 반환
	 * 
	 * @param inputFile
	 * @return
	 * @throws Exception
	 */
	private static JSONObject getJsonFromAsset( Context context, String inputFile ) throws Exception {
		JSONObject json = null;
		InputStream is = null;

		is = context.getAssets().open(inputFile);
		
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		// The buffer is sized to the stream's available() count and filled by a single read. flip
		// then sets the limit to the chars actually read, so toString returns only those. When the
		// read returns 0 or -1, the method returns null.
		CharBuffer cb = CharBuffer.allocate(is.available());
		
		if(reader.read(cb) > 0) {
			
			((Buffer) cb).flip();
			
			reader.close();
			is.close();

			String jsonStr = cb.toString();
			
			json = new JSONObject(jsonStr);
		} else {
			reader.close();
			is.close();
		}

		return json;
	}

	/**
	 * SD-CARD 파일을 읽어서 반환
	 * 
	 * @param inputFile
	 * @return
	 * @throws Exception
	 */
	private static JSONObject getJsonFromFile( File inputFile ) throws Exception {
		JSONObject json = null;
		InputStream is = null;

		is = new FileInputStream(inputFile);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		
		// Uses the same single-read approach as getJsonFromAsset. An empty file leaves json null,
		// so the caller's getString throws, and the caller catches that and returns false.
		CharBuffer cb = CharBuffer.allocate(is.available());
		
		if(reader.read(cb) > 0) {
			((Buffer) cb).flip();
			
			reader.close();
			is.close();

			String jsonStr = cb.toString();
			
			json = new JSONObject(jsonStr);
		
		} else {
			reader.close();
			is.close();
			
		}
		
		return json;
	}
	
	/**
	 * 패키지가 있는지 체크 
	 * 
	 * @param context
	 * @param pkg
	 * @return
	 */
	private static boolean isPackageExists(Context context, String pkg) {
		boolean isExists = false;
		
		try {			
			// Scans every installed application for an exact packageName match. Any PackageManager
			// failure is logged and reported as not installed.
			List<ApplicationInfo> appInfoList = context.getPackageManager().getInstalledApplications(0);
			for (final ApplicationInfo applicationInfo : appInfoList) {
				if ( applicationInfo.packageName.equals(pkg) ) {
					isExists = true;
					break;
				}
			}
		} catch (Exception e) {
			DebugLog.e(e);
		}

		return isExists;
	}
	
	/**
	 * AUTO START 권한이 필요한 단말인지 체크
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isRequireAutoStartPermission(Context context, File inputFile) {
		boolean isAutoStart = false;
		try {
			// Both device values are lowercased, but config brands are compared exactly as
			// written. So only lowercase brand entries in the config can match.
			String brand = Build.BRAND.toLowerCase();
			String manufacturer = Build.MANUFACTURER.toLowerCase();
			DebugLog.d("BRAND : " + brand + ", MANUFACTURER : " + manufacturer);
			JSONObject configJson = getJsonFromFile(inputFile);
			// getString returns the array as JSON text, which is then parsed again as a JSONArray.
			// A missing key throws, which ends the whole check with false.
			String jsonStr = configJson.getString(KEY_JSON_LIST_AUTOSTART);
			JSONArray configJsonArray = new JSONArray(jsonStr);
			for(int i=0; i<configJsonArray.length(); i++) {
				JSONObject item = configJsonArray.getJSONObject(i);
				String itemBrand = item.getString(KEY_JSON_BRAND);
				// An entry without "pkg" keeps "-". The installed-package test then compares "-"
				// with installed package names, and the match rests on brand or manufacturer.
				String itemPkg = "-";
				try {
					itemPkg = item.getString(KEY_JSON_PACKAGE);
				} catch ( Exception e ) {
					DebugLog.i( itemBrand + " pkg is Null, Check only manufacturer." );
				}
				
				if ( brand.equals(itemBrand) || manufacturer.equals(itemBrand) || isPackageExists(context, itemPkg) ) {
					isAutoStart = true;
					DebugLog.w("Require auto start permission : " + itemBrand);
					break;
				}
			}
		
		} catch (Exception e) {
			DebugLog.e(e);
		}

		return isAutoStart;
	}
	
	/**
	 * AUTO START 권한이 필요한 단말인지 체크
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isRequireAutoStartPermission(Context context, String inputFile) {
		boolean isAutoStart = false;
		try {
			String brand = Build.BRAND.toLowerCase();
			String manufacturer = Build.MANUFACTURER.toLowerCase();
			DebugLog.d("BRAND : " + brand + ", MANUFACTURER : " + manufacturer);
			JSONObject configJson = getJsonFromAsset(context, inputFile);
			String jsonStr = configJson.getString(KEY_JSON_LIST_AUTOSTART);
			JSONArray configJsonArray = new JSONArray(jsonStr);
			for(int i=0; i<configJsonArray.length(); i++) {
				JSONObject item = configJsonArray.getJSONObject(i);
				String itemBrand = item.getString(KEY_JSON_BRAND);
				String itemPkg = "-";
				try {
					itemPkg = item.getString(KEY_JSON_PACKAGE);
				} catch ( Exception e ) {
					DebugLog.i( itemBrand + " pkg is Null, Check only manufacturer." );
				}
				
				if ( brand.equals(itemBrand) || manufacturer.equals(itemBrand) || isPackageExists(context, itemPkg) ) {
					isAutoStart = true;
					DebugLog.w("Require auto start permission : " + itemBrand);
					break;
				}
			}
		
		} catch (Exception e) {
			DebugLog.e(e);
		}

		return isAutoStart;
	}
}

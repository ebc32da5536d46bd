/*
 * Holds one process-wide listener and reports voice results to it as short codes. Only
 * deregistration does real work: it recursively deletes the two directories set by setDbPathDir
 * and reports SUCCESS or FAIL.
 */
package com.fendetra.fidota.voice;

import android.app.Activity;

import java.io.File;

public class VoiceVerificationManager {

	/**
	 * Every entry point replaces this before using it, so a result goes to the listener of the
	 * most recent caller.
	 */
	public static OnVoiceVerificationListener mVoiceVerificationCallback;

	public static final short SUCCESS = 0;

	public static final short FAIL = 1;

	public static final short CANCEL = 2;

	public static final short NO_VOICE = 3;

	public static final short MD5ERROR = 4;

	public static final short AUDIO_ERROR = 5;

	public static final short UNKNOWN = 6;
	
	public static final short ALREADY_HAS_VOICE = 7;
	
	public static String dbPath;
	public static String word196Path;

	/**
	 * setDbPathDir must run first, because with null paths new File throws NullPointerException.
	 * SUCCESS is reported only when both directory deletions return true.
	 */
	public static void voiceDeregister(Activity activity, OnVoiceVerificationListener callback) {
		setVoiceVerificationManagerCallback(callback);
		boolean dbRet= DeleteDir(dbPath);
		boolean wordRet = DeleteDir(word196Path);
		
		if(dbRet&&wordRet)
			mVoiceVerificationCallback.onResult(SUCCESS);
		else
			mVoiceVerificationCallback.onResult(FAIL);
			
	}

	/**
	 * Looks only at direct children, and returns false when the path is not a readable directory.
	 */
	public static boolean getDir(String path) {
		boolean flag = false;
		File file = new File(path);
		File[] array = file.listFiles();
		if (null != array) {
			for (File f : array) {
				if (f.isFile() && f.getName().equalsIgnoreCase("")) {
					flag = true;
				}
			}
		}
		return flag;
	}

	public static void voiceRegister(Activity activity, OnVoiceVerificationListener callback) {
		setVoiceVerificationManagerCallback(callback);
	}

	public static void voiceAuthenticate(Activity activity, OnVoiceVerificationListener callback) {

		setVoiceVerificationManagerCallback(callback);
	}

	public static void setVoiceVerificationManagerCallback(OnVoiceVerificationListener voiceVerificationCallback) {
		mVoiceVerificationCallback = voiceVerificationCallback;
	}
	
	
	/**
	 * dbPath is the app's private files directory itself, and word196Path is a subdirectory inside
	 * it.
	 */
	public static void setDbPathDir(Activity activity){
		dbPath = activity.getFilesDir().getAbsolutePath()+"";
		word196Path = activity.getFilesDir().getAbsolutePath()+"/word196";
	}
	
	/**
	 * Returns true only when the top directory itself is removed. Results for children are
	 * ignored, but any child left behind makes that final delete fail.
	 */
	public static boolean DeleteDir(String path) {
		boolean flag = false;
		File file = new File(path);
		// 判断目录或文件是否存在
		File[] array = file.listFiles();
		if (null != array) {

			for (File f : array) {
				if (f.isDirectory()) {
					DeleteDir(f.getAbsolutePath());
				} else {
					f.delete();
				}
			}
			if (file.delete())
				flag = true;
		}

		return flag;
	}

}

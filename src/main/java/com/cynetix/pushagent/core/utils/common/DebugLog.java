package com.cynetix.pushagent.core.utils.common;

import android.os.Environment;
import android.util.Log;

import com.cynetix.pushagent.core.PushAgentModel;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * DebugLog Utility
 *
 * <pre>
 * DebugLog Utility
 *
 * 1. 로그 출력 시기설정 ( false: 로그 출력 안함, true: 로그 출력 함 )
 * 2. 로그 파일 백업 시기설정 ( false: 로그 파일 백업 안함, true: 로그 파일 백업 함 )
 * 3. 시스템 로그 또는 로그 파일에서 레벨별 로그필터를 사용하여 로그메시지 정렬가능
 * - d : 디버깅 목적 ( error, exception, trace 정보 )
 * - e : 오류 ( error )
 * - i : 정보 ( info )
 * - w : 경고 ( warning )
 * - v : 버부 ( verbose )
 * 4. 로그 메시지 레벨 표시 
 * - D로그 : 디버깅 목적의 로그메시지
 * - E로그 : 오류 원인이 되는 로그에 대한 메시지
 * - I로그 : 정보 표시 로그메시지
 * - W로그 : 경고 표시 로그메시지
 * - V로그 : 상세 로그메시지
 * </pre>
 */
public class DebugLog {
	
	/** LOG TAG */
	private static final String TAG = "flk_pushAgent";
	
	/** LOG FORMAT */
	private static String dateFormat = "yyyy-MM-dd HH:mm:ss:SSS";
		
	/** 로그 출력 시기설정 ( false: 로그 출력 안함, true: 로그 출력 함 ) */
	private static boolean DEBUG_LOG;
	
	/** 로그 파일 백업 시기설정 ( false: 로그 파일 백업 안함, true: 로그 파일 백업 함 ) */
    private static boolean FILELOG_LOG;
    
    /**
	 * <pre>
	 * 디버깅 목적 - 로그메시지 출력
	 * 
	 * 로그출력에서 시스템 로그 레벨 필터링시 사용
	 * D로그 
	 * </pre>
	 * 
	 * @param msg
	 */
	public static void d(String msg) {
		// The message is stamped with the current time and ended with CRLF before going to both
		// logcat and the file, so both sinks carry the same text.
		if (DEBUG_LOG) {
			msg = new SimpleDateFormat(dateFormat).format(new Date()) + "\t" + msg + "\r\n";
			Log.d(TAG, msg);
			writeToFile( msg, "D" );
		}
	}
	
	/**
	 * <pre>
	 * 로그를 시각적 정렬 활동을 위해 데코브레이션 라인 추가하여 출력시킴
	 * </pre>
	 */
	public static void deco() {
		// The separator is written to the file with an empty level, so its line starts with " : "
		// and no level letter.
		if (DEBUG_LOG) {
			String msg = new SimpleDateFormat(dateFormat).format(new Date()) + "\t#---------------------------------------------------------#\r\n";
			Log.d(TAG, msg);
			writeToFile( msg, "" );
		}
	}
	
	/**
	 * <pre>
	 * 오류 - 에러메시지 출력
	 * 
	 * 로그출력에서 시스템 로그 레벨 필터링시 사용
	 * printStackTrace
	 * </pre>
	 * 
	 * @param error
	 */
	public static void e(Exception error) {
		if (DEBUG_LOG) {
			try {
				if (error != null) {
					// The % banners go through e(String), so they reach logcat and the file, but
					// printStackTrace prints only to standard error and the trace itself never
					// reaches the log file.
					e("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
					error.printStackTrace();
					e("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
				}
			} catch (Exception e) {
				// ignore
			}
		}
	}
	
	/**
	 * <pre>
	 * 오류 - 에러메시지 출력
	 * 
	 * 로그출력에서 시스템 로그 레벨 필터링시 사용
	 * E로그
	 * </pre>
	 * 
	 * @param msg
	 */
	public static void e(String msg) {
		if (DEBUG_LOG) {
			msg = new SimpleDateFormat(dateFormat).format(new Date()) + "\t" + msg + "\r\n";
			Log.e(TAG, msg);
			writeToFile( msg, "E" );
		}
	}
	
	/**
	 * LOG FILE WRITE
	 * 
	 * @param msg
	 * @param msgLevel
	 */
	private static void writeToFile( String msg, String msgLevel )
	{
		// File output needs both flags: DEBUG_LOG gates every caller and FILELOG_LOG gates this
		// method.
		if ( FILELOG_LOG )
			try
			{
				String extStorageState = Environment.getExternalStorageState();
		
				// Writing is skipped silently unless external storage is mounted; the message
				// still went to logcat.
				if(Environment.MEDIA_MOUNTED.equals(extStorageState))
				{
					/* 날자형식 설정 */
					SimpleDateFormat fd = new SimpleDateFormat("yyyyMMdd");						
					/* 파일명 */
					String filename = "PushAgent" + "_" + fd.format(new Date()) + ".txt";
		
					// One file per day in the app's external files directory, for example
					// PushAgent_20240131.txt, so a day's logs collect in one file.
					File directory = PushAgentModel.getInstance().getContext().getExternalFilesDir(null);
					File file = new File(directory, filename);
					FileWriter fWriter = null;
					
					try
					{					
						if (! file.exists())
							file.createNewFile();
						
						// Append mode keeps earlier lines of the same day; each call opens and
						// closes the file, which costs per call but leaves no handle held open.
						fWriter = new FileWriter(file, true);						
						fWriter.append(msgLevel + " : \t" + msg);
					}
					catch (IOException e)
					{
						// An IOException drops this single message, and the finally block still
						// closes the writer.
						return;
					}
					finally
					{
						try
						{
							if(fWriter != null)
							{
								fWriter.flush();
								fWriter.close();
							}
						}
						catch (IOException e){}
					}
				}
			}
			catch (Exception e) {}
	}
	/**
	 * <pre>
	 * 정보 - 로그메시지 출력
	 * 
	 * 로그출력에서 시스템 로그 레벨 필터링시 사용
	 * I로그
	 * </pre>
	 * 
	 * @param msg
	 */
	public static void i(String msg) {
		if (DEBUG_LOG) {
			msg = new SimpleDateFormat(dateFormat).format(new Date()) + "\t" + msg + "\r\n";
			Log.i(TAG, msg);
			writeToFile( msg, "I" );
		}
	}
	
	/**
	 * <pre>
	 * 문제추적 - Exception 메시지 출력 :
	 * 
	 * 로그출력에서 시스템 로그 레벨 필터링시 사용
	 * Exception
	 * </pre>
	 */
	public static void showStackTrace() {
		e(new Exception());
	}
	
	/**
	 * <pre>
	 * 상세로그(Verbose) - 상세 정보를 포함한 로그메시지 출력
	 * 
	 * 로그출력에서 시스템 로그 레벨 필터링시 사용
	 * V로그
	 * </pre>
	 * 
	 * @param msg
	 */
	public static void v(String msg) {
		if (DEBUG_LOG) {
			msg = new SimpleDateFormat(dateFormat).format(new Date()) + "\t" + msg + "\r\n";
			Log.v(TAG, msg);
			writeToFile( msg, "V" );
		}
	}
	
	/**
	 * <pre>
	 * 경고 - 경고메시지 출력
	 * 
	 * 로그출력에서 시스템 로그 레벨 필터링시 사용
	 * W로그
	 * </pre>
	 * 
	 * @param msg
	 */
	public static void w(String msg) {
		if (DEBUG_LOG) {
			msg = new SimpleDateFormat(dateFormat).format(new Date()) + "\t" + msg + "\r\n";
			Log.w(TAG, msg);
			writeToFile( msg, "W");
		}
	}
    
}

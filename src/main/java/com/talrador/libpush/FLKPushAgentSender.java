/*
 * Builds and sends broadcast intents to the push agent. Each string parameter is URL-encoded as
 * UTF-8 and added as a query parameter to a fixed URI, or else put in intent extras. The action is
 * a PushAgentConstant request code, except in sendToSessionSetting, which uses a literal. Every
 * intent sets FLAG_INCLUDE_STOPPED_PACKAGES so that packages in the stopped state still receive
 * it. sendToAgentPause targets PushAgentPName, and every other method targets the caller's own
 * package.
 */
package com.talrador.libpush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cynetix.pushagent.kbbank.PushAgentConstant;
import com.talrador.libpush.util.SharedPreference;
import com.talrador.libpush.util.StringUtil;
import com.solnoren.starpushlib.model.FLKPushMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FLKPushAgentSender {
	public static final String PushAgentPName = "com.cynetix.pushagent.kbbank";
	public static final String mHostName = "kbbank";
	public static final String mAppName = "0000000001";

	private static final String encoding = "UTF-8";
	private static final String PushAgentHName = PushAgentConstant.SCHEME_CONFIG+mHostName+"_pushagent_uri";

	public static void sendToAgentPause(Context context, boolean isPause) throws UnsupportedEncodingException {
		Intent pauseIntent = new Intent(PushAgentConstant.REQ_CODE_AGENT_PAUSE);
		pauseIntent.setPackage(FLKPushAgentSender.PushAgentPName);
		pauseIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		pauseIntent.putExtra("isPause", isPause);
		context.sendBroadcast(pauseIntent);
	}

	/**
	 * Sends a read acknowledgment only for an unread message whose reply type is 2 or 3. Otherwise
	 * it returns without sending anything. For example, a message with reply type 1 sends nothing.
	 */
	public static void sendToReadMsgPushAgent(Context context, String strAgentPName, String strAgentHName, String deviceid, FLKPushMessage msg) throws UnsupportedEncodingException
	{
		if(msg.mIsRead){
			return;
		}

		if (msg.mReplyType != 2 && msg.mReplyType != 3) {
			return;
		}

		// The read time has fourteen digits, from year down to seconds, and uses the device's
		// default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String timeStamp	= sdf.format(new Date());

		// Each value is encoded separately so that characters like '&' or '=' inside a value
		// cannot split or corrupt the query string.
		String pName = URLEncoder.encode(strAgentPName, encoding);
		String hName = URLEncoder.encode(strAgentHName, encoding);
		String pushID = URLEncoder.encode(msg.getID(), encoding);
		String strDeviceID = URLEncoder.encode(deviceid, encoding);

		String readTime = URLEncoder.encode(timeStamp, encoding);
		String legacyIp = URLEncoder.encode(msg.mLegacyIp, encoding);
		// The port is an int, so it is turned into a string before encoding.
		String legacyPort = URLEncoder.encode(String.valueOf(msg.mLegacyPort), encoding);

		String uri = PushAgentHName + "?pname="+pName+"&hname="+hName+"&pushid="+pushID+"&deviceid="+strDeviceID+"&readtime="+readTime+"&legacyip="+legacyIp+"&legacyport="+legacyPort;
		Intent intent = new Intent(PushAgentConstant.REQ_CODE_RESPONSE_READ_MSG, Uri.parse(uri));
		intent.setPackage(context.getPackageName());
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		context.sendBroadcast(intent);
	}

	/**
	 * Registers only if no registration ID is stored under "REGID". Null, empty and
	 * whitespace-only values all count as missing. It uses the caller's package name, mHostName
	 * and mAppName, and an encoding failure is printed and then swallowed.
	 */
	public static void sendToRegistration(Context context){

		String regID = SharedPreference.getSharedPreference(context, "REGID");
		if (StringUtil.isEmpty(regID)) {
			try {
				sendToRegistration(context, context.getPackageName(), mHostName, mAppName);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds "...?pname=&hname=&appname=". The receiver hands this data string to the presenter's
	 * registerApp.
	 */
	public static void sendToRegistration(Context context, String strAgentPName, String strAgentHName, String accountID) throws UnsupportedEncodingException {
		String pName = URLEncoder.encode(strAgentPName, encoding);
		String hName = URLEncoder.encode(strAgentHName, encoding);
		String appName = URLEncoder.encode(accountID, encoding);

		String uri = PushAgentHName + "?pname=" + pName + "&hname=" + hName + "&appname=" + appName;
		Intent intent = new Intent(PushAgentConstant.REQ_CODE_APP_REGISTRATION, Uri.parse(uri));
		intent.setPackage(context.getPackageName());
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		context.sendBroadcast(intent);
	}

	/**
	 * sessionInfo travels as an extra rather than in the URI, so it is not URL-encoded. The
	 * sessionInfo parameter is not used in the URI.
	 */
	public static void sendToSessionSetting(Context context, String strAgentPName, String strAgentHName, String regID, String sessionInfo) throws UnsupportedEncodingException {
		String pName = URLEncoder.encode(strAgentPName, encoding);
		String hName = URLEncoder.encode(strAgentHName, encoding);
		String strRegID = URLEncoder.encode(regID, encoding);

        String uri = PushAgentHName + "?pname=" + pName + "&hname=" + hName + "&regid=" + strRegID;
		// This literal equals BASE_PACKAGE plus ".AGENT_SESSION_SETTING", but it has no matching
		// constant in PushAgentConstant.
		Intent intent = new Intent("com.cynetix.pushagent.kbbank.AGENT_SESSION_SETTING", Uri.parse(uri));
		intent.putExtra("sessionInfo", sessionInfo);
		intent.setPackage(context.getPackageName());
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		context.sendBroadcast(intent);
	}

	/**
	 * Passes the server info as an extra and always sets isDeleteAgentID to true. The receiver
	 * hands the whole intent to startAgent.
	 */
	public static void sendToStart(Context context, String ip){
		Intent intent = new Intent(PushAgentConstant.REQ_CODE_SERVICE_START);
		intent.setPackage(context.getPackageName());
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		intent.putExtra("serverInfo", ip);
		intent.putExtra("isDeleteAgentID", true);
		context.sendBroadcast(intent);
	}

	/**
	 * Same action as the other sendToStart, but this one carries the isAgentInit and wakeUp flags
	 * and no server info.
	 */
	public static void sendToStart(Context context, boolean isAgentInit, boolean wakeUp) throws UnsupportedEncodingException
	{
		Intent intent = new Intent(PushAgentConstant.REQ_CODE_SERVICE_START);
		intent.putExtra("isAgentInit", isAgentInit);
		intent.putExtra("wakeUp", wakeUp);
		intent.setPackage(context.getPackageName());
		intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		context.sendBroadcast(intent);
	}
}

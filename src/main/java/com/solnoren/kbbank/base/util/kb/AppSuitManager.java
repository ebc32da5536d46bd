/*
 * Keeps one shared manager that ties a CommonActivity to a service object made by NativeBridge,
 * starts check, token and confirm work on AsyncTask subclasses, and talks to the server through
 * HttpCore. requestAppSuitData and postConfirmData each post a form built from a HashMap and turn
 * any transport failure into NetworkErrorException. They then parse the reply as JSON and pass it
 * to checkResponse, which throws when the reply carries a matching error code. Keys, URL formats,
 * method names and array sizes are produced at run time by StringDecoder, and most JSONObject,
 * String and StringBuilder calls go through reflection. The activity and service fields must be
 * set by initialize or getInstance before any request method runs, because the request code reads
 * both.
 */
package com.solnoren.kbbank.base.util.kb;

import android.accounts.NetworkErrorException;
import android.os.AsyncTask;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.network.HttpCore;
import com.solnoren.kbbank.base.parser.ResponseAAPlusErrorException;
import com.solnoren.kbbank.base.parser.ResponseParsingException;
import com.solnoren.kbbank.base.util.JsonUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.util.ReturnValue;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.AppSuitService;
import unnamed.NativeBridge;
import unnamed.StringDecoder;

public class AppSuitManager {
	/**
	 * Supplies string resources, the domain URL, the HttpCore instance and the dialog. getInstance
	 * replaces it on every call once an instance exists.
	 */
	public CommonActivity activity = null;
	/**
	 * initialize always replaces this instance; getInstance creates one only while it is still
	 * null.
	 */
	public static AppSuitManager instance = null;
	/**
	 * Built by StringDecoder when the class loads. The logging code below repeats the same decode
	 * call inline instead of reading this field.
	 */
	public static final String logTag = StringDecoder.decryptBytesHashed(-553314208, -1640564769, new byte[]{});
	/**
	 * Static, so every manager shares one service. init overwrites it with a new
	 * NativeBridge.createStore() result each time a manager is created.
	 */
	public static AppSuitService service = null;
	
	// 초기화
	public static void initialize(CommonActivity activity){
		// Unlike getInstance, this discards any earlier manager, so a new service object is
		// created as well.
		instance = new AppSuitManager();
		instance.init(activity);
	}
	
	// 객체 반환
	public static AppSuitManager getInstance(CommonActivity activity){
		// Reusing the manager keeps the existing service and only swaps in the caller's activity.
		if(instance != null){
			instance.setActivity(activity);
		}else{
			instance = new AppSuitManager();
			instance.init(activity);
		}
		return instance;
	}
	
	private void setActivity(CommonActivity activity) {
		this.activity = activity;
	}

	/**
	 * Reads the activity of the given manager; passing null raises NullPointerException.
	 */
	public static CommonActivity getActivity(AppSuitManager appSuitManager) {
		return appSuitManager.activity;
	}
	
	public static AppSuitService getService(){
		return service;
	}
	
	/**
	 * Sets both fields that requestAppSuitData, postConfirmData and showConfirmDialog read.
	 */
	private void init(CommonActivity activity){
		this.activity = activity;
		service = NativeBridge.createStore();
	}
	
	// 확인 작업을 실행하고 끝날 때까지 기다려 결과 반환
	public boolean checkAppSuit(){
		AsyncTask task = new AppSuitManagerCheckTask(this);
		
		try{
			// get() blocks the calling thread until the task finishes, and its result is cast to
			// Boolean and unboxed. A null result therefore fails unboxing and drops into the
			// catch, as do interruption and any failure inside the task.
			return (Boolean) task.execute(new Void[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0]).get();
		}catch(Exception e){
			// On any failure the answer comes from comparing a decoded number with 1; no exception
			// is rethrown.
			return Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? true : false;
		}
	}
	
	// 토큰 요청 작업을 리플렉션으로 실행, 결과는 listener 로 전달
	public void requestToken(final RequestTokenListener listener){
		try{
			// The task is given this manager and the listener. requestToken returns as soon as the
			// task is started and never waits for it.
			AppSuitManagerTokenTask asyncTask = new AppSuitManagerTokenTask(this, listener);
			Void[] params = new Void[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0];
			Class taskClass = asyncTask.getClass();
			String methodName = StringDecoder.decryptBytesBlended(new byte[]{}, -763489221, -6148001, 1840242403, 869455008);
			Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = Object[].class;
			// getMethod finds only public methods, so the method named by the decoded string must
			// be public and match the parameter types built above. A NoSuchMethodException goes to
			// the catch below.
			Method method = taskClass.getMethod(methodName, parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
			// The Void array is stored as one element of the argument array, so invoke passes it
			// as the method's single Object[] parameter instead of spreading its elements.
			arguments[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) <= 1 ? 0 : 1] = params;
			AsyncTask task = (AsyncTask) method.invoke(asyncTask, arguments);
		}catch(Throwable throwable){
			// sneakyThrow rethrows unchanged, so reflection's checked exceptions leave this method
			// without a throws clause. This includes InvocationTargetException, which wraps a
			// failure in the invoked method.
			throw sneakyThrow(throwable);
		}
	}
	
	public String requestAppSuitData() throws Exception{
		String response = null;
		
		try{
			// service is the static field set by init. If it is null, the NullPointerException
			// here is caught below and reported as NetworkErrorException.
			String secret = service.getSecret();
			
			HashMap<String, String> parameters = new HashMap<String, String>();
			// The secret goes out under a single form key, and mapToPairs converts the map into
			// the list that HttpCore.execute takes.
			parameters.put(StringDecoder.decryptBytesLayered(483457087, -1636691267, new byte[]{}, 602698808), secret);
			List nameValuePairs = NetDataParseUtil.mapToPairs(parameters);
			
			String urlFormat = StringDecoder.decryptBytesRotated(new byte[]{}, -658197094, 891809254);
			Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-1012886248, -1609703466, -1812875780, new byte[]{})) > 1 ? 2 : 1];
			formatArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = activity.getCApplication().getDomainUrl();
			formatArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0] = EPage.COMMON.getPageIdAppSuit(activity);
			// The format is filled with the domain URL and the page id from EPage.COMMON, in slots
			// chosen by decoded comparisons.
			String url = String.format(urlFormat, formatArgs);
			
			// HttpCore returns the reply body as a String. The boolean flag comes from a decoded
			// comparison, and the response handler is built around this manager.
			response = HttpCore.getInstance(activity).execute(url, Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1, nameValuePairs, new AppSuitManagerSecretResponseHandler(this));
		}catch(Exception e){
			// Every exception in the block becomes NetworkErrorException, including a failed
			// format or a null service. Its message resource is chosen by comparing a decoded
			// number with a fixed constant.
			String errMsg = activity.getString(Integer.parseInt(StringDecoder.decryptBytesScrambled(-271000976, new byte[]{}, 1734536861, -1183208345)) > 2131494247 ? R.string.network_error_1 : R.string.native_header_back_button_des);
			throw new NetworkErrorException(errMsg);
		}
		
		// Parsing is outside the try, so a malformed reply reaches the caller as JSONException
		// rather than NetworkErrorException.
		JSONObject rootObj = new JSONObject(response);
		// checkResponse throws on a matching error code, so the body below is read only from
		// replies it lets through.
		checkResponse(response, rootObj);
		
		String[] path = new String[Integer.parseInt(StringDecoder.decryptBytesFolded(-1012886248, -1609703466, -1812875780, new byte[]{})) > 3 ? 3 : 2];
		// These two path keys come from the same decode calls that checkResponse uses for its
		// header key and its flag key.
		path[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = StringDecoder.decryptBytesBlended(new byte[]{}, -706657054, 1280122131, 1026781139, 1993355259);
		path[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0] = StringDecoder.decryptBytesMasked(new byte[]{}, 538763779, 90301015, -1771389463);
		JSONObject rootBodyObj = JsonUtil.getNestedJsonObject(rootObj, path);
		String tDataKey = StringDecoder.decryptBytesBalanced(800143195, -669856294, 1883981980, new byte[]{}, 874058600);
		Class bodyClass = rootBodyObj.getClass();
		String getterName = StringDecoder.decryptBytesLayered(453372594, -1145750850, new byte[]{}, -1443175283);
		Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = String.class;
		// A one-String getter on the nested object, found by a decoded name, reads the value under
		// tDataKey. A non-String result fails the cast with ClassCastException.
		String tData = (String)bodyClass.getMethod(getterName, parameterTypes).invoke(rootBodyObj, tDataKey);
		
		return tData;
	}
	
	// 확인 요청 작업을 리플렉션으로 실행, 결과는 listener 로 전달
	public void requestConfirm(final String requestToken, final RequestConfirmListener listener){
		try{
			// The result reaches the caller only through the listener; requestConfirm returns as
			// soon as the task is started.
			AppSuitManagerConfirmTask asyncTask = new AppSuitManagerConfirmTask(this, requestToken, listener);
			Void[] params = new Void[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0];
			Class taskClass = asyncTask.getClass();
			String methodName = StringDecoder.decryptBytesBlended(new byte[]{}, -763489221, -6148001, 1840242403, 869455008);
			Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = Object[].class;
			Method method = taskClass.getMethod(methodName, parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
			// As in requestToken, the Void array is wrapped as one element so that invoke passes
			// it as the Object[] parameter.
			arguments[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) <= 1 ? 0 : 1] = params;
			AsyncTask task = (AsyncTask) method.invoke(asyncTask, arguments);
		}catch(Throwable throwable){
			// Checked reflection failures leave without being declared, as in requestToken.
			throw sneakyThrow(throwable);
		}
	}
	
	public void postConfirmData(String requestToken) throws Exception{
		String response = null;
		
		try{
			HashMap<String, String> parameters = new HashMap<String, String>();
			// The request token is sent under its own form key.
			parameters.put(StringDecoder.decryptBytesBlended(new byte[]{}, -1381290867, 340246575, -1836360171, -131914908), requestToken);
			List nameValuePairs = NetDataParseUtil.mapToPairs(parameters);
			
			String urlFormat = StringDecoder.decryptBytesRotated(new byte[]{}, -658197094, 891809254);
			Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-1012886248, -1609703466, -1812875780, new byte[]{})) <= 1 ? 1 : 2];
			formatArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = activity.getCApplication().getDomainUrl();
			// The page slot gets the fixed EPage.COMMON.APPSUIT_COMFIRM value, not the
			// activity-based page id used by requestAppSuitData.
			formatArgs[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0] = EPage.COMMON.APPSUIT_COMFIRM;
			String url = String.format(urlFormat, formatArgs);
			
			response = HttpCore.getInstance(activity).execute(url, Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1, nameValuePairs, new AppSuitManagerConfirmResponseHandler(this));
		}catch(Exception e){
			String errMsg = activity.getString(Integer.parseInt(StringDecoder.decryptBytesScrambled(-271000976, new byte[]{}, 1734536861, -1183208345)) > 2131494247 ? R.string.network_error_1 : R.string.native_header_back_button_des);
			throw new NetworkErrorException(errMsg);
		}
		
		// Parsed outside the try, so a malformed reply surfaces as JSONException.
		JSONObject rootObj = new JSONObject(response);
		
		// 응답을 로그로 남김 (StringBuilder 메서드는 리플렉션으로 호출)
		String tag = StringDecoder.decryptBytesHashed(-553314208, -1640564769, new byte[]{});
		StringBuilder builder = new StringBuilder();
		String prefix = StringDecoder.decryptBytesHashed(-1631244339, 1774991841, new byte[]{});
		Class builderClass = builder.getClass();
		// The same decoded name serves both append steps: first with a String parameter for the
		// prefix, then with an Object parameter for the parsed reply.
		String builderMethodName = StringDecoder.decryptBytesTwisted(1690620825, -1374413632, new byte[]{}, 261135159, 729588035);
		Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = String.class;
		Method builderMethod = builderClass.getMethod(builderMethodName, parameterTypes);
		Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
		arguments[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = prefix;
		StringBuilder builder1 = (StringBuilder) builderMethod.invoke(builder, arguments);
		Class builderClass1 = builder1.getClass();
		String builderMethodName1 = StringDecoder.decryptBytesTwisted(1690620825, -1374413632, new byte[]{}, 261135159, 729588035);
		Class[] parameterTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
		// Index 0 is fixed here, and Object.class lets the JSONObject argument match the looked-up
		// method.
		parameterTypes1[0] = Object.class;
		StringBuilder builder2 = (StringBuilder) builderClass1.getMethod(builderMethodName1, parameterTypes1).invoke(builder1, rootObj);
		// A final no-argument method on the builder yields the String that is logged under the
		// class tag.
		LogUtil.log(tag, (String) builder2.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 642435933, 1678062835)).invoke(builder2));
		
		// Logging happens before the check, so error replies are logged too. An error reply then
		// ends with an exception.
		checkResponse(response, rootObj);
	}
	
	/**
	 * Returns normally unless the reply's error code matches a decoded code. Which object the code
	 * and messages are read from depends on the boolean that a one-String header method returns
	 * for the flag key.
	 */
	public void checkResponse(String response, final JSONObject rootObj) throws Exception{
		String headerObjKey = StringDecoder.decryptBytesBlended(new byte[]{}, -706657054, 1280122131, 1026781139, 1993355259);
		Class rootClass = rootObj.getClass();
		String objectGetterName = StringDecoder.decryptBytesTwisted(1281439651, -1298445284, new byte[]{}, 925700351, 53218139);
		Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = String.class;
		Method objectGetter = rootClass.getMethod(objectGetterName, parameterTypes);
		Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
		arguments[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = headerObjKey;
		// The header is fetched from the root by a decoded getter name, using the same decoded key
		// that requestAppSuitData walks first.
		JSONObject headerObj = (JSONObject) objectGetter.invoke(rootObj, arguments);
		
		String flagKey = StringDecoder.decryptBytesMasked(new byte[]{}, 538763779, 90301015, -1771389463);
		Class headerClass = headerObj.getClass();
		String checkMethodName = StringDecoder.decryptBytesHashed(1979964262, 630520635, new byte[]{});
		Class[] parameterTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
		parameterTypes1[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = String.class;
		Method checkMethod = headerClass.getMethod(checkMethodName, parameterTypes1);
		Object[] arguments1 = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
		arguments1[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = flagKey;
		// The reflective result is unboxed, so a null return would throw NullPointerException
		// here.
		boolean isError = (Boolean) checkMethod.invoke(headerObj, arguments1);
		
		// In this branch the error code is read from the root object; in the else branch it is
		// read from the body.
		if (isError) {
			JSONObject bodyObj = JsonUtil.getNestedJsonObjectByPath(rootObj, StringDecoder.decryptBytesTwisted(520548448, 1494354483, new byte[]{}, -1172363449, 932816399));
			
			String tag = StringDecoder.decryptBytesHashed(-553314208, -1640564769, new byte[]{});
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decryptBytesMasked(new byte[]{}, -669168397, 1266868130, -630574541);
			Class builderClass = builder.getClass();
			String builderMethodName = StringDecoder.decryptBytesTwisted(1690620825, -1374413632, new byte[]{}, 261135159, 729588035);
			Class[] builderParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
			builderParameterTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = String.class;
			StringBuilder builder1 = (StringBuilder) builderClass.getMethod(builderMethodName, builderParameterTypes).invoke(builder, prefix);
			StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesTwisted(1690620825, -1374413632, new byte[]{}, 261135159, 729588035), Object.class).invoke(builder1, bodyObj);
			// The body found at the first path is logged before any further check.
			LogUtil.log(tag, (String) builder2.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 642435933, 1678062835)).invoke(builder2));
			
			String nestedKey = StringDecoder.decryptBytesTwisted(-77523791, 1999606259, new byte[]{}, 1349520137, -362683886);
			// If the header check also passes for a second key, bodyObj is replaced by the object
			// at the path the else branch uses (same decode arguments).
			if ((Boolean) headerObj.getClass().getMethod(StringDecoder.decryptBytesHashed(1979964262, 630520635, new byte[]{}), String.class).invoke(headerObj, nestedKey)) {
				bodyObj = JsonUtil.getNestedJsonObjectByPath(rootObj, StringDecoder.decryptBytesMasked(new byte[]{}, -1234973529, 131728617, -548021262));
			}
			
			String errCodeKey = StringDecoder.decryptBytesLayered(775815611, 1052373560, new byte[]{}, 1406946746);
			// A getter named differently from the body lookups reads the error code from rootObj
			// itself.
			String errCode = (String) rootObj.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1047125286, new byte[]{}, 1498812397, -1016106870), String.class).invoke(rootObj, errCodeKey);
			
			String comparedCode = StringDecoder.decryptBytesHashed(550267562, -679070127, new byte[]{});
			// The String method is called on the decoded code with errCode as its argument. If it
			// returns false, checkResponse falls through and returns without throwing.
			if ((Boolean) comparedCode.getClass().getMethod(StringDecoder.decryptBytesKeyed(304037134, new byte[]{}, 967501666), String.class).invoke(comparedCode, errCode)) {
				String rsMessageKey = StringDecoder.decryptBytesFolded(-1968737705, 419240201, -180577633, new byte[]{});
				String rsMessageValue = (String) bodyObj.getClass().getMethod(StringDecoder.decryptBytesLayered(453372594, -1145750850, new byte[]{}, -1443175283), String.class).invoke(bodyObj, rsMessageKey);
				// Each value read from the body passes through a no-argument String method before
				// use.
				String rsMessage = (String) rsMessageValue.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1693115517, new byte[]{}, 1976750712, -1403633032)).invoke(rsMessageValue);
				String errMsgKey = StringDecoder.decryptBytesTwisted(-141516483, 1916042823, new byte[]{}, -2101731377, 1825863900);
				String errMsgValue = (String) bodyObj.getClass().getMethod(StringDecoder.decryptBytesLayered(453372594, -1145750850, new byte[]{}, -1443175283), String.class).invoke(bodyObj, errMsgKey);
				String errMsg = (String) errMsgValue.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1693115517, new byte[]{}, 1976750712, -1403633032)).invoke(errMsgValue);
				
				// With no message, the raw response and the body go into ResponseParsingException;
				// otherwise the message pair is thrown.
				if (errMsg == null) throw new ResponseParsingException(response, bodyObj);
				throw new ResponseAAPlusErrorException(errMsg, rsMessage);
			}
			
		}else{ 
			// This branch always reads the body from one fixed path and takes the error code from
			// that body.
			JSONObject bodyObj = JsonUtil.getNestedJsonObjectByPath(rootObj, StringDecoder.decryptBytesMasked(new byte[]{}, -1234973529, 131728617, -548021262));
			
			String errorCodeKey = StringDecoder.decryptBytesLayered(775815611, 1052373560, new byte[]{}, 1406946746);
			String errorCode = (String) bodyObj.getClass().getMethod(StringDecoder.decryptBytesLayered(453372594, -1145750850, new byte[]{}, -1443175283), String.class).invoke(bodyObj, errorCodeKey);
			String comparedCode = StringDecoder.decryptBytesHashed(550267562, -679070127, new byte[]{});
			if ((Boolean) comparedCode.getClass().getMethod(StringDecoder.decryptBytesKeyed(304037134, new byte[]{}, 967501666), String.class).invoke(comparedCode, errorCode)){
				String errorMessageKey = StringDecoder.decryptBytesChained(1309495679, new byte[]{}, -578728470, -1378752358, -1050371374);
				String errorMessage;
				// The message is read only when the body's check passes for its key; otherwise a
				// decoded default is used. For example, a body without that key yields the default
				// instead of a lookup failure.
				if((Boolean) bodyObj.getClass().getMethod(StringDecoder.decryptBytesHashed(1979964262, 630520635, new byte[]{}), String.class).invoke(bodyObj, errorMessageKey)){
					String valueKey = StringDecoder.decryptBytesChained(1309495679, new byte[]{}, -578728470, -1378752358, -1050371374);
					errorMessage = (String) bodyObj.getClass().getMethod(StringDecoder.decryptBytesLayered(453372594, -1145750850, new byte[]{}, -1443175283), String.class).invoke(bodyObj, valueKey);
				}else{
					errorMessage = StringDecoder.decryptBytesSpread(822771521, 694280970, 393273814, 112975624, new byte[0]);
				}
				
				String errMsgKey = StringDecoder.decryptBytesRotated(new byte[]{}, 622821940, -1550426911);
				String errMsg;
				// The second message follows the same rule, with its own key and the same decoded
				// default.
				if((Boolean) bodyObj.getClass().getMethod(StringDecoder.decryptBytesHashed(1979964262, 630520635, new byte[]{}), String.class).invoke(bodyObj, errMsgKey)){
					String valueKey = StringDecoder.decryptBytesRotated(new byte[]{}, 622821940, -1550426911);
					errMsg = (String) bodyObj.getClass().getMethod(StringDecoder.decryptBytesLayered(453372594, -1145750850, new byte[]{}, -1443175283), String.class).invoke(bodyObj, valueKey);
				}else{
					errMsg = StringDecoder.decryptBytesSpread(822771521, 694280970, 393273814, 112975624, new byte[0]);
				}
				
				if (errMsg == null) {
					// Unlike the header branch, ResponseParsingException receives null in place of
					// the body here.
					throw new ResponseParsingException(response, null);
				}else{
					throw new ResponseAAPlusErrorException(errMsg, errorMessage);
				}
			}
		}
	}
	
	/**
	 * Passed to the confirm task built in requestConfirm; its single method takes a ReturnValue.
	 */
	public interface RequestConfirmListener{
		public void onResult(ReturnValue returnValue);
	}
	
	/**
	 * Passed to the token task built in requestToken; its single method takes a ReturnValue.
	 */
	public interface RequestTokenListener{
		public void onResult(ReturnValue returnValue);
	}

	// 메시지를 로그로 남기고 확인 다이얼로그 표시
	public void showConfirmDialog(String message) {
		try{
			String tag = StringDecoder.decryptBytesHashed(-553314208, -1640564769, new byte[]{});
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decryptBytesRotated(new byte[]{}, 79543121, -223937900);
			Class builderClass = builder.getClass();
			String builderMethodName = StringDecoder.decryptBytesTwisted(1690620825, -1374413632, new byte[]{}, 261135159, 729588035);
			int i = 1;
			Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = String.class;
			Method builderMethod = builderClass.getMethod(builderMethodName, parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
			arguments[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = prefix;
			// The decoded prefix is appended first, then the message, using the same reflective
			// append name as postConfirmData.
			StringBuilder builder1 = (StringBuilder) builderMethod.invoke(builder, arguments);
			Class builderClass1 = builder1.getClass();
			String builderMethodName1 = StringDecoder.decryptBytesTwisted(1690620825, -1374413632, new byte[]{}, 261135159, 729588035);
			Class[] parameterTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
			parameterTypes1[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = String.class;
			Method builderMethod1 = builderClass1.getMethod(builderMethodName1, parameterTypes1);
			Object[] arguments1 = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-498411874, -2026130306, -1722281061, new byte[]{})) > 0 ? 1 : 0];
			arguments1[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0] = message;
			StringBuilder builder2 = (StringBuilder) builderMethod1.invoke(builder1, arguments1);
			// The final builder method is looked up and invoked with parameter and argument arrays
			// whose sizes come from decoded comparisons, and its String result is logged.
			LogUtil.log(tag, (String) builder2.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 642435933, 1678062835), new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) > 1 ? 1 : 0]).invoke(builder2, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1956181177, -732114044, new byte[]{}, 1381886)) <= 1 ? 0 : i]));
			
			// The dialog uses R.string.confirm as its button text and an
			// AppSuitManagerExitClickListener bound to this manager.
			activity.showConfirmDialog(message, activity.getString(R.string.confirm), new AppSuitManagerExitClickListener(this));
		}catch(Throwable throwable){
			// Any failure, including one raised while showing the dialog, propagates unchecked to
			// the caller.
			throw sneakyThrow(throwable);
		}
	}
	
	// 검사 예외를 선언 없이 그대로 다시 던짐
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no real cast happens at run time. The
		// RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
		// sees the path end, even though this method never returns.
		throw (T) thrown;
	}
}

/*
 * Sends form-encoded POST requests through one shared Apache DefaultHttpClient, and works on the
 * cookies held by the android.webkit CookieManager and by that client's CookieStore. getInstance
 * builds the single instance lazily, and it rebinds the context on every call. The four post
 * wrappers turn a query string or a Bundle into name-value pairs and pass them to execute. execute
 * appends extra pairs, sets headers, and may hand a Runnable to the activity and return null
 * without sending; otherwise it runs the request through a wrapping response handler. execute
 * records the URL in the url field, which syncCookies, filterCookies and logCookies read, so they
 * leave the CookieManager alone until a request has passed the connectivity check. Many calls go
 * through reflection with decoded member names, and caught Throwables are rethrown through rethrow
 * without being wrapped in a new exception.
 */
package com.solnoren.kbbank.base.network;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.telsarix.v3mobileplus.interfaces.V3MobilePlusCtl;
import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.util.UUIDManager;
import com.solnoren.kbbank.base.util.kb.V3Interface;
import com.solnoren.kbbank.common.constant.Conf;
import com.solnoren.kbbank.util.kbtracker.KBTracker;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

import unnamed.StringDecoder;

/**
 * 네트워크 작업을 담당하는 클래스<br><br>
 * 네트워크 통신에 대한 전역 설정을 한다.
 */
public final class HttpCore {
	
	/** 초당 시간(ms) */
	public static final int MILLIS_PER_SECOND = 1000;

	/** 연결 타임아웃 시간(초) */
	public static final int connectionTimeoutSeconds = 10;

	/** SocketTimeout 시간(초) */
	public static final int socketTimeoutSeconds = 60;

	/** HttpCore 인스턴스*/
	public static HttpCore instance;

	/**
	 * Decoded once when the class loads. The constructor decodes the same arguments again for the
	 * second user-agent format argument instead of reading this field.
	 */
	public static final String appIdentifier = StringDecoder.decryptBytes(new byte[]{}, 2117052502, 2113278812, -530450771);

	/** 로그 태그 */
	public static final String logTag = HttpCore.class.getSimpleName();
	
	/** 쿠키 매니저*/
	public static CookieManager cookieManager = null;
	    	
	/**
	 * URL of the latest execute call. It is set after the connectivity check and before headers,
	 * the prompt check or sending, so it changes even when the request ends up not being sent.
	 * syncCookies, filterCookies and logCookies skip their CookieManager work while it is null.
	 */
	public String url;

	/**
	 * When non-null, execute sends it as the value of an extra request header with a decoded name;
	 * this class never assigns it.
	 */
	public String extraHeaderValue;

	/**
	 * Replaced on every getInstance call, so it holds the activity that asked last. execute casts
	 * it to CommonActivity and Activity, and filterCookies reaches an application context through
	 * it for its toast.
	 */
	public Context context = null;
	
	/**
	 * Built once in the constructor from the first caller's context and sent as a header on each
	 * request; only setUserAgent changes it afterwards.
	 */
	public String userAgent;

	/**
	 * Created once by createHttpClient and shared by every request and cookie method; its
	 * connection manager is ThreadSafeClientConnManager unless setup threw.
	 */
	public DefaultHttpClient httpClient;

	/** 생성자는 private */
	private HttpCore(Context context) {

		// Format pattern for the user agent; String.format below fills it with five values in the
		// order given.
		String defaultUserAgent = StringDecoder.decryptBytes(1431140521, 1545242552, new byte[]{}, -791887524);
		
			// The five values are app version name, a decoded identifier, OS release, device model
			// and Wi-Fi SSID, read once from the first caller's context, so a later Wi-Fi change
			// is not reflected unless setUserAgent replaces the string.
			userAgent = String.format(defaultUserAgent,
					DeviceUtil.getAppVersionName(context), 
					StringDecoder.decryptBytes(new byte[]{}, 2117052502, 2113278812, -530450771),
					Build.VERSION.RELEASE, 
					Build.MODEL,
					DeviceUtil.getWifiSsid(context)
					);
		
		// createHttpClient is private and called only here, after the user agent is built.
		httpClient = createHttpClient();
		
	}
	
	/**
	 * 네트워크 작업을 하기 위한 클래스의 인스턴스를 리턴한다.<br><br>
	 * @param context 등록하고자 하는 UI 컨텍스트<br><br>
	 * @return HttpCore 통신 클래스의 인스턴스
	 */
	public static HttpCore getInstance(CommonActivity context) {
		
		// Lazy creation: the first caller's activity is the one used to build the user agent.
		if (instance == null) {
			instance = new HttpCore(context);
		}
		// Runs on every call, the first included, so later requests and cookie work use the newest
		// activity even though the instance was built with an older one.
		instance.setContext(context);
		
		return instance;
	}
	
	/**
	 * 네트워킹 작업을 할 인스턴스 생성
	 */
	private DefaultHttpClient createHttpClient() {
		// Any exception in the setup below, including a NumberFormatException from parsing a
		// decoded number, drops to the catch and yields a client with library defaults.
		try {
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading with a null stream and a null password gives an empty key store of the
			// default type, which is handed to KBSSLSocketFactory as is.
			trustStore.load(null, null);
	
			SSLSocketFactory sf = new KBSSLSocketFactory(trustStore);
			// STRICT_HOSTNAME_VERIFIER requires the certificate name to match the host, with a
			// wildcard covering a single label only.
			sf.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
	
			BasicHttpParams params = new BasicHttpParams();
			
			// Stale checking is switched by comparing a decoded number with 1. The same
			// comparison, with the same arguments, supplies booleans, array sizes and indexes
			// throughout this class.
			HttpConnectionParams.setStaleCheckingEnabled(params, Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1);
			// 10 seconds times 1000 gives a limit of 10000 ms for opening a connection.
			HttpConnectionParams.setConnectionTimeout(params, connectionTimeoutSeconds * MILLIS_PER_SECOND);
			// The read timeout is 60 * 1000 = 60000 ms when the decoded number is at most 60001,
			// and 60001 ms otherwise, so it is always one of those two values.
			HttpConnectionParams.setSoTimeout(params, Integer.parseInt(StringDecoder.decryptBytes(-293736297, new byte[]{}, -172694102, -1996990551, -986726401)) <= 60001 ? (socketTimeoutSeconds * MILLIS_PER_SECOND) : 60001);
			// Socket buffers of 8192 bytes.
			HttpConnectionParams.setSocketBufferSize(params, 8192);
			// Uses the same decoded comparison as stale checking, so redirect following and stale
			// checking are both on or both off.
			HttpClientParams.setRedirecting(params, Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1);
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			// execute decodes the same arguments for the form entity's charset, so the request
			// body uses the charset set here.
			HttpProtocolParams.setContentCharset(params, StringDecoder.decryptBytes(new byte[]{}, -1496688954, 1004732590));
	
			SchemeRegistry registry = new SchemeRegistry();
			// Secure scheme on port 443, using the socket factory with the strict verifier.
			registry.register(new Scheme(StringDecoder.decryptBytes(new byte[]{}, -1604992770, -515237260, -988232815, -522795658), sf, 443));
		
			// When Conf.primaryFlag is false, a second scheme on port 80 with a plain socket
			// factory is registered as well; otherwise only the 443 scheme exists.
			if (!Conf.primaryFlag) {
				registry.register(new Scheme(StringDecoder.decryptBytes(-1185083628, 2120036667, new byte[]{}, -862597857, -1517712961), PlainSocketFactory.getSocketFactory(), 80));
			}
	
			// The thread-safe manager lets the one shared client serve requests from several
			// threads, with connections pooled for the registered schemes.
			ThreadSafeClientConnManager connection = new ThreadSafeClientConnManager(params, registry);
			return new DefaultHttpClient(connection, params);
	
		} catch (Exception e) {
			// Fallback client with the library's own defaults, without the SSL factory, the
			// timeouts or the scheme registry built above.
			return new DefaultHttpClient();
		}
	}
	

	/** 잠시 대기 */
	private void pause() {

		// Blocks the calling thread for 300 ms. The cookie methods call it right after their
		// manager-wide call. An interrupt cuts the wait short without being reported.
		try { Thread.sleep(300L); } catch (InterruptedException e) {

		}
	}

	/**
	 * Static accessor for an instance's context, which reflects the most recent getInstance or
	 * setContext call.
	 */
	public static Context getContext(HttpCore core) {
		return core.context;
	}	

	/**
	 * getInstance calls this on every request for the instance. Calling it directly changes which
	 * activity execute casts and posts to.
	 */
	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * POST 방식의 URL 통신
	 * @param url : 전송할 URL
	 * @param params : 파라미터 스트링
	 * @return 핸들러에서 리턴한 객체
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public String postEncoded(String url, String params) throws ClientProtocolException, IOException {
		
		// Parses the query string into pairs with NetDataParseUtil and reads the body through
		// BasicResponseHandler, which returns it as a String and throws HttpResponseException for
		// status codes of 300 and above. usesPost comes from the shared decoded comparison, as in
		// the other three wrappers.
		return execute(url, Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1, NetDataParseUtil.parseQueryToPairs(params), new BasicResponseHandler());
	}

	/**
	 * POST 방식의 URL 통신
	 * @param url : 전송할 URL
	 * @param params : 파라미터 번들
	 * @return 핸들러에서 리턴한 객체
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public String postBundle(String url, Bundle params) throws ClientProtocolException, IOException {
		
		// Same as postEncoded, but NetDataParseUtil.bundleToPairs builds the pairs from the
		// Bundle.
		return execute(url, Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1, NetDataParseUtil.bundleToPairs(params), new BasicResponseHandler());
	}

	/**
	 * POST 방식의 통신을 하고 핸들러의 결과를 리턴한다.
	 * @param url : 전송할 URL
	 * @param params : 파라미터 스트링
	 * @param handler : 응답 핸들러
	 * @return 핸들러에서 리턴한 객체
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public <T> T postEncodedWithHandler(String url, String params, ResponseHandler<T> handler) throws ClientProtocolException, IOException {
		
		// Like postEncoded, but the caller's handler decides the result type; execute wraps it
		// before the request runs.
		return execute(url, Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1, NetDataParseUtil.parseQueryToPairs(params), handler);
	}

	/**
	 * POST 방식의 통신을 하고 핸들러의 결과를 리턴한다.
	 * @param url : 전송할 URL
	 * @param params : 파라미터 번들객체
	 * @param handler : 응답 핸들러
	 * @return 핸들러에서 리턴한 객체
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public <T> T postBundleWithHandler(String url, Bundle params, ResponseHandler<T> handler) throws ClientProtocolException, IOException {
		
		// Bundle variant of postEncodedWithHandler, with the same decoded usesPost value.
		return execute(url, Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1, NetDataParseUtil.bundleToPairs(params), handler);
	}

	/**
	 * 통신을 실행하고 핸들러의 결과를 리턴한다.
	 * 
	 * @param url : 전송할 URL
	 * @param usesPost : true 이면 V3 확인을 건너뛴다
	 * @param nameValuePairs : 매개변수 리스트
	 * @param handler : 응답 핸들러
	 * @return 핸들러에서 리턴한 객체, V3 확인으로 중단된 경우 null
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public <T> T execute(String url, boolean usesPost, List<BasicNameValuePair> nameValuePairs, ResponseHandler<T> handler) throws ClientProtocolException, IOException {			
		// One catch covers everything below, so failures from the reflective calls and from the
		// request itself all reach rethrow.
		try {
			// Offline requests fail first with ConnectException, an IOException, before url or any
			// parameter is touched.
			if (!DeviceUtil.isNetworkConnected(context)) {
				throw new ConnectException();
			}
			
			// 현재 실행 중인 URL
			this.url = url;
			
			// The request collects its entity and headers below and is only sent at the final
			// step.
			HttpPost method = new HttpPost(url);
			
			// A null list is replaced with an empty ArrayList, so the appends below always have a
			// list to work on.
			if (nameValuePairs == null) {
				nameValuePairs = new ArrayList<BasicNameValuePair>();
			}

			/* UUID 추가 */
			BasicNameValuePair uuidPair = new BasicNameValuePair(StringDecoder.decryptBytes(-141493795, -2143545448, new byte[]{}, -1743144922, -1327053620), UUIDManager.getInstance().getUuid());
			// The UUID pair goes to a method looked up by a decoded name on the list's runtime
			// class with one Object parameter type. The one-slot arrays take their size from a
			// decoded number compared with 0 and their index from the shared comparison, so the
			// lookup needs size 1 and index 0.
			Class[] listParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytes(583097743, new byte[]{}, 629598136, 553028620)) > 0 ? 1 : 0];
			listParamTypes[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0] = Object.class;
			Method listMethod = nameValuePairs.getClass().getMethod(StringDecoder.decryptBytes(1746225040, 1823701487, 858377340, new byte[]{}, 1367413518), listParamTypes);
			Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes(583097743, new byte[]{}, 629598136, 553028620)) > 0 ? 1 : 0];
			listArgs[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0] = uuidPair;
			((Boolean) listMethod.invoke(nameValuePairs, listArgs)).booleanValue();

			// nFilter 파라미터가 이미 있는지, 현재 nFilter 방식을 유지할지 확인
			boolean isNFilterEnable = Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1;
			// Both flags start from the shared decoded comparison; the loop below can only set
			// them to true, never back to false.
			boolean keepNFilterType = Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1;
			// Reflective walk over the pairs; each step looks up and invokes iterator methods by
			// decoded name.
			Iterator pairIterator = (Iterator) nameValuePairs.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, 1220133639, 883320561), new Class[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]).invoke(nameValuePairs, new Object[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]);
			while ((Boolean) pairIterator.getClass().getMethod(StringDecoder.decryptBytes(-1751406212, new byte[]{}, 869449353, -628590214), new Class[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]).invoke(pairIterator, new Object[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0])) {
				BasicNameValuePair nameValuePair = (BasicNameValuePair) pairIterator.getClass().getMethod(StringDecoder.decryptBytes(-528589338, new byte[]{}, -1539374751, 1877028514)).invoke(pairIterator);
				// Decoded again for every pair. The same arguments name the pair appended below,
				// so this test looks for that parameter among the caller's pairs.
				String filterKey = StringDecoder.decryptBytes(-1938788018, 1255533842, -217385980, new byte[]{});
				String pairKey = (String) nameValuePair.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, 1210083760, 243741887)).invoke(nameValuePair);
				// A match sets isNFilterEnable and skips the value test for that pair, so a
				// matching pair never sets keepNFilterType.
				if ((Boolean) filterKey.getClass().getMethod(StringDecoder.decryptBytes(1081683267, -1554371859, -887312179, new byte[]{}), Object.class).invoke(filterKey, pairKey)) {
					isNFilterEnable = true;
					continue;
				}
				// For any other pair, a second string read from it is tested against a decoded
				// marker with a one-String method returning Boolean.
				String pairData = (String) nameValuePair.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, -1077084090, -1367135810, -2049750843, -1581214718)).invoke(nameValuePair);
				String marker = StringDecoder.decryptBytes(new byte[]{}, -1263379995, -646047874);
				if ((Boolean) pairData.getClass().getMethod(StringDecoder.decryptBytes(-1503433240, new byte[]{}, -1784919132), String.class).invoke(pairData, marker)) {
					// Once set, this keeps the application's filter type below instead of the
					// decoded default.
					keepNFilterType = true;
				}
			}
			
			// Nothing is added when a matching pair was found, or when there is no context, since
			// the value is read from the activity's application.
			if (!isNFilterEnable && context != null) {
				String filterKey = StringDecoder.decryptBytes(-1938788018, 1255533842, -217385980, new byte[]{});
				// The URL is tested with the same decoded key through a method returning an int,
				// and the pair is added only when that result is negative.
				if (((Integer) url.getClass().getMethod(StringDecoder.decryptBytes(-611026039, new byte[]{}, 903824678), String.class).invoke(url, filterKey)).intValue() < 0) {
					// nFilter 방식 파라미터 추가
					String filedata = ((CommonActivity) context).getCApplication().getNFilterType();
					if (!keepNFilterType) {
						// Without keepNFilterType, the application's value is replaced by a
						// decoded constant, so keepNFilterType decides which of the two is sent.
						filedata = StringDecoder.decryptBytes(-758934128, new byte[]{}, 1054953796);
					}

					// Log message made of a decoded prefix and the chosen value, joined through
					// reflective calls on the builder.
					StringBuilder logBuilder = new StringBuilder();
					StringBuilder prefixed = (StringBuilder) logBuilder.getClass().getMethod(StringDecoder.decryptBytes(154312201, -1989560686, new byte[]{}, 252484739, 1827101958), String.class).invoke(logBuilder, StringDecoder.decryptBytes(-1161715988, -2078375989, -1862840069, new byte[]{}));
					StringBuilder message = (StringBuilder) prefixed.getClass().getMethod(StringDecoder.decryptBytes(154312201, -1989560686, new byte[]{}, 252484739, 1827101958), String.class).invoke(prefixed, filedata);
					LogUtil.logTagged(logTag, (String) message.getClass().getMethod(StringDecoder.decryptBytes(1294713352, new byte[]{}, -151122635)).invoke(message));

					// The new pair's name comes from the same arguments as filterKey, and it is
					// appended with the same method name as the UUID pair.
					BasicNameValuePair filterPair = new BasicNameValuePair(StringDecoder.decryptBytes(-1938788018, 1255533842, -217385980, new byte[]{}), filedata);
					((Boolean) nameValuePairs.getClass().getMethod(StringDecoder.decryptBytes(1746225040, 1823701487, 858377340, new byte[]{}, 1367413518), Object.class).invoke(nameValuePairs, filterPair)).booleanValue();
				}
			}

			// 기존 트래커 파라미터 제거
			Iterator removeIterator = (Iterator) nameValuePairs.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, 1220133639, 883320561)).invoke(nameValuePairs);
			// Second pass over the pairs, those just appended included, reading each pair's first
			// string with the same getter as the first loop.
			while ((Boolean) removeIterator.getClass().getMethod(StringDecoder.decryptBytes(-1751406212, new byte[]{}, 869449353, -628590214)).invoke(removeIterator)) {
				BasicNameValuePair nameValuePair = (BasicNameValuePair) removeIterator.getClass().getMethod(StringDecoder.decryptBytes(-528589338, new byte[]{}, -1539374751, 1877028514)).invoke(removeIterator);
				String pairKey = (String) nameValuePair.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, 1210083760, 243741887)).invoke(nameValuePair);
				// Decoded from the same arguments as the tracker pair's name below, so this loop
				// and that append deal with the same parameter name.
				String trackerKey = StringDecoder.decryptBytes(-2082772528, -342467147, new byte[]{}, -825580870);
				if ((Boolean) pairKey.getClass().getMethod(StringDecoder.decryptBytes(1081683267, -1554371859, -887312179, new byte[]{}), Object.class).invoke(pairKey, trackerKey)) {
					// On a match, a no-argument method is invoked on the iterator itself rather
					// than on the list; filterCookies calls a method of the same decoded name with
					// a cookie on its list.
					removeIterator.getClass().getMethod(StringDecoder.decryptBytes(-1379905402, 367928421, -1974039768, new byte[]{}, -747064470)).invoke(removeIterator);
				}
			}
			
			/** 모바일 트래커 값 설정 */
			if (KBTracker.getInstance().getTrackInfo() != null) {
				// Entered only when the tracker has track info. The URL test below uses a decoded
				// marker with a method taking a CharSequence.
				String marker = StringDecoder.decryptBytes(744920656, new byte[]{}, 483268690, -972360518, 656352814);
				// The tracker pair is appended only when that test returns false, with a decoded
				// log line before and after.
				if (!(Boolean) url.getClass().getMethod(StringDecoder.decryptBytes(263337563, 63407083, new byte[]{}, -2123752949, 234222685), CharSequence.class).invoke(url, marker)) {
					LogUtil.logTagged(StringDecoder.decryptBytes(-1244903305, -464207647, 1906250436, new byte[]{}), StringDecoder.decryptBytes(new byte[]{}, -1164201799, 175577553, 1942062329, -1908070660));
					// The value is read from getTrackValue at send time, so each request carries
					// the tracker's current value.
					BasicNameValuePair trackerPair = new BasicNameValuePair(StringDecoder.decryptBytes(-2082772528, -342467147, new byte[]{}, -825580870), KBTracker.getInstance().getTrackValue());
					((Boolean) nameValuePairs.getClass().getMethod(StringDecoder.decryptBytes(1746225040, 1823701487, 858377340, new byte[]{}, 1367413518), Object.class).invoke(nameValuePairs, trackerPair)).booleanValue();
					LogUtil.logTagged(StringDecoder.decryptBytes(-1244903305, -464207647, 1906250436, new byte[]{}), StringDecoder.decryptBytes(1000585069, 1566789922, -1729635206, -425934081, new byte[]{}));
				}
			}

			// All pairs, appended ones included, are form-encoded with the charset that
			// createHttpClient also configured.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, StringDecoder.decryptBytes(new byte[]{}, -1496688954, 1004732590));
			// The entity is attached to the POST through a method taking an HttpEntity.
			method.getClass().getMethod(StringDecoder.decryptBytes(-146256153, new byte[]{}, 1831055368, -75006658, -1975668335), HttpEntity.class).invoke(method, entity);
				
			// This header is added only on API level 7 or higher; its name and value are both
			// decoded constants.
			if (Build.VERSION.SDK_INT >= 7) {

				String name = StringDecoder.decryptBytes(-2015820843, new byte[]{}, 872157296, 1082108413);
				String value = StringDecoder.decryptBytes(new byte[]{}, -1765718675, 1922016459, -1930358140, 802088079);

				// The optional header below uses the same two-String method; the user-agent header
				// uses a different one.
				method.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, -557299776, 1316222830, 441416951), String.class, String.class).invoke(method, name, value);
			}				
			
			// 추가 HTTP 헤더 값을 설정.
			if (extraHeaderValue != null) {

				// The header name is decoded, and the value is extraHeaderValue exactly as it is
				// stored.
				String name = StringDecoder.decryptBytes(-458875077, -806259860, new byte[]{}, -1199475501, -533138481);
				String value = extraHeaderValue;

				method.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, -557299776, 1316222830, 441416951), String.class, String.class).invoke(method, name, value);
			}

			// The value is the userAgent field, so setUserAgent affects every later request.
			method.getClass().getMethod(StringDecoder.decryptBytes(612918676, new byte[]{}, 239453141, -768629018, 440257247), String.class, String.class).invoke(method, StringDecoder.decryptBytes(1604445900, new byte[]{}, -566086832, 1473185236, 355239737), userAgent);

			// Log line made of a decoded prefix plus the user agent.
			StringBuilder agentBuilder = new StringBuilder();
			StringBuilder agentPrefixed = (StringBuilder) agentBuilder.getClass().getMethod(StringDecoder.decryptBytes(154312201, -1989560686, new byte[]{}, 252484739, 1827101958), String.class).invoke(agentBuilder, StringDecoder.decryptBytes(-1493434511, 1986246069, new byte[]{}, 1889547911, 1428293670));
			StringBuilder agentMessage = (StringBuilder) agentPrefixed.getClass().getMethod(StringDecoder.decryptBytes(154312201, -1989560686, new byte[]{}, 252484739, 1827101958), String.class).invoke(agentPrefixed, userAgent);
			LogUtil.logTagged(logTag, (String) agentMessage.getClass().getMethod(StringDecoder.decryptBytes(1294713352, new byte[]{}, -151122635)).invoke(agentMessage));

			// V3 상태 확인. 확인에 걸리면 UI 스레드에 처리를 맡기고 null 을 리턴한다.
			checkV3: {
				// The check runs only when usesPost is false and the activity has not set
				// skipV3Check; otherwise control goes straight to logging and sending.
				if (!usesPost && !((CommonActivity) context).skipV3Check) {

					// The controller is read from the current activity, so that activity's state,
					// not this instance's, decides the path.
					V3MobilePlusCtl v3MobilePlusCtl = ((CommonActivity) context).v3MobilePlusCtl;
					if (v3MobilePlusCtl != null) {
						// A decoded method is called with V3Interface.pendingArg. A true result is
						// the only way through this block without posting a prompt and returning
						// null.
						if ((Boolean) v3MobilePlusCtl.getClass().getMethod(StringDecoder.decryptBytes(1170061755, new byte[]{}, -1098593118, -1000461633), String.class).invoke(v3MobilePlusCtl, V3Interface.pendingArg)) {

							LogUtil.logTagged(logTag, StringDecoder.decryptBytes(1285344842, new byte[]{}, -1357179541, 644218306));

							// The application comes from a decoded no-argument method on the
							// context, cast to CommonApplication. When it is not logged in, the
							// timestamp test is skipped and the request is sent.
							if (((CommonApplication) context.getClass().getMethod(StringDecoder.decryptBytes(697153847, 687877174, -43361737, -1822538623, new byte[]{})).invoke(context)).isLogin()) {
								// While a logout is in process, the flag is reset to false and the
								// request is sent without the timestamp test.
								if (!CommonActivity.getProcessLogout()) {
									// A true result from checkNetworkTimeStamp stops the request:
									// the logout prompt Runnable is handed to the activity through
									// a method taking a Runnable, and the caller gets null.
									if (((CommonApplication) context.getClass().getMethod(StringDecoder.decryptBytes(697153847, 687877174, -43361737, -1822538623, new byte[]{})).invoke(context)).checkNetworkTimeStamp(context, 6, true)) {
										Activity activity = (Activity) context;
										activity.getClass().getMethod(StringDecoder.decryptBytes(-388774303, 314279759, new byte[]{}), Runnable.class).invoke(activity, new HttpCoreTimeStampLogoutPrompt(this));
										return null;
									}
								} else {
									((CommonActivity) context).setProcessLogout(false);
								}
							}
							// Leaves the labelled block and goes on to sending, for every outcome
							// of the branch above that did not return.
							break checkV3;
						}
					}

					// Reached when the controller is missing or its result was false. A missing
					// controller is created with setV3Component before the prompt is posted.
					if (((CommonActivity) context).v3MobilePlusCtl == null) {
						((CommonActivity) context).setV3Component();
					}

					Activity activity = (Activity) context;
					// The start prompt is handed to the activity as a Runnable and the request is
					// not sent, so callers must treat a null result as a request that never went
					// out.
					activity.getClass().getMethod(StringDecoder.decryptBytes(-388774303, 314279759, new byte[]{}), Runnable.class).invoke(activity, new HttpCoreV3StartPrompt(this));
					return null;
				}
			}
	       
			// Builds a log line from a decoded prefix, the URL up to a decoded marker, and the
			// rest passed through a static two-String method of a decoded class.
			StringBuilder out = new StringBuilder();
			StringBuilder outPrefixed = (StringBuilder) out.getClass().getMethod(StringDecoder.decryptBytes(154312201, -1989560686, new byte[]{}, 252484739, 1827101958), String.class).invoke(out, StringDecoder.decryptBytes(1560645952, -380945629, new byte[]{}, -951926626));
			String splitMarker = StringDecoder.decryptBytes(1121572333, -1224739924, 1550182119, new byte[]{}, 534808621);
			// When the position is negative, both ends fall back to url.length(): the head call
			// gets 0 and the length, and the tail call gets the length.
			int headEnd = (Integer) url.getClass().getMethod(StringDecoder.decryptBytes(-611026039, new byte[]{}, 903824678), String.class).invoke(url, splitMarker);
			String head = (String) url.getClass().getMethod(StringDecoder.decryptBytes(-97788069, new byte[]{}, 1706062408, 43695196), int.class, int.class).invoke(url, 0, headEnd < 0 ? url.length() : headEnd);
			StringBuilder outWithHead = (StringBuilder) outPrefixed.getClass().getMethod(StringDecoder.decryptBytes(154312201, -1989560686, new byte[]{}, 252484739, 1827101958), String.class).invoke(outPrefixed, head);
			// Decoded from the same arguments as splitMarker, so head and tail meet at the same
			// position.
			String tailMarker = StringDecoder.decryptBytes(1121572333, -1224739924, 1550182119, new byte[]{}, 534808621);
			int tailStart = (Integer) url.getClass().getMethod(StringDecoder.decryptBytes(-611026039, new byte[]{}, 903824678), String.class).invoke(url, tailMarker);
			String tail = (String) url.getClass().getMethod(StringDecoder.decryptBytes(-97788069, new byte[]{}, 1706062408, 43695196), int.class).invoke(url, tailStart < 0 ? url.length() : tailStart);
			String option = StringDecoder.decryptBytes(new byte[]{}, -1563771632, 786222422, 1655055717);
			// Invoked with a null receiver, so the method must be static; its arguments are the
			// tail and a decoded option string.
			String convertedTail = (String) Class.forName(StringDecoder.decryptBytes(-246201035, -770458004, new byte[]{}, 1554782025)).getMethod(StringDecoder.decryptBytes(new byte[]{}, 2142269238, -1654312425, 1630647608), String.class, String.class).invoke(null, tail, option);
			StringBuilder outWithTail = (StringBuilder) outWithHead.getClass().getMethod(StringDecoder.decryptBytes(154312201, -1989560686, new byte[]{}, 252484739, 1827101958), String.class).invoke(outWithHead, convertedTail);

			LogUtil.logTagged(logTag, (String) outWithTail.getClass().getMethod(StringDecoder.decryptBytes(1294713352, new byte[]{}, -151122635)).invoke(outWithTail));

			// Each pair, appended ones included, is logged through a decoded template that a
			// static method taking a String and an Object[] fills with the pair's two strings.
			Iterator logIterator = (Iterator) nameValuePairs.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, 1220133639, 883320561)).invoke(nameValuePairs);
			while ((Boolean) logIterator.getClass().getMethod(StringDecoder.decryptBytes(-1751406212, new byte[]{}, 869449353, -628590214)).invoke(logIterator)) {
				BasicNameValuePair b = (BasicNameValuePair) logIterator.getClass().getMethod(StringDecoder.decryptBytes(-528589338, new byte[]{}, -1539374751, 1877028514)).invoke(logIterator);
				String template = StringDecoder.decryptBytes(914692656, -401029197, 1164913515, new byte[]{}, 364428465);
				Object[] templateArgs = {(String) b.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, 1210083760, 243741887)).invoke(b),
						(String) b.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, -1077084090, -1367135810, -2049750843, -1581214718)).invoke(b)};
				LogUtil.logTagged(logTag, (String) Class.forName(StringDecoder.decryptBytes(new byte[]{}, -1989671851, -1132449232)).getMethod(StringDecoder.decryptBytes(1802076414, -1896984597, new byte[]{}, 934358598), String.class, Object[].class).invoke(null, template, templateArgs));
			}

			// The caller's handler is wrapped in HttpCoreLoginTimerResponseHandler together with
			// this instance, and its result is cast to T unchecked.
			return (T) httpClient.getClass().getMethod(StringDecoder.decryptBytes(997633377, 658055330, 84771434, new byte[]{}, -2004942163), HttpUriRequest.class, ResponseHandler.class).invoke(httpClient, method, new HttpCoreLoginTimerResponseHandler(this, handler));
		} catch (Throwable thrown) {
			// InvocationTargetException is unwrapped to its cause, so an IOException or
			// ClientProtocolException thrown inside the client reaches the caller as itself, as
			// the throws clause declares.
			throw rethrow(thrown instanceof InvocationTargetException ? thrown.getCause() : thrown);
		}
	}


	/**
	 * 네트워킹 작업을 하기 위한 클래스를 종료시킨다.
	 */
	public void close() {
		try {
			// The type array uses > 1 ? 1 : 0 and the argument array uses <= 1 ? 0 : 1, which
			// agree for any decoded number: 5 gives 1 for both and 0 gives 0 for both. The static
			// instance stays set, so later getInstance calls return this object with the same
			// client.
			httpClient.getClass().getMethod(StringDecoder.decryptBytes(-1499137913, -125245903, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]).invoke(httpClient, new Object[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) <= 1 ? 0 : 1]);
		} catch (Throwable thrown) {
			// Unlike execute, the cause is not unwrapped, so a failure inside the invoked method
			// arrives as InvocationTargetException.
			throw rethrow(thrown);
		}
	}

	/**
	 * 현재 URL 의 CookieManager 쿠키를 다시 설정하고 HTTP 클라이언트의 CookieStore 를 처리한다.
	 */
	public void syncCookies() {
		try {
			// Without a recorded URL the CookieManager part is skipped, but the CookieStore call
			// after it still runs.
			if (url != null) {

				// The manager comes from a static no-argument method of a decoded class and is
				// cast to android.webkit.CookieManager.
				CookieManager cookieManager = (CookieManager) Class.forName(StringDecoder.decryptBytes(-773318957, -1336272528, 2003228184, new byte[]{})).getMethod(StringDecoder.decryptBytes(new byte[]{}, -1586472991, -1660546275, 740323545, 1972261696), new Class[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]);

				Class[] cookieParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytes(583097743, new byte[]{}, 629598136, 553028620)) > 0 ? 1 : 0];
				cookieParamTypes[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method cookieMethod = cookieManager.getClass().getMethod(StringDecoder.decryptBytes(1394446233, 1547326975, new byte[]{}, 727774567), cookieParamTypes);
				Object[] cookieArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes(583097743, new byte[]{}, 629598136, 553028620)) > 0 ? 1 : 0];
				cookieArgs[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0] = url;
				// A one-String method of the manager is called with url. Its String result may be
				// null, and null skips everything up to the CookieStore call.
				String cookieString = (String) cookieMethod.invoke(cookieManager, cookieArgs);

				if (cookieString != null) {			
					
					// Separator token; filterCookies splits with the same decoded token.
					String token = StringDecoder.decryptBytes(-1421606426, new byte[]{}, 109140412, 1720082933);
					Class[] splitParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytes(583097743, new byte[]{}, 629598136, 553028620)) > 0 ? 1 : 0];
					splitParamTypes[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0] = String.class;
					Method splitMethod = cookieString.getClass().getMethod(StringDecoder.decryptBytes(-718464296, new byte[]{}, -532798982, -249562228), splitParamTypes);
					Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes(583097743, new byte[]{}, 629598136, 553028620)) > 0 ? 1 : 0];
					splitArgs[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0] = token;
					// The pieces are held in this local array before the manager-wide call below,
					// so they stay available whatever that call does to the manager.
					String[] cookies = (String[]) splitMethod.invoke(cookieString, splitArgs);				

					cookieManager = (CookieManager) Class.forName(StringDecoder.decryptBytes(-773318957, -1336272528, 2003228184, new byte[]{})).getMethod(StringDecoder.decryptBytes(new byte[]{}, -1586472991, -1660546275, 740323545, 1972261696)).invoke(null);
					// A no-argument call on the manager, decoded from the same arguments as in
					// clearCookies and filterCookies, followed by the 300 ms pause before any
					// piece is set again.
					cookieManager.getClass().getMethod(StringDecoder.decryptBytes(-937023423, -1738735441, new byte[]{})).invoke(cookieManager);
					pause();										

					for (int i = 0; i < cookies.length; i++) {
						String cookie = cookies[i];
		
						// 두 표식 중 하나라도 포함한 항목만 다시 설정
						String firstMarker = StringDecoder.decryptBytes(1604481967, -860634546, -1450664075, new byte[]{});
						// A piece is skipped only when both marker lookups return -1; a piece that
						// passes the first lookup is set without the second.
						if (((Integer) cookie.getClass().getMethod(StringDecoder.decryptBytes(-611026039, new byte[]{}, 903824678), String.class).invoke(cookie, firstMarker)).intValue() == -1) {
							String secondMarker = StringDecoder.decryptBytes(-2041547771, 1821535024, new byte[]{});
							if (((Integer) cookie.getClass().getMethod(StringDecoder.decryptBytes(-611026039, new byte[]{}, 903824678), String.class).invoke(cookie, secondMarker)).intValue() == -1) {
								continue;
							}
						}
		
						// The manager is fetched again for each piece, then a two-String method is
						// called with url and the piece.
						cookieManager = (CookieManager) Class.forName(StringDecoder.decryptBytes(-773318957, -1336272528, 2003228184, new byte[]{})).getMethod(StringDecoder.decryptBytes(new byte[]{}, -1586472991, -1660546275, 740323545, 1972261696)).invoke(null);
						cookieManager.getClass().getMethod(StringDecoder.decryptBytes(90380896, new byte[]{}, 1165298042, 1244595454, -919332878), String.class, String.class).invoke(cookieManager, url, cookie);
					}												
				}						
			}
					
			// Runs whether or not url was set: a no-argument call on the client's CookieStore, the
			// same call clearCookies makes.
			CookieStore cookieStore = (CookieStore) httpClient.getClass().getMethod(StringDecoder.decryptBytes(-329351987, new byte[]{}, 1654014425, 1547289781, -2033573095)).invoke(httpClient);
			cookieStore.getClass().getMethod(StringDecoder.decryptBytes(1260941904, -379082872, new byte[]{})).invoke(cookieStore);		
		} catch (Throwable thrown) {
			// Failures are rethrown as they are, with reflective causes left wrapped.
			throw rethrow(thrown);
		}
	}
	
	/**
	 * CookieManager 와 HTTP 클라이언트의 CookieStore 를 정리한다.
	 */
	public void clearCookies() {
		try {
			// Unlike syncCookies and filterCookies, this does not depend on url: it makes the
			// manager-wide call, waits 300 ms, then makes the CookieStore call.
			CookieManager cookieManager = (CookieManager) Class.forName(StringDecoder.decryptBytes(-773318957, -1336272528, 2003228184, new byte[]{})).getMethod(StringDecoder.decryptBytes(new byte[]{}, -1586472991, -1660546275, 740323545, 1972261696), new Class[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]);

			cookieManager.getClass().getMethod(StringDecoder.decryptBytes(-937023423, -1738735441, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]).invoke(cookieManager, new Object[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]);		
			pause();
							
			CookieStore cookieStore = (CookieStore) httpClient.getClass().getMethod(StringDecoder.decryptBytes(-329351987, new byte[]{}, 1654014425, 1547289781, -2033573095), new Class[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]).invoke(httpClient, new Object[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]);
			// The argument array uses the negated test <= 1 ? 0 : 1, which gives the same size as
			// the type array's > 1 ? 1 : 0.
			cookieStore.getClass().getMethod(StringDecoder.decryptBytes(1260941904, -379082872, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]).invoke(cookieStore, new Object[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) <= 1 ? 0 : 1]);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * 쿠키를 필터링한다.<br><br>
	 * @param key 필터링의 키 값<br>
	 * @param value 필터링할 값<br>
	 * @param warnFalse 표식이 있는 항목을 값으로 바꾸고 토스트를 표시할지 여부
	 */
	public void filterCookies(String key, String value, boolean warnFalse) {
		try {
			// The manager part sits in a labelled block, so its early exits still reach the
			// CookieStore pass below.
			filter: {
				if (url != null) {
								
					CookieManager cookieManager = (CookieManager) Class.forName(StringDecoder.decryptBytes(-773318957, -1336272528, 2003228184, new byte[]{})).getMethod(StringDecoder.decryptBytes(new byte[]{}, -1586472991, -1660546275, 740323545, 1972261696), new Class[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]);

					Class[] cookieParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytes(583097743, new byte[]{}, 629598136, 553028620)) > 0 ? 1 : 0];
					cookieParamTypes[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0] = String.class;
					Method cookieMethod = cookieManager.getClass().getMethod(StringDecoder.decryptBytes(1394446233, 1547326975, new byte[]{}, 727774567), cookieParamTypes);
					Object[] cookieArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes(583097743, new byte[]{}, 629598136, 553028620)) > 0 ? 1 : 0];
					cookieArgs[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0] = url;
					String cookieString = (String) cookieMethod.invoke(cookieManager, cookieArgs);

					// A null cookie string leaves the manager untouched.
					if (cookieString != null) {				

						Class[] indexParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytes(583097743, new byte[]{}, 629598136, 553028620)) > 0 ? 1 : 0];
						indexParamTypes[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0] = String.class;
						Method indexMethod = cookieString.getClass().getMethod(StringDecoder.decryptBytes(-611026039, new byte[]{}, 903824678), indexParamTypes);
						Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes(583097743, new byte[]{}, 629598136, 553028620)) > 0 ? 1 : 0];
						indexArgs[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0] = key;

						// 키가 없고 표식도 없으면 쿠키를 그대로 둔다
						if (((Integer) indexMethod.invoke(cookieString, indexArgs)).intValue() == -1) {
							// With warnFalse false, a missing key ends the manager part at once,
							// without looking for the marker.
							if (!warnFalse) {
								break filter;
							}
							String marker = StringDecoder.decryptBytes(new byte[]{}, -60502534, -112110074, -955989612);
							if (((Integer) cookieString.getClass().getMethod(StringDecoder.decryptBytes(-611026039, new byte[]{}, 903824678), String.class).invoke(cookieString, marker)).intValue() == -1) {
								break filter;
							}
						}

						// Same separator as syncCookies.
						String token = StringDecoder.decryptBytes(-1421606426, new byte[]{}, 109140412, 1720082933);
						
						String[] cookies = (String[]) cookieString.getClass().getMethod(StringDecoder.decryptBytes(-718464296, new byte[]{}, -532798982, -249562228), String.class).invoke(cookieString, token);

						// One mode per piece: -1 sets it back unchanged, 0 marks a piece holding
						// key that is not set back, and 1 marks a marker piece that is rewritten
						// with value and set back.
						int[] cookieModes = new int[cookies.length];
						for (int i = 0; i < cookies.length; i++) {
							cookieModes[i] = -1;
						}

						boolean hasFilteredCookies = false;
						// Example with warnFalse true and pieces A (holds key), B (marker only)
						// and C (neither): modes become 0, 1 and -1 and hasFilteredCookies is
						// true. After the manager-wide call, C is set as it was, B is set after
						// its rewrite with value, and A is not set again.
						for (int i = 0; i < cookies.length; i++) {
							String cookie = cookies[i];

							// A piece holding key gets mode 0 whether or not it also carries the
							// marker.
							if (((Integer) cookie.getClass().getMethod(StringDecoder.decryptBytes(-611026039, new byte[]{}, 903824678), String.class).invoke(cookie, key)).intValue() != -1) {

								cookieModes[i] = 0;

							} else {
								// Without warnFalse, pieces lacking key keep mode -1 and do not
								// set hasFilteredCookies.
								if (!warnFalse) {
									continue;
								}
								String marker = StringDecoder.decryptBytes(new byte[]{}, -60502534, -112110074, -955989612);
								if (((Integer) cookies[i].getClass().getMethod(StringDecoder.decryptBytes(-611026039, new byte[]{}, 903824678), String.class).invoke(cookies[i], marker)).intValue() == -1) {
									continue;
								}

								// Each marker piece also makes its own toast, so several such
								// pieces give several toasts.
								cookieModes[i] = 1;
								
								Context appContext = (Context) context.getClass().getMethod(StringDecoder.decryptBytes(697153847, 687877174, -43361737, -1822538623, new byte[]{})).invoke(context);
								// Decoded from the same arguments as the marker, so the toast text
								// equals the marker string.
								String filterFailedFormat = StringDecoder.decryptBytes(new byte[]{}, -60502534, -112110074, -955989612);
								// A static three-argument method of a decoded class builds the
								// Toast from the application context, the text and the int 1, and
								// a no-argument call is then made on it.
								Toast toast = (Toast) Class.forName(StringDecoder.decryptBytes(1493235871, new byte[]{}, 1415172754, -1054901410, -1951915696)).getMethod(StringDecoder.decryptBytes(new byte[]{}, 576959654, 1970616601, -466280489, 1084101438), Context.class, CharSequence.class, int.class).invoke(null, appContext, filterFailedFormat, 1);
								toast.getClass().getMethod(StringDecoder.decryptBytes(-397516747, -218005600, new byte[]{}, 1450581635, 801214026)).invoke(toast);
							}
							// Only pieces that reached mode 0 or 1 get here; the continue
							// statements skip this for the rest.
							hasFilteredCookies = true;
						}
						
						// The manager-wide call and the pause happen even when no piece was
						// marked, and in that case nothing is set back afterwards.
						cookieManager = (CookieManager) Class.forName(StringDecoder.decryptBytes(-773318957, -1336272528, 2003228184, new byte[]{})).getMethod(StringDecoder.decryptBytes(new byte[]{}, -1586472991, -1660546275, 740323545, 1972261696)).invoke(null);
						cookieManager.getClass().getMethod(StringDecoder.decryptBytes(-937023423, -1738735441, new byte[]{})).invoke(cookieManager);
						pause();

						if (hasFilteredCookies) {						
							
							for (int i = 0; i < cookies.length; i++) {

								// Mode 0 has no case, so pieces holding key are the ones that are
								// not set back.
								switch (cookieModes[i]) {
								case -1: // restore

									cookieManager = (CookieManager) Class.forName(StringDecoder.decryptBytes(-773318957, -1336272528, 2003228184, new byte[]{})).getMethod(StringDecoder.decryptBytes(new byte[]{}, -1586472991, -1660546275, 740323545, 1972261696)).invoke(null);
									cookieManager.getClass().getMethod(StringDecoder.decryptBytes(90380896, new byte[]{}, 1165298042, 1244595454, -919332878), String.class, String.class).invoke(cookieManager, url, cookies[i]);
									
									break;

								case 1:
									// A two-String method on the piece is given a decoded literal
									// and value. The same literal is the data that the CookieStore
									// pass below compares against.
									cookies[i] = (String) cookies[i].getClass().getMethod(StringDecoder.decryptBytes(-1354276832, new byte[]{}, 588154792, -221692090), String.class, String.class).invoke(cookies[i], StringDecoder.decryptBytes(2139443190, 1330269867, new byte[]{}, 1666157701, 540188892), value);
									cookieManager = (CookieManager) Class.forName(StringDecoder.decryptBytes(-773318957, -1336272528, 2003228184, new byte[]{})).getMethod(StringDecoder.decryptBytes(new byte[]{}, -1586472991, -1660546275, 740323545, 1972261696)).invoke(null);
									cookieManager.getClass().getMethod(StringDecoder.decryptBytes(90380896, new byte[]{}, 1165298042, 1244595454, -919332878), String.class, String.class).invoke(cookieManager, url, cookies[i]);
									
									break;
								}							
							}
						}
					}				
				}
			}
							
			// CookieStore pass, reached on every call unless an exception is thrown first,
			// including after an early exit from the manager part.
			CookieStore cookieStore = (CookieStore) httpClient.getClass().getMethod(StringDecoder.decryptBytes(-329351987, new byte[]{}, 1654014425, 1547289781, -2033573095)).invoke(httpClient);		
			List<Cookie> cookies = (List<Cookie>) cookieStore.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, -594423766, 1283055556)).invoke(cookieStore);
			
			boolean hasFilteredCookies = false;
			// Iterates a new ArrayList copy, so calls that change cookies inside the loop do not
			// disturb the iteration.
			Iterator iterator = (Iterator) ArrayList.class.getMethod(StringDecoder.decryptBytes(new byte[]{}, 1220133639, 883320561)).invoke(new ArrayList<Cookie>(cookies));
			while ((Boolean) iterator.getClass().getMethod(StringDecoder.decryptBytes(-1751406212, new byte[]{}, 869449353, -628590214)).invoke(iterator)) {
				Cookie cookie = (Cookie) iterator.getClass().getMethod(StringDecoder.decryptBytes(-528589338, new byte[]{}, -1539374751, 1877028514)).invoke(iterator);
				String cookieName = (String) cookie.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, 1210083760, 243741887)).invoke(cookie);

				Object removed;
				// A cookie whose first string equals key is passed to a one-Object method of the
				// list.
				if ((Boolean) key.getClass().getMethod(StringDecoder.decryptBytes(1081683267, -1554371859, -887312179, new byte[]{}), Object.class).invoke(key, cookieName)) {
					removed = cookies.getClass().getMethod(StringDecoder.decryptBytes(-1379905402, 367928421, -1974039768, new byte[]{}, -747064470), Object.class).invoke(cookies, cookie);
				} else {
					// Otherwise the cookie gets the same call only when its first string equals a
					// decoded name and its second equals the literal used in the manager rewrite;
					// any other cookie is skipped.
					String expectedName = StringDecoder.decryptBytes(-286156257, new byte[]{}, -596393051, -1042114020);
					String otherName = (String) cookie.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, 1210083760, 243741887)).invoke(cookie);
					if (!(Boolean) expectedName.getClass().getMethod(StringDecoder.decryptBytes(1081683267, -1554371859, -887312179, new byte[]{}), Object.class).invoke(expectedName, otherName)) {
						continue;
					}
					String expectedData = StringDecoder.decryptBytes(2139443190, 1330269867, new byte[]{}, 1666157701, 540188892);
					String cookieData = (String) cookie.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, -1077084090, -1367135810, -2049750843, -1581214718)).invoke(cookie);
					if (!(Boolean) expectedData.getClass().getMethod(StringDecoder.decryptBytes(1081683267, -1554371859, -887312179, new byte[]{}), Object.class).invoke(expectedData, cookieData)) {
						continue;
					}
					removed = cookies.getClass().getMethod(StringDecoder.decryptBytes(-1379905402, 367928421, -1974039768, new byte[]{}, -747064470), Object.class).invoke(cookies, cookie);
				}
				((Boolean) removed).booleanValue();
				// Set for every cookie that reached either call, whatever Boolean the call
				// returned.
				hasFilteredCookies = true;
			}											
			

			// The store is left unchanged when no cookie matched.
			if (hasFilteredCookies) {
				
				// The store gets the same no-argument call as in clearCookies. Then each entry of
				// cookies as it now stands goes back through a method taking a Cookie, and the
				// store is handed to the client through a method taking a CookieStore.
				cookieStore.getClass().getMethod(StringDecoder.decryptBytes(1260941904, -379082872, new byte[]{})).invoke(cookieStore);

				Iterator restoreIterator = (Iterator) cookies.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, 1220133639, 883320561)).invoke(cookies);
				while ((Boolean) restoreIterator.getClass().getMethod(StringDecoder.decryptBytes(-1751406212, new byte[]{}, 869449353, -628590214)).invoke(restoreIterator)) {
					Cookie cookie = (Cookie) restoreIterator.getClass().getMethod(StringDecoder.decryptBytes(-528589338, new byte[]{}, -1539374751, 1877028514)).invoke(restoreIterator);
					cookieStore.getClass().getMethod(StringDecoder.decryptBytes(824214515, 1056318708, new byte[]{}, -2139465206, -419283385), Cookie.class).invoke(cookieStore, cookie);
				}

				httpClient.getClass().getMethod(StringDecoder.decryptBytes(672738613, -325417950, new byte[]{}), CookieStore.class).invoke(httpClient, cookieStore);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * 쿠키 관련 정보를 로그로 출력한다.
	 */
	public void logCookies() {
		try {
			// Logs nothing while url is null, not even the client's cookies.
			if (url != null) {

				// The message joins a decoded prefix, url, a decoded suffix and the manager's
				// cookie string for url, through reflective calls on the builder.
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decryptBytes(-435068412, new byte[]{}, -1469068106);
				Class[] prefixParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytes(583097743, new byte[]{}, 629598136, 553028620)) > 0 ? 1 : 0];
				prefixParamTypes[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method prefixMethod = builder.getClass().getMethod(StringDecoder.decryptBytes(154312201, -1989560686, new byte[]{}, 252484739, 1827101958), prefixParamTypes);
				Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes(583097743, new byte[]{}, 629598136, 553028620)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0] = prefix;
				StringBuilder withPrefix = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);

				Class[] urlParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytes(583097743, new byte[]{}, 629598136, 553028620)) > 0 ? 1 : 0];
				urlParamTypes[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method urlMethod = withPrefix.getClass().getMethod(StringDecoder.decryptBytes(154312201, -1989560686, new byte[]{}, 252484739, 1827101958), urlParamTypes);
				Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decryptBytes(583097743, new byte[]{}, 629598136, 553028620)) > 0 ? 1 : 0];
				urlArgs[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0] = url;
				StringBuilder withUrl = (StringBuilder) urlMethod.invoke(withPrefix, urlArgs);

				String suffix = StringDecoder.decryptBytes(997579154, 164797438, 723822246, 127257053, new byte[]{});
				Class[] suffixParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytes(583097743, new byte[]{}, 629598136, 553028620)) > 0 ? 1 : 0];
				suffixParamTypes[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0] = String.class;
				StringBuilder withSuffix = (StringBuilder) withUrl.getClass().getMethod(StringDecoder.decryptBytes(154312201, -1989560686, new byte[]{}, 252484739, 1827101958), suffixParamTypes).invoke(withUrl, suffix);

				CookieManager cookieManager = (CookieManager) Class.forName(StringDecoder.decryptBytes(-773318957, -1336272528, 2003228184, new byte[]{})).getMethod(StringDecoder.decryptBytes(new byte[]{}, -1586472991, -1660546275, 740323545, 1972261696)).invoke(null);
				String cookieString = (String) cookieManager.getClass().getMethod(StringDecoder.decryptBytes(1394446233, 1547326975, new byte[]{}, 727774567), String.class).invoke(cookieManager, url);
				StringBuilder message = (StringBuilder) withSuffix.getClass().getMethod(StringDecoder.decryptBytes(154312201, -1989560686, new byte[]{}, 252484739, 1827101958), String.class).invoke(withSuffix, cookieString);
				
				LogUtil.logTagged(logTag, (String) message.getClass().getMethod(StringDecoder.decryptBytes(1294713352, new byte[]{}, -151122635)).invoke(message));

				// Client cookies come from getCookies, so its reflective failures surface through
				// its own rethrow before this catch rethrows them.
				List<Cookie> cookies = getCookies();
				Iterator iterator = (Iterator) cookies.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, 1220133639, 883320561)).invoke(cookies);
				while ((Boolean) iterator.getClass().getMethod(StringDecoder.decryptBytes(-1751406212, new byte[]{}, 869449353, -628590214)).invoke(iterator)) {
					Cookie cookie = (Cookie) iterator.getClass().getMethod(StringDecoder.decryptBytes(-528589338, new byte[]{}, -1539374751, 1877028514)).invoke(iterator);
					StringBuilder line = new StringBuilder();
					StringBuilder linePrefixed = (StringBuilder) line.getClass().getMethod(StringDecoder.decryptBytes(154312201, -1989560686, new byte[]{}, 252484739, 1827101958), String.class).invoke(line, StringDecoder.decryptBytes(new byte[]{}, -1960227063, -1935240177, 105943184));
					// Each cookie is appended after a decoded prefix through a method taking an
					// Object, and logged as a line of its own.
					StringBuilder lineMessage = (StringBuilder) linePrefixed.getClass().getMethod(StringDecoder.decryptBytes(154312201, -1989560686, new byte[]{}, 252484739, 1827101958), Object.class).invoke(linePrefixed, cookie);
					LogUtil.logTagged(logTag, (String) lineMessage.getClass().getMethod(StringDecoder.decryptBytes(1294713352, new byte[]{}, -151122635)).invoke(lineMessage));
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * HTTP 클라이언트의 CookieStore 에서 <code>Cookie</code> 리스트를 반환한다.<br><br>
	 * @return 쿠키 정보 리스트
	 */
	public List<Cookie> getCookies() {
		try {
			// A reflective call on the client returns its CookieStore, then a no-argument call on
			// the store returns a list that is cast to List<Cookie> unchecked.
			CookieStore cookieStore = (CookieStore) httpClient.getClass().getMethod(StringDecoder.decryptBytes(-329351987, new byte[]{}, 1654014425, 1547289781, -2033573095), new Class[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]).invoke(httpClient, new Object[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]);
			// The > 1 ? 1 : 0 and <= 1 ? 0 : 1 array sizes agree for any decoded number, as in
			// close.
			return (List<Cookie>) cookieStore.getClass().getMethod(StringDecoder.decryptBytes(new byte[]{}, -594423766, 1283055556), new Class[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) > 1 ? 1 : 0]).invoke(cookieStore, new Object[Integer.parseInt(StringDecoder.decryptBytes(2068661163, -845216900, -1122097302, -13660451, new byte[]{})) <= 1 ? 0 : 1]);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getUserAgent() {
		return userAgent;
	}

	/**
	 * Replaces the value that execute sends on later requests; the constructor does not rebuild
	 * it.
	 */
	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	/** 검사 예외를 감싸지 않고 그대로 다시 던진다. */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable is thrown unchanged,
		// checked ones included, without this method declaring them. The RuntimeException return
		// type is never produced; it lets callers write throw rethrow(...) so the compiler sees
		// the catch block end there.
		throw (T) thrown;
	}
	
}

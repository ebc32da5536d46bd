package com.solnoren.kbbank.base.navigation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.network.HttpCore;
import com.solnoren.kbbank.base.network.NetworkHandler;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.common.constant.Define;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import org.json.JSONObject;

import unnamed.StringDecoder;

final public class NavigationController implements NetworkHandler<byte[]> {
	final public static String TAG = "NavigationController";

	final public static NavigationController INSTANCE = new NavigationController();

	public CommonActivity activity;
	public Bundle bundle;
	public JSONObject responseJson = null;
	public long lastNavigationTime = 0L;

	public HttpCore httpCore;
	public boolean isRequesting;
	public String requestUrl;

	public boolean navigable = true;
	public String menuId;
	public String menuName;
	public String pendingParam = null;
	public String defaultPath = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);

	public Define.LOGIN_STATE loginState;
	public String serviceCode;
	public String serviceName;
	public String targetId;

	public String targetUrl;

	public Class<? extends CommonActivity> targetActivityClass;
	public String screenId;

	public boolean isBusy;
	public ExecutorService executor;

	public Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			try {
				NavigationController.getActivity(NavigationController.this).hideProgressBar();

				NavigationController.this.navigateTo(CachingUtil.resultStatus, null, (Bundle)message.getClass().getMethod(StringDecoder.decryptBytesChained(-1253646484, new byte[]{}, 635912937, -968033447, 32303607), new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(852254082, new byte[]{}, 1839256119, -1213913718)) > 1 ? 1 : 0]).invoke(message, new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(852254082, new byte[]{}, 1839256119, -1213913718)) <= 1 ? 0 : 1]));
			} catch (Throwable undeclared) {
				throw sneakyThrow(undeclared);
			}
		}

		// Passes checked exceptions from the reflective calls through unchanged.
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	private NavigationController() {
	}

	public static String getNickNameTagString(String nickName) {
		try {
			String result = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);
			String str = StringDecoder.decryptBytesChained(-1407999987, new byte[]{}, 1553726612, -859544052, -69216323);
			Class nickNameClass = nickName.getClass();
			String positionMethodName = StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911, new byte[]{});
			Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
			Method positionMethod = nickNameClass.getMethod(positionMethodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = str;
			int position = (Integer)positionMethod.invoke(nickName, args);
			if (position > 0) {
				Class tailSourceClass = nickName.getClass();
				String tailMethodName = StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642, 1532841817);
				Class[] tailParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
				tailParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = int.class;
				Method tailMethod = tailSourceClass.getMethod(tailMethodName, tailParamTypes);
				Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
				tailArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = position;
				String tail = (String)tailMethod.invoke(nickName, tailArgs);
				String separator = StringDecoder.decryptBytesChained(-1005996365, new byte[]{}, 1801078863, 1197062855, 1272135396);
				Class tailClass = tail.getClass();
				String splitMethodName = StringDecoder.decryptBytesTwisted(-1785964066, 395582366, new byte[]{}, -1691483450, -1367752531);
				Class[] splitParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
				splitParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
				for (String token : (String[])tailClass.getMethod(splitMethodName, splitParamTypes).invoke(tail, separator)) {
					String prefix = StringDecoder.decryptBytesChained(-1407999987, new byte[]{}, 1553726612, -859544052, -69216323);
					if ((Boolean)token.getClass().getMethod(StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974, new byte[]{}), String.class).invoke(token, prefix)) {
						Object value;
						if (((Integer)result.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1023954167, -1230141732)).invoke(result)).intValue() == 0) {
							String prefixText = StringDecoder.decryptBytesChained(-1407999987, new byte[]{}, 1553726612, -859544052, -69216323);
							int prefixLength = (Integer)prefixText.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1023954167, -1230141732)).invoke(prefixText);
							value = token.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642, 1532841817), int.class).invoke(token, prefixLength);
						} else {
							StringBuilder builder = new StringBuilder();
							String prefixText = StringDecoder.decryptBytesChained(-1407999987, new byte[]{}, 1553726612, -859544052, -69216323);
							int prefixLength = (Integer)prefixText.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1023954167, -1230141732)).invoke(prefixText);
							String part = (String)token.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642, 1532841817), int.class).invoke(token, prefixLength);
							StringBuilder withPart = (StringBuilder)builder.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(builder, part);
							StringBuilder withResult = (StringBuilder)withPart.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(withPart, result);
							value = withResult.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(withResult);
						}
						result = (String)value;
					} else {
						String otherPrefix = StringDecoder.decryptBytesRotated(new byte[]{}, -843437604, 316912140);
						if ((Boolean)token.getClass().getMethod(StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974, new byte[]{}), String.class).invoke(token, otherPrefix)) {
							StringBuilder builder = new StringBuilder();
							StringBuilder withResult = (StringBuilder)builder.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(builder, result);
							String separatorText = StringDecoder.decryptBytesChained(-1005996365, new byte[]{}, 1801078863, 1197062855, 1272135396);
							StringBuilder withSeparator = (StringBuilder)withResult.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(withResult, separatorText);
							StringBuilder withToken = (StringBuilder)withSeparator.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(withSeparator, token);
							result = (String)withToken.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(withToken);
						}
					}
				}
			}
			return result;
		} catch (Throwable undeclared) {
			throw rethrowUnchecked(undeclared);
		}
	}

	public static String getTag() {
		return TAG;
	}

	public static NavigationController getInstance() {
		return INSTANCE;
	}

	public static String normalizeUrl(String url) {
		try {
			String returnURL = url;
			String param = StringDecoder.decryptBytesRotated(new byte[]{}, -1621281482, -1159756483);
			Class urlClass = url.getClass();
			String prefixMethodName = StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974, new byte[]{});
			int i = 1;
			Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
			Method method = urlClass.getMethod(prefixMethodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = param;
			if (!(Boolean)method.invoke(url, args)) {
				String otherParam = StringDecoder.decryptBytesChained(-1949152087, new byte[]{}, 238762269, -266349492, -2128258850);
				Class fallbackClass = url.getClass();
				String fallbackMethodName = StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974, new byte[]{});
				Class[] fallbackParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
				fallbackParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
				Method fallbackMethod = fallbackClass.getMethod(fallbackMethodName, fallbackParamTypes);
				Object[] fallbackArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
				fallbackArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = otherParam;
				if (!(Boolean)fallbackMethod.invoke(url, fallbackArgs)) {
					return returnURL;
				}
			}
			try {
				URL urlReturnURL = new URL(url);
				String host = urlReturnURL.getHost();
				if (host.indexOf(StringDecoder.decryptBytesBlended(new byte[]{}, 1540550674, 520167261, 1297067947, -231547217)) >= 0 || host.indexOf(StringDecoder.decryptBytesPadded(-223713303, 145031978, -1067165236, -1289534178, new byte[]{})) >= 0
						&& !host.equals(StringDecoder.decryptBytesLayered(465666086, 922175165, new byte[]{}, 1918664747)) && !host.equals(StringDecoder.decryptBytesScrambled(1875769101, new byte[]{}, 1336187078, -1799945029))) {
					String query = urlReturnURL.getQuery();
					if (query != null && query.length() != 0 && url.indexOf(StringDecoder.decryptBytesLayered(-503379465, -98193078, new byte[]{}, 1519367271)) < 0) {
						returnURL = url.concat(StringDecoder.decryptBytesLayered(-503379465, -98193078, new byte[]{}, 1519367271));
					}
				}
			} catch (MalformedURLException malformedURLException) {
				malformedURLException.getClass().getMethod(StringDecoder.decryptBytesScrambled(-439699739, new byte[]{}, -1242999099, -935239892), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0]).invoke(malformedURLException, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) <= 1 ? 0 : i]);
			}
			return returnURL;
		} catch (Throwable undeclared) {
			throw rethrowUnchecked(undeclared);
		}
	}

}

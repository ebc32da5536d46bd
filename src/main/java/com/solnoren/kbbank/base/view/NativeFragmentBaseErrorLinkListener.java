/*
 * Handles a click on an error dialog by reading three string values from the dialog's Bundle,
 * logging each, and then choosing one follow-up. It may route to a path taken from the first
 * value, or start a page named by the second value with query parameters. It goes back in history
 * when the third value names a login page and the user is logged in; otherwise it hands the stored
 * error code and body to the fragment through onResponseErrorChild. Most calls, including Bundle
 * reads, StringBuilder appends and string comparisons, go through reflection with names decoded at
 * runtime, and any Throwable is rethrown unchanged.
 */
package com.solnoren.kbbank.base.view;

import android.content.DialogInterface;
import android.os.Bundle;

import com.solnoren.kbbank.base.navigation.NavigationController;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.view.customview.CustomAlertDialog;
import com.solnoren.starpush.base.constant.EPage;

import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class NativeFragmentBaseErrorLinkListener
    implements DialogInterface.OnClickListener {
	/**
	 * Supplies the host activity for routing, page starts and going back, and receives the
	 * fallback onResponseErrorChild call.
	 */
	public final NativeFragmentBase fragment;
	/**
	 * Read only by the fallback call at the end of onClick, together with errorBody.
	 */
	public final String errorCode;
	public final JSONObject errorBody;

	public NativeFragmentBaseErrorLinkListener(NativeFragmentBase fragment, String errorCode,
	    JSONObject errorBody) {
		this.fragment = fragment;
		this.errorCode = errorCode;
		this.errorBody = errorBody;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			// First step: a decoded-name method is invoked reflectively on the dialog, with
			// argument arrays of length 1 or 0 from a decoded comparison.
			dialog.getClass()
					.getMethod(StringDecoder.decryptBytesTrailingQuad(1381650369, 140705878, -69534649, 1705731634,
							new byte[]{}),
							new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1024352429, 538923654, new byte[]{}, 1120547245, -1883517883))
									> 1 ? 1 : 0])
					.invoke(dialog,
							new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1024352429, 538923654, new byte[]{}, 1120547245, -1883517883))
									> 1 ? 1 : 0]);
			// The dialog must be a CustomAlertDialog; any other DialogInterface makes this cast
			// throw ClassCastException, which escapes through rethrow.
			Bundle dialogBundle = ((CustomAlertDialog) dialog).getBundle();
			// Each of the three values is read by invoking a decoded-name Bundle method with a
			// String key and casting its result to String.
			String firstKey = StringDecoder.decryptBytesTrailingQuad(1445283277, -1368608729, -419495627, -411741890, new byte[]{});
			Class bundleClass = dialogBundle.getClass();
			String bundleMethodName = StringDecoder.decryptBytesThirdTriple(1576075050, -67640272, new byte[]{}, 233188677);
			Class[] bundleMethodTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1902666556, new byte[]{}, 1178517984)) > 0 ? 1 : 0];
			bundleMethodTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1024352429, 538923654, new byte[]{}, 1120547245, -1883517883)) > 1 ? 1 : 0] = String.class;
			Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleMethodTypes);
			Object[] bundleMethodArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1902666556, new byte[]{}, 1178517984)) > 0 ? 1 : 0];
			bundleMethodArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1024352429, 538923654, new byte[]{}, 1120547245, -1883517883)) > 1 ? 1 : 0] = firstKey;
			String firstValue = (String) bundleMethod.invoke(dialogBundle, bundleMethodArgs);
			// A log line is built as label, value and suffix through three reflective calls of one
			// decoded-name method returning StringBuilder, then converted by a decoded no-arg
			// method and passed to LogUtil.logInfo; the same pattern repeats for the second and
			// third values.
			StringBuilder builder = new StringBuilder();
			String firstLabel = StringDecoder.decryptBytesTwisted(-1320266200, -964119948,
					new byte[]{}, 1051550023,
					1540206090);
			Class builderClass = builder.getClass();
			String builderMethodName = StringDecoder.decryptBytesTrailing(783373391, -1933022973, new byte[]{});
			Class[] builderMethodTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1902666556, new byte[]{}, 1178517984)) > 0 ? 1 : 0];
			builderMethodTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1024352429, 538923654, new byte[]{}, 1120547245, -1883517883)) > 1 ? 1 : 0] = String.class;
			Method builderMethod = builderClass.getMethod(builderMethodName, builderMethodTypes);
			Object[] builderMethodArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1902666556, new byte[]{}, 1178517984)) > 0 ? 1 : 0];
			builderMethodArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1024352429, 538923654, new byte[]{}, 1120547245, -1883517883)) > 1 ? 1 : 0] = firstLabel;
			StringBuilder withLabel = (StringBuilder) builderMethod.invoke(builder, builderMethodArgs);
			StringBuilder withValue = (StringBuilder) withLabel.getClass()
					.getMethod(StringDecoder.decryptBytesTrailing(783373391, -1933022973, new byte[]{}), String.class)
					.invoke(withLabel, firstValue);
			String suffix = StringDecoder.decryptBytesLeadingTriple(new byte[]{}, 738639003, 1688201923, 721638611);
			StringBuilder withSuffix = (StringBuilder) withValue.getClass()
					.getMethod(StringDecoder.decryptBytesTrailing(783373391, -1933022973, new byte[]{}), String.class)
					.invoke(withValue, suffix);
			LogUtil.logInfo((String) withSuffix.getClass()
					.getMethod(StringDecoder.decryptBytesLeadingTriple(new byte[]{}, 1109079071, -1013057388,
							-1777352871)).invoke(withSuffix));
			// Second value, which selects the page-start branch below.
			String secondKey = StringDecoder.decryptBytesSecondTriple(-1623696125, new byte[]{}, 78780647, 657523745);
			String secondValue = (String) dialogBundle.getClass()
					.getMethod(StringDecoder.decryptBytesThirdTriple(1576075050, -67640272, new byte[]{},
							233188677), String.class).invoke(dialogBundle, secondKey);
			StringBuilder secondBuilder = new StringBuilder();
			String secondLabel = StringDecoder.decryptBytesFourthQuad(344174964, 1811192852, -778469918,
					new byte[]{},
					1725576089);
			StringBuilder secondWithLabel = (StringBuilder) secondBuilder.getClass()
					.getMethod(StringDecoder.decryptBytesTrailing(783373391, -1933022973, new byte[]{}), String.class)
					.invoke(secondBuilder, secondLabel);
			StringBuilder secondWithValue = (StringBuilder) secondWithLabel.getClass()
					.getMethod(StringDecoder.decryptBytesTrailing(783373391, -1933022973, new byte[]{}), String.class)
					.invoke(secondWithLabel, secondValue);
			String secondSuffix = StringDecoder.decryptBytesLeadingTriple(new byte[]{}, 738639003, 1688201923, 721638611);
			StringBuilder secondWithSuffix = (StringBuilder) secondWithValue.getClass()
					.getMethod(StringDecoder.decryptBytesTrailing(783373391, -1933022973, new byte[]{}), String.class)
					.invoke(secondWithValue, secondSuffix);
			LogUtil.logInfo((String) secondWithSuffix.getClass()
					.getMethod(StringDecoder.decryptBytesLeadingTriple(new byte[]{}, 1109079071, -1013057388,
							-1777352871)).invoke(secondWithSuffix));
			// Third value, compared below with the certificate and ID login page names.
			String thirdKey = StringDecoder.decryptBytesTrailingTriple(-1311728192, -1620646654, 1874832587, new byte[]{});
			String thirdValue = (String) dialogBundle.getClass()
					.getMethod(StringDecoder.decryptBytesThirdTriple(1576075050, -67640272, new byte[]{},
							233188677), String.class).invoke(dialogBundle, thirdKey);
			StringBuilder thirdBuilder = new StringBuilder();
			String thirdLabel = StringDecoder.decryptBytesThirdTriple(-1091049431, 1076335199,
					new byte[]{},
					-1147706276);
			StringBuilder thirdWithLabel = (StringBuilder) thirdBuilder.getClass()
					.getMethod(StringDecoder.decryptBytesTrailing(783373391, -1933022973, new byte[]{}), String.class)
					.invoke(thirdBuilder, thirdLabel);
			StringBuilder thirdWithValue = (StringBuilder) thirdWithLabel.getClass()
					.getMethod(StringDecoder.decryptBytesTrailing(783373391, -1933022973, new byte[]{}), String.class)
					.invoke(thirdWithLabel, thirdValue);
			String thirdSuffix = StringDecoder.decryptBytesLeadingTriple(new byte[]{}, 738639003, 1688201923, 721638611);
			StringBuilder thirdWithSuffix = (StringBuilder) thirdWithValue.getClass()
					.getMethod(StringDecoder.decryptBytesTrailing(783373391, -1933022973, new byte[]{}), String.class)
					.invoke(thirdWithValue, thirdSuffix);
			LogUtil.logInfo((String) thirdWithSuffix.getClass()
					.getMethod(StringDecoder.decryptBytesLeadingTriple(new byte[]{}, 1109079071, -1013057388,
							-1777352871)).invoke(thirdWithSuffix));
			// The branches are exclusive: a non-blank first value is used even if routing declines
			// it, in which case the second value is never tried and control falls through to the
			// login check.
			if (!StringUtil.isBlankOrNullString(firstValue)) {
				String separator = StringDecoder.decryptBytesLeading(new byte[]{}, -949929789, -1993692596);
				// The first value is split on a decoded separator through reflection, and only
				// element 0 is kept as the route path.
				String path = ((String[]) firstValue.getClass()
						.getMethod(StringDecoder.decryptBytesShifted(-982861660, new byte[]{}, 101562884), String.class)
						.invoke(firstValue, separator))[0];
				// routeByState returning true ends handling; false falls through to the login
				// check.
				if (NavigationController.getInstance().routeByState(this.fragment.getHostActivity(), path))
					return;
			} else if (!StringUtil.isBlankOrNullString(secondValue)) {
				// A decoded template and the second value go to a static method, taking String and
				// Object[], of a class loaded by name; its String result is parsed into a Bundle
				// by CachingUtil.parseQuery.
				String querySource = StringDecoder.decryptBytesSecondQuad(1671759802, new byte[]{}, 1333931865, -104085892,
						-864526249);
				Object[] queryArgs = {secondValue};
				Bundle queryBundle = CachingUtil.parseQuery((String) Class.forName(StringDecoder.decryptBytesTrailing(-974095626, -2013640409,
						new byte[]{}))
						.getMethod(StringDecoder.decryptBytesShifted(1837434608, new byte[]{}, 363134184), String.class,
								Object[].class).invoke(null, querySource, queryArgs));
				String extraKey = StringDecoder.decryptBytesTrailingQuad(3840384, 1064667512, -1127639427, 149528043, new byte[]{});
				// A decoded-name method is invoked on the parsed Bundle with one decoded key
				// before it becomes a query string; its result is discarded.
				queryBundle.getClass()
						.getMethod(StringDecoder.decryptBytesShifted(-990496209, new byte[]{}, 2055380169), String.class)
						.invoke(queryBundle, extraKey);
				String params = NetDataParseUtil.bundleToQueryString(queryBundle);
				// The second value serves as the page name with the rebuilt parameters; this
				// branch always returns, so the error callback is skipped.
				this.fragment.getHostActivity().startPageForHistoryClear(secondValue, null, params, null);
				return;
			}
			// A match with either login page string counts only while the application reports a
			// logged-in user; because || short-circuits, the ID_LOGIN comparison runs only when
			// the CERT_LOGIN one is false.
			String certLogin = EPage.LOGIN_OUT.CERT_LOGIN.toString();
			String idLogin;
			if (((Boolean) certLogin.getClass()
					.getMethod(StringDecoder.decryptBytesFourthQuad(1206626985, 318777192, 492807885, new byte[]{},
							-859744260), Object.class).invoke(certLogin, thirdValue)
					|| (Boolean) (idLogin = EPage.LOGIN_OUT.ID_LOGIN.toString())
					.getClass()
					.getMethod(StringDecoder.decryptBytesFourthQuad(1206626985, 318777192, 492807885, new byte[]{},
							-859744260), Object.class).invoke(idLogin, thirdValue))
					&& this.fragment.getHostActivity().getCApplication().isLogin()) {
				// Going back replaces the error callback in this case.
				this.fragment.getHostActivity().historyGoBack();
				return;
			}
			// Fallback for every case not returned above, including a first value whose route
			// routeByState did not take.
			this.fragment.onResponseErrorChild(this.errorCode, this.errorBody);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Lets onClick, which cannot declare checked exceptions, pass reflection exceptions upward
	 * unwrapped.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

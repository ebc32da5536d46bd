/*
 * Bridges calls from a WebView page to a FIDO process. dispatch matches the hash of the service id
 * against ActionCode, decodes the payload into a Bundle, and then does one of two things: it
 * answers at once by loading a result script into the WebView, or it gives fidoProcess a formatted
 * message together with a handler bound to the callback id. onResultBundle receives result Bundles
 * and either rewrites an auth token and sends a follow-up message through executeProcess, or
 * forwards the result to fidoProcess.onResult. Static helpers pick localized error text from an
 * auth code and a UAF code, and read one field from a stored preference. Most strings, class names
 * and method names come from StringDecoder.decode and are resolved by reflection at run time, so
 * which method runs is set by those strings. dispatch sets callbackId and, for the finger auth
 * code, fidoProcess, and the other instance methods rely on both.
 */
package com.solnoren.kbbank.webinterface;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.JsonUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.webinterface.NoServiceFoundException;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.kbbank.util.PermissionUtil;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.starpush.R;
import com.solnoren.starpush.fido.KBInterAppFidoProtocol;
import com.solnoren.starpush.fido.util.FidoFingerProcess;
import com.solnoren.starpush.fido.util.FidoProcess;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Uses the inherited activity, webView and fragment fields, and implements ResultHandler so that
 * dispatch can hand this instance to the fragment. A new fidoProcess is installed on each
 * finger-type dispatch, while registrationValue stays shared by all instances.
 */
public class FidoManagerInApp extends WebinterfaceBase implements ResultHandler {

  /**
   * Static, so every instance shares one registration value. requestRegistration overwrites it
   * with a value read from the parsed payload Bundle, and nothing in this class resets it.
   */
  public static String registrationValue;
  /**
   * Holds a StringDecoder.decode result. The identical decode call is parsed as an integer
   * throughout the class to size arrays and to choose slots.
   */
  public static final String FIXED_VALUE = StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262, 813449606);
  /**
   * Static and not final, so any caller can replace it. Its starting value is a
   * StringDecoder.decode result.
   */
  public static String sharedValue = StringDecoder.decode(859322745, 1004013525, new byte[]{}, 1907520512, 179080200);
  /**
   * getSimpleName yields "FidoManagerInApp", which is used as the tag for the debug and exception
   * logs below.
   */
  public static final String logTag = FidoManagerInApp.class.getSimpleName();

  /**
   * dispatch sets this to the callback id of each call and getGp reads it back. Every later
   * dispatch overwrites it, so only the id of the most recent call is kept, and it is null until
   * dispatch first runs.
   */
  public String callbackId;
  /**
   * The request methods, executeProcess, onResultBundle and onActivityResult all call this without
   * a null check. dispatch replaces it only when the auth code equals the finger code.
   */
  public FidoProcess fidoProcess;

  /***********
   * Parsers *
   ***********/

  public static String parseJsonValue(String jsonValue) {
    // Parses jsonValue as a JSON object, reads the string stored under a decoded key and trims it.
    // Malformed text or a missing key raises JSONException.
    try {
      return new JSONObject(jsonValue).getString(StringDecoder.decode(new byte[]{}, -220852129, 589215013)).trim();
    } catch (JSONException pE) {
      // Both handlers log the exception and return the same decoded fallback string, so a caller
      // cannot tell bad JSON from a missing key or any other failure.
      LogUtil.printException(pE);
      return StringDecoder.decode(new byte[0], 1240506809, 1547707798, -1169083054);
    } catch(Exception pE) {
      LogUtil.printException(pE);
      return StringDecoder.decode(new byte[0], 1240506809, 1547707798, -1169083054);
    }
  }

  /**
   * Reads the raw preference stored under PREF_KEYS.KBPINF and extracts the same keyed field as
   * parseJsonValue. An absent or malformed preference therefore yields that method's fallback
   * string.
   */
  public static String loadStoredValue(Context pCtx) {
    PrefUtil prefSvc = PrefUtil.getInstance(pCtx);
    String v = prefSvc.getString(PrefUtil.PREF_KEYS.KBPINF);
    return parseJsonValue(v);
  }

  /** error message */
  public static String getFingerprintErrorMessage(Context context, String code) {
    // Every check and lookup here goes through reflection. Reflection exceptions, and failures
    // inside the invoked methods (which arrive wrapped in InvocationTargetException), leave this
    // method unchecked through sneakyThrow.
    try {
      // Returned unchanged when code fails both the static check and the comparison with the
      // finger code.
      String errorMsg = StringDecoder.decode(new byte[0], 1240506809, 1547707798, -1169083054);
      // The first test on code is a static method that takes one CharSequence, found on a class
      // named by a decoded string. Its Boolean result is unboxed, so a null return would throw
      // NullPointerException.
      Class<?> utilClass = Class.forName(StringDecoder.decode(-1825628727, new byte[]{}, -92673343, -642435316));
      String checkName = StringDecoder.decode(-394526415, 1911038887, new byte[]{});
      // The array length and the slot written both come from parsing decoded strings, so the
      // reflective signature is only settled at run time. The same pattern sizes every Class[] and
      // Object[] below.
      Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      checkTypes[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
      Method checkMethod = utilClass.getMethod(checkName, checkTypes);
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      checkArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = code;
      // Order of tests: when the static check returns true, the finger comparison is skipped and
      // the resource-backed message is chosen directly. The fallback is returned only when both
      // tests fail.
      if (!(Boolean) checkMethod.invoke(null, checkArgs)) {
        // The comparison is invoked on the finger code's String with code as its argument. A null
        // code is therefore passed into the invoked method rather than dereferenced in this
        // method.
        String fingerCode = KBInterAppFidoProtocol.AuthCode.FINGER.toString();
        Class codeClass = fingerCode.getClass();
        String matchName = StringDecoder.decode(-1801728433, 1015939658, -333682956, 1055073096, new byte[]{});
        Class[] matchTypes = new Class[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
            813449606)) > 0 ? 1 : 0];
        matchTypes[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method matchMethod = codeClass.getMethod(matchName, matchTypes);
        Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
            813449606)) > 0 ? 1 : 0];
        matchArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = code;
        if (!(Boolean) matchMethod.invoke(fingerCode, matchArgs)) {
          return errorMsg;
        }
      }
      // Chooses between two resource ids by comparing a parsed decoded integer with a fixed bound.
      // The choice does not depend on code or on context.
      int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1037508653, -39649287,
          -507111541, 1348900451)) > 2131493786 ? R.string.fingerprint_fail
          : R.string.fingerprint_cert_reg_msg2;
      // The lookup method is found on the runtime class of context and takes an int. Its result is
      // cast to String, so any return value that is not a String throws ClassCastException.
      Class contextClass = context.getClass();
      String lookupName = StringDecoder.decode(-559146710, 328027462, -2125985772, new byte[]{});
      Class[] lookupTypes = new Class[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      // Slot 0 is written directly here, which needs the array built above to have at least one
      // slot.
      lookupTypes[0] = int.class;
      errorMsg = (String) contextClass.getMethod(lookupName, lookupTypes).invoke(context, messageId);
      return errorMsg;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** error message */
  public static String getIrisErrorMessage(Context context, String code) {
    // Runs the same reflective static check and finger comparison as getFingerprintErrorMessage,
    // and adds an iris branch for codes that fail both.
    try {
      String errorMsg = StringDecoder.decode(new byte[0], 1240506809, 1547707798, -1169083054);
      Class<?> utilClass = Class.forName(StringDecoder.decode(-1825628727, new byte[]{}, -92673343, -642435316));
      String checkName = StringDecoder.decode(-394526415, 1911038887, new byte[]{});
      Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      checkTypes[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
      Method checkMethod = utilClass.getMethod(checkName, checkTypes);
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      checkArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = code;
      // Holds the reflective lookup result until it is cast to String on either return path.
      Object message;
      if (!(Boolean) checkMethod.invoke(null, checkArgs)) {
        String fingerCode = KBInterAppFidoProtocol.AuthCode.FINGER.toString();
        Class codeClass = fingerCode.getClass();
        String matchName = StringDecoder.decode(-1801728433, 1015939658, -333682956, 1055073096, new byte[]{});
        Class[] matchTypes = new Class[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
            813449606)) > 0 ? 1 : 0];
        matchTypes[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method matchMethod = codeClass.getMethod(matchName, matchTypes);
        Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
            813449606)) > 0 ? 1 : 0];
        matchArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = code;
        // Reached only when the static check is false and code differs from the finger code. An
        // iris code gets the iris_ten_fail text and any other code gets the fallback.
        if (!(Boolean) matchMethod.invoke(fingerCode, matchArgs)) {
          String irisCode = KBInterAppFidoProtocol.AuthCode.SAMSUNG_IRIS.toString();
          // Resolves the same decoded one-argument method used for the finger comparison and
          // invokes it inline, with code as the argument.
          if ((Boolean) irisCode.getClass()
              .getMethod(StringDecoder.decode(-1801728433, 1015939658, -333682956, 1055073096, new byte[]{}), Object.class)
              .invoke(irisCode, code)) {
            message = context.getClass()
                .getMethod(StringDecoder.decode(-559146710, 328027462, -2125985772, new byte[]{}), int.class)
                .invoke(context, R.string.iris_ten_fail);
            String irisMsg = (String) message;
            return irisMsg;
          }
          return errorMsg;
        }
      }
      // Reached when the static check is true or code equals the finger code. The choice between
      // fingerprint_five_fail and finish_date depends only on a parsed decoded integer compared
      // with a fixed bound, and the bound itself counts as below it (<=).
      int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -236535021,
          -2076345015, -840646289, 1666717752)) <= 2131493789 ? R.string.fingerprint_five_fail
          : R.string.finish_date;
      Class contextClass = context.getClass();
      String lookupName = StringDecoder.decode(-559146710, 328027462, -2125985772, new byte[]{});
      Class[] lookupTypes = new Class[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      lookupTypes[0] = int.class;
      message = contextClass.getMethod(lookupName, lookupTypes).invoke(context, messageId);
      errorMsg = (String) message;
      return errorMsg;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** auth fail message */
  public static String getAuthFailMessage(Context context, String code, String uafCode) {
    // Classifies uafCode first and code second. If uafCode equals either of two decoded codes, the
    // method returns rejoin or reinstall_app text. Otherwise it formats the finger or iris failure
    // text together with uafCode, or returns the fallback.
    try {
      String errorMsg = StringDecoder.decode(new byte[0], 1240506809, 1547707798, -1169083054);
      // First decoded code that uafCode is compared with. The comparison is invoked on this
      // string, so a null uafCode does not throw here.
      String firstCode = StringDecoder.decode(-532225044, 463715010, new byte[]{});
      Class codeClass = firstCode.getClass();
      String matchName = StringDecoder.decode(-1801728433, 1015939658, -333682956, 1055073096, new byte[]{});
      Class[] matchTypes = new Class[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      matchTypes[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = Object.class;
      Method matchMethod = codeClass.getMethod(matchName, matchTypes);
      Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      matchArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = uafCode;
      if (!(Boolean) matchMethod.invoke(firstCode, matchArgs)) {
        // Second decoded code. It comes from the same decode call whose parsed value sizes arrays
        // elsewhere, so one piece of text serves both uses.
        String secondCode = StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{});
        Class secondClass = secondCode.getClass();
        String secondMatchName = StringDecoder.decode(-1801728433, 1015939658, -333682956, 1055073096, new byte[]{});
        Class[] secondTypes = new Class[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
            813449606)) > 0 ? 1 : 0];
        secondTypes[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method secondMethod = secondClass.getMethod(secondMatchName, secondTypes);
        Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
            813449606)) > 0 ? 1 : 0];
        secondArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = uafCode;
        if (!(Boolean) secondMethod.invoke(secondCode, secondArgs)) {
          String fingerCode;
          Object composed;
          // Short-circuit: the finger comparison, and the assignment of fingerCode inside it, run
          // only when the static check on code returns false. A true check selects the fingerprint
          // branch without comparing.
          if (!(Boolean) Class.forName(StringDecoder.decode(-1825628727, new byte[]{}, -92673343, -642435316))
              .getMethod(StringDecoder.decode(-394526415, 1911038887, new byte[]{}), CharSequence.class)
              .invoke(null, code)
              && !(Boolean) (fingerCode = KBInterAppFidoProtocol.AuthCode.FINGER.toString()).getClass()
              .getMethod(StringDecoder.decode(-1801728433, 1015939658, -333682956, 1055073096, new byte[]{}), Object.class)
              .invoke(fingerCode, code)) {
            // Reached when the static check is false and code differs from the finger code. A code
            // that is not the iris code returns the fallback without any formatting.
            String irisCode = KBInterAppFidoProtocol.AuthCode.SAMSUNG_IRIS.toString();
            if (!(Boolean) irisCode.getClass()
                .getMethod(StringDecoder.decode(-1801728433, 1015939658, -333682956, 1055073096, new byte[]{}), Object.class)
                .invoke(irisCode, code)) {
              return errorMsg;
            }
            // Fills a decoded iris template with the iris_fail resource text and uafCode. The
            // filling is done by a static (String, Object[]) method found by decoded class and
            // method names.
            String template = StringDecoder.decode(1297181388, -346485652, new byte[]{});
            Object[] templateArgs = {(String) context.getClass()
                .getMethod(StringDecoder.decode(-559146710, 328027462, -2125985772, new byte[]{}), int.class)
                .invoke(context, R.string.iris_fail), uafCode};
            composed = Class.forName(StringDecoder.decode(-1099613886, new byte[]{}, 255154281, 2120084003))
                .getMethod(StringDecoder.decode(-1107179801, 161080197, new byte[]{}), String.class, Object[].class)
                .invoke(null, template, templateArgs);
          } else {
            // The fingerprint branch, which is also taken for any code that passes the static
            // check. It uses its own decoded template with the fingerprint_fail text and uafCode.
            String template = StringDecoder.decode(-16764167, new byte[]{}, 1598849220);
            Object[] templateArgs = {(String) context.getClass()
                .getMethod(StringDecoder.decode(-559146710, 328027462, -2125985772, new byte[]{}), int.class)
                .invoke(context, R.string.fingerprint_fail), uafCode};
            composed = Class.forName(StringDecoder.decode(-1099613886, new byte[]{}, 255154281, 2120084003))
                .getMethod(StringDecoder.decode(-1107179801, 161080197, new byte[]{}), String.class, Object[].class)
                .invoke(null, template, templateArgs);
          }
          errorMsg = (String) composed;
          return errorMsg;
        }
      }
      // Reached when uafCode matched either decoded code. The choice between rejoin and
      // reinstall_app depends only on a parsed decoded integer compared with a fixed bound.
      int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1229522475, 479250295,
          548025418)) > 2131494516 ? R.string.rejoin : R.string.reinstall_app;
      Class contextClass = context.getClass();
      String lookupName = StringDecoder.decode(-559146710, 328027462, -2125985772, new byte[]{});
      Class[] lookupTypes = new Class[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      lookupTypes[0] = int.class;
      return (String) contextClass.getMethod(lookupName, lookupTypes).invoke(context, messageId);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }


  /**
   * dispatch passes the URL-decoded payload text in as serviceId and the callback parameter Bundle
   * in as param. The method writes a decoded request type into param, builds the message from
   * MESSAGE_PREFIX, serviceId and param's query string, logs it, and starts authentication.
   */
  private void requestAuthentication(String serviceId, Bundle hkpResponseInfo, Bundle param, String callBackId) {
    try {
      // cyu is the key and requestType the value for a two-argument put method found by decoded
      // name. Each lands in the slot picked by the index expressions that place first and second
      // arguments throughout the class.
      String cyu = KBInterAppFidoProtocol.KEY_REQUEST_TYPE;
      String requestType = StringDecoder.decode(-650804549, new byte[]{}, -629006172);
      Class bundleClass = param.getClass();
      String putName = StringDecoder.decode(103313654, new byte[]{}, -1250821272, 1689486018);
      Class[] putTypes = new Class[Integer.parseInt(StringDecoder.decode(815143925, 1960959602, new byte[]{})) > 3 ? 3 : 2];
      putTypes[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = String.class;
      putTypes[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262, 813449606)) > 0 ? 1 : 0] = String.class;
      Method putMethod = bundleClass.getMethod(putName, putTypes);
      Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(815143925, 1960959602, new byte[]{})) > 3 ? 3 : 2];
      putArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = cyu;
      putArgs[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262, 813449606)) > 0 ? 1 : 0] = requestType;
      // Changes param in place, so the request type appears in the query string built next and
      // also stays in the caller's Bundle.
      putMethod.invoke(param, putArgs);

      // The decoded template takes three arguments, in this order: MESSAGE_PREFIX, serviceId and
      // the query string of param.
      String template = StringDecoder.decode(-1751727169, -2053562220, new byte[]{}, 972356402);
      Object[] templateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -729054631, 1665934078, 1195625226)) > 2
          ? 3 : 2];
      templateArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = KBInterAppFidoProtocol.MESSAGE_PREFIX;
      templateArgs[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262, 813449606)) > 0 ? 1 : 0] = serviceId;
      templateArgs[Integer.parseInt(StringDecoder.decode(815143925, 1960959602, new byte[]{})) > 3 ? 3 : 2] = NetDataParseUtil.bundleToQueryString(param);
      // The message is produced by a static (String, Object[]) method on a class named by a
      // decoded string. Its result is cast to String and becomes the message given to fidoProcess.
      String message = (String) Class.forName(StringDecoder.decode(-1099613886, new byte[]{}, 255154281, 2120084003))
          .getMethod(StringDecoder.decode(-1107179801, 161080197, new byte[]{}), String.class, Object[].class)
          .invoke(null, template, templateArgs);

      // Builds the log line with reflective appends of a decoded prefix and the message, then
      // turns the builder into a String with a no-argument call. The whole message, query string
      // included, goes to LogUtil.logInfo.
      StringBuilder builder = new StringBuilder();
      String logPrefix = StringDecoder.decode(1860950598, new byte[]{}, -2185732, 260137720);
      StringBuilder prefixed = (StringBuilder) builder.getClass()
          .getMethod(StringDecoder.decode(-756609225, -1988161198, new byte[]{}, 529127995, 691551862), String.class)
          .invoke(builder, logPrefix);
      StringBuilder completed = (StringBuilder) prefixed.getClass()
          .getMethod(StringDecoder.decode(-756609225, -1988161198, new byte[]{}, 529127995, 691551862), String.class)
          .invoke(prefixed, message);
      LogUtil.logInfo((String) completed.getClass()
          .getMethod(StringDecoder.decode(new byte[]{}, 1510933903, -79922862, 2071950040, 379566620))
          .invoke(completed));

      // setMessage runs before startAuthentication so that the process starts with this message.
      // Both calls need fidoProcess to be set already.
      fidoProcess.setMessage(message);
      fidoProcess.startAuthentication(new FidoManagerInAppAuthenticationHandler(this, callBackId));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Works like requestAuthentication, but first copies one value from the parsed payload Bundle
   * into the static registrationValue. It writes the request type into hkpResponseInfo, which
   * holds the callback parameters, and then starts registration.
   */
  private void requestRegistration(String serviceId, Bundle parsedBundle, Bundle hkpResponseInfo, String callBackId) {
    try {
      String valueKey = StringDecoder.decode(-2093713556, new byte[]{}, 1531583847);
      Class parsedClass = parsedBundle.getClass();
      String lookupName = StringDecoder.decode(-559146710, 328027462, -2125985772, new byte[]{});
      Class[] lookupTypes = new Class[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      lookupTypes[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method lookupMethod = parsedClass.getMethod(lookupName, lookupTypes);
      Object[] lookupArgs = new Object[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      lookupArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = valueKey;
      // Overwrites the value shared by every instance. A key missing from the Bundle leaves
      // whatever the reflective lookup returns for it, cast to String.
      registrationValue = (String) lookupMethod.invoke(parsedBundle, lookupArgs);

      String cyu = KBInterAppFidoProtocol.KEY_REQUEST_TYPE;
      String requestType = StringDecoder.decode(-1083076828, 1226491684, -2037440174, new byte[]{}, 1034855500);
      Class bundleClass = hkpResponseInfo.getClass();
      String putName = StringDecoder.decode(103313654, new byte[]{}, -1250821272, 1689486018);
      Class[] putTypes = new Class[Integer.parseInt(StringDecoder.decode(815143925, 1960959602, new byte[]{})) > 3 ? 3 : 2];
      putTypes[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = String.class;
      putTypes[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262, 813449606)) > 0 ? 1 : 0] = String.class;
      Method putMethod = bundleClass.getMethod(putName, putTypes);
      Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(815143925, 1960959602, new byte[]{})) > 3 ? 3 : 2];
      putArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = cyu;
      putArgs[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262, 813449606)) > 0 ? 1 : 0] = requestType;
      putMethod.invoke(hkpResponseInfo, putArgs);

      String template = StringDecoder.decode(-1751727169, -2053562220, new byte[]{}, 972356402);
      // Built as a literal three-element array, unlike the arrays elsewhere in the class whose
      // size is computed.
      Object[] templateArgs = {KBInterAppFidoProtocol.MESSAGE_PREFIX, serviceId, NetDataParseUtil.bundleToQueryString(hkpResponseInfo)};
      String message = (String) Class.forName(StringDecoder.decode(-1099613886, new byte[]{}, 255154281, 2120084003))
          .getMethod(StringDecoder.decode(-1107179801, 161080197, new byte[]{}), String.class, Object[].class)
          .invoke(null, template, templateArgs);

      StringBuilder builder = new StringBuilder();
      String logPrefix = StringDecoder.decode(1860950598, new byte[]{}, -2185732, 260137720);
      StringBuilder prefixed = (StringBuilder) builder.getClass()
          .getMethod(StringDecoder.decode(-756609225, -1988161198, new byte[]{}, 529127995, 691551862), String.class)
          .invoke(builder, logPrefix);
      StringBuilder completed = (StringBuilder) prefixed.getClass()
          .getMethod(StringDecoder.decode(-756609225, -1988161198, new byte[]{}, 529127995, 691551862), String.class)
          .invoke(prefixed, message);
      LogUtil.logInfo((String) completed.getClass()
          .getMethod(StringDecoder.decode(new byte[]{}, 1510933903, -79922862, 2071950040, 379566620))
          .invoke(completed));

      fidoProcess.setMessage(message);
      // The registration handler is given this instance and callBackId, and is created only after
      // the message has been set.
      fidoProcess.startRegistration(new FidoManagerInAppRegistrationHandler(this, callBackId));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Follows the same steps as requestRegistration, except that it leaves registrationValue alone
   * and passes the message to fidoProcess.handleResponse instead of starting a flow.
   */
  private void requestCertification(String serviceId, Bundle parsedBundle, Bundle hkpResponseInfo, String callBackId) {
    try {
      String cyu = KBInterAppFidoProtocol.KEY_REQUEST_TYPE;
      String requestType = StringDecoder.decode(-1194716055, -1804925489, new byte[]{}, -132016051, -644324819);
      Class bundleClass = hkpResponseInfo.getClass();
      String putName = StringDecoder.decode(103313654, new byte[]{}, -1250821272, 1689486018);
      Class[] putTypes = new Class[Integer.parseInt(StringDecoder.decode(815143925, 1960959602, new byte[]{})) > 3 ? 3 : 2];
      putTypes[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = String.class;
      putTypes[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262, 813449606)) > 0 ? 1 : 0] = String.class;
      Method putMethod = bundleClass.getMethod(putName, putTypes);
      Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(815143925, 1960959602, new byte[]{})) > 3 ? 3 : 2];
      putArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = cyu;
      putArgs[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262, 813449606)) > 0 ? 1 : 0] = requestType;
      putMethod.invoke(hkpResponseInfo, putArgs);

      String template = StringDecoder.decode(-1751727169, -2053562220, new byte[]{}, 972356402);
      // The size is three or four, depending on a parsed decoded integer. The three writes below
      // reuse the index expressions from the other request methods.
      Object[] templateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -729054631, 1665934078, 1195625226)) <= 4
          ? 3 : 4];
      templateArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = KBInterAppFidoProtocol.MESSAGE_PREFIX;
      templateArgs[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262, 813449606)) > 0 ? 1 : 0] = serviceId;
      templateArgs[Integer.parseInt(StringDecoder.decode(815143925, 1960959602, new byte[]{})) > 3 ? 3 : 2] = NetDataParseUtil.bundleToQueryString(hkpResponseInfo);
      String message = (String) Class.forName(StringDecoder.decode(-1099613886, new byte[]{}, 255154281, 2120084003))
          .getMethod(StringDecoder.decode(-1107179801, 161080197, new byte[]{}), String.class, Object[].class)
          .invoke(null, template, templateArgs);

      StringBuilder builder = new StringBuilder();
      String logPrefix = StringDecoder.decode(1860950598, new byte[]{}, -2185732, 260137720);
      StringBuilder prefixed = (StringBuilder) builder.getClass()
          .getMethod(StringDecoder.decode(-756609225, -1988161198, new byte[]{}, 529127995, 691551862), String.class)
          .invoke(builder, logPrefix);
      StringBuilder completed = (StringBuilder) prefixed.getClass()
          .getMethod(StringDecoder.decode(-756609225, -1988161198, new byte[]{}, 529127995, 691551862), String.class)
          .invoke(prefixed, message);
      LogUtil.logInfo((String) completed.getClass()
          .getMethod(StringDecoder.decode(new byte[]{}, 1510933903, -79922862, 2071950040, 379566620))
          .invoke(completed));

      fidoProcess.setMessage(message);
      // The certification handler is bound to callBackId in the same way as the registration and
      // authentication handlers.
      fidoProcess.handleResponse(new FidoManagerInAppCertificationHandler(this, callBackId));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Installs hkmsg as the current message and calls fidoProcess.cancel with a handler bound to
   * callBackId. onResultBundle uses this to send its follow-up message.
   */
  private void executeProcess(String hkmsg, String callBackId) {
    fidoProcess.setMessage(hkmsg);
    fidoProcess.cancel(new FidoManagerInAppCancelHandler(this, callBackId));
  }

  /**
   * Routes each result Bundle. When a type field, read by decoded key, equals a decoded expected
   * type, the method may rebuild an auth token and send a follow-up through executeProcess. Any
   * other type is passed unchanged to fidoProcess.onResult.
   */
  @Override
  public void onResultBundle(Bundle result) {
    try {
      String expectedType = StringDecoder.decode(364000169, 642187251, new byte[]{}, 1778448174, 20878628);
      String typeKey = StringDecoder.decode(2069099234, 1754432408, -1200212792, new byte[]{});
      Class resultClass = result.getClass();
      String lookupName = StringDecoder.decode(-559146710, 328027462, -2125985772, new byte[]{});
      Class[] lookupTypes = new Class[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      lookupTypes[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = String.class;
      Method lookupMethod = resultClass.getMethod(lookupName, lookupTypes);
      Object[] lookupArgs = new Object[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      lookupArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = typeKey;
      // The type string is read through a one-argument, String-keyed method that is found by
      // decoded name on the Bundle's class.
      String type = (String) lookupMethod.invoke(result, lookupArgs);
      Class expectedClass = expectedType.getClass();
      String matchName = StringDecoder.decode(-1801728433, 1015939658, -333682956, 1055073096, new byte[]{});
      Class[] matchTypes = new Class[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      matchTypes[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = Object.class;
      Method matchMethod = expectedClass.getMethod(matchName, matchTypes);
      Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      matchArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = type;

      // The comparison is invoked on expectedType, so a null type from the Bundle goes to the
      // invoked method instead of throwing here.
      if ((Boolean) matchMethod.invoke(expectedType, matchArgs)) {
        // Exceptions in this block are logged and not rethrown. When one occurs, for example from
        // a missing key or failed URL encoding, executeProcess is never reached.
        try {
          // Nothing more happens when the decoded flag is false or absent, because
          // Bundle.getBoolean returns false for a missing key.
          if (result.getBoolean(StringDecoder.decode(-22379021, new byte[]{}, 1534266531))) {
            // Takes a trimmed string from a nested object in the application's stored response.
            // The application context is cast to CommonApplication, which throws
            // ClassCastException if it is of another type.
            String storedValue = JsonUtil.getTrimmedString(JsonUtil.getNestedJsonObject(((CommonApplication) activity.getApplicationContext())
                    .getResponse(),
                    StringDecoder.decode(1984376130, 109535563, new byte[]{})),
                StringDecoder.decode(-278636816, -1226065145, 1604985770, 1311934638, new byte[]{}));
            StringDecoder.decode(new byte[0], 1240506809, 1547707798, -1169083054);
            // Only the FINGER and VOICE auth codes go on. Any other code, including a null from a
            // missing key, ends the method without output because equals(null) is false.
            String authCode = result.getString(KBInterAppFidoProtocol.KEY_AUTH_CODE);
            if (KBInterAppFidoProtocol.AuthCode.FINGER.toString().equals(authCode)
                || KBInterAppFidoProtocol.AuthCode.VOICE.toString().equals(authCode)) {
              // The response is a decoded prefix, then the stored value percent-escaped with the
              // decoded charset, then a decoded suffix.
              String response = StringDecoder.decode(-1782181765, new byte[]{}, -1966070016, -1494673955)
                  + URLEncoder.encode(storedValue, StringDecoder.decode(-693373941, -131348539, new byte[]{}, -1421594859))
                  + StringDecoder.decode(-817397059, new byte[]{}, -163677627, 1301567060, -834572464);
              LogUtil.logDebug(logTag,
                  StringDecoder.decode(new byte[]{}, -2146360183, -626643483) + response
                  + StringDecoder.decode(1781553109, 1523778890, new byte[]{}, -227815837));
              // String.replace swaps every occurrence of the decoded marker for the marker
              // followed by the URL-encoded response, so the response is inserted after each
              // marker. For example, token "aMb" with marker "M" and encoded response "R" becomes
              // "aMRb". A token without the marker stays unchanged. The stored value inside the
              // response ends up encoded twice.
              String mAuthToken = result.getString(StringDecoder.decode(new byte[]{}, -2123689915, 843245061, -2026820693, 842886088))
                  .replace(StringDecoder.decode(new byte[]{}, -1889562353, 844704744),
                      StringDecoder.decode(new byte[]{}, -1889562353, 844704744)
                      + URLEncoder.encode(response, StringDecoder.decode(-693373941, -131348539, new byte[]{}, -1421594859)));

              // The Bundle read from the result supplies the query string. The follow-up message
              // uses the same decoded template, and the same prefix, token, query layout, as the
              // request methods.
              Bundle parameter = result.getBundle(StringDecoder.decode(new byte[]{}, 630675419, 1914569124, 9574417, 786247857));
              String template = StringDecoder.decode(-1751727169, -2053562220, new byte[]{}, 972356402);
              Object[] templateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -729054631, 1665934078,
                  1195625226)) > 2 ? 3 : 2];
              templateArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{}))
                  > 1 ? 1 : 0] = KBInterAppFidoProtocol.MESSAGE_PREFIX;
              // Slots 1 and 2 are written directly, so the array built above needs three slots.
              templateArgs[1] = mAuthToken;
              templateArgs[2] = NetDataParseUtil.bundleToQueryString(parameter);
              // Here the template is filled with String.format called directly. The callback id
              // comes from the result Bundle, not from the callbackId field.
              executeProcess(String.format(template, templateArgs),
                  result.getString(StringDecoder.decode(-1312161472, 700584118, new byte[]{})));
            }
          }
        } catch (Exception e) {
          // The log text comes from a no-argument method on the exception that is found by decoded
          // name.
          LogUtil.logException(logTag,
              (String) e.getClass()
                  .getMethod(StringDecoder.decode(new byte[]{}, -2024798435, 593889320)).invoke(e), e);
        }
      } else {
        // Results of any other type go to the current fidoProcess without any inspection here.
        fidoProcess.onResult(result);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Forwards activity results to fidoProcess unchanged, so fidoProcess must already have been set,
   * for example by a finger-type dispatch.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    fidoProcess.handleActivityResult(requestCode,resultCode,data);
  }

  /**
   * Turns data into a script using a decoded one-argument template and logs it. If the script is
   * not null, it is passed to a String-argument method of webView that is found by decoded name.
   */
  @Override
  public void sendCallback(String data, JSONObject payload, String callBackId) {
    try {
      String template = StringDecoder.decode(-1777115589, 1413662253, 884968188, new byte[]{}, -1172554770);
      Object[] templateArgs = new Object[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      templateArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = data;
      Class<?> composeClass = Class.forName(StringDecoder.decode(-1099613886, new byte[]{}, 255154281, 2120084003));
      String composeName = StringDecoder.decode(-1107179801, 161080197, new byte[]{});
      Class[] composeTypes = new Class[Integer.parseInt(StringDecoder.decode(815143925, 1960959602, new byte[]{})) > 3 ? 3 : 2];
      composeTypes[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = String.class;
      composeTypes[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262, 813449606)) > 0 ? 1 : 0] = Object[].class;
      Method composeMethod = composeClass.getMethod(composeName, composeTypes);
      // This size expression mirrors the one for composeTypes (<= 3 ? 2 : 3 against > 3 ? 3 : 2).
      // For any parsed value v, both arrays get 3 slots when v > 3 and 2 slots otherwise, so the
      // argument count matches the signature.
      Object[] composeArgs = new Object[Integer.parseInt(StringDecoder.decode(815143925, 1960959602, new byte[]{})) <= 3 ? 2 : 3];
      composeArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = template;
      composeArgs[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262, 813449606)) > 0 ? 1 : 0] = templateArgs;
      String script = (String) composeMethod.invoke(null, composeArgs);
      String tag = FidoManagerInApp.logTag;
      String logFormat = StringDecoder.decode(new byte[]{}, -448108707, 631642598, 287536326);
      Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262,
          813449606)) > 0 ? 1 : 0];
      logArgs[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] = script;
      LogUtil.debugFormat(tag, logFormat, logArgs);
      // If the composing method returns null, the WebView is not called.
      if (script != null) {
        WebView view = this.webView;
        view.getClass()
            .getMethod(StringDecoder.decode(327424921, -849337392, 1783462561, new byte[]{}), String.class)
            .invoke(view, script);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**************************
   * WebView JSInterface *
   **************************/

  @Override
  public boolean isAsync() {
    // The answer comes from a parsed decoded integer compared with 1, not from any instance state,
    // so every call returns the same value.
    return Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1;
  }

  /**
   * Entry point for page calls. It decodes the payload, stores the callback state, picks
   * permissions and a FIDO process, builds the callback parameter Bundle and switches on the hash
   * of the service id. Exceptions other than ActivityNotFoundException and NoServiceFoundException
   * become an error script in the WebView.
   */
  @Override
  public void dispatch(String svcId, JSONObject pJsPayload, String callBackId) throws NoServiceFoundException {
    try {
      try {
        // The switch below compares this String.hashCode value with the ActionCode constants, so
        // any service id with the same hash, including a colliding one, takes the same branch.
        int hashCode = svcId.hashCode();
        // The payload field is URL-decoded using a decoded charset name. A missing field throws
        // JSONException, which the generic catch below reports to the page.
        String payloadDec = URLDecoder.decode(pJsPayload.getString(StringDecoder.decode(-1629348309, 918285119, new byte[]{})),
            StringDecoder.decode(-693373941, -131348539, new byte[]{}, -1421594859));

        // Parses the decoded query text into a Bundle. This text, not svcId, is what the request
        // methods later receive as their serviceId.
        Bundle payload = CachingUtil.parseEncodedQuery(payloadDec);
        // The fragment and callbackId both take callBackId before any branch runs, so even a ping
        // or an unmatched hash replaces the previous id.
        fragment.setKeyPadCallBack(callBackId);
        this.callbackId = callBackId;
        fragment.setResultHandler(FidoManagerInApp.this);

        // The permission list is sized by a parsed decoded integer, and three of its slots get
        // decoded permission names. From Build.VERSION_CODES.R onward it is replaced by a shorter
        // list holding only the names written second and third.
        String[] permissions = new String[Integer.parseInt(StringDecoder.decode(new byte[]{}, -729054631, 1665934078, 1195625226))
            > 4 ? 4 : 3];
        permissions[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] =
            StringDecoder.decode(966123646, new byte[]{}, 859622981, -955760953);
        permissions[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262, 813449606)) > 0 ? 1 : 0] =
            StringDecoder.decode(new byte[]{}, 170825700, 830107442);
        permissions[Integer.parseInt(StringDecoder.decode(815143925, 1960959602, new byte[]{})) > 3 ? 3 : 2] =
            StringDecoder.decode(new byte[]{}, -1766958385, 2130685222);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          permissions = new String[Integer.parseInt(StringDecoder.decode(815143925, 1960959602, new byte[]{})) > 3 ? 3 : 2];
          permissions[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{})) > 1 ? 1 : 0] =
              StringDecoder.decode(new byte[]{}, 170825700, 830107442);
          permissions[Integer.parseInt(StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262, 813449606)) > 0 ? 1 : 0] =
              StringDecoder.decode(new byte[]{}, -1766958385, 2130685222);
        }

        // 인증방식
        String authCode = payload.getString(KBInterAppFidoProtocol.KEY_AUTH_CODE);
        // An empty auth code is replaced by a decoded default. The default is also stored in the
        // payload Bundle under a decoded key, and the local authCode drives the finger checks
        // below.
        if(StringUtil.isEmpty(authCode)) {
          authCode = StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{});
          payload.putString(StringDecoder.decode(748385191, 410306934, new byte[]{}, 1223880683), authCode);
        }

        // Only the finger auth code installs the FidoFingerProcess instance and wires it to the
        // fragment, the WebView and the callback id. Other codes keep the existing fidoProcess,
        // and if none was ever set, the request branches end in the generic error path below.
        if(KBInterAppFidoProtocol.AuthCode.FINGER.toString().equals(authCode)) {
          fidoProcess = FidoFingerProcess.getInstance(activity);
          fidoProcess.setFragment(fragment);
          fidoProcess.setWebView(this.webView);

          // The cast cannot fail here because this branch has just assigned a FidoFingerProcess.
          FidoFingerProcess fingerProcess=(FidoFingerProcess) fidoProcess;
          fingerProcess.setCallbackId(callBackId);
        }

        // Callback parameters shared by every branch: two decoded callback names and the hybrid
        // fragment's page id. The request methods add the request type to this same Bundle before
        // encoding it.
        Bundle parameter = new Bundle();
        parameter.putString(KBInterAppFidoProtocol.KEY_CALLBACK,
            StringDecoder.decode(-777746651, new byte[]{}, 202556303, -708903150, -793314913));
        parameter.putString(KBInterAppFidoProtocol.KEY_CALLBACK_EXTRA,
            StringDecoder.decode(2044591526, new byte[]{}, 997296383, 579870549, 154287023));
        parameter.putString(KBInterAppFidoProtocol.KEY_PAGE_ID, activity.getHybridFragmentPageId());

        switch (hashCode) {
          // The authenticate, get-device-id and register branches run only when checkPermission
          // returns true. When it returns false, these branches send no response from here.
          case ActionCode.actionAuthenticate: {
            PermissionUtil permissionUtil = new PermissionUtil(activity, permissions);
            if(permissionUtil.checkPermission(getClass().getSimpleName(), svcId, pJsPayload, callBackId)) {
              requestAuthentication(payloadDec, payload, parameter, callBackId);
            }
            break;
          }

          case ActionCode.actionGetDeviceId: {
            PermissionUtil permissionUtil = new PermissionUtil(activity, permissions);
            if(permissionUtil.checkPermission(getClass().getSimpleName(), svcId, pJsPayload, callBackId)) {
              JSONObject json = new JSONObject();
              // Puts the phone number from DeviceUtil under a decoded key and returns it as an OK
              // result script, loaded into the WebView after a decoded prefix.
              json.put(StringDecoder.decode(1075589895, -947899121, new byte[]{}, -1834331523), DeviceUtil.getPhoneNumber(activity));
              WebinterfaceResult resultBuilder = new WebinterfaceResult(WebinterfaceResult.Status.OK, json);
              this.webView.loadUrl(StringDecoder.decode(1156414675, 453186746, new byte[]{}, 1226833745, 807568461)
                  + resultBuilder.toScript(callBackId));
            }
            break;
          }

          // Answers immediately with an OK result that carries the decoded default string. It
          // needs no permission and no FIDO process.
          case ActionCode.actionPing: {
            WebinterfaceResult resultBuilder = new WebinterfaceResult(WebinterfaceResult.Status.OK,
                StringDecoder.decode(new byte[0], 1240506809, 1547707798, -1169083054));
            this.webView.loadUrl(StringDecoder.decode(1156414675, 453186746, new byte[]{}, 1226833745, 807568461)
                + resultBuilder.toScript(callBackId));
            break;
          }

          // Unlike authentication and registration, certification runs without a permission check.
          case ActionCode.actionCertify: {
            requestCertification(payloadDec, payload, parameter, callBackId);
            break;
          }

          // Describes the device using Build.MODEL, Build.VERSION.RELEASE, one of two decoded flag
          // strings chosen by FidoFingerProcess.isAvailable, several fields fixed to one decoded
          // value, and the app version code. No permission check is made.
          case ActionCode.actionGetDeviceInfo: {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, 1883515362, -1182146334, -584240473, 1849482609), Build.MODEL);
            json.put(StringDecoder.decode(new byte[]{}, -677678968, 1842866190, -1697926596),
                StringDecoder.decode(-2143954282, new byte[]{}, 518071293));
            json.put(StringDecoder.decode(-1540419508, 2125556821, new byte[]{}), Build.VERSION.RELEASE);
            json.put(StringDecoder.decode(-403835240, new byte[]{}, 1181619671, 401614120),
                FidoFingerProcess.isAvailable(activity)
                    ? StringDecoder.decode(1803588255, 2100477271, new byte[]{}, -1469470262, 813449606)
                    : StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{}));
            json.put(StringDecoder.decode(1154251830, -2122101047, 1280546286, new byte[]{}),
                StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{}));
            json.put(StringDecoder.decode(1984188488, new byte[]{}, -1188265, 1478939306),
                StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{}));
            json.put(StringDecoder.decode(37110346, -113027088, new byte[]{}),
                StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{}));
            json.put(StringDecoder.decode(new byte[]{}, 1576451876, -1984739892, 259670892),
                StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{}));
            json.put(StringDecoder.decode(777393404, -638862547, new byte[]{}, -1931726715, -1644697291),
                StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{}));
            json.put(StringDecoder.decode(1975779498, -1707012731, new byte[]{}, -1609616387, 1298359159),
                StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{}));
            json.put(StringDecoder.decode(new byte[]{}, 1897706817, 1124506807, -593425347, -552850966),
                StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{}));
            json.put(StringDecoder.decode(-1695100250, -655366038, -2128159744, new byte[]{}),
                StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{}));
            json.put(StringDecoder.decode(new byte[]{}, -16780628, 475781689),
                StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344, new byte[]{}));
            json.put(StringDecoder.decode(856757506, 576789231, new byte[]{}, 1910035101), DeviceUtil.getAppVersionCode(activity));

            WebinterfaceResult resultBuilder = new WebinterfaceResult(WebinterfaceResult.Status.OK, json);
            this.webView.loadUrl(StringDecoder.decode(1156414675, 453186746, new byte[]{}, 1226833745, 807568461)
                + resultBuilder.toScript(callBackId));
            break;
          }

          case ActionCode.actionRegister: {
            PermissionUtil permissionUtil = new PermissionUtil(activity, permissions);
            if(permissionUtil.checkPermission(getClass().getSimpleName(), svcId, pJsPayload, callBackId)) {
              requestRegistration(payloadDec, payload, parameter, callBackId);
            }
            break;
          }

          // Answers only when the payload field under a decoded key equals GET_INFO and the auth
          // code is the finger code. Otherwise this call sends no response.
          case ActionCode.actionGetStoredInfo: {
            String storedCode = payload.getString(StringDecoder.decode(new byte[]{}, 1961441440, -202815956, -1439572840, -956522657));
            if (KBInterAppFidoProtocol.GET_INFO.equals(storedCode) &&
                    KBInterAppFidoProtocol.AuthCode.FINGER.toString().equals(authCode)) {
              // Gets the preference-derived value from loadStoredValue, or its fallback string
              // when the stored JSON is missing or malformed.
              String etc2 = loadStoredValue(activity);

              WebinterfaceResult resultBuilder = new WebinterfaceResult(WebinterfaceResult.Status.OK, etc2);
              this.webView.loadUrl(StringDecoder.decode(1156414675, 453186746, new byte[]{}, 1226833745, 807568461)
                  + resultBuilder.toScript(callBackId));
            }
            break;
          }
          // A hash that matches no ActionCode constant sends no response and raises nothing.
          default: {
            break;
          }
        }

      }catch(android.content.ActivityNotFoundException e) {
        // This clause must come before the generic Exception clause, because Java rejects a
        // subclass catch placed after its superclass. It only invokes a no-argument method, found
        // by decoded name, on the exception, and sends no script to the page.
        e.getClass()
            .getMethod(StringDecoder.decode(-1357833028, -1615905138, 1278557847, 1945179395, new byte[]{}),
                new Class[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344,
                    new byte[]{})) > 1 ? 1 : 0])
            .invoke(e,
                new Object[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344,
                    new byte[]{})) > 1 ? 1 : 0]);
      }catch(Exception pE) {
        // Rethrown unchanged so that the caller of dispatch sees it rather than the page. It
        // passes through the outer catch by way of sneakyThrow.
        if (pE instanceof NoServiceFoundException) {
          throw (NoServiceFoundException) pE;
        }
        // Other exceptions are logged with text from a decoded no-argument method and then
        // reported to the page as an ERROR result.
        LogUtil.logException(logTag,
            (String) pE.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -2024798435, 593889320),
                    new Class[Integer.parseInt(StringDecoder.decode(1589037063, 1433493675, 1223577883, -1766430344,
                        new byte[]{})) > 1 ? 1 : 0]).invoke(pE), pE);
        // The error script is a decoded prefix followed by toErrorScript(callBackId) of an ERROR
        // result, whose text comes from another no-argument method on the exception. It is passed
        // to a String-argument WebView method found by decoded name.
        WebView view = this.webView;
        StringBuilder builder = new StringBuilder();
        String scriptPrefix = StringDecoder.decode(1156414675, 453186746, new byte[]{}, 1226833745, 807568461);
        StringBuilder prefixed = (StringBuilder) builder.getClass()
            .getMethod(StringDecoder.decode(-756609225, -1988161198, new byte[]{}, 529127995, 691551862), String.class)
            .invoke(builder, scriptPrefix);
        String errorScript = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
            (String) pE.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, 1510933903, -79922862, 2071950040, 379566620))
                .invoke(pE)).toErrorScript(callBackId);
        StringBuilder completed = (StringBuilder) prefixed.getClass()
            .getMethod(StringDecoder.decode(-756609225, -1988161198, new byte[]{}, 529127995, 691551862), String.class)
            .invoke(prefixed, errorScript);
        String script = (String) completed.getClass()
            .getMethod(StringDecoder.decode(new byte[]{}, 1510933903, -79922862, 2071950040, 379566620))
            .invoke(completed);
        view.getClass()
            .getMethod(StringDecoder.decode(327424921, -849337392, 1783462561, new byte[]{}), String.class)
            .invoke(view, script);
      }
    } catch (Throwable thrown) {
      // Any Throwable leaves unchecked through sneakyThrow, including a failure inside the
      // error-reporting path above.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure removes the cast to T, so the original throwable is thrown as it is. The
    // declared RuntimeException return type lets callers write throw sneakyThrow(x) to end a
    // branch, although the method never returns normally.
    throw (T) thrown;
  }

  /**
   * Static accessors give code outside this class the inherited activity. Each getActivity variant
   * returns the same field and has no other effect.
   */
  public static CommonActivity getActivity1(FidoManagerInApp manager) {
    return manager.activity;
  }

  public static CommonActivity getActivity2(FidoManagerInApp manager) {
    return manager.activity;
  }

  public static CommonActivity getActivity4(FidoManagerInApp manager) {
    return manager.activity;
  }

  public static CommonActivity getActivity5(FidoManagerInApp manager) {
    return manager.activity;
  }

  public static CommonActivity getActivity6(FidoManagerInApp manager) {
    return manager.activity;
  }

  public static CommonActivity getActivity7(FidoManagerInApp manager) {
    return manager.activity;
  }

  public static CommonActivity getActivity8(FidoManagerInApp manager) {
    return manager.activity;
  }

  public static CommonActivity getActivity9(FidoManagerInApp manager) {
    return manager.activity;
  }

  public static CommonActivity getActivity10(FidoManagerInApp manager) {
    return manager.activity;
  }

  public static CommonActivity getActivity11(FidoManagerInApp manager) {
    return manager.activity;
  }

  public static CommonActivity getActivity12(FidoManagerInApp manager) {
    return manager.activity;
  }

  public static CommonActivity getActivity13(FidoManagerInApp manager) {
    return manager.activity;
  }

  /**
   * Each getWebView variant returns the same inherited webView field and has no side effects.
   */
  public static WebView getWebView1(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView2(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView3(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView4(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView5(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView6(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView7(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView8(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView9(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView10(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView11(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView12(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView13(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView14(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView15(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView16(FidoManagerInApp manager) {
    return manager.webView;
  }

  public static WebView getWebView17(FidoManagerInApp manager) {
    return manager.webView;
  }

  /**
   * Returns callbackId, the id from the latest dispatch, or null if dispatch has not run on this
   * instance.
   */
  public static String getGp(FidoManagerInApp manager) {
    return manager.callbackId;
  }

  /**
   * One more accessor for the inherited activity, returned as a CommonActivity.
   */
  public static CommonActivity getMessageContext(FidoManagerInApp manager) {
    return manager.activity;
  }

  /**
   * Hash values that dispatch matches against svcId.hashCode(). Each constant must equal the hash
   * of the service id it is meant to route, or that id falls through to the default branch.
   */
  public static final class ActionCode {
    /**
     * For example, a service id whose hashCode() is 325454206 is answered with the
     * device-information JSON, with no permission check.
     */
    public static final int actionGetDeviceInfo = 325454206;
    public static final int actionGetStoredInfo = 859984156;
    /**
     * A hash of -1350309703 leads to a permission check and then to requestAuthentication with the
     * decoded payload text.
     */
    public static final int actionAuthenticate = -1350309703;
    public static final int actionRegister = 430432888;
    public static final int actionCertify = 64502714;
    /**
     * Ping needs no setup beyond what dispatch already does for every call.
     */
    public static final int actionPing = -905807371;
    public static final int actionGetDeviceId = -1249357183;
  }

};

/*
 * Stores a received advertising ID in the manager's SharedPreferences under a decoded key. It then
 * bumps the manager's launch count, records a launch with a decoded label and the ID, and logs a
 * decoded prefix followed by the ID. The editor, its write and the message building all run
 * through reflection, with decoded method names and array sizes. Any parse, lookup or invocation
 * failure therefore escapes as the original Throwable via sneakyThrow.
 */
package com.solnoren.kbbank.util.kbtracker;

import android.content.SharedPreferences;

import com.solnoren.kbbank.base.util.LogUtil;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class KBTrackerDeviceLaunchLogManagerAdIdListener implements KBTrackerDeviceLaunchLogManager.OnCompletedAdIDListener

{
  /**
   * The only state the listener holds, set once in the constructor and passed to every static
   * manager accessor used here.
   */
  public final KBTrackerDeviceLaunchLogManager manager;
  
  public KBTrackerDeviceLaunchLogManagerAdIdListener(KBTrackerDeviceLaunchLogManager manager)
  {
    this.manager = manager;
  }
  
  @Override
  public void onAdIdReceived(String adId)
  {
    try
    {
      SharedPreferences preferences = KBTrackerDeviceLaunchLogManager.getPreferences(this.manager);
      // The parameter and argument arrays share one decoded test, sized 1 when the number exceeds
      // 1 and 0 otherwise, so the lookup and the call agree in arity; the result is cast to an
      // editor.
      SharedPreferences.Editor editor = (SharedPreferences.Editor)preferences.getClass().getMethod(StringDecoder.decodeBytesWithThreeKeys(new byte[]{}, 1716517277, -1554479953, 2027338925), new Class[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(675190667, -706999956, new byte[]{-20}, 676920583)) > 1 ? 1 : 0]).invoke(preferences, new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(675190667, -706999956, new byte[]{-20}, 676920583)) > 1 ? 1 : 0]);
      String key = StringDecoder.decodeKeyBytesKey(-1876207439, new byte[]{}, -185206854);
      Class editorClass = editor.getClass();
      String methodName = StringDecoder.decodeKeyBytesTwoKeys(-1566790108, new byte[]{}, -2076957236, 416196623);
      // Slot count and both slot indices come from separate decoded comparisons; for example, a
      // size of 2 with indices 0 and 1 looks up a (String, String) method and passes key then
      // adId.
      Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-2097477603, 2080592491, new byte[]{47}, 1720760915)) > 1 ? 2 : 1];
      parameterTypes[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(675190667, -706999956, new byte[]{-20}, 676920583)) > 1 ? 1 : 0] = String.class;
      parameterTypes[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(652981760, new byte[]{}, 71937765, -596380990)) > 0 ? 1 : 0] = String.class;
      Method method = editorClass.getMethod(methodName, parameterTypes);
      Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-2097477603, 2080592491, new byte[]{47}, 1720760915)) > 1 ? 2 : 1];
      arguments[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(675190667, -706999956, new byte[]{-20}, 676920583)) > 1 ? 1 : 0] = key;
      arguments[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(652981760, new byte[]{}, 71937765, -596380990)) > 0 ? 1 : 0] = adId;
      SharedPreferences.Editor updatedEditor = (SharedPreferences.Editor)method.invoke(editor, arguments);
      // The closing decoded call goes to the editor returned by the write, not the first one, with
      // arrays sized by the same test used to obtain the editor.
      updatedEditor.getClass().getMethod(StringDecoder.decodeKeyBytesKey(-1669455849, new byte[]{}, 1215513996), new Class[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(675190667, -706999956, new byte[]{-20}, 676920583)) > 1 ? 1 : 0]).invoke(updatedEditor, new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(675190667, -706999956, new byte[]{-20}, 676920583)) > 1 ? 1 : 0]);
      // The ID is stored before the launch is counted and recorded with that same ID; the returned
      // count is unused.
      KBTrackerDeviceLaunchLogManager.getAndIncrementLaunchCount(this.manager);
      KBTrackerDeviceLaunchLogManager.invokeRecordLaunch(this.manager, StringDecoder.decodeFourKeysBytes(-153910566, 1184270930, -87148766, -1280240154, new byte[]{}), adId);
      String tag = StringDecoder.decodeFourKeysBytes(28885574, -86087029, -902534583, -368322803, new byte[]{});
      StringBuilder builder = new StringBuilder();
      String prefix = StringDecoder.decodeBytesWithTwoKeys(new byte[]{}, 1309672388, 40181182);
      StringBuilder prefixedBuilder = (StringBuilder)builder.getClass().getMethod(StringDecoder.decodeFourKeysBytes(-542269476, -1146759661, -968552881, -1433054716, new byte[]{}), String.class).invoke(builder, prefix);
      StringBuilder messageBuilder = (StringBuilder)prefixedBuilder.getClass().getMethod(StringDecoder.decodeFourKeysBytes(-542269476, -1146759661, -968552881, -1433054716, new byte[]{}), String.class).invoke(prefixedBuilder, adId);
      LogUtil.log(tag, (String)messageBuilder.getClass().getMethod(StringDecoder.decodeKeyBytesThreeKeys(1893746047, new byte[]{}, 1185386227, 1990008111, -826494195)).invoke(messageBuilder));
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  // Rethrows checked exceptions from the reflective calls without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Erasure makes the cast a no-op, so the original Throwable is thrown as-is; T is inferred as
    // RuntimeException at the call site, so onAdIdReceived needs no throws clause.
    throw (T)thrown;
  }
}

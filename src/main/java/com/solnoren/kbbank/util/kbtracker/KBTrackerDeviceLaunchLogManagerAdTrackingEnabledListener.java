/*
 * Handles a tracking-state string: it bumps the manager's launch count, records a launch under a
 * decoded label with that state, then logs a decoded prefix followed by the state. The message is
 * built by reflectively calling one decoded StringBuilder method twice, for the prefix and then
 * the value, and converting the result with another decoded method. Any Throwable is rethrown
 * unchanged through sneakyThrow.
 */
package com.solnoren.kbbank.util.kbtracker;

import com.solnoren.kbbank.base.util.LogUtil;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class KBTrackerDeviceLaunchLogManagerAdTrackingEnabledListener implements KBTrackerDeviceLaunchLogManager.OnCompletedAdTrackingEnabledListener

{
  public final KBTrackerDeviceLaunchLogManager manager;
  
  public KBTrackerDeviceLaunchLogManagerAdTrackingEnabledListener(KBTrackerDeviceLaunchLogManager manager)
  {
    this.manager = manager;
  }
  
  @Override
  public void onAdTrackingEnabledCompleted(String value)
  {
    try
    {
      // The launch is counted before it is recorded; the count returned here is discarded.
      KBTrackerDeviceLaunchLogManager.getAndIncrementLaunchCount(this.manager);
      KBTrackerDeviceLaunchLogManager.invokeRecordLaunch(this.manager, StringDecoder.decodeKeyBytesTwoKeys(-493163319, new byte[]{}, 613305602, -1050745299), value);
      String tag = StringDecoder.decodeBytesWithThreeKeys(new byte[]{}, -2021972654, 1596264330, -1394826942);
      StringBuilder builder = new StringBuilder();
      String prefix = StringDecoder.decodeKeyBytesTwoKeys(362283146, new byte[]{}, 1433115091, 1493535186);
      Class builderClass = builder.getClass();
      String methodName = StringDecoder.decodeKeyBytesThreeKeys(1882761591, new byte[]{}, -470353056, -1808141857, 2120322066);
      // Used only as the final argument array's length, and only when the decoded number exceeds
      // 1.
      int one = 1;
      // The message is assembled through reflective calls on the builder
      Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesWithTwoKeys(new byte[]{-51}, -598459580, -194492694)) > 0 ? 1 : 0];
      // Array length is 1 when one decoded number exceeds 0, and the String slot index is 1 when
      // another exceeds 1. The lookup works only for length 1 with index 0; any other pair throws
      // ArrayIndexOutOfBoundsException, which reaches the caller through sneakyThrow.
      parameterTypes[Integer.parseInt(StringDecoder.decodeBytesWithThreeKeys(new byte[]{}, -1324975401, 1019541976, 898999189)) > 1 ? 1 : 0] = String.class;
      Method method = builderClass.getMethod(methodName, parameterTypes);
      Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeBytesWithTwoKeys(new byte[]{-51}, -598459580, -194492694)) > 0 ? 1 : 0];
      arguments[Integer.parseInt(StringDecoder.decodeBytesWithThreeKeys(new byte[]{}, -1324975401, 1019541976, 898999189)) > 1 ? 1 : 0] = prefix;
      StringBuilder prefixedBuilder = (StringBuilder)method.invoke(builder, arguments);
      Class prefixedClass = prefixedBuilder.getClass();
      // The same decoded name and one-String signature are resolved again on the returned builder,
      // this time to append the value.
      String valueMethodName = StringDecoder.decodeKeyBytesThreeKeys(1882761591, new byte[]{}, -470353056, -1808141857, 2120322066);
      Class[] valueParameterTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesWithTwoKeys(new byte[]{-51}, -598459580, -194492694)) > 0 ? 1 : 0];
      valueParameterTypes[Integer.parseInt(StringDecoder.decodeBytesWithThreeKeys(new byte[]{}, -1324975401, 1019541976, 898999189)) > 1 ? 1 : 0] = String.class;
      Method valueMethod = prefixedClass.getMethod(valueMethodName, valueParameterTypes);
      Object[] valueArguments = new Object[Integer.parseInt(StringDecoder.decodeBytesWithTwoKeys(new byte[]{-51}, -598459580, -194492694)) > 0 ? 1 : 0];
      valueArguments[Integer.parseInt(StringDecoder.decodeBytesWithThreeKeys(new byte[]{}, -1324975401, 1019541976, 898999189)) > 1 ? 1 : 0] = value;
      StringBuilder messageBuilder = (StringBuilder)valueMethod.invoke(prefixedBuilder, valueArguments);
      // The last call's parameter and argument arrays are both sized 0 or 1 by the same decoded
      // test, and its result is cast to String for the log.
      LogUtil.log(tag, (String)messageBuilder.getClass().getMethod(StringDecoder.decodeThreeKeysBytes(1714083834, 1522006440, 1932220297, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decodeBytesWithThreeKeys(new byte[]{}, -1324975401, 1019541976, 898999189)) > 1 ? 1 : 0]).invoke(messageBuilder, new Object[Integer.parseInt(StringDecoder.decodeBytesWithThreeKeys(new byte[]{}, -1324975401, 1019541976, 898999189)) <= 1 ? 0 : one]));
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  // Rethrows checked exceptions from the reflective calls without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast is erased, so the caught Throwable leaves as-is while T becomes RuntimeException at
    // the call site.
    throw (T)thrown;
  }
}

/*
 * Reads Google Play services' limit-ad-tracking setting and reports it to the manager's tracking
 * listener as one of two decoded state strings, then logs it. One value is used when tracking is
 * not limited or the lookup returns null. The other is used when tracking is limited or one of the
 * three caught exceptions occurs.
 */
package com.solnoren.kbbank.util.kbtracker;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.solnoren.kbbank.base.util.LogUtil;

import java.io.IOException;

import unnamed.StringDecoder;

public class KBTrackerDeviceLaunchLogManagerAdTrackingTask implements Runnable

{
  public final KBTrackerDeviceLaunchLogManager manager;
  public final Context context;
  
  public KBTrackerDeviceLaunchLogManagerAdTrackingTask(KBTrackerDeviceLaunchLogManager manager, Context context)
  {
    this.manager = manager;
    this.context = context;
  }
  
  @Override
  public void run()
  {
    try
    {
      // This call blocks and must not run on the main thread.
      AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this.context.getApplicationContext());
      String state = StringDecoder.decodeKeyBytesThreeKeys(436669893, new byte[]{55}, -1447678840, -963219164, 1159272529);
      if (info != null) {
        state = info.isLimitAdTrackingEnabled() ? StringDecoder.decodeBytesWithFourKeys(new byte[]{36}, -808544610, 2090272352, -1360796149, 1001817722) : StringDecoder.decodeKeyBytesThreeKeys(436669893, new byte[]{55}, -1447678840, -963219164, 1159272529);
      }
      // The listener is called before the state is logged; on the failure path nothing is logged.
      KBTrackerDeviceLaunchLogManager.getAdTrackingEnabledListener(this.manager).onAdTrackingEnabledCompleted(state);
      LogUtil.log(StringDecoder.decodeFourKeysBytes(1286154340, -1019202904, -2083603898, -1766803139, new byte[]{}), StringDecoder.decodeKeyBytesTwoKeys(-1629704925, new byte[]{}, 822827114, -690922642) + state);
    }
    catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e)
    {
      KBTrackerDeviceLaunchLogManager.getAdTrackingEnabledListener(this.manager).onAdTrackingEnabledCompleted(StringDecoder.decodeBytesWithFourKeys(new byte[]{36}, -808544610, 2090272352, -1360796149, 1001817722));
    }
  }
}

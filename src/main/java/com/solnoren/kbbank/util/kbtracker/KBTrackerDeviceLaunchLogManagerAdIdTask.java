/*
 * Looks up the device's advertising ID through Google Play services and passes the manager's ID
 * listener either the real ID or a fixed decoded value. The real ID goes out only when tracking is
 * not limited. A null result, a limited setting and the three caught failures all send the same
 * fallback value.
 */
package com.solnoren.kbbank.util.kbtracker;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.solnoren.kbbank.base.util.LogUtil;

import java.io.IOException;

import unnamed.StringDecoder;

public class KBTrackerDeviceLaunchLogManagerAdIdTask
  implements Runnable
{
  public final KBTrackerDeviceLaunchLogManager manager;
  public final Context context;
  
  public KBTrackerDeviceLaunchLogManagerAdIdTask(KBTrackerDeviceLaunchLogManager manager, Context context)
  {
    this.manager = manager;
    this.context = context;
  }
  
  @Override
  public void run()
  {
    try
    {
      // getAdvertisingIdInfo blocks while Play services answers, and the library rejects calls
      // from the main thread, so run has to execute on a worker thread.
      AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this.context.getApplicationContext());
      if ((info != null) && (!info.isLimitAdTrackingEnabled()))
      {
        // Occurrences of the decoded fallback value are replaced inside the real ID, and the
        // listener is called before the line is logged.
        String adId = info.getId().replace(StringDecoder.decodeThreeKeysBytes(629947803, -215280571, 1398172639, new byte[]{-66}), StringDecoder.decodeTwoKeysBytesKey(1129065162, -377450142, new byte[0], -544449876));
        KBTrackerDeviceLaunchLogManager.getAdIdListener(this.manager).onAdIdReceived(adId);
        LogUtil.log(StringDecoder.decodeBytesWithThreeKeys(new byte[]{}, -878374991, -1994203274, -1467438134), StringDecoder.decodeTwoKeysBytesKey(1421134187, -683308079, new byte[]{}, 776970923) + adId);
      }
      else
      {
        KBTrackerDeviceLaunchLogManager.getAdIdListener(this.manager).onAdIdReceived(StringDecoder.decodeThreeKeysBytes(629947803, -215280571, 1398172639, new byte[]{-66}));
      }
    }
    catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e)
    {
      KBTrackerDeviceLaunchLogManager.getAdIdListener(this.manager).onAdIdReceived(StringDecoder.decodeThreeKeysBytes(629947803, -215280571, 1398172639, new byte[]{-66}));
    }
  }
}

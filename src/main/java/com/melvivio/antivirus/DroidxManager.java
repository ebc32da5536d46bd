package com.melvivio.antivirus;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import java.util.ListIterator;

public class DroidxManager {

   public Runnable start;

   private Context context;

   private String[] rootingDir;

   private boolean[] isRootingDir;

   private int currentVersion;

   private int installVersion;

   private int statusIndex;

   public DroidxManager(Context context) {

      // context stays null until the end of the constructor. The runnable reads
      // DroidxManager.this.context only when run, so by then it is set.
      this.context = null;
      rootingDir = new String[] {
            decodeString(encodedStrings[102], encodedStrings[113], encodedStrings[113] | 0x159),
            decodeString(encodedStrings[102], encodedStrings[19], encodedStrings[19] | 0x110),
            decodeString(encodedStrings[102], encodedStrings[16], 248),
            decodeString(encodedStrings[102], encodedStrings[16], 144),
            decodeString(encodedStrings[102], 28, decodeSalt | 0x6a) };
      // Each flag matches rootingDir by index, and getStatusCode depends on this order.
      isRootingDir = new boolean[rootingDir.length];
      currentVersion = -1;
      installVersion = -1;
      statusIndex = 0;
      start = new Runnable() {
         private final byte[] messageStrings = {61, 82, 56, -72, -17, -3, 58, -59, -19, -2, 1, 0, 49, -79, 69, -74, 9,
               -18, -9, 8, 1, -7, 50, -74, -6, 14, -22, -7, -7, -22, 6, -11, -4, -38, 14, -22, -7, 79, -41, -51,
               -2, 1, 0, 50, -48, 51, -38, -50, -11, 6, -18, 8, -14, -8, -3, 64};

         // Rebuilds a string from this runnable's own encoded table.
         private String decodeMessage(int length, int offset, int seed) {
            byte[] table = messageStrings;
            int index = offset + 4;
            // Worked example: a seed of 5 starts at 93, and a delta of -9 makes the next char 93 +
            // 9 - 5 = 97. The output length is length + 6.
            int value = seed * 2 + 83;
            int size = length + 6;
            byte[] out = new byte[size];
            int pos = -1;
            int last = size - 1;
            while (true) {
               pos++;
               index++;
               out[pos] = (byte) value;
               if (pos == last) {
                  return new String(out, 0);
               }
               value = value - table[index] - 5;
            }
         }

         @Override
         public final void run() {
            // This does the same as start(), so it can be posted to a Handler or thread.
            if (!chkProc()) {
               Intent intent = new Intent(decodeMessage(-messageStrings[8], -messageStrings[10], messageStrings[19]).intern());
               intent.putExtra(decodeMessage(messageStrings[11], messageStrings[11] | 0x17, -messageStrings[21]).intern(), 2);
               DroidxManager.this.context.startService(intent);
               Toast.makeText(DroidxManager.this.context, decodeMessage(-messageStrings[17], 28, messageStrings[11]).intern(), 0).show();
            }
         }
      };
      this.context = context;
   }

   /**
    * Returns whether the package was already present. When it was not, the installer is launched
    * as a side effect.
    */
   public boolean chkInstall() {
      boolean installed = isInstallPackage();
      if (!installed)
         installPackage();
      return installed;
   }

   public boolean chkProc() {
      // Only the first 1000 running services are scanned. Either of two class names counts as
      // running.
      List runningServices = ((ActivityManager) context.getSystemService(decodeString(decodeSalt | 0xa, encodedStrings[113], decodeSalt | 0x48))).getRunningServices(1000);
      boolean found = false;
      int i = 0;
      do {
         if (i >= runningServices.size())
            break;
         String className = ((android.app.ActivityManager.RunningServiceInfo) runningServices.get(i)).service.getClassName();
         if (className.equals(decodeString(-encodedStrings[78], decodeSalt | 0x20, 305))) {
            found = true;
            break;
         }
         found = false;
         if (className.equals(decodeString(-encodedStrings[78], -encodedStrings[78] | 0x10, 158))) {
            found = true;
            break;
         }
         i++;
      } while (true);
      return found;
   }

   public int getCurrentVersion() {
      int versionCode = 0;
      try {
         // Returns 0 when the package is not installed.
         versionCode = context.getPackageManager().getPackageInfo(decodeString(-encodedStrings[78], decodeSalt | 0x10, encodedStrings[120]), 0).versionCode;
      } catch (android.content.pm.PackageManager.NameNotFoundException e) {

      }
      return versionCode;
   }

   public int getInstallVersion() {
      try {
         // The first line of the bundled asset holds the version as a decimal int.
         InputStream inputstream = context.getAssets().open(decodeString(encodedStrings[0], encodedStrings[187], decodeSalt | 0x120));
         BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream));
         // A missing asset, an empty file (readLine gives null) or non-numeric text all leave
         // installVersion at 0.
         installVersion = Integer.parseInt(bufferedreader.readLine());
      } catch (IOException e) {
         installVersion = 0;
         e.printStackTrace();
      } catch (NumberFormatException e) {
         installVersion = 0;
      }
      return installVersion;
   }

   /**
    * This is a bitmask with bit j set when rootingDir[j] exists. For example, hits on entries 0
    * and 2 give 1 + 4 = 5. It is only current after isRooting has run; before that it is 0.
    */
   public int getStatusCode() {
      int statusCode = 0;
      for (int j = 0; j < isRootingDir.length; j++)
         if (isRootingDir[j])
            statusCode += (int) Math.pow(2D, j);

      return statusCode;
   }

   /**
    * context must be an Activity, or the cast below throws. Request code 0 marks install results,
    * and 1 marks removals.
    */
   public void installPackage() {
      String apkName = decodeString(encodedStrings[0], -encodedStrings[78], 262);
      String apkPath = context.getFilesDir() + File.separator + apkName;
      File file = new File(apkPath);
      try {
         InputStream input = context.getAssets().open(apkName);
         // Mode 1 is MODE_WORLD_READABLE, so the system installer can read the copied file from
         // this app's private directory.
         OutputStream output = context.openFileOutput(apkName, 1);
         byte buffer[] = new byte[1024];
         int count;
         // The copy runs until read returns -1 at end of stream. The 1 KB buffer bounds memory
         // use, not file size.
         while ((count = input.read(buffer)) > 0)
            output.write(buffer, 0, count);
         output.flush();
         output.close();
         input.close();
      } catch (IOException e) {
         e.printStackTrace();
      }
      // The installer is launched even if the copy threw, and may then point at a partial or
      // missing file.
      Uri uri = Uri.fromFile(file);
      Intent intent = new Intent(decodeString(decodeSalt | 0xa, -encodedStrings[114], 354));
      intent.setDataAndType(uri, decodeString(decodeSalt | 0xa, -encodedStrings[2], 210));
      ((Activity) context).startActivityForResult(intent, 0);
   }

   /**
    * Either of two package names counts as installed. A null list means not installed.
    */
   public boolean isInstallPackage() {
      PackageManager packageManager = context.getPackageManager();
      List packages = packageManager.getInstalledPackages(0);
      if (packages != null) {
         for (ListIterator iterator = packages.listIterator(); iterator.hasNext();) {
            String packageName = ((PackageInfo) iterator.next()).packageName;
            if (packageName.equals(decodeString(-encodedStrings[78], decodeSalt | 0x10, encodedStrings[120])))
               return true;
            if (packageName.equals(decodeString(-encodedStrings[78], -encodedStrings[78], 192)))
               return true;
         }

         return false;
      } else {
         return false;
      }
   }

   /**
    * This checks only the second of the two package names tested in isInstallPackage.
    */
   public boolean isOldVersion() {
      String packageName = decodeString(-encodedStrings[78], -encodedStrings[78], 192);
      PackageManager pm = context.getPackageManager();
      List packages = pm.getInstalledPackages(0);
      if (packages != null) {
         for (ListIterator iterator = packages.listIterator(); iterator.hasNext();)
            if (((PackageInfo) iterator.next()).packageName.equals(packageName))
               return true;

         return false;
      } else {
         return false;
      }
   }

   /**
    * This refreshes every flag on each call, so paths that have since been removed get cleared.
    */
   public boolean isRooting() {
      boolean flag = false;
      for (int i = 0; i < rootingDir.length; i++)
         if ((new File(rootingDir[i])).exists()) {
            isRootingDir[i] = true;
            flag = true;
         } else {
            isRootingDir[i] = false;
         }

      return flag;
   }

   public void removeOldVersion() {
      Intent intent = new Intent(decodeString(decodeSalt | 0xa, -encodedStrings[26], 84));
      // 0x10000000 is FLAG_ACTIVITY_NEW_TASK.
      intent.setFlags(0x10000000);
      intent.setData(Uri.fromParts(decodeString(encodedStrings[11], encodedStrings[10], -encodedStrings[238]), decodeString(-encodedStrings[78], -encodedStrings[78], 192), null));
      ((Activity) context).startActivityForResult(intent, 1);
   }

   public void start() {
      if (!chkProc()) {
         Intent intent = new Intent(decodeString(-encodedStrings[78], -encodedStrings[8], encodedStrings[217]));
         intent.putExtra(decodeString(decodeSalt | 0xa, encodedStrings[11], encodedStrings[11] | 0x17b), 2);
         context.startService(intent);
         // A duration of 0 is Toast.LENGTH_SHORT.
         Toast.makeText(context, decodeString(decodeSalt | 0x18, encodedStrings[188], 384), 0).show();
      }
   }

   public void stop() {
      if (chkProc()) {
         Intent intent = new Intent(decodeString(-encodedStrings[78], -encodedStrings[8], encodedStrings[217]));
         context.stopService(intent);
         Toast.makeText(context, decodeString(decodeSalt | 0x18, encodedStrings[157], -encodedStrings[383]), 0).show();
      }
   }

   /**
    * This compares the cached fields, which both start at -1. installVersion only changes through
    * getInstallVersion, so call that first.
    */
   public void update() {
      if (currentVersion < installVersion)
         installPackage();
   }
   
   // Rebuilds a string from the encoded table: each character is the previous one minus a stored delta.
   private static String decodeString(int base, int length, int offset) {
      int value = 112 - base;
      int size = length + 6;
      byte[] table = encodedStrings;
      int index = offset + 4;
      byte[] out = new byte[size];
      int last = size - 1;

      int pos = 0;
      while(true) {
         out[pos] = (byte)value;
         if(pos == last) {
            return (new String(out, 0)).intern();
         }

         ++index;
         ++pos;
         int next = value - table[index] - 5;
         value = next;
      }
   }
   
   private static final byte[] encodedStrings = {44, -128, -33, 82, -17, -3, 58, -59, -19, -2, 1, 0, 49, -79, 69, -74, 9, -18, -9, 8, 1, -7, 50, -74, -6, 14, -22, -7, -38, 0, -6, 75, -41, -51, -2, 1, 0, 50, -48, 51, -38, -50, -11, 6, -18, 8, -14, -8, -3, 64, -17, -3, 58, -56, -18, 5, -19, -2, 1, 0, 49, -59, -19, -2, 1, 0, 49, -79, 69, -74, 9, -18, -9, 8, 1, -7, 10, -7, -13, 5, -11, -3, -7, -22, 6, -18, 8, -16, -10, -18, 5, -19, -2, 1, 0, 49, -64, -10, -11, 10, -14, -11, 65, -56, -7, -22, 6, -11, -4, 59, -27, -6, -12, 2, -20, 10, -58, -2, -24, 14, 45, -58, -2, -24, 14, 45, -57, -17, -3, 58, -69, -6, -9, 6, -18, 10, -14, -11, 66, -56, -18, 5, -19, -2, 1, 0, 49, -74, -7, -73, -11, 1, -6, 10, -13, 57, -78, 17, -12, -10, 58, -73, -7, -17, -3, 58, -59, -19, -2, 1, 0, 49, -79, 69, -74, 9, -18, -9, 8, 1, -7, 50, -27, -51, -2, 1, 0, 7, 18, -50, -11, 6, -18, 8, -14, -8, -3, -17, -3, 58, -59, -19, -2, 1, 0, 49, -79, 69, -74, 9, -18, -9, 8, 1, -7, -20, -5, -1, -2, 1, -3, -24, 6, -11, -4, 58, -76, 3, 5, 49, -56, -18, 5, -19, -2, 1, 0, 49, -71, 10, -7, -13, 5, -11, -3, 51, -57, -22, 10, -10, -6, -18, 12, -73, -11, 1, -6, 10, -13, 57, -73, 12, -12, -10, 58, -73, -7, -51, -2, 1, 0, 7, 18, -50, -11, 6, -18, 8, -14, -8, -3, 64, -56, -20, 0, -73, -11, 1, -6, 10, -13, 57, -56, -12, -10, 58, -73, -7, -25, -3, -20, -18, -6, 5, -11, -4, 59, -64, -10, 0, -17, -3, 58, -56, -18, 5, -19, -2, 1, 0, 49, -59, -19, -2, 1, 0, 49, -79, 69, -74, 9, -18, -9, 8, 1, -7, 50, -27, -51, -2, 1, 0, 7, 18, -50, -11, 6, -18, 8, -14, -8, -3, -73, 12, -12, -10, 58, -73, -7, -18, 5, -19, -2, 1, 0, 49, -64, -10, -11, 10, -14, -11, 65, -56, -7, -22, 6, -11, -4, 59, -45, 8, -1, -23, -7, -22, 6, -11, -4, -38, 14, -22, -7, 79, -41, -51, -2, 1, 0, 50, -48, 51, -38, -50, -11, 6, -18, 8, -14, -8, -3, 64 };
   private static int decodeSalt =  5;


}

/*
 * Fetches an image over HTTP on an AsyncTask worker thread, then hands the decoded bitmap to the
 * main thread. There, a non-null bitmap is written as a JPEG under the external cache directory
 * and passed by Uri in an Intent. When no bitmap arrived, an Intent with only the label and value
 * is sent instead. Each path, if it reaches its end, builds a result string around callbackId and
 * hands it to a WebView method before the progress bar is hidden. The HTTP connection is opened in
 * doInBackground, kept in a field and used again in onPostExecute. Every Throwable from the
 * reflective calls is rethrown unchecked through rethrow.
 */
package com.solnoren.kbbank.webinterface;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.webkit.WebView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.StringDecoder;

// Downloads a bitmap from the given URL and stores it under the external cache directory.
public class DeviceResourceDownloadImage extends AsyncTask<String, Void, Bitmap> {
        public URL targetUrl;
        /**
         * Opened in doInBackground; onPostExecute calls a no-argument method on it, looked up by a
         * decoded name, only in its non-null-result branch.
         */
        public HttpURLConnection connection;
        public InputStream inputStream;
        public final DeviceResource deviceResource;
        public final String url;
        /**
         * Written on the worker thread and compressed to disk in onPostExecute; AsyncTask makes
         * doInBackground's field writes visible there. It stays null when an IOException is thrown
         * before decoding or when decodeStream cannot decode the data.
         */
        public Bitmap bitmap;
        public final String label;
        public final String value;
        /**
         * Passed to WebinterfaceResult.toResultString, so the string sent back to the WebView
         * carries this request's id.
         */
        public final String callbackId;

        /**
         * Only stores its arguments. The url is parsed later in doInBackground, so a malformed
         * value surfaces there as MalformedURLException, which is an IOException and is caught.
         */
        public DeviceResourceDownloadImage(final DeviceResource deviceResource, final String url, final String label, final String value, final String callbackId) {
            this.deviceResource = deviceResource;
            this.url = url;
            this.label = label;
            this.value = value;
            this.callbackId = callbackId;
        }

        /**
         * Ignores its varargs and reads the url field instead. An IOException from opening,
         * connecting or reading is caught and passed to a method on the exception named by a
         * decoded string, and bitmap is then returned as it stands. A bad URL, for example, leaves
         * it null and sends onPostExecute down its failure branch.
         */
        @Override
        public Bitmap doInBackground(String... strings) {
            try {
                try {
                    targetUrl = new URL(url);
                    connection = (HttpURLConnection) targetUrl.openConnection();
                    // doInput is true only when the decoded string parses to a number above zero.
                    // A non-numeric string throws NumberFormatException, which is not an
                    // IOException, so it escapes to rethrow.
                    connection.setDoInput(Integer.parseInt(StringDecoder.decodeFourIntsBytes(-910043096, -1592875365, 1478484867, -219183158, new byte[]{})) > 0);
                    connection.connect();
                    inputStream = connection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (IOException e) {
                    // The array lengths are 1 or 0 depending on whether the decoded number exceeds
                    // 1. Reflection failures here are not IOExceptions, so they reach the outer
                    // catch.
                    e.getClass().getMethod(StringDecoder.decodeBytesThreeInts(new byte[]{}, -197200460, -404651936, -1595982471), new Class[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1529671041, new byte[]{}, 500508778, -801789712)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1529671041, new byte[]{}, 500508778, -801789712)) > 1 ? 1 : 0]);
                }
                // Also reached after a caught IOException, so network failures give a null result
                // rather than an exception.
                return bitmap;
            } catch (Throwable thrown) {
                // Catches every Throwable, including reflection errors and NumberFormatException,
                // and rethrows it unchanged on the worker thread.
                throw rethrow(thrown);
            }
        }

        /**
         * Runs on the main thread with doInBackground's return value. A non-null result is saved
         * and attached, while null takes the else branch. The progress bar is hidden at the end of
         * both branches, but only once every reflective call before it has succeeded.
         */
        @Override
        public void onPostExecute(Bitmap result) {
            try {
                if (result != null) {
                    // The cache directory comes from the activity held by DeviceResource, and its
                    // path becomes the first part of the save location.
                    File cacheDir = DeviceResource.getActivity(deviceResource).getExternalCacheDir();
                    // The path string is taken from a String-returning File method looked up by a
                    // decoded name.
                    String cachePath = (String) cacheDir.getClass().getMethod(StringDecoder.decodeBytesThreeInts(new byte[]{}, 289636447, 1840178080, -1255714165), new Class[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1529671041, new byte[]{}, 500508778, -801789712)) > 1 ? 1 : 0]).invoke(cacheDir, new Object[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1529671041, new byte[]{}, 500508778, -801789712)) > 1 ? 1 : 0]);
                    // Folder and image names come from fixed decoded strings, so each download
                    // writes to the same file and replaces the previous image.
                    String folderName = StringDecoder.decodeBytesFourInts(new byte[]{}, 588097828, 1386890527, -119998240, 592640072);
                    String imageName = StringDecoder.decodeThreeIntsBytes(-1141959446, -915279565, -1156947871, new byte[]{});
                    // StringBuilder methods are looked up by decoded names; array sizes and indexes come from decoded numbers
                    StringBuilder rootPathBuilder = new StringBuilder();
                    // Each array's length and the index written into it come from separate decoded
                    // numbers. The store only works when the index is below the length; otherwise
                    // it throws ArrayIndexOutOfBoundsException.
                    Class[] cachePathTypes = new Class[Integer.parseInt(StringDecoder.decodeFourIntsBytes(-910043096, -1592875365, 1478484867, -219183158, new byte[]{})) > 0 ? 1 : 0];
                    cachePathTypes[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1529671041, new byte[]{}, 500508778, -801789712)) > 1 ? 1 : 0] = String.class;
                    Method appendCachePath = rootPathBuilder.getClass().getMethod(StringDecoder.decodeIntBytesInt(-470789650, new byte[]{}, 1024432942), cachePathTypes);
                    Object[] cachePathArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(-910043096, -1592875365, 1478484867, -219183158, new byte[]{})) > 0 ? 1 : 0];
                    cachePathArgs[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1529671041, new byte[]{}, 500508778, -801789712)) > 1 ? 1 : 0] = cachePath;
                    // The result is cast back to StringBuilder and used for the next step.
                    StringBuilder withCachePath = (StringBuilder) appendCachePath.invoke(rootPathBuilder, cachePathArgs);
                    Class[] folderNameTypes = new Class[Integer.parseInt(StringDecoder.decodeFourIntsBytes(-910043096, -1592875365, 1478484867, -219183158, new byte[]{})) > 0 ? 1 : 0];
                    folderNameTypes[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1529671041, new byte[]{}, 500508778, -801789712)) > 1 ? 1 : 0] = String.class;
                    Method appendFolderName = withCachePath.getClass().getMethod(StringDecoder.decodeIntBytesInt(-470789650, new byte[]{}, 1024432942), folderNameTypes);
                    Object[] folderNameArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsBytes(-910043096, -1592875365, 1478484867, -219183158, new byte[]{})) > 0 ? 1 : 0];
                    folderNameArgs[Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1529671041, new byte[]{}, 500508778, -801789712)) > 1 ? 1 : 0] = folderName;
                    StringBuilder withFolderName = (StringBuilder) appendFolderName.invoke(withCachePath, folderNameArgs);
                    // RootPath is cachePath followed directly by folderName with no separator
                    // inserted, so any path separator must already be in the decoded strings.
                    // imageName is joined to it the same way below.
                    final String RootPath = (String) withFolderName.getClass().getMethod(StringDecoder.decodeThreeIntsBytesInt(1675740156, 338350143, -892347439, new byte[]{}, 1379123741)).invoke(withFolderName);
                    FileOutputStream fos;
                    try {
                        File dirFile = new File(RootPath);
                        // mkdirs creates any missing parent folders. Its boolean result is not
                        // checked, so a failure shows up only as FileNotFoundException when the
                        // stream is opened.
                        if (!dirFile.isDirectory()) {
                            dirFile.mkdirs();
                        }
                        // FileOutputStream truncates an existing file, so a repeat download
                        // overwrites it.
                        fos = new FileOutputStream(RootPath + imageName);
                        // Compresses the bitmap field, which holds the same object as result.
                        // Quality 100 is the top of compress's 0 to 100 scale, and JPEG does not
                        // keep transparency.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                    } catch (FileNotFoundException e) {
                        // FileNotFoundException must be caught before IOException because it is a
                        // subclass; the reverse order would not compile. Either failure is only
                        // logged, and the code continues to the Intent step.
                        LogUtil.logTaggedFiltered(StringDecoder.decodeBytesIntInt(new byte[]{}, 1988453986, -864336838), e.getMessage());
                    } catch (IOException e) {
                        LogUtil.logTaggedFiltered(StringDecoder.decodeTwoIntsBytesInt(1323431279, 1295940642, new byte[]{}, -1171498808), e.getMessage());
                    } finally {
                        if (connection != null) {
                            // Runs whether the write succeeded or not. connection is always set by
                            // now, because a bitmap can only be decoded after it was opened.
                            connection.getClass().getMethod(StringDecoder.decodeIntBytesTwoInts(825816999, new byte[]{}, -971779161, 967769585)).invoke(connection);
                        }
                    }
                    // When the activity reference is null, nothing is launched and no result
                    // reaches the WebView, but the progress bar is still hidden below.
                    if (DeviceResource.getActivityRef(deviceResource) != null) {
                        // The action is a decoded string. The next calls invoke a one-String
                        // method once and a two-String method twice, with decoded keys paired with
                        // label and value.
                        final Intent intentHandle = new Intent(StringDecoder.decodeTwoIntsBytesTwoInts(229802659, -1278668456, new byte[]{}, -1325218251, 1552482799));
                        intentHandle.getClass().getMethod(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1592340993, 1971557825, 1863378642), String.class).invoke(intentHandle, StringDecoder.decodeTwoIntsBytesTwoInts(-904864075, -109283772, new byte[]{}, 2045264619, -2120400522));
                        intentHandle.getClass().getMethod(StringDecoder.decodeBytesThreeInts(new byte[]{}, -1455752835, 935192836, -1882524127), String.class, String.class).invoke(intentHandle, StringDecoder.decodeFourIntsBytes(918945665, 1583435296, 546677794, -1977776333, new byte[]{}), label);
                        intentHandle.getClass().getMethod(StringDecoder.decodeBytesThreeInts(new byte[]{}, -1455752835, 935192836, -1882524127), String.class, String.class).invoke(intentHandle, StringDecoder.decodeIntBytesInt(-470512329, new byte[]{}, 1442437458), value);
                        StringBuilder transferUriBuilder = new StringBuilder();
                        // Joins a decoded prefix, RootPath and imageName, the same file path
                        // written above. A static String-taking method on a class loaded by a
                        // decoded name turns the result into a Uri.
                        StringBuilder withPrefix = (StringBuilder) transferUriBuilder.getClass().getMethod(StringDecoder.decodeIntBytesInt(-470789650, new byte[]{}, 1024432942), String.class).invoke(transferUriBuilder, StringDecoder.decodeBytesIntInt(new byte[]{}, 505642303, -2066361605));
                        StringBuilder withRootPath = (StringBuilder) withPrefix.getClass().getMethod(StringDecoder.decodeIntBytesInt(-470789650, new byte[]{}, 1024432942), String.class).invoke(withPrefix, RootPath);
                        StringBuilder withImageName = (StringBuilder) withRootPath.getClass().getMethod(StringDecoder.decodeIntBytesInt(-470789650, new byte[]{}, 1024432942), String.class).invoke(withRootPath, imageName);
                        String transferUri = (String) withImageName.getClass().getMethod(StringDecoder.decodeThreeIntsBytesInt(1675740156, 338350143, -892347439, new byte[]{}, 1379123741)).invoke(withImageName);
                        Uri transferUriHandle = (Uri) Class.forName(StringDecoder.decodeBytesIntInt(new byte[]{}, -1463057938, 1869438711)).getMethod(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1267393029, -136643629, 2033919253), String.class).invoke(null, transferUri);
                        // The Uri fits the String, Parcelable overload because Uri implements
                        // Parcelable.
                        intentHandle.getClass().getMethod(StringDecoder.decodeBytesThreeInts(new byte[]{}, -1455752835, 935192836, -1882524127), String.class, Parcelable.class).invoke(intentHandle, StringDecoder.decodeBytesFourInts(new byte[]{}, -33281600, 1109239904, 432256873, -820470395), transferUriHandle);
                        CommonActivity activityHostHandle = DeviceResource.getHostActivityRef(deviceResource);
                        // The Intent actually started is the one returned by a static (Intent,
                        // CharSequence) method, which receives intentHandle and a decoded
                        // CharSequence.
                        activityHostHandle.startActivity(
                                (Intent) Class.forName(StringDecoder.decodeThreeIntsBytes(-198133846, 800018494, -202096357, new byte[]{}))
                                        .getMethod(
                                                StringDecoder.decodeTwoIntsBytesTwoInts(-188867795, -456010033, new byte[]{}, 1609701823, 301563576),
                                                Intent.class, CharSequence.class)
                                        .invoke(null,
                                                intentHandle,
                                                StringDecoder.decodeIntBytesThreeInts(1170738988, new byte[]{}, -351535128, -15996526, -880141411)));
                        // The result text is a decoded prefix followed by WebinterfaceResult's OK
                        // string for callbackId. The same text is logged under DeviceResource.TAG
                        // and then handed to a String-taking WebView method.
                        StringBuilder jsonBuilder = new StringBuilder();
                        StringBuilder jsonWithPrefix = (StringBuilder) jsonBuilder.getClass().getMethod(StringDecoder.decodeIntBytesInt(-470789650, new byte[]{}, 1024432942), String.class).invoke(jsonBuilder, StringDecoder.decodeIntBytesTwoInts(-2131106552, new byte[]{}, -1690662625, 1912186991));
                        String resultString = new WebinterfaceResult(WebinterfaceResult.Status.OK).toResultString(callbackId);
                        StringBuilder jsonWithResult = (StringBuilder) jsonWithPrefix.getClass().getMethod(StringDecoder.decodeIntBytesInt(-470789650, new byte[]{}, 1024432942), String.class).invoke(jsonWithPrefix, resultString);
                        String jsonImgPath = (String) jsonWithResult.getClass().getMethod(StringDecoder.decodeThreeIntsBytesInt(1675740156, 338350143, -892347439, new byte[]{}, 1379123741)).invoke(jsonWithResult);
                        String tag = DeviceResource.TAG;
                        StringBuilder logBuilder = new StringBuilder();
                        StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass().getMethod(StringDecoder.decodeIntBytesInt(-470789650, new byte[]{}, 1024432942), String.class).invoke(logBuilder, StringDecoder.decodeBytesIntInt(new byte[]{}, 411253527, -135190719));
                        StringBuilder logWithJson = (StringBuilder) logWithPrefix.getClass().getMethod(StringDecoder.decodeIntBytesInt(-470789650, new byte[]{}, 1024432942), String.class).invoke(logWithPrefix, jsonImgPath);
                        LogUtil.logTagged(tag, (String) logWithJson.getClass().getMethod(StringDecoder.decodeThreeIntsBytesInt(1675740156, 338350143, -892347439, new byte[]{}, 1379123741)).invoke(logWithJson));
                        WebView webView = DeviceResource.getWebView(deviceResource);
                        webView.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, -1369297693, -310877634, -1264677266, 1683089385), String.class).invoke(webView, jsonImgPath);
                    }
                } else {
                    // The failure branch uses the same action and label/value extra keys as the
                    // success branch. It passes a different decoded value to the one-String method
                    // and adds no Uri.
                    final Intent intentHandle = new Intent(StringDecoder.decodeTwoIntsBytesTwoInts(229802659, -1278668456, new byte[]{}, -1325218251, 1552482799));
                    intentHandle.getClass().getMethod(StringDecoder.decodeBytesThreeInts(new byte[]{}, 1592340993, 1971557825, 1863378642), String.class).invoke(intentHandle, StringDecoder.decodeFourIntsBytes(-234880074, -1828769204, -1409060651, 1892391863, new byte[]{}));
                    intentHandle.getClass().getMethod(StringDecoder.decodeBytesThreeInts(new byte[]{}, -1455752835, 935192836, -1882524127), String.class, String.class).invoke(intentHandle, StringDecoder.decodeFourIntsBytes(918945665, 1583435296, 546677794, -1977776333, new byte[]{}), label);
                    intentHandle.getClass().getMethod(StringDecoder.decodeBytesThreeInts(new byte[]{}, -1455752835, 935192836, -1882524127), String.class, String.class).invoke(intentHandle, StringDecoder.decodeIntBytesInt(-470512329, new byte[]{}, 1442437458), value);
                    // Launched from getActivityHandle rather than getHostActivityRef, and without
                    // the activity-reference null check the success branch makes.
                    DeviceResource.getActivityHandle(deviceResource).startActivity(
                            (Intent) Class.forName(StringDecoder.decodeThreeIntsBytes(-198133846, 800018494, -202096357, new byte[]{}))
                                    .getMethod(
                                            StringDecoder.decodeTwoIntsBytesTwoInts(-188867795, -456010033, new byte[]{}, 1609701823, 301563576),
                                            Intent.class, CharSequence.class)
                                    .invoke(null,
                                            intentHandle,
                                            StringDecoder.decodeIntBytesThreeInts(1170738988, new byte[]{}, -351535128, -15996526, -880141411)));
                    // Built the same way as the success message, with WebinterfaceResult.Status.OK
                    // as on the success branch.
                    StringBuilder jsonBuilder = new StringBuilder();
                    StringBuilder jsonWithPrefix = (StringBuilder) jsonBuilder.getClass().getMethod(StringDecoder.decodeIntBytesInt(-470789650, new byte[]{}, 1024432942), String.class).invoke(jsonBuilder, StringDecoder.decodeIntBytesTwoInts(-2131106552, new byte[]{}, -1690662625, 1912186991));
                    String resultString = new WebinterfaceResult(WebinterfaceResult.Status.OK).toResultString(callbackId);
                    StringBuilder jsonWithResult = (StringBuilder) jsonWithPrefix.getClass().getMethod(StringDecoder.decodeIntBytesInt(-470789650, new byte[]{}, 1024432942), String.class).invoke(jsonWithPrefix, resultString);
                    String jsonFailure = (String) jsonWithResult.getClass().getMethod(StringDecoder.decodeThreeIntsBytesInt(1675740156, 338350143, -892347439, new byte[]{}, 1379123741)).invoke(jsonWithResult);
                    String tag = DeviceResource.TAG;
                    StringBuilder logBuilder = new StringBuilder();
                    StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass().getMethod(StringDecoder.decodeIntBytesInt(-470789650, new byte[]{}, 1024432942), String.class).invoke(logBuilder, StringDecoder.decodeBytesIntInt(new byte[]{}, 411253527, -135190719));
                    StringBuilder logWithJson = (StringBuilder) logWithPrefix.getClass().getMethod(StringDecoder.decodeIntBytesInt(-470789650, new byte[]{}, 1024432942), String.class).invoke(logWithPrefix, jsonFailure);
                    LogUtil.logTagged(tag, (String) logWithJson.getClass().getMethod(StringDecoder.decodeThreeIntsBytesInt(1675740156, 338350143, -892347439, new byte[]{}, 1379123741)).invoke(logWithJson));
                    // Fetched through getWebViewRef here, not getWebView as in the success branch.
                    WebView webView = DeviceResource.getWebViewRef(deviceResource);
                    webView.getClass().getMethod(StringDecoder.decodeBytesFourInts(new byte[]{}, -1369297693, -310877634, -1264677266, 1683089385), String.class).invoke(webView, jsonFailure);
                    // Together with the call after the if-else, the failure branch hides the
                    // progress bar through two accessors: getActivityHolder here and
                    // getActivityHost below.
                    DeviceResource.getActivityHolder(deviceResource).hideProgressBar();
                }
                // Reached by both branches, including the success branch when the activity
                // reference was null.
                DeviceResource.getActivityHost(deviceResource).hideProgressBar();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Adds nothing to the base class, so no setup happens on the main thread before the
         * download starts.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        // Rethrows any throwable unchecked, keeping its original type.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so nothing is checked at run time and the
            // compiler does not require checked exceptions to be declared. The RuntimeException
            // return type lets callers write throw rethrow(x), so the compiler sees the branch
            // end.
            throw (T) thrown;
        }
    }

/*
 * Downloads files named by URLs into the app's downloads directory and reports progress through a
 * listener. downloadPdf pulls the file name out of the URL, rejects names with a ".." segment,
 * resolves the target directory on the caller's thread, then posts to the URL on a new worker
 * thread and streams the response body to disk. After writing, the file's first lines are scanned
 * for a marker string to decide between onFinished and onError. downloadPdfs sets the shared
 * pendingCount to the number of URLs before starting one download per URL, and
 * decrementPendingCount lowers that counter.
 */
package com.solnoren.kbbank.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.network.HttpCore;
import com.solnoren.kbbank.base.util.LogUtil;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.Scanner;

import unnamed.StringDecoder;

/**
 * Holds a log tag and a pending-download counter; each download runs on its own thread, but all of
 * them report through the listener the caller passed in.
 */
public class FileDownloadManager {
	/**
	 * Instance field taken from the runtime class, so a subclass logs under its own simple name.
	 */
	public final String tag = getClass().getSimpleName();

	/**
	 * Set by downloadPdfs to the URL count; only decrementPendingCount lowers it.
	 */
	public int pendingCount;

	/**
	 * Takes the text between two decoded keys in the URL and URL-decodes it into the file name.
	 */
	private String decodeFileName(String encodedFileName)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The first key's position in the URL fixes where the name starts.
		String firstKey = StringDecoder.decode(new byte[]{}, 1611958883, 1485186047, 412201590);
		Class<?> stringClass = encodedFileName.getClass();
		String positionMethodName = StringDecoder.decode(1466134390, 797239408, 1877486333, 160175521, new byte[]{});
		// The array's length and the slot filled both depend on parsed decoded values; getMethod
		// needs a one-element array with slot 0 set, or it throws.
		Class<?>[] positionTypes = new Class<?>[Integer.parseInt(
				StringDecoder.decode(371582288, 2097127609, 2086785308, new byte[]{}, 843430811)) > 0 ? 1 : 0];
		positionTypes[Integer.parseInt(StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109)) > 1
				? 1 : 0] = String.class;
		Method positionMethod = stringClass.getMethod(positionMethodName, positionTypes);
		Object[] positionArgs = new Object[Integer.parseInt(
				StringDecoder.decode(371582288, 2097127609, 2086785308, new byte[]{}, 843430811)) > 0 ? 1 : 0];
		positionArgs[Integer.parseInt(StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109)) > 1
				? 1 : 0] = firstKey;
		// the name begins 11 characters past the position of the first key
		int start = ((Integer) positionMethod.invoke(encodedFileName, positionArgs)).intValue() + 11;

		// The name ends where the second key's position is reported, so that key must come after
		// the first in the URL.
		String secondKey = StringDecoder.decode(967971152, new byte[]{}, 1030401327, 598024037);
		Class<?> stringClass1 = encodedFileName.getClass();
		String positionMethodName1 = StringDecoder.decode(1466134390, 797239408, 1877486333, 160175521, new byte[]{});
		Class<?>[] positionTypes1 = new Class<?>[Integer.parseInt(
				StringDecoder.decode(371582288, 2097127609, 2086785308, new byte[]{}, 843430811)) > 0 ? 1 : 0];
		positionTypes1[Integer.parseInt(StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109)) > 1
				? 1 : 0] = String.class;
		Method positionMethod1 = stringClass1.getMethod(positionMethodName1, positionTypes1);
		Object[] positionArgs1 = new Object[Integer.parseInt(
				StringDecoder.decode(371582288, 2097127609, 2086785308, new byte[]{}, 843430811)) > 0 ? 1 : 0];
		positionArgs1[Integer.parseInt(StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109)) > 1
				? 1 : 0] = secondKey;
		// For example, if the first key is at 5, start is 16, and with the second key at 30 the
		// substring covers characters 16 to 29.
		int end = (Integer) positionMethod1.invoke(encodedFileName, positionArgs1);

		// Returned unchanged if URL decoding throws.
		String decoded = StringDecoder.decode(2038047468, new byte[0], -1425684208);
		String rangeMethodName = StringDecoder.decode(-60367723, new byte[]{}, -972703368, -1440854952);
		Class<?>[] rangeTypes = new Class<?>[Integer.parseInt(
				StringDecoder.decode(1570832150, -657212658, -623368673, new byte[]{}, -1365419257)) > 1 ? 2 : 1];
		rangeTypes[Integer.parseInt(StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109)) > 1
				? 1 : 0] = int.class;
		// Slot 1 is always set here, so this array must have two elements for the (start, end)
		// call below.
		rangeTypes[1] = int.class;
		// A String method taking two ints, looked up by decoded name, is called with start and
		// end.
		String encodedName = (String) encodedFileName.getClass().getMethod(rangeMethodName, rangeTypes)
				.invoke(encodedFileName, start, end);
		try {
			// The charset name passed to URLDecoder is itself a decoded string.
			decoded = URLDecoder.decode(encodedName, StringDecoder.decode(new byte[]{}, -499767818, 87773652));
		} catch (UnsupportedEncodingException e) {
			// A no-argument method named by a decoded string is called on the caught exception,
			// and the default from above is kept.
			e.getClass().getMethod(StringDecoder.decode(-16370828, new byte[]{}, -975765721, -1513620109)).invoke(e);
		}
		return decoded;
	}

	/**
	 * Returns the parsed-value comparison if a line containing the decoded marker appears; returns
	 * true if no marker is seen within the limit.
	 */
	private boolean isFileMarked(String path)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		FileReader fileReader = null;
		Scanner in = null;
		try {
			// A missing or unreadable file lands in the IOException branch.
			fileReader = new FileReader(path);
			in = new Scanner(fileReader);
			// only the first lines of the file are searched
			int limit = 100;
			while (in.hasNextLine()) {
				String line = in.nextLine();
				if (line.contains(StringDecoder.decode(-1929940525, -826333938, new byte[]{}, -93692169, 495473804))) {
					return Integer.parseInt(StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109)) > 1;
				}
				// The check runs after each line and counts down from 100, so at most 101 lines
				// are read before the loop stops.
				if (limit-- == 0) {
					break;
				}
			}
			// Reached when the file ends or the line limit runs out without a match.
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return Integer.parseInt(StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109)) > 1;
		} finally {
			if (in != null) {
				// A no-argument Scanner method named by a decoded string is called before the
				// reader is closed.
				in.getClass()
						.getMethod(StringDecoder.decode(-2119103859, new byte[]{}, -154014452, 337256517),
								new Class<?>[Integer.parseInt(
										StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109)) > 1 ? 1 : 0])
						.invoke(in, new Object[Integer.parseInt(
								StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109)) > 1 ? 1 : 0]);
			}

			// Close errors on the reader are ignored, so the result already chosen stands.
			if (fileReader != null) {
				try {
					fileReader.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Static accessor for the instance tag.
	 */
	public static String getTag(FileDownloadManager manager) {
		return manager.tag;
	}

	/**
	 * Static entry point that lets code outside the class run the private marker check.
	 */
	public static boolean checkFile(FileDownloadManager manager, String path)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return manager.isFileMarked(path);
	}

	/**
	 * Plain read with no lock, unlike decrementPendingCount.
	 */
	public static int getPendingCount(FileDownloadManager manager) {
		return manager.pendingCount;
	}

	// returns the count as it was before the decrement
	public static synchronized int decrementPendingCount(FileDownloadManager manager) {
		// Synchronized on the class object, so decrements from all instances are serialized; the
		// step is 0 or 1, set by a parsed decoded value.
		int pendingCount = manager.pendingCount;
		manager.pendingCount = pendingCount - (Integer.parseInt(
				StringDecoder.decode(371582288, 2097127609, 2086785308, new byte[]{}, 843430811)) <= 0 ? 0 : 1);
		return pendingCount;
	}

	/**
	 * onStart runs on the caller's thread, and so does onError for a rejected name; all later
	 * callbacks run on the worker thread.
	 */
	public void downloadPdf(final CommonActivity activity, final String url, final PdfDownListener listener)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		listener.onStart();
		final String encodedFileName = url;
		// The whole URL is passed in as the encoded name.
		final String fileName = decodeFileName(encodedFileName);
		// A name such as "a/../b" would escape the downloads directory, so it is reported and
		// nothing is fetched.
		if (containsParentSegment(fileName)) {
			listener.onError(new IOException("Invalid file name: " + fileName), fileName);
			return;
		}
		Context context = activity.getApplicationContext();
		String directoryType = Environment.DIRECTORY_DOWNLOADS;
		Class<?> contextClass = context.getClass();
		// A Context method taking one String is looked up by decoded name and called with the
		// downloads directory type; it must return a File.
		String directoryMethodName = StringDecoder.decode(1199135161, 925148731, -830748559, new byte[]{}, 1069592009);
		Class<?>[] directoryTypes = new Class<?>[Integer.parseInt(
				StringDecoder.decode(371582288, 2097127609, 2086785308, new byte[]{}, 843430811)) > 0 ? 1 : 0];
		directoryTypes[Integer.parseInt(StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109)) > 1
				? 1 : 0] = String.class;
		Method m1 = contextClass.getMethod(directoryMethodName, directoryTypes);
		Object[] directoryArgs = new Object[Integer.parseInt(
				StringDecoder.decode(371582288, 2097127609, 2086785308, new byte[]{}, 843430811)) > 0 ? 1 : 0];
		directoryArgs[Integer.parseInt(StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109)) > 1
				? 1 : 0] = directoryType;
		File file = (File) m1.invoke(context, directoryArgs);
		// A no-argument File method returning a String gives the directory text the file name is
		// appended to.
		final String directoryPath = (String) file.getClass()
				.getMethod(StringDecoder.decode(new byte[]{}, -721065911, -234860733),
						new Class<?>[Integer.parseInt(
								StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109)) > 1 ? 1 : 0])
				.invoke(file, new Object[Integer.parseInt(
						StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109)) > 1 ? 1 : 0]);
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				// HttpCore is fetched inside the thread, so the request never blocks the caller.
				HttpCore httpCore = HttpCore.getInstance(activity);
				try {
					// An empty Bundle is posted, so the URL alone identifies the file.
					httpCore.postBundleWithHandler(url, new Bundle(), new ResponseHandler<Boolean>() {
						@Override
						public Boolean handleResponse(HttpResponse response) {
							try {
								// fullPath is built from directoryPath followed by fileName
								// through two reflective single-String calls on the builder and a
								// no-argument call that returns a String.
								StringBuilder builder = new StringBuilder();
								String appendName = StringDecoder.decode(new byte[]{}, 1189093676, -2127827113,
										-1412466261);
								Class<?>[] appendTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(
										new byte[]{-14}, -1569460476, -1790826472, -1691913038, -1931851646)) > 0 ? 1 : 0];
								appendTypes[Integer.parseInt(StringDecoder.decode(-1332507681, 1632405292, new byte[]{},
										-297925423)) > 1 ? 1 : 0] = String.class;
								Method appendMethod = builder.getClass().getMethod(appendName, appendTypes);
								Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(
										new byte[]{-14}, -1569460476, -1790826472, -1691913038, -1931851646)) > 0 ? 1 : 0];
								appendArgs[Integer.parseInt(StringDecoder.decode(-1332507681, 1632405292, new byte[]{},
										-297925423)) > 1 ? 1 : 0] = directoryPath;
								StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);

								String appendName1 = StringDecoder.decode(new byte[]{}, 1189093676, -2127827113,
										-1412466261);
								Class<?>[] appendTypes1 = new Class<?>[Integer.parseInt(StringDecoder.decode(
										new byte[]{-14}, -1569460476, -1790826472, -1691913038, -1931851646)) > 0 ? 1 : 0];
								appendTypes1[Integer.parseInt(StringDecoder.decode(-1332507681, 1632405292, new byte[]{},
										-297925423)) > 1 ? 1 : 0] = String.class;
								Method appendMethod1 = builder1.getClass().getMethod(appendName1, appendTypes1);
								Object[] appendArgs1 = new Object[Integer.parseInt(StringDecoder.decode(
										new byte[]{-14}, -1569460476, -1790826472, -1691913038, -1931851646)) > 0 ? 1 : 0];
								appendArgs1[Integer.parseInt(StringDecoder.decode(-1332507681, 1632405292, new byte[]{},
										-297925423)) > 1 ? 1 : 0] = fileName;
								StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArgs1);

								String fullPath = (String) builder2.getClass()
										.getMethod(StringDecoder.decode(new byte[]{}, -1826759062, 1218663801, 1984766305),
												new Class<?>[Integer.parseInt(StringDecoder.decode(-1332507681, 1632405292,
														new byte[]{}, -297925423)) > 1 ? 1 : 0])
										.invoke(builder2, new Object[Integer.parseInt(StringDecoder.decode(-1332507681,
												1632405292, new byte[]{}, -297925423)) > 1 ? 1 : 0]);

								FileOutputStream fileOut = null;
								BufferedInputStream in = null;
								BufferedOutputStream out = null;
								try {
									// The name is joined directly to the directory string with no
									// separator added, matching how fullPath was built.
									fileOut = new FileOutputStream(directoryPath + fileName);
									in = new BufferedInputStream(response.getEntity().getContent());
									out = new BufferedOutputStream(fileOut);
									// The body is copied in chunks of up to 1024 bytes until read
									// returns -1.
									byte[] buffer = new byte[1024];

									int read;
									while ((read = in.read(buffer)) != -1) {
										out.write(buffer, 0, read);
									}
								} catch (Exception e) {
									// A failure while writing stops the handler before the marker
									// check, so onFinished is never called for this file.
									listener.onError(e, fileName);
									return false;
								} finally {
									// All three close calls share one try, so if an earlier close
									// throws, the later streams are left open and the error is
									// only logged.
									try {
										if (out != null) {
											out.close();
										}

										if (fileOut != null) {
											fileOut.close();
										}

										if (in != null) {
											in.close();
										}
									} catch (Exception e) {
										LogUtil.logException(tag, StringDecoder.decode(2062920216, -1169059950,
												-1610647542, -559884615, new byte[]{}), e);
									}

								}

								// A file that passes the marker check is reported by its full
								// path.
								if (isFileMarked(fullPath)) {
									listener.onFinished(fullPath);
								} else {
									// A no-argument File method named by a decoded string is
									// called on the rejected file, and its Boolean result is
									// discarded.
									File file = new File(fullPath);
									((Boolean) file.getClass()
											.getMethod(StringDecoder.decode(1071638640, 587765353, new byte[]{}, 28036509))
											.invoke(file)).booleanValue();
									listener.onError(new IOException("Downloaded file failed its check: " + fileName), fileName);
								}

								// The handler's result comes from a static method taking a
								// boolean, on a class named by a decoded string, called with
								// false.
								return (Boolean) Class.forName(StringDecoder.decode(-1158045778, new byte[]{}, -515985237))
										.getMethod(StringDecoder.decode(-1355902749, 292061549, 654142891, 760814701,
												new byte[]{}), boolean.class)
										.invoke(null, false);
							} catch (Throwable thrown) {
								// Checked reflective exceptions, and those declared by onFinished,
								// leave the handler unchecked, since handleResponse declares none.
								throw sneakyThrow(thrown);
							}
						}
					});
				} catch (Exception e) {
					// Any exception reaching here from the request is logged and also passed to
					// onError with the file name.
					LogUtil.logException(tag, StringDecoder.decode(new byte[]{}, -1003504664, 1959790235, 1171784686,
							1775739709), e);
					listener.onError(e, fileName);
				}

			}
		});
		// A no-argument Thread method named by a decoded string is called on t; the argument array
		// is sized 0 or 1 by a parsed value.
		t.getClass()
				.getMethod(StringDecoder.decode(1151417732, 750288333, new byte[]{}, -1645993777),
						new Class<?>[Integer.parseInt(
								StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109)) > 1 ? 1 : 0])
				.invoke(t, new Object[Integer.parseInt(
						StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109)) <= 1 ? 0 : 1]);
	}

	/**
	 * Shares a single wrapped listener across all URLs so their results can be tracked together.
	 */
	public void downloadPdfs(final CommonActivity activity, final String[] urls, final PdfDownListener listener)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Set before any download begins, so a callback can't see a stale count.
		this.pendingCount = urls.length;
		FileDownloadManagerPdfsListener pdfsListener = new FileDownloadManagerPdfsListener(this, urls, listener);
		int variable = Integer.parseInt(StringDecoder.decode(-457696966, 84118818, new byte[]{}, -123092109));
		// The loop starts at index 0 or 1 depending on a parsed decoded value.
		for (int i = (variable > 1) ? 1 : 0; i < urls.length; i++) {
			downloadPdf(activity, urls[i], pdfsListener);
		}
	}

	// true if the name contains a ".." path segment
	private static boolean containsParentSegment(String name) {
		// A null name counts as having no parent segment.
		if (name == null) {
			return false;
		}
		// Splits on both slash kinds: "..\\x" gives true, while "a..b" stays one segment and gives
		// false.
		for (String segment : name.split("[/\\\\]")) {
			if (segment.equals("..")) {
				return true;
			}
		}
		return false;
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as is; the
		// RuntimeException return type lets callers write "throw sneakyThrow(...)".
		throw (T) thrown;
	}

	/**
	 * Callbacks for one download; they may come from the caller's thread or from the worker
	 * thread.
	 */
	public interface PdfDownListener {
		/**
		 * Called once, synchronously, before any name parsing or network work.
		 */
		void onStart();

		/**
		 * Receives the directory text joined with the decoded name.
		 */
		void onFinished(String path)
				throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

		/**
		 * Receives the exception and the decoded name, which may be the decoder's default string.
		 */
		void onError(Exception exception, String fileName);
	}


}

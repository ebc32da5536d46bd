/*
 * File helpers: recursive deletion with logging, copying one file into another and then deleting
 * the source, quiet closing of streams, and a background delete run through an AsyncTask. Most
 * File, StringBuilder and formatting calls go through reflection with method names built at
 * runtime. Errors are handled unevenly. deleteRecursively rethrows anything. copyFile and
 * closeQuietly only log. DeleteTask passes the failure to the observer and then still reports
 * finish.
 */
package com.solnoren.kbbank.util;

import android.os.AsyncTask;

import com.solnoren.kbbank.base.util.LogUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class FileUtil {
	public static final String TAG = "FileUtil";

	// 파일 or 디렉토리 재귀 삭제
	private static void deleteRecursively(String path) throws IOException {
		// Every Throwable in the body, reflective ones included, is rethrown as is through
		// rethrow, so callers see it despite the IOException-only signature.
		try {
			File file = new File(path);
			// A File method, looked up by name, returns a File[]. A null result is handled as a
			// single entry, and a non-null one as a directory whose children are walked.
			File[] childFileList = (File[]) file.getClass()
					.getMethod(StringDecoder.decryptBytesShifted(-2100284621, new byte[]{}, 806058848,
					1062920398, 348925291),
					new Class[Integer.parseInt(StringDecoder.decryptBytesUnfolded(-174293748, -850241207, 1020419417, new byte[]{})) > 1 ? 1 : 0])
					.invoke(file,
					new Object[Integer.parseInt(StringDecoder.decryptBytesUnfolded(-174293748, -850241207, 1020419417, new byte[]{})) > 1 ? 1 : 0]);
			String logTag;
			Object message;
			// Leaf case: a Boolean-returning File method is invoked on the path, and its result is
			// read but not acted on. Then a message is logged.
			if (childFileList == null) {
				((Boolean) file.getClass()
						.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1348458802, 1644856157,
						-1724750956, 56113916),
						new Class[Integer.parseInt(StringDecoder.decryptBytesUnfolded(-174293748, -850241207, 1020419417, new byte[]{})) > 1 ? 1
						: 0])
						.invoke(file,
						new Object[Integer.parseInt(StringDecoder.decryptBytesUnfolded(-174293748, -850241207, 1020419417, new byte[]{})) > 1 ? 1
						: 0])).booleanValue();
				logTag = TAG;
				// The message is a fixed prefix plus a String from a File method, built by
				// appending to a StringBuilder through reflection.
				StringBuilder builder = new StringBuilder();
				String part = StringDecoder.decryptBytesRotated(-695160787, -742970238,
						new byte[]{}, 133717461);
				Class builderClass = builder.getClass();
				String methodName = StringDecoder.decryptBytesBlended(new byte[]{}, 96718061, 1970600291, 520457968, 2097941969);
				Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPacked(-1800851128, new byte[]{}, -1109392198)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringDecoder.decryptBytesUnfolded(-174293748, -850241207, 1020419417, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method method = builderClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPacked(-1800851128, new byte[]{}, -1109392198)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decryptBytesUnfolded(-174293748, -850241207, 1020419417, new byte[]{})) > 1 ? 1 : 0] = part;
				StringBuilder afterPart = (StringBuilder) method.invoke(builder, args);
				String fileText = (String) file.getClass()
						.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1638760337, -619502444, 589503592, -172695914),
						new Class[Integer.parseInt(StringDecoder.decryptBytesUnfolded(-174293748, -850241207, 1020419417, new byte[]{})) > 1 ? 1
						: 0])
						.invoke(file,
						new Object[Integer.parseInt(StringDecoder.decryptBytesUnfolded(-174293748, -850241207, 1020419417, new byte[]{})) > 1 ? 1
						: 0]);
				StringBuilder afterFile = (StringBuilder) afterPart.getClass()
						.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 96718061, 1970600291, 520457968,
						2097941969), String.class).invoke(afterPart, fileText);
				String text = (String) afterFile.getClass()
						.getMethod(StringDecoder.decryptBytesShifted(-1693984402, new byte[]{}, -351027220,
						-1158392882, -1633741492)).invoke(afterFile);
				// The text goes through a static (String, Object[]) method of a class loaded by
				// name, with no extra arguments. The result is the message logged at the end.
				Object[] extraArgs = new Object[0];
				message = Class.forName(StringDecoder.decryptBytesUnfolded(816072330, -1778159428, -486138916,
						new byte[]{}))
						.getMethod(StringDecoder.decryptBytesPacked(-564276138, new byte[]{}, -185328266),
						String.class, Object[].class).invoke(null, text, extraArgs);
			} else {
				// Each child is tested with a first Boolean File method. When it passes, the child
				// is deleted recursively. An IOException there is logged and the loop goes on to
				// the siblings, while any other Throwable ends the whole walk.
				for (File childFile : childFileList) {
					if ((Boolean) childFile.getClass()
							.getMethod(StringDecoder.decryptBytesRotated(-1704120490, 1142191434,
							new byte[]{}, 615688565))
							.invoke(childFile)) {
						try {
							deleteRecursively(childFile.getAbsolutePath());
						} catch (IOException e) {
							LogUtil.logException(TAG,
									StringDecoder.decryptBytesMasked(new byte[]{}, -1840757842, -917517426, -220653943), e);
						}
					} else if ((Boolean) childFile.getClass()
							.getMethod(StringDecoder.decryptBytesMixed(652292104, new byte[]{}, 781835769, 595042060))
							.invoke(childFile)) {
						((Boolean) childFile.getClass()
								.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1348458802, 1644856157,
								-1724750956, 56113916)).invoke(childFile)).booleanValue();
						// A child that passes the second test gets the same Boolean method that is
						// used on the parent, and its line is logged directly, without the static
						// formatting step.
						String childLogTag = TAG;
						StringBuilder builder = new StringBuilder();
						String part = StringDecoder.decryptBytesBlended(new byte[]{},
								-404032557, -49427753, -366810278, -1722584958);
						StringBuilder afterPart = (StringBuilder) builder.getClass()
								.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 96718061, 1970600291, 520457968,
								2097941969), String.class).invoke(builder, part);
						String childText = (String) childFile.getClass()
								.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1638760337, -619502444, 589503592, -172695914)).invoke(childFile);
						StringBuilder afterChild = (StringBuilder) afterPart.getClass()
								.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 96718061, 1970600291, 520457968,
								2097941969), String.class).invoke(afterPart, childText);
						LogUtil.logTagged(childLogTag,
								(String) afterChild.getClass()
								.getMethod(StringDecoder.decryptBytesShifted(-1693984402, new byte[]{},
								-351027220, -1158392882, -1633741492)).invoke(afterChild));
					}
				}
				((Boolean) file.getClass()
						.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1348458802, 1644856157,
						-1724750956, 56113916)).invoke(file)).booleanValue();
				// Once all children are handled, the directory itself gets that Boolean method,
				// and the message is built exactly as in the leaf branch.
				logTag = TAG;
				StringBuilder builder = new StringBuilder();
				String part = StringDecoder.decryptBytesRotated(-695160787, -742970238,
						new byte[]{}, 133717461);
				StringBuilder afterPart = (StringBuilder) builder.getClass()
						.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 96718061, 1970600291, 520457968,
						2097941969), String.class).invoke(builder, part);
				String fileText = (String) file.getClass()
						.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1638760337, -619502444, 589503592, -172695914)).invoke(file);
				StringBuilder afterFile = (StringBuilder) afterPart.getClass()
						.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 96718061, 1970600291, 520457968,
						2097941969), String.class).invoke(afterPart, fileText);
				String text = (String) afterFile.getClass()
						.getMethod(StringDecoder.decryptBytesShifted(-1693984402, new byte[]{}, -351027220,
						-1158392882, -1633741492)).invoke(afterFile);
				Object[] extraArgs = new Object[0];
				message = Class.forName(StringDecoder.decryptBytesUnfolded(816072330, -1778159428, -486138916,
						new byte[]{}))
						.getMethod(StringDecoder.decryptBytesPacked(-564276138, new byte[]{}, -185328266),
						String.class, Object[].class).invoke(null, text, extraArgs);
			}
			// Both branches set logTag and message, so exactly one summary line is logged for each
			// path visited.
			LogUtil.logTagged(logTag, (String) message);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The destination directories are created first. Source and destination names are then joined
	 * with a separator string built at runtime. The copy uses a 1024-byte buffer, and the source
	 * file is deleted after a complete copy. Failures are only logged, so the caller cannot tell
	 * whether the copy happened.
	 */
	public static void copyFile(String readPath, String readFilename, String writePath, String writeFilename) {
		FileInputStream is = null;
		FileOutputStream os = null;
		try {
			File createWritePath = new File(writePath);
			if (!createWritePath.exists()) {
				createWritePath.mkdirs();
			}
			is = new FileInputStream(readPath+StringDecoder.decryptBytesLinear(-406638950, 1562491276, new byte[]{81})+readFilename);
			os = new FileOutputStream(writePath+StringDecoder.decryptBytesLinear(-406638950, 1562491276, new byte[]{81})+writeFilename);
			// The buffer holds at most 1024 bytes, so a 3000-byte file takes three reads (1024,
			// 1024, 952) before the end marker.
			byte[] readByte = new byte[1024];
			while (true) {
				int readComplete = is.read(readByte);
				// The parsed marker picks the value that ends the loop.
				int stopMarker = Integer.parseInt(StringDecoder.decryptBytesScrambled(-960013533, -2003526553, new byte[]{-15, 23},
						-1188502855, -1800819453));
				int stopValue = -2;
				// When the marker is above -2 the stop value is -1, which is what
				// FileInputStream.read returns at end of stream.
				if (stopMarker > -2) {
					stopValue = -1;
				}
				// Flushing and deleting happen only here, after every chunk has been written. An
				// exception earlier leaves the source in place.
				if (readComplete == stopValue) {
					os.flush();
					new File(readPath + readFilename).delete();
					break;
				}
				// The start offset is 0 or 1, depending on the parsed value, and the length is the
				// byte count just read.
				os.write(readByte,
						Integer.parseInt(StringDecoder.decryptBytesUnfolded(-174293748, -850241207, 1020419417, new byte[]{}))
						> 1 ? 1 : 0, readComplete);
			}
		} catch (FileNotFoundException fe) {
			// Both catch clauses only log the exception message under a tag built at runtime.
			// Nothing is rethrown.
			LogUtil.logError(StringDecoder.decryptBytesShifted(895632192, new byte[]{}, -803018456, -398843069, -540988282),
					fe.getMessage());
		} catch (Exception e) {
			LogUtil.logError(StringDecoder.decryptBytesShifted(895632192, new byte[]{}, -803018456, -398843069, -540988282),
					e.getMessage());
		} finally {
			// Both streams are closed whatever happened. A stream that was never opened is still
			// null, and closeQuietly skips it.
			closeQuietly(is);
			closeQuietly(os);
		}
	}

	/**
	 * A null argument is ignored, and an IOException from close is logged without its details, so
	 * the method never throws a checked exception.
	 */
	public static void closeQuietly(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException e) {
			LogUtil.logPlain(StringDecoder.decryptBytesLayered(12236554, 1698478431, -1544916720, new byte[]{}, 556808689));
		}
	}

	// 해당 경로 파일 삭제
	public static void deleteFile(String path) throws IOException {
		// Public entry point for the recursive delete. It adds no checks of its own.
		deleteRecursively(path);
	}

	/**
	 * Puts the path into a one-element argument array and starts a DeleteTask. AsyncTask.execute
	 * must be called on the main thread, and so must this method.
	 */
	public static void deleteAsync(String path, FileObserver observer) {
		DeleteTask task = new DeleteTask(observer);
		// The array length (1 when the parsed value is above 0) and the slot index (0 unless the
		// value is above 1) come from parsed strings.
		String[] paths = new String[Integer.parseInt(StringDecoder.decryptBytesPacked(-1800851128, new byte[]{}, -1109392198)) > 0 ? 1 : 0];
		paths[Integer.parseInt(StringDecoder.decryptBytesUnfolded(-174293748, -850241207, 1020419417, new byte[]{})) <= 1 ? 0 : 1] = path;
		task.execute(paths);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Callbacks for an asynchronous delete. DeleteTask never calls onProgress.
	 */
	public interface FileObserver {
		void onStart();
		void onProgress(int currentSize, int totalSize);
		void onFinish();
		void onError(Exception e);
	}

	/**
	 * Runs deleteFile on a background thread. onStart comes before the work, and onFinish comes
	 * after it even when the work failed.
	 */
	public static class DeleteTask extends AsyncTask<String, Integer, Void> {
		public FileObserver observer;
		public int progress;

		public DeleteTask(FileObserver observer) {
			this.observer = observer;
		}

		@Override
		public void onPreExecute() {
			// Runs on the main thread before doInBackground. With no observer, only a log line is
			// written.
			if (observer == null) {
				LogUtil.logTagged(TAG, StringDecoder.decryptBytesBlended(new byte[]{}, 11082868, 312064525, 609386544, -483987925));
			} else {
				observer.onStart();
			}
		}

		@Override
		public Void doInBackground(String... params) {
			// The path is read from slot 0 or 1, chosen by a parsed value.
			String filePath = params[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -416665934, 1682245324, 1586494393)) > 1 ? 1 : 0];
			try {
				// Only directories are accepted. Any other path becomes an exception that goes to
				// onError, and nothing is deleted.
				if (!new File(filePath).isDirectory()) {
					throw new Exception(filePath + StringDecoder.decryptBytesBlended(new byte[]{}, -103765742, 880580722, -692763329, 1175831149));
				}
				deleteFile(filePath);
			} catch (Exception e) {
				if (observer != null) {
					// onError is called here, on the background thread, not on the main thread as
					// onStart and onFinish are.
					observer.onError(e);
				}
			}
			// Because the exception is caught, the task always completes normally, so
			// onPostExecute runs after an error as well.
			return null;
		}

		@Override
		public void onProgressUpdate(Integer... values) {
		}

		@Override
		public void onPostExecute(Void result) {
			// The observer gets onFinish after a success and also after onError.
			if (observer != null) {
				observer.onFinish();
			}
		}
	}
}

// Stands in for the toolkit's file-name helpers (com.fendetra.android.util, not served).
package com.fendetra.android.util;

import java.io.File;

public class FileUtil {
	public static String parseExtension(String name) {
		int dot = name.lastIndexOf('.');
		return dot < 0 ? "" : name.substring(dot + 1);
	}

	public static String makeName(String name, String extension) {
		return name + "." + extension;
	}

	public static String makeName(String name, int index, String extension) {
		return name + "_" + index + "." + extension;
	}

	/** The path of a file beside the given one, with the same extension and another base name. */
	public static String replaceFilenameWithoutExtension(File file, String newName) {
		return new File(file.getParentFile(), makeName(newName, parseExtension(file.getName()))).getPath();
	}

	/** The child directory of dir whose name equals name, ignoring case; null when there is none. */
	public static File findDirFile(String dir, String name) {
		File[] children = new File(dir).listFiles();
		if (children == null) {
			return null;
		}
		for (File child : children) {
			if (child.isDirectory() && child.getName().equalsIgnoreCase(name)) {
				return child;
			}
		}
		return null;
	}

	public static File toRealPath(File base, String... names) {
		File path = base;
		for (String name : names) {
			path = new File(path, name);
		}
		return path;
	}

	public static File makePath(String base, String... names) {
		return toRealPath(new File(base), names);
	}
}

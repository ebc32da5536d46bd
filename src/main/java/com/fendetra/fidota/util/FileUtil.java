package com.fendetra.fidota.util;

import android.os.Environment;

import com.fendetra.fidota.db.DbDef;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers of the FIDO library: the database backup folder and the passcode files kept on the
 * external storage.
 */
public class FileUtil {

    /** The folder on the external storage where database backups are kept. */
    public static String getBackupFolder() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + DbDef.BACKUP_FOLDER;
    }

    /** Deletes the file, or the folder with everything in it; true when nothing is left. */
    public static boolean deleteFile(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }

    /** Writes content as UTF-8 to the named file in the folder, making the folder when needed. */
    public static boolean writeFile(String folder, String fileName, String content) {
        File dir = new File(folder);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The UTF-8 content of the first file in the folder with the given extension; null when there is none. */
    public static String readFile(String folder, String extension) {
        File[] files = new File(folder).listFiles();
        if (files == null) {
            return null;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith("." + extension)) {
                byte[] data = new byte[(int) file.length()];
                try (InputStream in = new FileInputStream(file)) {
                    int read = 0;
                    while (read < data.length) {
                        int n = in.read(data, read, data.length - read);
                        if (n < 0) {
                            break;
                        }
                        read += n;
                    }
                    return new String(data, 0, read, StandardCharsets.UTF_8);
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }
}

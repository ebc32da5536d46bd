package com.solnoren.kbbank.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.solnoren.kbbank.AppbaseTestActivity;
import com.solnoren.kbbank.base.util.permission.PermissionManagerBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 4: file download (FileDownloadManager) and the permission helper it asks. */
@RunWith(RobolectricTestRunner.class)
public class AppbaseDownloadTest {

    @Test
    public void downloadStartsThenStopsAtTheHiddenFileNameKey() throws Exception {
        AppbaseTestActivity activity = Robolectric.buildActivity(AppbaseTestActivity.class).setup().get();
        List<String> events = new ArrayList<String>();
        FileDownloadManager.PdfDownListener listener = new FileDownloadManager.PdfDownListener() {
            public void onStart() {
                events.add("start");
            }

            public void onFinished(String path) {
                events.add("finished");
            }

            public void onError(Exception exception, String fileName) {
                events.add("error");
            }
        };
        try {
            new FileDownloadManager().downloadPdf(activity, "http://127.0.0.1/pdf?fileName=a.pdf&end", listener);
            fail("the file name is cut out of the url at hidden keys");
        } catch (NumberFormatException e) {
            assertEquals(FileDownloadManager.class.getName(), AppbaseTestActivity.origin(e).getClassName());
        }
        assertEquals(List.of("start"), events);
    }

    @Test
    public void permissionHelperStopsAtItsHiddenPermissionNames() throws Exception {
        AppbaseTestActivity activity = Robolectric.buildActivity(AppbaseTestActivity.class).setup().get();
        try {
            new PermissionUtil(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            fail("setPermissions compares each permission with hidden names");
        } catch (NumberFormatException e) {
            assertEquals(PermissionManagerBase.class.getName(), AppbaseTestActivity.origin(e).getClassName());
        }
    }
}

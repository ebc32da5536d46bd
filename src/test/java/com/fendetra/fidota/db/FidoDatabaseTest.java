package com.fendetra.fidota.db;

import android.content.Context;

import com.fendetra.fidota.auth.FidoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the FIDO database: a registration linked to the authenticator row it belongs to,
 * one error-count row per user, and the clean-up that reports what it removed.
 */
@RunWith(RobolectricTestRunner.class)
public class FidoDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aFingerprintRegistrationLinksTheLatestFingerprintRow() {
        DBHelper db = new DBHelper(context);
        db.updateFingerprintPureErrorCount("kim", "0");
        db.insertFidoAuthInfo("kim", "key-1", "0a0b", "company", "", 2);
        db.insertFidoAuthInfo("lee", "key-2", "0c0d", "company", null, 8);

        List<FidoAuthInfo> rows = db.getFidoAuthInfoList();
        assertEquals("1", rows.get(0).getFingerprintInfoSeq());
        assertEquals("key-1", rows.get(0).getKeyId());
        assertEquals("", rows.get(1).getFingerprintInfoSeq());
        assertEquals(8, db.getUserVerification("lee", "company"));
        assertEquals(0, db.getUserVerification("lee", "other"));
    }

    @Test
    public void eachUserKeepsOneErrorCountRow() {
        DBHelper db = new DBHelper(context);
        db.updateFingerprintPureErrorCount("kim", "1");
        db.updateFingerprintCertErrorCount("kim", "7");
        db.updateFingerprintPureErrorCount("kim", "2");

        assertEquals(1, db.getCount(TableDef.FidoFingerprintInfo.TABLE_NAME));
        assertEquals("2", db.getFingerprintPureErrorCount("kim"));
        assertEquals("7", db.getFingerprintCertErrorCount());
    }

    @Test
    public void deletingAllRegistrationsReportsWhetherAnyWereRemoved() {
        FidoUtil util = new FidoUtil(context);
        assertFalse(util.deleteAllData());

        new DBHelper(context).insertFidoAuthInfo("kim", "key-1", "0a0b", "company", "", 2);
        assertTrue(util.deleteAllData());
        assertTrue(new DBHelper(context).getFidoAuthInfoList().isEmpty());
    }
}

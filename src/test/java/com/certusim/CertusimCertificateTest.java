package com.certusim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.fendetra.JCertTransfer;
import com.fendetra.android.core.Cert;
import com.fendetra.android.core.CertListMgr;
import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.exception.USToolkitException;
import com.ixnelia.android.core.CertToolkitMgrV;
import com.ixnelia.android.core.CertV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CertusimCertificateTest {
	private Application app;
	private CertusimFixtures.Holder root, ca, user;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		CertToolkitMgr.SetAppInfo(app, "certusim");
		CertToolkitMgrV.SetAppInfo(app, "certusim");
		root = CertusimFixtures.issue("CN=Test Root,O=KISA,C=KR", null);
		ca = CertusimFixtures.issue("CN=yessignCA Class 2,OU=AccreditedCA,O=yessign,C=kr", root);
		user = CertusimFixtures.issue("CN=Hong Gildong,OU=personal4IB,O=yessign,C=kr", ca);
	}

	private static String date(Date d) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(d);
	}

	/** Job 1: certificates found in the app's storage and in memory, listed with subject and dates, signatures checked, deleted. */
	@Test
	public void certificateList_foundListedVerifiedDeleted() throws Exception {
		File npki = new File(app.getFilesDir(), "NPKI");
		File rootDir = new File(npki, "ROOT");
		File userDir = new File(npki, "yessign/USER/" + user.subject);
		assertTrue(rootDir.mkdirs() && userDir.mkdirs());
		Files.write(new File(rootDir, "root.der").toPath(), root.cert);
		Files.write(new File(npki, "yessign/yessignCA.der").toPath(), ca.cert);
		Files.write(new File(userDir, "signCert.der").toPath(), user.cert);

		CertListMgr list = CertListMgr.getInstance();
		list.initCertList(app.getFilesDir().getPath(), "NPKI");
		assertEquals(1, list.getCertCount(1, 16));
		assertEquals(1, list.getCertCount(2, 16));
		assertArrayEquals(ca.cert, list.getCertificate(0));

		// a certificate held in memory: listed with subject and validity, then deleted
		Cert cert = list.addUserCert(user.cert, CertusimFixtures.encryptKey(user.keys, "pass1234"), null, null);
		assertTrue(list.addUserCert(cert));
		Cert listed = list.getUserCertList(Cert.Mode.Memory).get(0);
		assertEquals("CN=Hong Gildong,OU=personal4IB,O=yessign,C=kr", listed.getSubjectDN());
		java.security.cert.X509Certificate x509 = (java.security.cert.X509Certificate) java.security.cert.CertificateFactory
				.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(user.cert));
		assertEquals(date(x509.getNotBefore()), listed.getCertValidityNotBefore());
		assertEquals(date(x509.getNotAfter()), listed.getCertValidityNotAfter());
		assertEquals(1113, listed.getSignAlgType());

		// the signing holder's signature is checked against the certificate
		CertV v = new CertV(userDir.getPath(), CertV.CERT_TYPE_USER);
		v.setBSignCertB64(Base64.getEncoder().encodeToString(user.cert));
		v.initCert();
		assertEquals(listed.getSubjectDN(), v.getSubjectDN());
		byte[] data = "transfer 10000 KRW".getBytes();
		Signature s = Signature.getInstance("SHA256withRSA");
		s.initSign(user.keys.getPrivate());
		s.update(data);
		byte[] signature = s.sign();
		assertTrue(CertToolkitMgrV.getInstance().logicVerifySignature(v, data, signature));
		assertFalse(CertToolkitMgrV.getInstance().logicVerifySignature(v, "transfer 90000 KRW".getBytes(), signature));

		list.deleteCert(cert);
		assertTrue(list.getUserCertList(Cert.Mode.Memory).isEmpty());
	}

	/** Bytes that are no certificate give the toolkit's error, not a certificate with empty fields. */
	@Test
	public void certV_initOfBytesThatAreNoCertificateReportsTheError() throws Exception {
		CertV v = new CertV(app.getFilesDir().getPath(), CertV.CERT_TYPE_USER);
		v.setBSignCertB64(Base64.getEncoder().encodeToString("not a certificate".getBytes()));
		try {
			v.initCert();
			fail("bytes that are no certificate were read as one");
		} catch (USToolkitException expected) {
		}
	}

	/** The private key opens only with its password; it is PKCS#8 inside. */
	@Test
	public void privateKey_opensOnlyWithItsPassword() throws Exception {
		byte[] encrypted = CertusimFixtures.encryptKey(user.keys, "pass1234");
		assertArrayEquals(user.keys.getPrivate().getEncoded(),
				CertToolkitMgrV.getInstance().certDecryptPriKey(encrypted, "pass1234".getBytes()));
		try {
			CertToolkitMgrV.getInstance().certDecryptPriKey(encrypted, "wrong".getBytes());
			fail("a wrong password opened the key");
		} catch (USToolkitException e) {
			assertEquals(3702, e.getErrorCode());
		}
	}

	/** A message signed with the certificate's key verifies, and gives back its content. */
	@Test
	public void signedMessage_verifiesAndGivesItsContent() throws Exception {
		JCertTransfer transfer = new JCertTransfer();
		byte[] message = "transfer 10000 KRW".getBytes();
		assertEquals(0, transfer.UST_TRANS_VeriSign_SignedData(null, "pass1234", user.cert,
				CertusimFixtures.encryptKey(user.keys, "pass1234"), message));
		assertArrayEquals(message, CertToolkitMgrV.getInstance().logicVerifyCMSSignedData(transfer.GetVeriSignSignedData()));
	}

	/** A certificate verifies only up to a trusted root, through the CA certificates set, and within its dates. */
	@Test
	public void verifyCertificate_needsTheChainAndValidDates() throws Exception {
		CertToolkitMgrV mgr = CertToolkitMgrV.getInstance();
		assertFalse(mgr.certVerifyCertificate(1202, user.cert));
		assertFalse(mgr.certSetTrustRootCACert(ca.cert));
		assertTrue(mgr.certSetTrustRootCACert(root.cert));
		assertFalse(mgr.certVerifyCertificate(1202, user.cert));
		assertTrue(mgr.certSetCACert(ca.cert));
		assertTrue(mgr.certVerifyCertificate(1202, user.cert));

		long now = System.currentTimeMillis();
		CertusimFixtures.Holder expired = CertusimFixtures.issue("CN=Old,O=yessign,C=kr", ca,
				new Date(now - 400 * CertusimFixtures.DAY), new Date(now - CertusimFixtures.DAY), false);
		try {
			mgr.certVerifyCertificate(1202, expired.cert);
			fail("an expired certificate verified");
		} catch (USToolkitException e) {
			assertEquals(3063, e.getErrorCode());
		}
	}

	/** A certificate is stored under its CA and subject, and never outside the folder given, whatever its subject says. */
	@Test
	public void addUserCert_writesInsideTheFolderOnly() throws Exception {
		File base = new File(app.getFilesDir(), "store");
		byte[] key = CertusimFixtures.encryptKey(user.keys, "pass1234");
		Cert cert = CertListMgr.getInstance().addUserCert(base.getPath(), user.cert, key, null, null, Cert.EncType.Default, 0);
		File dir = new File(cert.getFilePath());
		assertTrue(dir.getCanonicalPath().startsWith(base.getCanonicalPath()));
		assertArrayEquals(user.cert, Files.readAllBytes(new File(dir, "signCert.der").toPath()));
		assertArrayEquals(key, cert.getBSignPriKey());

		CertusimFixtures.Holder hostile = CertusimFixtures.issue("CN=../../../../escape,O=yessign,C=kr", ca);
		try {
			CertListMgr.getInstance().addUserCert(base.getPath(), hostile.cert, key, null, null, Cert.EncType.Default, 0);
			fail("a certificate was stored outside its folder");
		} catch (Exception expected) {
			assertEquals(Exception.class, expected.getClass());
		}
		assertFalse(new File(app.getFilesDir().getParentFile(), "escape").exists());
	}

	/** A certificate whose key files are not written is refused, not listed as stored. */
	@Test
	public void addUserCert_refusesACertificateWhoseKeysAreNotWritten() throws Exception {
		File base = new File(app.getFilesDir(), "fingerprint");
		byte[] key = CertusimFixtures.encryptKey(user.keys, "pass1234");
		try {
			CertListMgr.getInstance().addUserCert(base.getPath(), user.cert, key, null, null, Cert.EncType.FingerPrint, -1);
			fail("a certificate without its key files was stored");
		} catch (Exception expected) {
			assertEquals(Exception.class, expected.getClass());
		}
		for (Cert listed : CertListMgr.getInstance().getUserCertList(Cert.Mode.File)) {
			assertFalse(listed.getFilePath().startsWith(base.getPath()));
		}
	}

	/** A certificate written to storage reports its success. */
	@Test
	public void writeToFile_savesTheCertificateAndSaysSo() throws Exception {
		Cert cert = new Cert(app.getFilesDir().getPath(), 3);
		cert.setBSignCert(user.cert);
		cert.initCert();
		assertTrue(CertListMgr.getInstance().writeToFile(cert));
	}
}

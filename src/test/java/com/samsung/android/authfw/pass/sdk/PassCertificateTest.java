package com.samsung.android.authfw.pass.sdk;

import static com.samsung.android.authfw.pass.sdk.PassTestDevice.args;
import static com.samsung.android.authfw.pass.sdk.PassTestDevice.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.samsung.android.authfw.pass.common.CaCode;
import com.samsung.android.authfw.pass.common.ErrorCode;
import com.samsung.android.authfw.pass.common.LicenseErrorCode;
import com.samsung.android.authfw.pass.sdk.PassTestDevice.Answer;
import com.samsung.android.authfw.pass.sdk.operation.SCertificate;
import com.samsung.android.authfw.pass.sdk.util.CertificateUtil;
import com.samsung.android.authfw.pass.sdk.v2.message.CertificateResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.List;

/** Job 3: certificates issued, listed, used and revoked through the framework, and the licence check. */
@RunWith(RobolectricTestRunner.class)
public class PassCertificateTest {

    @Test
    public void certificateIssuedListedAndRevoked() {
        Application app = RuntimeEnvironment.getApplication();
        PassTestDevice.install(40000, 0L);
        PassService service = PassService.getInstance(app);
        PassTestDevice.registerAndBind(service);

        Answer issued = new Answer();
        service.issueCertificate(issued::set, "SHA256withRSA", "ref-123", "auth-456", CaCode.YESSIGN, "localhost");
        idle();
        assertEquals(Integer.valueOf(0), issued.code);
        CertificateResponse response = CertificateResponse.fromJson(issued.result.getAdditionalData());
        assertEquals("certificate_issue", response.getCertificateCode());

        CertificateUtil.CertificateFilter filter = new CertificateUtil.CertificateFilter();
        filter.setCa(CaCode.YESSIGN);
        filter.addAuthenticatorType("Fingerprint");
        filter.setValidityCheck(true);
        List<SCertificate> certificates = service.getCertificate(filter);
        assertEquals(1, certificates.size());
        X509Certificate certificate = certificates.get(0).getCertificate();
        assertEquals("yessign", CertificateUtil.getCaName(
                CertificateUtil.getLowerCaseDnName(certificate.getSubjectDN().getName())));
        assertEquals("ref-123", CertificateUtil.getName(certificate.getSubjectDN().getName()));
        // the stand-in CA writes no certificate policies
        assertNull(CertificateUtil.getPolicyOid(certificate));
        filter.setCa(CaCode.KICA);
        assertTrue(service.getCertificate(filter).isEmpty());

        Answer revoked = new Answer();
        service.revokeCertificate(revoked::set, certificate, 0, "localhost");
        idle();
        assertEquals(Integer.valueOf(0), revoked.code);
        assertTrue(service.getCertificate(null).isEmpty());
    }

    /** A framework before 4.0 takes the same operations as calls of its own, PKCS#7 signing among them. */
    @Test
    public void olderFramework_signsVerifiesAndReportsRevocation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PassTestDevice.install(AuthFwVersion.V30003.getVersion(), 0L);
        PassService service = PassService.getInstance(app);
        PassTestDevice.registerAndBind(service);

        Answer issued = new Answer();
        service.issueCertificate(issued::set, "SHA256withRSA", "ref-9", "auth-9", CaCode.KICA, "localhost");
        idle();
        assertEquals(Integer.valueOf(0), issued.code);
        X509Certificate certificate = service.getCertificate(null).get(0).getCertificate();

        byte[] order = "transfer 100000 KRW".getBytes(StandardCharsets.UTF_8);
        byte[] signed = service.p7Sign(order, certificate);
        assertArrayEquals(order, service.p7Verify(signed));
        int[] ocsp = {-1};
        service.ocspVerify(code -> ocsp[0] = code, signed, 0, "localhost", null);
        idle();
        assertEquals(0, ocsp[0]);

        service.revokeCertificate((code, result) -> { }, certificate, 0, "localhost");
        service.ocspVerify(code -> ocsp[0] = code, signed, 0, "localhost", null);
        idle();
        assertEquals(ErrorCode.REVOKED_CERTIFICATE, ocsp[0]);
        assertNull(service.p7Verify(signed));
        // the service answers an error code, not a signature
        assertNull(service.p7Sign(order, certificate));
    }

    @Test
    public void licenceServerRefuses_soAnOldFrameworkStaysClosed() {
        Application app = RuntimeEnvironment.getApplication();
        PassTestDevice.install(AuthFwVersion.V20004.getVersion(), 0L);
        PassService service = PassService.getInstance(app);

        int[] licence = {-1};
        service.activateLicense(code -> licence[0] = code);
        idle();
        assertEquals(LicenseErrorCode.ISSUE_FAILED, licence[0]);
        assertFalse(service.hasPassLicense());

        Answer bind = new Answer();
        service.bind(args("Fingerprint"), bind::set);
        idle();
        assertEquals(Integer.valueOf(1), bind.code);
    }
}

/*
 * Extracts and formats data from X.509 certificates: an issuer label and numeric code from the
 * subject DN, display strings for dates, the first certificate-policy OID, and a structure nested
 * inside a subject-alternative-name otherName. `getVidClass` drives the nested parse.
 * `getSubjectAlternativeNames` flattens SAN entries into `[tag, value]` lists, `getUserInfo`
 * unpacks an attribute sequence, and `Vid` decodes the matching attribute value; `getVid` and
 * `getVirtualId` return it encoded or as raw octets. For the DN path, `getCaCode` lowercases
 * attribute keys through `getLowerCaseDnName`, `getCaName` maps an `o=` value to a label, and that
 * label is mapped to a number. The methods share no state, and `CertificateFilter` is a separate
 * value holder.
 */
package com.samsung.android.authfw.pass.sdk.util;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1InputStream;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.ASN1OutputStream;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.ASN1TaggedObject;
import org.spongycastle.asn1.DERObjectIdentifier;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.DERTaggedObject;
import org.spongycastle.asn1.DERUTF8String;
import org.spongycastle.asn1.crmf.AttributeTypeAndValue;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.PolicyInformation;
import org.spongycastle.asn1.x509.X509Extension;
import org.spongycastle.asn1.x509.X509Extensions;
import org.spongycastle.asn1.x509.X509Name;

public class CertificateUtil {
    private final static String TAG = CertificateUtil.class.getSimpleName();

    /**
     * A plain settings holder with defaults: validity check off, CA code 0, DN null. The
     * authenticator-type list stays null until the first add.
     */
    public static class CertificateFilter {
        private boolean mValidityCheck = false;
        private int mCaCode;
        private String mDn;
        private List<String> mAuthenticatorTypeList;

        public void addAuthenticatorType(String authenticatorType) {
            if (mAuthenticatorTypeList == null)
                mAuthenticatorTypeList = new ArrayList<>();
            mAuthenticatorTypeList.add(authenticatorType);
        }

        /**
         * Returns the live list, or null if nothing was added, so callers must handle null and
         * their changes affect the filter.
         */
        public List<String> getAuthenticatorTypeList() {
            return mAuthenticatorTypeList;
        }

        public int getCa() {
            return mCaCode;
        }

        public String getDn() {
            return mDn;
        }

        public boolean getValidityCheck() {
            return mValidityCheck;
        }

        public void setCa(int caCode) {
            mCaCode = caCode;
        }

        public void setDn(String dn) {
            mDn = dn;
        }

        public void setValidityCheck(boolean value) {
            mValidityCheck = value;
        }
    }

    /**
     * Models an ASN.1 SEQUENCE holding an `AlgorithmIdentifier` followed by an optional `[0]`
     * explicitly tagged OCTET STRING.
     */
    private static class Vid implements ASN1Encodable {
        AlgorithmIdentifier hashAlg;
        ASN1OctetString virtualID;

        /**
         * Reads the elements positionally. A missing second element leaves `virtualID` null, and a
         * second element with any tag other than 0 raises `IllegalArgumentException`.
         */
        private Vid(ASN1Sequence seq) {
            Enumeration e = seq.getObjects();

            if (e.hasMoreElements()) {
                hashAlg = AlgorithmIdentifier.getInstance(e.nextElement());
            }
            if (e.hasMoreElements()) {
                ASN1TaggedObject obj = (ASN1TaggedObject) e.nextElement();

                switch (obj.getTagNo()) {
                    case 0:
                        virtualID = ASN1OctetString.getInstance(obj, true);
                        break;
                    default:
                        throw new IllegalArgumentException("unknown tag number: " + obj.getTagNo());
                }
            }
        }

        public Vid(AlgorithmIdentifier hashAlg, ASN1OctetString virtualID) {
            this.hashAlg = hashAlg;
            this.virtualID = virtualID;
        }

        private void addOptional(ASN1EncodableVector v, int tagNo, ASN1Encodable obj) {
            if (obj != null) {
                v.add(new DERTaggedObject(true, tagNo, obj));
            }
        }

        /**
         * Returns an existing `Vid` unchanged and parses an `ASN1Sequence`. Any other type raises
         * `IllegalArgumentException`.
         */
        public static Vid getInstance(Object obj) {
            if ((obj instanceof Vid)) {
                return (Vid) obj;
            }
            if ((obj instanceof ASN1Sequence)) {
                return new Vid((ASN1Sequence) obj);
            }
            throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
        }

        public static Vid getInstance(ASN1TaggedObject obj, boolean explicit) {
            return getInstance(ASN1Sequence.getInstance(obj, explicit));
        }

        /**
         * Serializes through `toASN1Primitive`, which produces a `DERSequence`, so the bytes are
         * the DER encoding of that sequence.
         */
        public byte[] getEncoded()
                throws IOException {
            ByteArrayOutputStream encOut = new ByteArrayOutputStream();
            ASN1OutputStream dos = new ASN1OutputStream(encOut);

            dos.writeObject(this);

            return encOut.toByteArray();
        }

        public AlgorithmIdentifier getHashAlg() {
            return hashAlg;
        }

        public ASN1OctetString getVirtualID() {
            return virtualID;
        }

        /**
         * Emits `hashAlg`, then `virtualID` wrapped as explicit `[0]` only when non-null. This
         * mirrors what the sequence constructor accepts, so a parsed value re-encodes to the same
         * structure.
         */
        public ASN1Primitive toASN1Primitive() {
            ASN1EncodableVector v = new ASN1EncodableVector();

            v.add(hashAlg);
            addOptional(v, 0, virtualID);

            return new DERSequence(v);
        }
    }

    /**
     * A null certificate, an unmatched DN (label `"test"`) and an unknown label all give 0. The
     * six recognised labels map to the distinct powers of two 1, 2, 4, 8, 16 and 32.
     */
    public static int getCaCode(X509Certificate cert) {
        if (cert == null) {
            Log.e(TAG, "cert is null");
            return 0;
        }
        // The DN keys are lowercased first, but `getCaName` lowercases the whole string again, so
        // a DN like `"CN=a,O=X"` matches just as its lowercase form would.
        String caCodeStr = getCaName(getLowerCaseDnName(cert.getSubjectDN().getName()));

        if ("KICA".equals(caCodeStr)) {
            return 1;
        }
        if ("FendeTra".equals(caCodeStr)) {
            return 2;
        }
        if ("NCASign".equals(caCodeStr)) {
            return 8;
        }
        if ("SignKorea".equals(caCodeStr)) {
            return 4;
        }
        if ("TradeSign".equals(caCodeStr)) {
            return 16;
        }
        if ("yessign".equals(caCodeStr)) {
            return 32;
        }

        return 0;
    }

    /**
     * Tests the substrings in a fixed order, and the first hit wins. A null or empty DN returns
     * null, while any other DN with no match returns `"test"` rather than null.
     */
    public static String getCaName(String dn) {
        if ((dn == null) || (dn.length() == 0)) {
            Log.e(TAG, "dnName is null");
            return null;
        }
        if (dn.toLowerCase(Locale.KOREA).indexOf("o=kica") > -1)
            return "KICA";
        if (dn.toLowerCase(Locale.KOREA).indexOf("o=fendetra") > -1)
            return "FendeTra";
        if (dn.toLowerCase(Locale.KOREA).indexOf("o=ncasign") > -1)
            return "NCASign";
        if (dn.toLowerCase(Locale.KOREA).indexOf("o=signkorea") > -1)
            return "SignKorea";
        if (dn.toLowerCase(Locale.KOREA).indexOf("o=tradesign") > -1)
            return "TradeSign";
        if (dn.toLowerCase(Locale.KOREA).indexOf("o=yessign") > -1)
            return "yessign";
        return "test";
    }

    /**
     * Uses the same `o=` checks as `getCaName` but returns a Korean-language display name. It
     * returns null when nothing matches and has no null guard on `dn`.
     */
    public static String getCertOrg(String dn) {
        if (dn.toLowerCase(Locale.KOREA).indexOf("o=kica") > -1)
            return "한국정보인증";
        if (dn.toLowerCase(Locale.KOREA).indexOf("o=fendetra") > -1)
            return "한국전자인증";
        if (dn.toLowerCase(Locale.KOREA).indexOf("o=ncasign") > -1)
            return "한국전산원";
        if (dn.toLowerCase(Locale.KOREA).indexOf("o=signkorea") > -1)
            return "코스콤";
        if (dn.toLowerCase(Locale.KOREA).indexOf("o=tradesign") > -1)
            return "KTNET";
        if (dn.toLowerCase(Locale.KOREA).indexOf("o=yessign") > -1)
            return "금융결제원";
        return null;
    }

    /**
     * Expects 14 digits in `yyyyMMddHHmmss` form. For example, `"20240131235959"` is reformatted
     * as `"2024-01-31 23:59:59"`. A parse failure is swallowed and leaves `rdate` null.
     */
    public static String getDate(String date) {
        SimpleDateFormat pFormatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date rdate = null;
        try {
            rdate = pFormatter.parse(date);
        } catch (ParseException e) {
        }

        pFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return pFormatter.format(rdate);
    }

    /**
     * Splits the first eight characters into year, month and day, and appends Korean-language unit
     * markers and a trailing phrase. Inputs shorter than eight characters, or null, fall into the
     * catch and return an empty string.
     */
    public static String getLastDate(String date) {
        String string_date;
        try {
            string_date = date.substring(0, 4) + "년" + date.substring(4, 6)
                    + "월" + date.substring(6, 8) + "일 까지 유효함";
            return string_date;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Replaces `OU=` before `O=` and `CN=` before `C=`. Without that order, `"OU="` would become
     * `"Ou="` and `"CN="` would become `"Cn="`, and those keys would never be lowercased.
     */
    public static String getLowerCaseDnName(String dnName) {
        return dnName.replace("CN=", "cn=").replace("OU=", "ou=").replace("O=", "o=").replace("C=", "c=").replace("L=", "l=").replace("ST=", "st=");
    }

    /**
     * Returns the text from just after `CN=` or `cn=` up to the first comma. For example,
     * `"CN=abc,O=x"` gives `"abc"`. A DN with no comma makes `substring` throw, which is caught
     * and returns null.
     */
    public static String getName(String dn) {
        try {
            if (dn.startsWith("CN="))
                return dn.substring(dn.indexOf("CN=") + 3, dn.indexOf(","));
            return dn.substring(dn.indexOf("cn=") + 3, dn.indexOf(","));
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * The extension bytes are a DER OCTET STRING wrapping the extension value, so they are
     * unwrapped twice: first to the octets, then to the policies SEQUENCE. Only the first
     * `PolicyInformation` is read, and later policies are ignored.
     */
    public static String getPolicyOid(X509Certificate cert) {
        byte[] extBytes = cert.getExtensionValue(X509Extension.certificatePolicies.getId());
        if (extBytes == null) {
            Log.e(TAG, "policy extension is null");
            return null;
        }
        DEROctetString oct = null;
        try {
            oct = (DEROctetString) new ASN1InputStream(new ByteArrayInputStream(
                    extBytes)).readObject();
        } catch (IOException e) {
            Log.e(TAG, "oct error");
            return null;
        }
        ASN1Sequence seq = null;
        try {
            seq = (ASN1Sequence) new ASN1InputStream(new ByteArrayInputStream(
                    oct.getOctets())).readObject();
        } catch (IOException e) {
            Log.e(TAG, "seq error");
            return null;
        }
        PolicyInformation policyInformation = PolicyInformation.getInstance((ASN1Sequence) seq.getObjectAt(0));

        return policyInformation.getPolicyIdentifier().getId();
    }

    /**
     * Returns an unmodifiable collection of two-element lists, `[Integer tag, value]`, one per
     * GeneralName. Tags 0, 3 and 5 keep the ASN.1 object as it is, 1, 2 and 6 keep the name
     * object, 4 becomes a DN string, 7 raw bytes, and 8 an OID string. Any failure is rethrown as
     * `CertificateParsingException`, including a missing extension, since null bytes fail to
     * parse.
     */
    private static Collection getSubjectAlternativeNames(X509Certificate cert) throws CertificateParsingException {
        try {
            Collection temp = new ArrayList();
            byte[] extVal = cert.getExtensionValue(X509Extensions.SubjectAlternativeName.getId());
            // `getExtensionValue` returns the extnValue still wrapped in an OCTET STRING, so it is
            // unwrapped before the inner SEQUENCE is decoded.
            ASN1OctetString octs = (ASN1OctetString) new ASN1InputStream(extVal).readObject();
            Enumeration e = DERSequence.getInstance(new ASN1InputStream(octs.getOctets()).readObject()).getObjects();

            while (e.hasMoreElements()) {
                GeneralName genName = GeneralName.getInstance(e.nextElement());
                ArrayList gn = new ArrayList();

                gn.add(new Integer(genName.getTagNo()));
                switch (genName.getTagNo()) {
                    case 0:
                    case 3:
                    case 5:
                        gn.add(genName.getName());
                        break;
                    case 1:
                    case 2:
                    case 6:
                        gn.add(genName.getName());
                        break;
                    case 4:
                        gn.add(X509Name.getInstance(genName.getName()).toString());
                        break;
                    case 7:
                        gn.add(DEROctetString.getInstance(genName.getName()).getOctets());
                        break;
                    case 8:
                        gn.add(DERObjectIdentifier.getInstance(genName.getName()).getId());
                        break;
                    default:
                        // Tags outside 0 to 8 throw here, and the outer catch turns that into
                        // `CertificateParsingException`.
                        throw new IOException("tag error:" + genName.getTagNo());
                }
                temp.add(gn);
            }

            return Collections.unmodifiableCollection(temp);
        } catch (Exception e) {
            throw new CertificateParsingException(e.getMessage());
        }
    }

    /**
     * Expects a SEQUENCE of a UTF8String, which is read and discarded, followed by a SEQUENCE of
     * `AttributeTypeAndValue`. A missing or empty attribute sequence returns null. A first element
     * that is not a UTF8String makes `getInstance` throw.
     */
    private static AttributeTypeAndValue[] getUserInfo(ASN1Sequence seq) {
        Enumeration en = seq.getObjects();

        if (en.hasMoreElements()) {
            DERUTF8String.getInstance(en.nextElement());
        }
        if (en.hasMoreElements()) {
            ASN1Sequence atts = (ASN1Sequence) en.nextElement();

            if (atts.size() < 1) {
                Log.e(TAG, "atts size error");
                return null;
            }
            AttributeTypeAndValue[] attribute = new AttributeTypeAndValue[atts.size()];
            for (int i = 0; i < atts.size(); i++) {
                attribute[i] = AttributeTypeAndValue.getInstance(atts.getObjectAt(i));
            }
            return attribute;
        }
        return null;
    }

    /**
     * Returns the DER encoding of the whole `Vid` (hash algorithm plus tagged octets).
     * `getVirtualId` returns only the inner octets.
     */
    public static byte[] getVid(X509Certificate cert) {
        Vid vid = getVidClass(cert);
        if (vid == null) {
            Log.e(TAG, "vid is null");
            return null;
        }
        try {
            return vid.getEncoded();
        } catch (IOException e) {
            Log.e(TAG, "ioException");
        }
        return null;
    }

    /**
     * The second OID is the first with `".1"` appended. The first identifies the otherName to
     * read, and the second identifies the attribute inside it that holds the `Vid`.
     */
    private static Vid getVidClass(X509Certificate cert) {
        ASN1ObjectIdentifier oid_signKorea = new ASN1ObjectIdentifier("1.2.410.200004.10.1.1");
        ASN1ObjectIdentifier oid_signKoreaVid = new ASN1ObjectIdentifier(oid_signKorea + ".1");
        List<List<?>> sanExt = null;
        try {
            sanExt = new ArrayList(getSubjectAlternativeNames(cert));
        } catch (CertificateParsingException e) {
            Log.e(TAG, "certificate parsing error");
            return null;
        }

        AttributeTypeAndValue[] attributeTypeAndValues = null;
        ASN1Sequence directoryName = null;
        // Only entries with tag 0 whose type-id equals the first OID and whose value is tagged
        // `[0]` are decoded. If several match, the last one overwrites the earlier attributes.
        for (int i = 0; i < sanExt.size(); i++) {
            List sanEntry = sanExt.get(i);
            int type = ((Integer) sanEntry.get(0)).intValue();

            // GeneralName.otherName
            if (type == 0) {
                // Encoded Other Name
                directoryName = (ASN1Sequence) sanEntry.get(1);
                ASN1ObjectIdentifier oid = ASN1ObjectIdentifier.getInstance(directoryName.getObjectAt(0));

                if (oid.equals(oid_signKorea)) {
                    ASN1TaggedObject objOther = ASN1TaggedObject.getInstance(directoryName.getObjectAt(1));

                    switch (objOther.getTagNo()) {
                        case 0:
                            attributeTypeAndValues = getUserInfo((ASN1Sequence) objOther.getObject());
                            break;
                    }
                }
            }
        }
        // Returns null only when no matching otherName yielded attributes. If attributes exist but
        // none carries the second OID, the method still returns null through `vid`.
        if (attributeTypeAndValues == null) {
            Log.e(TAG, "user info is null");
            return null;
        }
        Vid vid = null;
        // No loop break, so when several attributes carry the OID, the last one decides the
        // result.
        for (int i = 0; i < attributeTypeAndValues.length; i++) {
            if (attributeTypeAndValues[i].getType().equals(oid_signKoreaVid)) {
                vid = Vid.getInstance(attributeTypeAndValues[i].getValue());
            }
        }

        return vid;
    }

    /**
     * Returns just the octets of the tagged `virtualID`. The full SEQUENCE encoding is available
     * from `getVid`.
     */
    public static byte[] getVirtualId(X509Certificate cert) {
        Vid vid = getVidClass(cert);
        if (vid == null) {
            Log.e(TAG, "vid is null");
            return null;
        }
        return vid.getVirtualID().getOctets();
    }

    /**
     * Matches by substring, so any OID that contains the fixed prefix counts. For example,
     * `"1.2.410.200004.5.2.1.1"` returns true. A null argument throws.
     */
    public static boolean isKICACert(String policyOid) {
        if (policyOid.toLowerCase(Locale.KOREA).indexOf("1.2.410.200004.5.2") > -1)
            return true;
        return false;
    }
}

package com.solnoren.kbbank.base.util.caching;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.solnoren.kbbank.AppbaseTestActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.zip.CRC32;
import java.util.zip.GZIPInputStream;

import bankserver.BankWebServer;

/** Job 3: the web resources of the bank's server, cached by CachingUtil (packets, manifest, registry, read back). */
@RunWith(RobolectricTestRunner.class)
public class AppbaseCachingTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private BankWebServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CachingUtil.resourceCache.clear();
        CachingUtil.manifestItems.clear();
        CachingUtil.registryEntries.clear();
        CachingUtil.aliasMap.clear();
        CachingUtil.registry = null;
        CachingUtil.resultStatus = null;
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty(BankWebServer.WWW_PROPERTY);
    }

    @Test
    public void resourcePacketFromTheServerLoadsTheManifestThenStopsAtTheHiddenCipherKey() throws Exception {
        File www = folder.newFolder("www");
        Files.write(new File(www, "index.html").toPath(), "<html>home</html>".getBytes(StandardCharsets.UTF_8));
        System.setProperty(BankWebServer.WWW_PROPERTY, www.getPath());
        server = BankWebServer.start(0);

        byte[] body = fetchPacketBody("http://" + server.getDomain() + "/mquics?asfilecode=715028");
        int payloadOffset = 10 + CUtil.parseNumber(body, 0, 10);
        try {
            CachingUtil.writeCacheEntry(app, body, payloadOffset, body.length - payloadOffset);
            fail("storing manifest.json needs the cipher key");
        } catch (Exception e) {
            // CipherUtil.deriveKey resolves a method by a hidden name, "" at run time
            assertTrue(e instanceof NoSuchMethodException);
            assertEquals("deriveKey", AppbaseTestActivity.origin(e).getMethodName());
        }
        assertEquals("file:///index.html", CachingUtil.lookupRegistryValue("index.html", CachingUtil.VALUE_FIELD));
        CRC32 crc = new CRC32();
        crc.update("<html>home</html>".getBytes(StandardCharsets.UTF_8));
        assertEquals(String.valueOf(crc.getValue()), CachingUtil.getManifestItem("index.html").getString(CachingUtil.VERSION_FIELD));
        assertTrue(CachingUtil.registryEntries.containsKey(CachingUtil.MANIFEST_NAME));
    }

    @Test
    public void aFileKnownToTheRegistryButNotToTheManifestIsRekeyedThenStopsAtTheHiddenCipherKey() throws Exception {
        CachingUtil.registryEntries.put("note.txt", new JSONObject().put(CachingUtil.NAME_FIELD, "note.txt"));
        byte[] note = packet("note.txt", "abc");
        try {
            CachingUtil.writeCacheEntry(app, note, 0, note.length);
            fail("re-keying note.txt needs the cipher key");
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof NoSuchMethodException);
            assertEquals("deriveKey", AppbaseTestActivity.origin(e).getMethodName());
        }
    }

    @Test
    public void dataAndErrorItemsGoToTheMemoryCacheOnly() throws Exception {
        byte[] data = packet("#data", "{\"msg\":1}");
        assertEquals(CachingUtil.MODE_FILE, CachingUtil.writeCacheEntry(app, data, 0, data.length));
        assertEquals("{\"msg\":1}", CachingUtil.resourceCache.get(CachingUtil.DATA_KEY));
        assertNull(CachingUtil.registry);

        byte[] error = packet("#error", "{\"ERR_CODE\":\"E1\"}");
        CachingUtil.writeCacheEntry(app, error, 0, error.length);
        assertEquals("ERROR", CachingUtil.resultStatus);
        assertEquals("{\"ERR_CODE\":\"E1\"}", CachingUtil.resourceCache.get(CachingUtil.DATA_KEY));
    }

    @Test
    public void cssUrlsArePointedAtTheirCachedFiles() throws Exception {
        CachingUtil.loadAppManifest("{\"items\":[{\"name\":\"bg.png\",\"value\":\"file:///img/bg.png\"}]}");
        byte[] css = packet("main.css", "a{background:url('bg.png')} b{background:url(other.png)}");
        assertEquals(CachingUtil.MODE_FILE, CachingUtil.writeCacheEntry(app, css, 0, css.length));
        assertEquals("a{background:url('img/bg.png')} b{background:url(other.png)}",
                new String((byte[]) CachingUtil.resourceCache.get("main.css"), StandardCharsets.UTF_8));
    }

    @Test
    public void packetsWhoseLengthsOverrunTheirDataStoreNothingPastTheOverrun() throws Exception {
        byte[] tiny = "00".getBytes(StandardCharsets.US_ASCII);
        assertEquals(CachingUtil.FLAG_OFF, CachingUtil.writeCacheEntry(app, tiny, 0, tiny.length));

        byte[] one = packet("#temp", "abc");
        byte[] claimsTwo = one.clone();
        claimsTwo[2] = '2';
        assertEquals(CachingUtil.MODE_FILE, CachingUtil.writeCacheEntry(app, claimsTwo, 0, claimsTwo.length));
        assertArrayEquals("abc".getBytes(StandardCharsets.UTF_8), (byte[]) CachingUtil.resourceCache.get(CachingUtil.TEMP_KEY));

        byte[] longName = packet("#temp", "xyz");
        longName[5] = '9';
        CachingUtil.resourceCache.clear();
        assertEquals(CachingUtil.FLAG_OFF, CachingUtil.writeCacheEntry(app, longName, 0, longName.length));
        assertNull(CachingUtil.resourceCache.get(CachingUtil.TEMP_KEY));
    }

    @Test
    public void plainResourcesAreKeyedByTheirDigestAndRefusedWhenItDiffers() throws Exception {
        CachingUtil.loadAppManifest("{\"items\":[{\"name\":\"logo\",\"value\":\"inline://QUJD\",\"encrypt\":\"false\",\"version\":\"1\"},"
                + "{\"name\":\"seal\",\"value\":\"inline://REVG\",\"encrypt\":\"false\",\"version\":\"1\"}]}");
        assertArrayEquals("QUJD".getBytes(), CachingUtil.loadResourceBytes(app, "logo"));
        JSONObject entry = (JSONObject) CachingUtil.registryEntries.get("logo");
        assertEquals(CUtil.toHex(new CipherUtil().hash("QUJD".getBytes()), 0, -1), entry.getString(CachingUtil.KEY_FIELD));
        assertTrue(CachingUtil.resourceCache.containsKey("logo"));

        CachingUtil.registryEntries.put("seal", new JSONObject().put(CachingUtil.NAME_FIELD, "seal").put(CachingUtil.KEY_FIELD, "00"));
        assertNull(CachingUtil.loadResourceBytes(app, "seal"));
    }

    @Test
    public void registryWhoseDigestDoesNotMatchIsRefused() {
        byte[] registry = new byte[20 + 4 + 16];
        System.arraycopy(CUtil.encodeIntLE(4, 5), 0, registry, 20, 4);
        CachingUtil.resourceCache.put("file:///registry.json", registry);
        assertNull(CachingUtil.loadRegistry("file:///registry.json"));
        assertNull(CachingUtil.registry);
    }

    @Test
    public void aCachedFileThatCannotBeOpenedFailsWhenOpened() throws Exception {
        String root = FileSystem.rootDirectory;
        FileSystem.rootDirectory = folder.getRoot().getPath() + "/";
        try {
            new com.solnoren.kbbank.base.util.caching.File("no-such-folder/note.txt", com.solnoren.kbbank.base.util.caching.File.MODE_READ, 0);
            fail("a file in a missing folder can't be opened");
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof java.io.IOException);
        } finally {
            FileSystem.rootDirectory = root;
        }
    }

    @Test
    public void deletingADataFileRemovesItFromTheCacheFolder() throws Exception {
        String root = FileSystem.rootDirectory;
        FileSystem.rootDirectory = folder.getRoot().getPath() + "/";
        File note = new File(folder.getRoot(), "note.txt");
        Files.write(note.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        try {
            CachingUtil.deleteDataFile("file:///note.txt");
        } finally {
            FileSystem.rootDirectory = root;
        }
        assertFalse(note.exists());
    }

    @Test
    public void binaryContentIsWrittenToTheAppsFileAsItIs() throws Exception {
        byte[] content = {(byte) 0xff, 0x00, (byte) 0x80, 'A'};
        FileUtil.writeFile(app, "content.bin", content);
        assertArrayEquals(content, Files.readAllBytes(new File(app.getFilesDir(), "content.bin").toPath()));
    }

    @Test
    public void cipherRoundTripFitsTheSizeTheCacheReserves() {
        CipherUtil cipher = new CipherUtil();
        byte[] key = "0123456789abcdef0123".getBytes();
        byte[] plain = "registry contents of 33 bytes....".getBytes();
        byte[] encrypted = new byte[CipherUtil.getEncryptedSize(plain.length)];
        assertEquals(encrypted.length, cipher.encrypt(1, key, key.length, 5, plain, 0, plain.length, encrypted));
        byte[] decrypted = new byte[encrypted.length + 16];
        assertEquals(plain.length, cipher.decrypt(1, key, 5, encrypted, 0, encrypted.length, decrypted));
        assertEquals(new String(plain), new String(decrypted, 0, plain.length));
        encrypted[encrypted.length - 1] ^= 1;
        assertTrue(cipher.decrypt(1, key, 5, encrypted, 0, encrypted.length, decrypted) < 0);
    }

    @Test
    public void aNewHasherFedByUpdateDigestsAsSha1() throws Exception {
        SHA1 sha1 = new SHA1();
        sha1.updateAll("abc".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals(MessageDigest.getInstance("SHA-1").digest("abc".getBytes(StandardCharsets.UTF_8)), sha1.digest());
    }

    /** one-item packet: count, name length, name, data length, data */
    private static byte[] packet(String name, String data) {
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        return (String.format("001%03d%s%010d", name.length(), name, bytes.length) + data).getBytes(StandardCharsets.UTF_8);
    }

    /** the server's answer as the app's navigation reads it: a 10-digit length, then the gzipped body */
    private static byte[] fetchPacketBody(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write("p=manifest.json:0".getBytes(StandardCharsets.US_ASCII));
        byte[] packet;
        try (InputStream in = connection.getInputStream()) {
            packet = in.readAllBytes();
        }
        int length = CUtil.parseNumber(packet, 0, 10);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream gzip = new GZIPInputStream(new ByteArrayInputStream(packet, 10, packet.length - 10))) {
            gzip.transferTo(body);
        }
        assertEquals(length, body.size());
        return body.toByteArray();
    }
}

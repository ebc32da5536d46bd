/*
 * Keeps the certificate lists for one process in a single shared instance: root CA, intermediate
 * CA and user certificates loaded from storage, plus a separate list of memory-mode user certs.
 * Each initCertList variant fills the root and CA lists only when they are empty, then always
 * clears and reloads the user certs from one source, sorts them by subject CN priority and links
 * each to its issuing CA and root by matching key identifiers. Adding a user cert parses it,
 * writes its files under a per-CN, per-DN directory after checking the path stays inside the base,
 * links it, then inserts it at the front and re-sorts. getCertCount must be called before
 * getCertificate or getEncPrivatekey, because it stores the category and sub-category those two
 * read.
 */
package com.fendetra.android.core;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import com.fendetra.android.util.FileUtil;
import com.fendetra.android.util.SystemAccess;
import com.fendetra.exception.USToolkitException;

import java.io.File;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.util.Iterator;
import java.util.Vector;

public class CertListMgr {
	/**
	 * Text constants read by fixed index throughout the class as path pieces, file names, log tags
	 * and exception messages.
	 */
	private static final String[] strings;
	static {
		String[] obfuscations = new String[27];
		obfuscations[0] = "".intern();
		obfuscations[1] = "".intern();
		obfuscations[2] = "".intern();
		obfuscations[3] = "".intern();
		obfuscations[4] = "".intern();
		obfuscations[5] = "".intern();
		obfuscations[6] = "".intern();
		obfuscations[7] = "".intern();
		obfuscations[8] = "".intern();
		obfuscations[9] = "".intern();
		obfuscations[10] = "".intern();
		obfuscations[11] = "".intern();
		obfuscations[12] = "".intern();
		obfuscations[13] = "".intern();
		obfuscations[14] = "".intern();
		obfuscations[15] = "".intern();
		obfuscations[16] = "".intern();
		obfuscations[17] = "".intern();
		obfuscations[18] = "".intern();
		obfuscations[19] = "".intern();
		obfuscations[20] = "".intern();
		obfuscations[21] = "".intern();
		obfuscations[22] = "".intern();
		obfuscations[23] = "".intern();
		obfuscations[24] = "".intern();
		obfuscations[25] = "".intern();
		obfuscations[26] = "".intern();
		strings = obfuscations;
	}
	
	/**
	 * Created lazily by getInstance; every caller then shares the same lists.
	 */
	private static CertListMgr instance = null;
	/**
	 * Each Cert here is registered with the toolkit as a trusted root when it is loaded.
	 */
	private Vector<Cert> rootCACerts = new Vector<Cert>();
	private Vector<Cert> caCerts = new Vector<Cert>();
	private Vector<Cert> userCerts = new Vector<Cert>();
	/**
	 * Memory-mode user certs. No loader touches this list: only addUserCert(Cert) adds to it,
	 * removeCert trims it and initCertListOnMemory empties it.
	 */
	private Vector<Cert> memoryUserCerts = new Vector<Cert>();
	/**
	 * Set by getCertCount and read by getCertificate and getEncPrivatekey, so an index passed to
	 * those refers to the list chosen by the last getCertCount call.
	 */
	private int certCategory;
	private int certSubCategory;
	/**
	 * Current selection; deleteCert(long) resets it to null when it deletes a cert.
	 */
	private Cert curCert;

	/**
	 * Instances are obtained through getInstance.
	 */
	protected CertListMgr() {

	}

	/**
	 * Scans two fixed sub-directories of every storage path from getMedia and loads files with
	 * either of two suffixes as root CA certs of type 1.
	 */
	private void loadRootCertsFromMedia() throws Exception {
		for (String media : getMedia()) {
			String[] dirnames = { strings[12], strings[14] };
			for (String dirname : dirnames) {
				File f = new File(media + dirname);
				try {
					// listFiles returns null for a missing directory, and the resulting exception,
					// like any other failure in this loop, is caught below, ending this directory
					// and moving on to the next one.
					for (File file : f.listFiles()) {
						if (file.getName().endsWith(strings[16]) || file.getName().endsWith(strings[15])) {
							byte[] certBytes = CertUtil.readFileToByteArray(file);
							// The recorded path is the directory, not the certificate file.
							Cert cert = new Cert(f.getAbsolutePath(), 1);
							cert.setBSignCert(certBytes);
							cert.initCert();
							// A rejection by the toolkit throws, so this cert is not added and the
							// rest of the directory is skipped by the catch.
							if (!CertToolkitMgr.getInstance().certSetTrustRootCACert(certBytes)) {
								throw new Exception(strings[17]);
							}
							rootCACerts.add(cert);
						}
					}
				} catch (Exception e) {
					// the rest of this directory is skipped
				}
			}
		}
	}

	/**
	 * Loads user certs from the app's private data directory, laid out as root/vendor/fixed
	 * sub-directory/one directory per cert.
	 */
	private void loadCertsFromAppData(Activity activity) throws Exception {
		getMedia();
		// The package manager lookup can throw if the package is not found; that exception is not
		// caught here and reaches initCertList(Activity).
		File certRoot = new File(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).applicationInfo.dataDir + strings[13]);
		if (!certRoot.exists()) {
			return;
		}
		try {
			for (File vendorDir : certRoot.listFiles()) {
				File certDir = new File(vendorDir, strings[24]);
				if (!certDir.exists()) {
					continue;
				}
				// user cert directories, newest first
				Vector<File> list = new Vector<File>();
				for (File entry : certDir.listFiles()) {
					if (entry.isFile() || list.contains(entry)) {
						continue;
					}
					if (list.size() == 0) {
						list.add(0, entry);
						continue;
					}
					// Insertion into the newest-first list: with modification times 5, 9 and 7 the
					// list becomes [5], then [9, 5] because 9 > 5 goes in at index 0, then [9, 7,
					// 5] because 7 is not > 9 but is > 5.
					boolean inserted = false;
					for (int j = 0; j < list.size(); j++) {
						if (entry.lastModified() > list.get(j).lastModified()) {
							list.add(j, entry);
							inserted = true;
							break;
						}
					}
					if (!inserted) {
						list.add(list.size(), entry);
					}
				}

				for (File userDir : list) {
					if (userDir.isFile()) {
						continue;
					}
					// skip directories that are already loaded
					boolean loaded = false;
					for (Cert userCert : userCerts) {
						if (userDir.getAbsolutePath().equals(userCert.getFilePath())) {
							loaded = true;
							break;
						}
					}
					if (loaded) {
						continue;
					}

					// Only the sign cert is required; a directory without one yields no Cert,
					// while a missing KM cert just leaves the KM bytes null.
					File signCert = new File(userDir, strings[8]);
					byte[] derCert = null;
					if (signCert.exists()) {
						derCert = CertUtil.readFileToByteArray(signCert);
					}
					File kmCertFile = new File(userDir, strings[6]);
					byte[] derKMCert = null;
					if (kmCertFile.exists()) {
						derKMCert = CertUtil.readFileToByteArray(kmCertFile);
					}
					// Type 3 is the user list code, matching loadCertFile.
					Cert cert = new Cert(userDir.getAbsolutePath(), 3);
					if (derCert != null) {
						cert.setBSignCert(derCert);
						cert.setBKMCert(derKMCert);
						cert.initCert();
						userCerts.add(cert);
					}
				}
			}
		} catch (Exception e) {
			// Any failure here ends the whole scan, so certs from later vendor directories are not
			// loaded.
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads one DER file into a Cert whose path is the file's parent directory and adds it to the
	 * list chosen by certType: 1 root CA, 2 CA, 3 user. Parse failures and toolkit rejections
	 * throw, and the cert is then not added; unknown types parse but are stored nowhere.
	 */
	private void loadCertFile(File file, int certType) throws Exception {
		byte[] derSignCert = CertUtil.readFileToByteArray(file);
		Cert cert = new Cert(file.getParent(), certType);
		try {
			cert.setBSignCert(derSignCert);
			cert.initCert();
		} catch (Exception e) {
			throw e;
		}
			
		switch (certType) {
		case 1:
			if (!CertToolkitMgr.getInstance().certSetTrustRootCACert(derSignCert)) {
				throw new Exception(strings[17]);
			}
			rootCACerts.add(cert);
			break;
		case 2:
			if (!CertToolkitMgr.getInstance().certSetCACert(derSignCert)) {
				throw new Exception(strings[26]);
			}
			caCerts.add(cert);
			break;
		case 3:
			// The KM cert is a sibling file whose name replaces the sign cert's base name; it is
			// attached only if it exists as a regular file.
			String kmCertFilename = FileUtil.replaceFilenameWithoutExtension(file, Cert.CertType.User.getFileNames()[2]);
			File kmCertFile = new File(kmCertFilename);
			if (kmCertFile.exists() && kmCertFile.isFile()) {
				cert.setBKMCert(CertUtil.readFileToByteArray(new File(kmCertFilename)));
			}
			userCerts.add(cert);
			break;
		default:
		}
	}

	/**
	 * Loads root CAs from named sub-directories of a top directory. If certDir already ends with
	 * topDirName it is used directly, otherwise FileUtil.findDirFile looks it up beneath certDir;
	 * a null or missing result throws an exception without a message, which aborts the calling
	 * initCertList.
	 */
	private void loadRootCACerts(String certDir, String topDirName) throws Exception {
		File topDir;
		if (!certDir.endsWith(topDirName)) {
			topDir = FileUtil.findDirFile(certDir, topDirName);
		} else {
			topDir = new File(certDir);
		}
		if (topDir == null || !topDir.exists()) {
			throw new Exception();
		}

		for (String rootDirName : Cert.CertType.RootCA.getDirNames()) {
			File rootDir = FileUtil.findDirFile(topDir.getAbsolutePath(), rootDirName);
			if (rootDir == null || !rootDir.exists() || !rootDir.isDirectory()) {
				continue;
			}
			for (File file : rootDir.listFiles()) {
				if (file == null || !file.exists() || !file.isFile()) {
					continue;
				}
				String ext = FileUtil.parseExtension(file.getName());
				for (String extension : Cert.CertType.RootCA.getExtensionNames()) {
					// Extension match ignores case. An exception from loadCertFile is not caught,
					// so one bad file ends the whole load.
					if (ext.compareToIgnoreCase(extension) == 0) {
						loadCertFile(file, Cert.CertType.RootCA.getCode());
					}
				}
			}
		}
	}

	/**
	 * Memory-mode certs are looked up only in memoryUserCerts, others in the list for their cert
	 * type. Matching uses Cert.equals, and the element removed is the list's own equal instance;
	 * returns false when nothing matches or the type is unknown. The user lookup goes through
	 * getUserCertList, which first prunes certs whose directory is gone.
	 */
	private boolean removeCert(Cert cert) {
		if (Cert.Mode.Memory == cert.getMode()) {
			for (Cert cc : getUserCertListOnMemory()) {
				if (cc.equals(cert)) {
					return memoryUserCerts.removeElement(cc);
				}
			}
			return false;
		}
		switch (cert.getCertType()) {
		case 1:
			for (Cert cc : rootCACerts) {
				if (cc.equals(cert)) {
					return rootCACerts.removeElement(cc);
				}
			}
			return false;
		case 2:
			for (Cert cc : caCerts) {
				if (cc.equals(cert)) {
					return caCerts.removeElement(cc);
				}
			}
			return false;
		case 3:
			for (Cert cc : getUserCertList()) {
				if (cc.equals(cert)) {
					return userCerts.removeElement(cc);
				}
			}
			return false;
		default:
			return false;
		}
	}

	/**
	 * Creates the directory when absent. Otherwise it bumps the modification time, which moves the
	 * directory to the front of the newest-first load order, and drops the first loaded user cert
	 * with the same path, compared ignoring case, so the caller can add a fresh one. Returns true
	 * on every path.
	 */
	private boolean prepareCertDir(File certDir) {
		if (!certDir.exists()) {
			certDir.mkdirs();
			return true;
		}
		certDir.setLastModified(System.currentTimeMillis());
		for (Cert userCert : userCerts) {
			if (userCert.getFilePath().equalsIgnoreCase(certDir.getAbsolutePath())) {
				userCerts.remove(userCert);
				return true;
			}
		}
		return true;
	}

	/**
	 * Writes the sign and KM certs under fixed names when non-null, then writes the private keys
	 * with names that depend on encType. Any exception makes it return false, and files already
	 * written stay on disk.
	 */
	private boolean writeCertFiles(File certDir, byte[] signCert, byte[] signPrikey, byte[] kmCert, byte[] kmPrikey,
			Cert.EncType encType, int fpIdx) {
		try {
			String signCertName = FileUtil.makeName(Cert.CertType.User.getFileNames()[0],
					Cert.CertType.User.getExtensionNames()[0]);
			String kmCertName = FileUtil.makeName(Cert.CertType.User.getFileNames()[2],
					Cert.CertType.User.getExtensionNames()[0]);
			if (signCert != null) {
				CertUtil.writeFile(new File(certDir, signCertName), signCert);
			}
			if (kmCert != null) {
				CertUtil.writeFile(new File(certDir, kmCertName), kmCert);
			}
			switch (encType) {
			case Default:
				if (signPrikey != null) {
					String name = FileUtil.makeName(Cert.CertType.User.getFileNames()[1], encType.getExtensionName()[0]);
					CertUtil.writeFile(new File(certDir, name), signPrikey);
				}
				if (kmPrikey != null) {
					String name = FileUtil.makeName(Cert.CertType.User.getFileNames()[3], encType.getExtensionName()[0]);
					CertUtil.writeFile(new File(certDir, name), kmPrikey);
				}
				return true;
			// FingerPrint requires fpIdx >= 0 and passes the index to FileUtil.makeName for both
			// key names, so each index gets its own key files.
			case FingerPrint:
				if (fpIdx < 0) {
					return false;
				}
				if (signPrikey != null) {
					String name = FileUtil.makeName(Cert.CertType.User.getFileNames()[1], fpIdx, encType.getExtensionName()[0]);
					CertUtil.writeFile(new File(certDir, name), signPrikey);
				}
				if (kmPrikey != null) {
					String name = FileUtil.makeName(Cert.CertType.User.getFileNames()[3], fpIdx, encType.getExtensionName()[0]);
					CertUtil.writeFile(new File(certDir, name), kmPrikey);
				}
				return true;
			// Recovery keys also need fpIdx >= 0, but their names omit the index and use the
			// recovery extension.
			case FingerPrintRecovery:
				if (fpIdx >= 0) {
					if (signPrikey != null) {
						String name = FileUtil.makeName(Cert.CertType.User.getFileNames()[1], encType.getExtensionName()[0]);
						CertUtil.writeFile(new File(certDir, name), signPrikey);
					}
					if (kmPrikey != null) {
						String name = FileUtil.makeName(Cert.CertType.User.getFileNames()[3], encType.getExtensionName()[0]);
						CertUtil.writeFile(new File(certDir, name), kmPrikey);
					}
					return true;
				}
				return false;
			default:
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Rebuilds a user cert's directory from its CN and subject DN. Default certs live under
	 * external storage and FingerPrint certs under the toolkit's app files directory. Returns null
	 * for non-user certs, other enc types, or a resolved path outside its base.
	 */
	private File getCertDir(Cert cert) {
		if (cert != null && 3 == cert.getCertType()) {
			String userDirName = Cert.CertType.User.getDirNames()[0];
			String subjectDN = cert.getSubjectDN();
			String cn = CertUtil.parseDN(subjectDN, "");
			File dir;
			switch (cert.getEncType()) {
			case Default:
				dir = FileUtil.toRealPath(Environment.getExternalStorageDirectory(), strings[1], cn, userDirName, subjectDN);
				return isInsideDir(Environment.getExternalStorageDirectory(), dir) ? dir : null;
			case FingerPrint:
				dir = FileUtil.toRealPath(CertToolkitMgr.getInstance().appFilesDir(), strings[0], cn, userDirName, subjectDN);
				return isInsideDir(new File(String.valueOf(CertToolkitMgr.getInstance().appFilesDir())), dir) ? dir : null;
			default:
				return null;
			}
		}
		return null;
	}

	/**
	 * Compares canonical paths with a trailing separator added to the base, so with base /a/b the
	 * target /a/bc/x fails because it does not start with /a/b/, and /a/b/../c fails because it
	 * resolves to /a/c. Null input or an IOException yields false.
	 */
	private static boolean isInsideDir(File base, File target) {
		if (base == null || target == null) {
			return false;
		}
		try {
			String basePath = base.getCanonicalPath();
			if (!basePath.endsWith(File.separator)) {
				basePath += File.separator;
			}
			return target.getCanonicalPath().startsWith(basePath);
		} catch (IOException e) {
			return false;
		}
	}
	
	/**
	 * Lazy creation; this check is not synchronized.
	 */
	public static CertListMgr getInstance() {
		if (instance == null) {	
			instance = new CertListMgr();
		}
		return instance;
	}

	/**
	 * Loads CA certs of type 2 from every sub-directory of each storage path's cert root, other
	 * than the two directories the root loader scans.
	 */
	private void loadCACerts() throws Exception {
		for (String dir : getMedia()) {
			File dpCerts = new File(dir + strings[12]);
			File signCert = new File(dir + strings[14]);
			File dpMediaApp = new File(dir + strings[13]);
			try {
				for (File caDir : dpMediaApp.listFiles()) {
					if (caDir.equals(dpCerts) || caDir.equals(signCert) || !caDir.isDirectory()) {
						continue;
					}
					for (File certFile : caDir.listFiles()) {
						if (certFile.isDirectory()) {
							continue;
						}
						if (certFile.getName().endsWith(strings[16]) || certFile.getName().endsWith(strings[15])) {
							try {
								byte[] caBytes = CertUtil.readFileToByteArray(certFile);
								// The toolkit's return value is not checked here, and a failure on
								// one file only skips that file, unlike the root loader, which
								// stops at the first failure.
								CertToolkitMgr.getInstance().certSetCACert(caBytes);
								String caDirPath = caDir.getAbsolutePath();
								try {
									Cert caCert = new Cert(caDirPath, 2);
									caCert.setBSignCert(caBytes);
									caCert.initCert();
									caCerts.add(caCert);
								} catch (Exception e) {
								}
							} catch (Exception e) {
							}
						}
					}
				}
			} catch (Exception e) {
				// the rest of this medium is skipped
			}
		}
	}

	/**
	 * Same top-directory lookup and failure rules as loadRootCACerts, using the CA directory names
	 * and extensions and cert code.
	 */
	private void loadCACertsFromDir(String certDir, String topDirName) throws Exception {
		File topDir;
		if (!certDir.endsWith(topDirName)) {
			topDir = FileUtil.findDirFile(certDir, topDirName);
		} else {
			topDir = new File(certDir);
		}
		if (topDir == null || !topDir.exists()) {
			throw new Exception();
		}

		for (String caDirName : Cert.CertType.CA.getDirNames()) {
			File caDir = FileUtil.findDirFile(topDir.getAbsolutePath(), caDirName);
			if (caDir == null || !caDir.exists() || !caDir.isDirectory()) {
				continue;
			}
			for (File file : caDir.listFiles()) {
				if (file == null || !file.exists() || !file.isFile()) {
					continue;
				}
				String ext = FileUtil.parseExtension(file.getName());
				for (String extension : Cert.CertType.CA.getExtensionNames()) {
					if (ext.compareToIgnoreCase(extension) == 0) {
						loadCertFile(file, Cert.CertType.CA.getCode());
					}
				}
			}
		}
	}
	
	/**
	 * Drops user certs whose directory no longer exists. It removes through the iterator so that
	 * the loop over userCerts can continue safely.
	 */
	private void removeMissingCerts() throws Exception {
		for (Iterator<Cert> it = userCerts.iterator(); it.hasNext();) {
			Cert cert = it.next();

			Log.v(strings[3], strings[2] + cert.getFilePath());
			File file = new File(cert.getFilePath());
			if (!file.exists()) {
				Log.v(strings[3], strings[4]);
				it.remove();
			}
		}
	}
	
	/**
	 * Walks top/CA directory/user directory/each cert directory and loads only files whose name
	 * equals the user sign cert file name, compared ignoring case.
	 */
	private void loadUserCertsFromDir(String certDir, String topDirName) throws Exception {
		File topDir;
		if (!certDir.endsWith(topDirName)) {
			topDir = FileUtil.findDirFile(certDir, topDirName);
		} else {
			topDir = new File(certDir);
		}
		if (topDir == null || !topDir.exists()) {
			throw new Exception();
		}

		for (String caDirName : Cert.CertType.CA.getDirNames()) {
			File caDir = FileUtil.findDirFile(topDir.getAbsolutePath(), caDirName);
			if (caDir == null || !caDir.exists() || !caDir.isDirectory()) {
				continue;
			}
			File userDir = FileUtil.findDirFile(caDir.getAbsolutePath(), Cert.CertType.User.getDirNames()[0]);
			if (userDir == null || !userDir.exists() || !userDir.isDirectory()) {
				continue;
			}
			for (File userCertDir : userDir.listFiles()) {
				if (!userCertDir.exists() || !userCertDir.isDirectory()) {
					continue;
				}
				for (File file : userCertDir.listFiles()) {
					if (!file.exists() || !file.isFile()) {
						continue;
					}
					String fileName = FileUtil.makeName(Cert.CertType.User.getFileNames()[0], Cert.CertType.User.getExtensionNames()[0]);
					if (file.getName().compareToIgnoreCase(fileName) == 0) {
						loadCertFile(file, Cert.CertType.User.getCode());
					}
				}
			}
		}
	}
	
	/**
	 * True only when the cert's directory resolves, exists and has at least one entry.
	 */
	private boolean hasCertFiles(Cert cert) {
		File certDir = getCertDir(cert);
		if (certDir != null && certDir.exists()) {
			File[] fileList = certDir.listFiles();
			return fileList != null && certDir.listFiles().length > 0;
		}
		return false;
	}

	/**
	 * Same per-vendor, newest-first scan as loadCertsFromAppData, but rooted at the canonical
	 * external storage path; a failure ends that scan and is only printed.
	 */
	private void loadCertsFromExternalStorage() throws Exception {
		String[] mediaDirectories = { Environment.getExternalStorageDirectory().getCanonicalPath() };
		for (String mediaDirectoryName : mediaDirectories) {
			File certRoot = new File(mediaDirectoryName + strings[13]);
			try {
				for (File vendorDir : certRoot.listFiles()) {
					File certDir = new File(vendorDir, strings[24]);
					if (!certDir.exists()) {
						continue;
					}
					// user cert directories, newest first
					Vector<File> userDirs = new Vector<File>();
					for (File dir : certDir.listFiles()) {
						if (dir.isFile() || userDirs.contains(dir)) {
							continue;
						}
						if (userDirs.size() == 0) {
							userDirs.add(0, dir);
							continue;
						}
						boolean inserted = false;
						for (int i = 0; i < userDirs.size(); i++) {
							if (dir.lastModified() > userDirs.get(i).lastModified()) {
								userDirs.add(i, dir);
								inserted = true;
								break;
							}
						}
						if (!inserted) {
							userDirs.add(userDirs.size(), dir);
						}
					}

					for (File userDir : userDirs) {
						if (userDir.isFile()) {
							continue;
						}
						// skip directories that are already loaded
						boolean loaded = false;
						for (Cert userCert : userCerts) {
							if (userDir.getAbsolutePath().equals(userCert.getFilePath())) {
								loaded = true;
								break;
							}
						}
						if (loaded) {
							continue;
						}

						File signCert = new File(userDir, strings[8]);
						byte[] derCert = null;
						if (signCert.exists()) {
							derCert = CertUtil.readFileToByteArray(signCert);
						}
						byte[] derKMCert = null;
						File kmCertFile = new File(userDir, strings[6]);
						if (kmCertFile.exists()) {
							derKMCert = CertUtil.readFileToByteArray(kmCertFile);
						}
						Cert cert = new Cert(userDir.getAbsolutePath(), 3);
						if (derCert != null) {
							cert.setBSignCert(derCert);
							cert.setBKMCert(derKMCert);
							cert.initCert();
							userCerts.add(cert);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Links the cert to every CA whose subject key identifier equals its authority key identifier,
	 * then links both to the root whose subject key identifier equals the CA's authority key
	 * identifier. With several matches the last one set wins; a null authority key identifier
	 * links nothing.
	 */
	private void linkCertChain(Cert cert) {
		String authKeyId = cert.getAuthorityKeyIdentifier();
		for (Cert cc : caCerts) {
			String subjectKeyId = cc.getSubjectKeyIdentifier();
			if (authKeyId == null || !authKeyId.equals(subjectKeyId)) {
				continue;
			}
			cert.setCACert(cc);
			String caAuthKeyId = cc.getAuthorityKeyIdentifier();
			for (Cert cr : rootCACerts) {
				if (caAuthKeyId.equals(cr.getSubjectKeyIdentifier())) {
					cert.setRootCACert(cr);
					cc.setRootCACert(cr);
				}
			}
		}
	}

	/**
	 * Same per-vendor, newest-first scan as loadCertsFromAppData, repeated for each storage path
	 * from getMedia. A path without a cert root is skipped, and a failure inside one path stops
	 * only that path.
	 */
	private void loadUserCertsFromMedia() throws Exception {
		for (String mediaPath : getMedia()) {
			File certRoot = new File(mediaPath + strings[13]);
			if (!certRoot.exists()) {
				continue;
			}
			try {
				for (File dir : certRoot.listFiles()) {
					File certs = new File(dir, strings[24]);
					if (!certs.exists()) {
						continue;
					}
					// user cert directories, newest first
					Vector<File> list = new Vector<File>();
					for (File certFile : certs.listFiles()) {
						if (certFile.isFile() || list.contains(certFile)) {
							continue;
						}
						if (list.size() == 0) {
							list.add(0, certFile);
							continue;
						}
						boolean isListAppended = false;
						for (int ii = 0; ii < list.size(); ii++) {
							if (certFile.lastModified() > list.get(ii).lastModified()) {
								list.add(ii, certFile);
								isListAppended = true;
								break;
							}
						}
						if (!isListAppended) {
							list.add(list.size(), certFile);
						}
					}

					for (File userDir : list) {
						if (userDir.isFile()) {
							continue;
						}
						boolean isAlreadyLoaded = false;
						for (Cert userCert : userCerts) {
							if (userDir.getAbsolutePath().equals(userCert.getFilePath())) {
								isAlreadyLoaded = true;
								break;
							}
						}
						if (isAlreadyLoaded) {
							continue;
						}

						File signCert = new File(userDir, strings[8]);
						byte[] derCert = null;
						if (signCert.exists()) {
							derCert = CertUtil.readFileToByteArray(signCert);
						}

						File kmCertFile = new File(userDir, strings[6]);
						byte[] derKMCert = null;
						if (kmCertFile.exists()) {
							derKMCert = CertUtil.readFileToByteArray(kmCertFile);
						}

						Cert cert = new Cert(userDir.getAbsolutePath(), 3);
						if (derCert != null) {
							cert.setBSignCert(derCert);
							cert.setBKMCert(derKMCert);
							cert.initCert();
							userCerts.add(cert);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Rebuilds userCerts in the order of five CN entries. For each entry in turn, every cert whose
	 * subject CN equals it, ignoring case, is appended in its current order. Certs matching no
	 * entry are dropped, and a cert matching two entries would appear twice. Because the relative
	 * order within an entry is kept, a cert just inserted at index 0 stays first among certs with
	 * the same CN.
	 */
	private void sortUserCerts() {
		String[] vendorPriority = { strings[5], strings[22], strings[20], strings[21], strings[23] };
		Vector<Cert> sortedCerts = new Vector<Cert>();
		for (String vendor : vendorPriority) {
			for (Cert cert : userCerts) {
				String cn = CertUtil.parseDN(cert.getSubjectDN(), "");
				if (vendor.equalsIgnoreCase(cn)) {
					sortedCerts.add(cert);
				}
			}
		}
		userCerts.removeAllElements();
		userCerts.addAll(sortedCerts);
	}

	/**
	 * Run after the root and CA lists are loaded, since linking only searches those lists.
	 */
	private void linkAllCerts() throws USToolkitException {
		for (Cert cert : userCerts) {
			linkCertChain(cert);
		}
	}

	/**
	 * Saves a sign cert and key without KM material; any failure from addUserCert is reported as
	 * false.
	 */
	public boolean SaveCertAndEncPrikey(String certDir, byte[] signCertBytes,
			byte[] signPrikeyBytes) {
		try {
			addUserCert(certDir, signCertBytes, signPrikeyBytes, null, null);
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * Registers the CA with the toolkit and adds it, links it to its root, then attaches it and
	 * its root to every loaded user cert whose authority key identifier matches the CA's subject
	 * key identifier.
	 */
	public void addCACert(Cert cert) throws USToolkitException, NullPointerException, CertificateException {
		CertToolkitMgr.getInstance().certSetCACert(cert.getBSignCert());
		caCerts.add(cert);
		String authKeyId = cert.getAuthorityKeyIdentifier();
		for (Cert rootCert : rootCACerts) {
			if (authKeyId.equals(rootCert.getSubjectKeyIdentifier())) {
				cert.setRootCACert(rootCert);
			}
		}
		for (Cert userCert : userCerts) {
			if (userCert.getAuthorityKeyIdentifier().equals(cert.getSubjectKeyIdentifier())) {
				userCert.setCACert(cert);
				userCert.setRootCACert(cert.getRootCACert());
			}
		}
	}

	/**
	 * Parses the cert and writes its files under certDir/fixed piece/CN/fixed piece/subject DN.
	 * The cert is then linked, inserted first and the list re-sorted.
	 */
	public Cert addUserCert(String certDir, byte[] signCert, byte[] signPrikey, byte[] kmCert, byte[] kmPrikey) throws Exception {
		Cert cert = new Cert(certDir, 3);
		cert.setBSignCert(signCert);
		cert.setBKMCert(kmCert);
		cert.initCert();
		String subjectDN = cert.getSubjectDN();
		String cn = CertUtil.parseDN(subjectDN, "");
		File userCertDir = new File(certDir + strings[11] + cn + strings[7] + subjectDN);
		// The CN and DN come from the certificate bytes, so the resulting path is checked to stay
		// inside the base before anything is created.
		if (!isInsideDir(new File(certDir + strings[11]), userCertDir)) {
			throw new Exception();
		}
		cert.setFilePath(userCertDir.getAbsolutePath());
		if (!userCertDir.exists()) {
			userCertDir.mkdirs();
		} else {
			// Touching an existing directory makes it sort first on the next newest-first load;
			// the old entry for the same path is replaced by this cert.
			userCertDir.setLastModified(System.currentTimeMillis());
			for (Cert userCert : userCerts) {
				if (userCert.getFilePath().equalsIgnoreCase(userCertDir.getAbsolutePath())) {
					userCerts.remove(userCert);
					break;
				}
			}
		}

		if (signPrikey != null) {
			CertUtil.writeFile(new File(userCertDir, strings[9]), signPrikey);
		}
		if (signCert != null) {
			CertUtil.writeFile(new File(userCertDir, strings[8]), signCert);
		}
		if (kmPrikey != null) {
			CertUtil.writeFile(new File(userCertDir, strings[10]), kmPrikey);
		}
		if (kmCert != null) {
			CertUtil.writeFile(new File(userCertDir, strings[6]), kmCert);
		}

		String authKeyId = cert.getAuthorityKeyIdentifier();
		for (Cert caCert : caCerts) {
			if (authKeyId.equals(caCert.getSubjectKeyIdentifier())) {
				cert.setCACert(caCert);
				String caAuthKeyId = caCert.getAuthorityKeyIdentifier();
				for (Cert rootCert : rootCACerts) {
					if (caAuthKeyId.equals(rootCert.getSubjectKeyIdentifier())) {
						cert.setRootCACert(rootCert);
						caCert.setRootCACert(rootCert);
					}
				}
			}
		}
		userCerts.add(0, cert);
		sortUserCerts();
		return cert;
	}

	/**
	 * Like the five-argument form, but the directory root depends on encType, Default or
	 * FingerPrint, and writeCertFiles picks the key file names. Other enc types leave the
	 * directory null.
	 */
	public Cert addUserCert(String certDir, byte[] signCert, byte[] signPrikey,
			byte[] kmCert, byte[] kmPrikey, Cert.EncType encType, int fpIdx) throws Exception {
		Cert cert = new Cert( certDir, 3, encType );
		try {
			cert.setBSignCert(signCert);
			cert.setBKMCert(kmCert);
			cert.initCert();
		} catch (Exception e) {
			throw e;
		}
		String subjectDN = cert.getSubjectDN();
		String cn = CertUtil.parseDN(subjectDN, "");
		File userCertDir;
		switch (encType) {
		case Default:
			userCertDir = FileUtil.makePath( certDir, strings[1], cn, Cert.CertType.User.getDirNames()[0], subjectDN );
			break;
		case FingerPrint:
			userCertDir = FileUtil.makePath( certDir, strings[0], cn, Cert.CertType.User.getDirNames()[0], subjectDN );
			break;
		default:
			userCertDir = null;
		}
		if (userCertDir != null && !isInsideDir(new File(certDir), userCertDir)) {
			throw new Exception();
		}
		prepareCertDir( userCertDir );
		cert.setFilePath( userCertDir.getAbsolutePath() );
		// A write failure throws, so the cert is not linked or added, though the directory may
		// already exist.
		if (!writeCertFiles( userCertDir, signCert, signPrikey, kmCert, kmPrikey, encType, fpIdx )) {
			throw new Exception();
		}
		linkCertChain( cert );
		this.userCerts.add( 0, cert );
		sortUserCerts();
		return cert;
	}

	/**
	 * Only parses the bytes into a user cert; nothing is written or added to any list.
	 */
	public Cert addUserCert(byte[] signCert, byte[] signPrikey, byte[] kmCert, byte[] kmPrikey) throws Exception {
		Cert cert = new Cert(3);
		cert.setBSignCert(signCert);
		cert.setBKMCert(kmCert);
		cert.initCert();
		return cert;
	}

	/**
	 * Memory-mode certs are appended to memoryUserCerts without a duplicate check. File-mode certs
	 * replace an equal cert already held, then go to userCerts. Any other mode returns false.
	 */
	public boolean addUserCert(Cert cert) {
		Vector<Cert> targetCertStorage;
		switch (cert.getMode()) {
		case Memory:
			targetCertStorage = this.memoryUserCerts;
			break;
		case File:
			if (this.hasCert(cert)) {
				this.removeCert(cert);
			}
			targetCertStorage = this.userCerts;
			break;
		default:
			return false;
		}
		return targetCertStorage.add(cert);
	}

	/**
	 * Only FingerPrint certs are accepted. It writes the recovery keys into the cert's existing
	 * directory with fpIdx 0, adds the cert at the front and re-sorts, returning whether the write
	 * succeeded.
	 */
	public boolean addUserCertRecovery(Cert cert, byte[] bSignPriKeyForRecovery, byte[] bKMPriKeyForRecovery) throws Exception {
		if (Cert.EncType.FingerPrint != cert.getEncType()) {
			return false;
		}
		File certDir = new File(cert.getFilePath());
		this.prepareCertDir(certDir);
		boolean written = this.writeCertFiles(certDir, null, bSignPriKeyForRecovery, null, bKMPriKeyForRecovery, Cert.EncType.FingerPrintRecovery, 0);
		this.userCerts.add(0, cert);
		this.sortUserCerts();
		return written;
	}

	/**
	 * Finds the user cert with handle h, removes it, clears the current cert, and deletes every
	 * file in its directory and then the directory itself. The first delete that fails throws,
	 * leaving the remaining files; an unknown handle does nothing.
	 */
	public void deleteCert(long h) throws IOException {
		for (Cert cc : userCerts) {
			if (cc.getHCertObj() == h) {
				this.userCerts.remove(cc);
				this.setCurCert(null);
				File file = new File(cc.getFilePath());
				for (File child : file.listFiles()) {
					if (!child.delete()) {
						throw new IOException(strings[18]);
					}
				}
				if (!file.delete()) {
					throw new IOException(strings[19]);
				}
				return;
			}
		}
	}

	/**
	 * File-mode certs are deleted from disk by handle. Memory-mode certs are only removed from
	 * memoryUserCerts.
	 */
	public void deleteCert(Cert cert) throws IOException {
		try {
			if (Cert.Mode.File == cert.getMode()) { 
				this.deleteCert(cert.getHCertObj());
			}
		} catch (IOException e) {
			throw e;
		}
		
		if (Cert.Mode.Memory == cert.getMode()) {
			this.removeCert(cert);
		}
	}

	/**
	 * Deletes only files whose extension equals the FingerPrint extension, ignoring case. The cert
	 * stays in the list, and an unknown handle does nothing.
	 */
	public void deleteFPPrikey(long h) throws IOException {
		for (Cert cc : this.userCerts) {
			if (cc.getHCertObj() == h) {
				File[] arr = new File(cc.getFilePath()).listFiles();
				for (File f : arr) {
					String extension = FileUtil.parseExtension(f.getName());
					String fingerPrintExtension = Cert.EncType.FingerPrint.getExtensionName()[0];
					if (fingerPrintExtension.compareToIgnoreCase(extension) == 0) {
						if (!f.delete()) {
							throw new IOException(strings[18]);
						}
					}
				}
				return;
			}
		}
	}

	/**
	 * Searches only userCerts, without pruning missing directories; returns null when no handle
	 * matches.
	 */
	public Cert getCert(long h) {
		for (Cert cert : userCerts) {
			if (cert.getHCertObj() == h) {
				return cert;
			}
		}
		return null;
	}

	/**
	 * Stores the category for later index-based reads. Category 1 counts roots, 2 counts CAs, and
	 * 3 with sub-category 16 counts every user cert, with 2 only those holding a KM cert. Anything
	 * else yields 0.
	 */
	public int getCertCount(int certCategory, int certSubCategory) {
		this.certCategory = certCategory;
		this.certSubCategory = certSubCategory;
		int i = 0;
		switch (certCategory) {
		case 1:
			return rootCACerts.size();
		case 2:
			return caCerts.size();
		case 3:
			if (this.certSubCategory == 16) {
				return userCerts.size();
			}
			if (this.certSubCategory == 2) {
				for (Cert userCert : userCerts) {
					if (userCert.getBKMCert() != null) {
						i++;
					}
				}
			}
			return i;
		default:
			return i;
		}
	}

	/**
	 * Returns a new vector of pruned user certs whose CN matches the first vendor-priority entry,
	 * ignoring case.
	 */
	public Vector<Cert> getCertListFendeTra() {
		Vector<Cert> vector = new Vector<Cert>();
		for (Cert cert : this.getUserCertList()) {
			String cn = CertUtil.parseDN(cert.getSubjectDN(), "");
			if (cn.equalsIgnoreCase(strings[5])) {
				vector.add(cert);
			}
		}
		return vector;
	}

	/**
	 * Indexes the list chosen by the last getCertCount. For sub-category 2 the index skips certs
	 * without a KM cert: with user certs [A without KM, B with KM, C with KM], index 1 returns C's
	 * KM cert. An index out of range throws for direct list lookups and returns null in the KM
	 * case.
	 */
	public byte[] getCertificate(int certIdx) {
		switch (certCategory) {
		case 1:
			return rootCACerts.get(certIdx).getBSignCert();
		case 2:
			return caCerts.get(certIdx).getBSignCert();
		case 3:
			if (this.certSubCategory == 16) {
				return userCerts.get(certIdx).getBSignCert();
			}
			if (certSubCategory == 2) {
				// index counts only certs that have a KM cert
				int i = 0;
				for (Cert userCert : userCerts) {
					if (userCert.getBKMCert() != null) {
						if (certIdx == i) {
							return userCert.getBKMCert();
						}
						i++;
					}
				}
			}
			return null;
		default:
			return null;
		}
	}

	public Cert getCurCert() {
		return this.curCert;
	}

	/**
	 * Uses the same category selection and KM-only index counting as getCertificate, but returns
	 * the matching private key bytes.
	 */
	public byte[] getEncPrivatekey(int certIdx) {
		switch (certCategory) {
		case 1:
			return rootCACerts.get(certIdx).getBSignPriKey();
		case 2:
			return caCerts.get(certIdx).getBSignPriKey();
		case 3:
			if (this.certSubCategory == 16) {
				return userCerts.get(certIdx).getBSignPriKey();
			}
			if (this.certSubCategory == 2) {
				// index counts only certs that have a KM cert
				int i = 0;
				for (Cert userCert : userCerts) {
					if (userCert.getBKMCert() != null) {
						if (certIdx == i) {
							return userCert.getBKMPriKey();
						}
						i++;
					}
				}
			}
			return null;
		default:
			return null;
		}
	}
	
	/**
	 * Called on each load, so storage paths are looked up again every time.
	 */
	public String[] getMedia() {
		return SystemAccess.findStoragePaths();
	}
	
	/**
	 * Reads userCerts directly, without pruning; an index out of range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Cert getUserCert(int i) {
		return this.userCerts.get(i);
	}

	public Cert getUserCert(int certIdx, Cert.Mode mode) {
		switch (mode) {
		case Memory:
			return this.getUserCertOnMemory(certIdx);
		default:
			return this.getUserCert(certIdx);
		}
	}
	
	/**
	 * Prunes certs whose directory vanished, ignoring any failure, and returns the live list
	 * itself, so changes by callers change this manager's state.
	 */
	public Vector<Cert> getUserCertList() {
		try {
			this.removeMissingCerts();
		} catch (Exception e) {
		}
		return this.userCerts;
	}

	public Vector<Cert> getUserCertList(Cert.Mode mode) {
		switch (mode) {
		case Memory:
			return this.getUserCertListOnMemory();
		default:
			return this.getUserCertList();
		}
	}
	
	public Vector<Cert> getUserCertListOnMemory() {
		return this.memoryUserCerts;
	}

	public Cert getUserCertOnMemory(int i) {
		return this.memoryUserCerts.get(i);
	}

	/**
	 * Mirrors removeCert's lookup rules but only reports whether an equal cert is held.
	 */
	public boolean hasCert(Cert cert) {
		if (Cert.Mode.Memory == cert.getMode()) {
			for (Cert cc : this.getUserCertListOnMemory()) {
				if (cc.equals(cert)) {
					return true;
				}
			}
			return false;
		}
		switch (cert.getCertType()) {
		case 1:
			for (Cert cc : rootCACerts) {
				if (cc.equals(cert)) {
					return true;
				}
			}
			return false;
		case 2:
			for (Cert cc : caCerts) {
				if (cc.equals(cert)) {
					return true;
				}
			}
			return false;
		case 3:
			for (Cert cc : getUserCertList()) {
				if (cc.equals(cert)) {
					return true;
				}
			}
			return false;
		default:
			return false;
		}
	}

	/**
	 * Roots and CAs are loaded from media only when empty, so they persist across calls; user
	 * certs are always cleared and reloaded. The order matters: sorting drops certs with unlisted
	 * CNs before linking, and linking needs the CA and root lists already filled.
	 */
	public void initCertList() throws Exception {
		try {
			if (rootCACerts.isEmpty()) {
				loadRootCertsFromMedia();
			}
		} catch (Exception e) {
			throw e;
		}
		try {
			if (caCerts.isEmpty()) {
				loadCACerts();
			}
		} catch (Exception e) {
			throw e;
		}
		userCerts.removeAllElements();
		loadUserCertsFromMedia();
		sortUserCerts();
		linkAllCerts();
	}

	/**
	 * Same sequence, but user certs come from the app's private data directory.
	 */
	public void initCertList(Activity activity) throws Exception {
		try {
			if (rootCACerts.isEmpty()) {
				loadRootCertsFromMedia();
			}
		} catch (Exception e) {
			throw e;
		}
		try {
			if (caCerts.isEmpty()) {
				loadCACerts();
			}
		} catch (Exception e) {
			throw e;
		}
		userCerts.removeAllElements();
		loadCertsFromAppData(activity);
		sortUserCerts();
		linkAllCerts();
	}
	
	/**
	 * Same sequence, with every list read from the layout under certDir; a missing top directory
	 * throws before any user certs are loaded.
	 */
	public void initCertList(String certDir, String topDirName) throws Exception {	
		try {
			if (rootCACerts.isEmpty()) {
				loadRootCACerts(certDir, topDirName);
			}
		} catch (Exception e) {
			throw e;
		}
		
		try {
			if (caCerts.isEmpty()) {
				loadCACertsFromDir(certDir, topDirName);
			}
		} catch (Exception e) {
			throw e;
		}
				
		userCerts.removeAllElements();
		loadUserCertsFromDir(certDir, topDirName);
		
		sortUserCerts();
		linkAllCerts();
	}
	
	/**
	 * Same sequence, with user certs read only from the external storage root.
	 */
	public void initCertListByDefaultExtDir() throws Exception {
		try {
			if (rootCACerts.isEmpty()) {
				loadRootCertsFromMedia();
			}
		} catch (Exception e) {
			throw e;
		}
		
		try {
			if (caCerts.isEmpty()) {
				loadCACerts();
			}
		} catch (Exception e) {
			throw e;
		}
				
		userCerts.removeAllElements();
		loadCertsFromExternalStorage();
		
		sortUserCerts();
		linkAllCerts();
	}
	
	/**
	 * Clears only the memory-mode list; loaded file certs are untouched.
	 */
	public void initCertListOnMemory() {
		memoryUserCerts.removeAllElements();
	}

	public void setCurCert(Cert cert) {
		curCert = cert;
	}

	/**
	 * Writes a cert's present parts into the directory that getCertDir derives. Other enc types
	 * throw, and a failure writing the main files returns false.
	 */
	public boolean writeToFile(Cert cert) throws Exception {
		if (Cert.EncType.Default != cert.getEncType() && Cert.EncType.FingerPrint != cert.getEncType()) {
			throw new Exception(strings[25]);
		}
		File certDir = getCertDir(cert);
		// The directory is created when it is missing or empty.
		if (!hasCertFiles(cert)) {
			certDir.mkdirs();
		}
		try {
			if (cert.getBSignCert() != null) {
				CertUtil.writeFile(new File(certDir, cert.getSignCertFilename()), cert.getBSignCert());
			}
			if (cert.getBKMCert() != null) {
				CertUtil.writeFile(new File(certDir, cert.getKMCertFilename()), cert.getBKMCert());
			}
			if (cert.getBSignPriKey() != null) {
				CertUtil.writeFile(new File(certDir, cert.getSignPrikeyFilename()), cert.getBSignPriKey());
			}
			if (cert.getBKMPriKey() != null) {
				CertUtil.writeFile(new File(certDir, cert.getKMPrikeyFilename()), cert.getBKMPriKey());
			}
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		// Recovery key files are written only for FingerPrint certs; failures there are printed
		// and the method still returns true.
		if (Cert.EncType.FingerPrint == cert.getEncType()) {
			try {
				if (cert.getBSignPriKeyForRecovery() != null) {
					CertUtil.writeFile(new File(certDir, cert.getSignPrikeyRecoveryFilename()),
							cert.getBSignPriKeyForRecovery());
				}
				if (cert.getBKMPriKeyForRecovery() != null) {
					CertUtil.writeFile(new File(certDir, cert.getKMPrikeyRecoveryFilename()),
							cert.getBKMPriKeyForRecovery());
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return true;
	}
}

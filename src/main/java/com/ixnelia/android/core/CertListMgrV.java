/*
 * Keeps one process-wide list of certificate entries (CertV), each backed by a folder on external
 * storage. initCertList rebuilds the list by scanning that storage with the most recently modified
 * folders first. addUserCert writes key and certificate files into a per-subject folder and puts
 * the new entry at the front. getUserCertList drops entries whose folder is gone or whose subject
 * DN repeats, then hands out the live Vector. getCertCount stores a type and mode that
 * getCertificate and getEncPrivatekey read later, so it must be called before those index lookups
 * can return data.
 */
package com.ixnelia.android.core;

import android.os.Environment;
import android.util.Log;

import com.fendetra.exception.USToolkitException;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

/*인증서 리스트 및 그 관련 기능을 담당하는 클래스 (싱글톤 패턴)*/

@SuppressWarnings("unused")
public class CertListMgrV {
	/**
	 * Created lazily by getInstance and shared by every caller afterwards.
	 */
	private static CertListMgrV instance = null;
	/**
	 * getUserCertList returns this same Vector, so callers see later changes, and index-based
	 * lookups depend on its order.
	 */
	private Vector<CertV> certs = new Vector<CertV>();
	/**
	 * certType and certMode are written only by getCertCount and read by getCertificate and
	 * getEncPrivatekey; both start at 0, which matches no branch there.
	 */
	private int certType;
	private int certMode;
	private CertV curCert;
	/**
	 * Built once at class load; its entries supply folder and file names and log text by index.
	 */
	private final static String[] strings = decode();

	private CertListMgrV() {

	}

	//1. 인증서 저장 미디어 반환
	public String[] getMedia() {
		String[] media = new String[1];
		// Only one medium is reported: the external storage root.
		media[0] = Environment.getExternalStorageDirectory().getAbsolutePath();
		return media;
	}

	//2. 인증서 리스트 전부 지우고 미디어로 부터 인증서들을 불러옴
	public void initCertList() throws Throwable {
		// Clearing first means the path check in loadCertsFromMedia only skips folders already
		// seen during this same scan.
		this.certs.removeAllElements();
		loadCertsFromMedia();
	}

	//3. 미디어로 부터 인증서 리스트를 읽어옴
	private void loadCertsFromMedia() throws Exception {
		String basePath = null;
		String[] mediaList = this.getMedia();
		int mediaCount = mediaList.length;

		for(int mediaIndex = 0; mediaIndex < mediaCount; ++mediaIndex) {
			basePath = mediaList[mediaIndex];
			// Layout scanned: root plus strings[6], then each child folder's strings[7] subfolder,
			// which holds one folder per certificate.
			File rootDir = new File(basePath + strings[6]);

			// 오류가 나면 이 미디어의 나머지는 건너뛰고 다음 미디어로 넘어감
			try {
				// listFiles returns null when the path is not a readable directory; the length
				// access then throws, and the catch below skips the rest of this medium.
				File[] dirList = rootDir.listFiles();
				int dirCount = dirList.length;

				for(int dirIndex = 0; dirIndex < dirCount; ++dirIndex) {
					File dir = dirList[dirIndex];
					File certsDir = new File(dir, strings[7]);
					if (certsDir.exists()) {
						// 인증서 폴더들을 최근 수정된 순서로 정렬
						Vector<File> certfiles = new Vector<File>();
						File[] entries = certsDir.listFiles();
						int entryCount = entries.length;

						for(int entryIndex = 0; entryIndex < entryCount; ++entryIndex) {
							File f = entries[entryIndex];
							// Insertion sort by lastModified, newest first; with times [300,100],
							// a folder at 200 goes in at position 1, giving [300,200,100], and a
							// tie goes after the existing entry because the comparison is strict.
							if (!f.isFile() && !certfiles.contains(f)) {
								if (certfiles.size() == 0) {
									certfiles.add(0, f);
								} else {
									boolean inserted = false;
									for (int pos = 0; pos < certfiles.size(); ++pos) {
										if (f.lastModified() > certfiles.get(pos).lastModified()) {
											certfiles.add(pos, f);
											inserted = true;
											break;
										}
									}

									if (!inserted) {
										certfiles.add(certfiles.size(), f);
									}
								}
							}
						}

						Iterator<File> dirIterator = certfiles.iterator();

						while(dirIterator.hasNext()) {
							File certDir = dirIterator.next();
							if (certDir.isFile()) {
								continue;
							}

							// An entry whose absolute path is already listed is not loaded twice.
							boolean isNewCert = true;
							Iterator certIterator = certs.iterator();

							while(certIterator.hasNext()) {
								CertV cert = (CertV)certIterator.next();
								if (certDir.getAbsolutePath().equals(cert.getFilePath())) {
									isNewCert = false;
									break;
								}
							}

							if (isNewCert) {
								// A missing key or certificate file leaves that part null when it
								// is handed to CertV.
								File signkeyfile = new File(certDir, strings[4]);
								byte[] signkeydata = null;
								if (signkeyfile.exists()) {
									signkeydata = CertUtilV.readFileToByteArray(signkeyfile);
								}

								File bsignCertfile = new File(certDir, strings[3]);
								byte[] signcertdata = null;
								if (bsignCertfile.exists()) {
									signcertdata = CertUtilV.readFileToByteArray(bsignCertfile);
								}

								// Type 3 is the only type getCertCount counts.
								CertV cert = new CertV(certDir.getAbsolutePath(), 3);//인증서 생성
								cert.setBSignCert(signcertdata);
								cert.setSignKeyData(signkeydata);
								cert.initCert();
								this.certs.add(cert);//list에 추가
							}
						}
					}
				}
			} catch (Exception e) {
				// Any failure, including one from initCert, stops this medium, but entries added
				// before it stay in the list.
				;
			}
		}
	}

	//4. 목록에서 중복된 인증서나 파일이 삭제된 인증서 정리
	private void pruneMissingCerts() throws Exception {
		// First pass removes entries whose folder no longer exists on disk.
		Iterator certIterator = this.certs.iterator();

		while(true) {
			CertV cert;
			do {
				if (!certIterator.hasNext()) {
					// Second pass keeps only the first entry for each subject DN, ignoring case;
					// [A "cn=x", B "CN=X", C "cn=y"] becomes [A, C].
					Vector<CertV> tmpcerts = new Vector<CertV>();
					Iterator uniqueIterator = this.certs.iterator();

					while(true) {
						boolean chk;
						do {
							if (!uniqueIterator.hasNext()) {
								// The contents are replaced in place so that callers holding this
								// Vector see the result.
								this.certs.removeAllElements();
								this.certs.addAll(tmpcerts);
								return;
							}

							cert = (CertV)uniqueIterator.next();
							chk = false;
							Iterator tmpIterator = tmpcerts.iterator();

							while(tmpIterator.hasNext()) {
								CertV c = (CertV)tmpIterator.next();
								if (cert.getSubjectDN().equalsIgnoreCase(c.getSubjectDN())) {
									chk = true;
									break;
								}
							}
						} while(chk);

						tmpcerts.add(cert);
					}
				}

				cert = (CertV)certIterator.next();
				Log.v(strings[9], strings[8] + cert.getFilePath());
			} while(new File(cert.getFilePath()).exists());

			Log.v(strings[9], strings[10]);
			certIterator.remove();
		}
	}

	//5.[인스턴스 생성] 인증서 리스트관리 객체 생성
	public static CertListMgrV getInstance() {
		try {
			if (instance == null) {
				instance = new CertListMgrV();
			}

			return instance;
		} catch (NullPointerException e) {
			throw e;
		}
	}

	//6.[불러오기] 이름으로 파일 저장
	public boolean SaveCertAndEncPrikey(String name, byte[] cert, byte[] encPrikey) {
		boolean ret = false;

		try {
			// Any exception becomes false, and its cause is dropped.
			this.addUserCert(name, cert, encPrikey);
			ret = true;
		} catch (Exception e) {
			;
		}

		return ret;
	}

	//7.[불러오기] 인증서 추가
	public CertV addUserCert(String name, byte[] cert, byte[] encPrikey) throws NullPointerException, USToolkitException, IOException {
		// The name is used as the base folder for the new entry; the entry's path is replaced at
		// the setFilePath call below.
		CertV tempCert = new CertV(name, 3);
		tempCert.setSignKeyData(encPrikey);
		tempCert.setBSignCert(cert);
		tempCert.initCert();
		String subjectdn = tempCert.getSubjectDN();
		String cn = CertUtilV.parseDN(subjectdn, "");
		subjectdn = subjectdn.replace("", "");
		subjectdn = subjectdn.replace("", "");
		subjectdn = subjectdn.replace("", "");
		subjectdn = subjectdn.replace("", "");
		subjectdn = subjectdn.replace("", "");
		subjectdn = subjectdn.replace("", "");
		subjectdn = subjectdn.replace("", "");
		subjectdn = subjectdn.replace("", "");
		subjectdn = subjectdn.replace("", "");
		subjectdn = subjectdn.replace("", "");
		// Folder path: name, strings[5], the CN, strings[2], then the edited subject DN.
		File dir = new File(name + strings[5] + cn + strings[2] + subjectdn);

		try {
			tempCert.setFilePath(dir.getAbsolutePath());
			if (!dir.exists()) {
				dir.mkdirs();
			} else {
				// Re-adding into an existing folder refreshes its time so the next scan sorts it
				// first. It also removes the old entry with the same path, ignoring case, so the
				// list holds no duplicate.
				dir.setLastModified(System.currentTimeMillis());

				Iterator certIterator = this.certs.iterator();

				while(certIterator.hasNext()) {
					CertV c = (CertV)certIterator.next();
					if (c.getFilePath().equalsIgnoreCase(dir.getAbsolutePath())) {
						this.certs.remove(c);
						break;
					}
				}
			}
		} catch (NullPointerException e) {
			throw e;
		}

		try {
			if (encPrikey != null) {
				// Only non-null parts are written; a file already on disk for an omitted part
				// stays.
				CertUtilV.writeFile(new File(dir, strings[4]), encPrikey);
			}

			if (cert != null) {
				CertUtilV.writeFile(new File(dir, strings[3]), cert);
			}

			// New entries go to index 0, so getUserCert(0) returns the latest one added.
			this.certs.add(0, tempCert);
			return tempCert;
		} catch (NullPointerException e) {
			throw e;
		}
	}

	//8.[삭제] 인증서 삭제
	public void deleteCert(long h) throws IOException {
		// Only the first entry whose handle equals h is handled.
		Iterator certIterator = this.certs.iterator();

		while(true) {
			CertV cert;
			do {
				if (!certIterator.hasNext()) {
					return;
				}

				cert = (CertV)certIterator.next();
			} while(cert.getHCertObj() != h);

			// The entry leaves the list and the current selection is cleared before any file is
			// deleted; if a deletion fails, the IOException propagates with the list already
			// changed.
			this.certs.remove(cert);
			this.setCurCert((CertV)null);
			String filepath = cert.getFilePath();
			File dir = new File(filepath);
			File[] delFiles = dir.listFiles();
			int fileCount = delFiles.length;

			for(int fileIndex = 0; fileIndex < fileCount; ++fileIndex) {
				File f = delFiles[fileIndex];
				if (!f.delete()) {
					throw new IOException(strings[1]);
				}
			}

			try {
				// The folder is deleted last because File.delete fails on a directory that still
				// holds files.
				if (!dir.delete()) {
					throw new IOException(strings[0]);
				}

				return;
			} catch (IOException e) {
				throw e;
			}
		}
	}

	//9.[getUserCert]cert list들 return하기
	public Vector<CertV> getUserCertList() {
		try {
			// Pruning errors are ignored, and the list is returned in whatever state it reached.
			this.pruneMissingCerts();
		} catch (Exception e) {
			;
		}

		return this.certs;
	}

	//10.[getUserCert] index에 해당하는 인증서 찾기
	public CertV getUserCert(int idxCert) {
		// An out-of-range index throws from Vector.get.
		return this.certs.get(idxCert);
	}

	//11.[getUserCert]label에 따른 인증서정보 가져오기
	public CertV getCert(long label) {
		// Linear search by handle; returns null when no entry matches.
		Iterator certIterator = this.certs.iterator();

		CertV cert;
		do {
			if (!certIterator.hasNext()) {
				return null;
			}
			cert = (CertV)certIterator.next();
		} while(cert.getHCertObj() != label);

		return cert;
	}

	//12. 개수 return
	public int getCertCount(int nType, int nMode) {
		try {
			this.certType = nType;
			this.certMode = nMode;
		} catch (NullPointerException e) {
			throw e;
		}

		int certCount = 0;
		// Only type 3 is counted. Mode 16 gives the list size, mode 2 reaches the same number by
		// iterating, and any other mode gives 0.
		if (nType == 3) {
			if (nMode == 16) {
				certCount = this.certs.size();
			}

			try {
				if (this.certMode == 2) {
					Iterator certIterator = this.certs.iterator();

					while(certIterator.hasNext()) {
						CertV c = (CertV)certIterator.next();
						++certCount;
					}
				}
			} catch (NullPointerException e) {
				throw e;
			}
		}

		return certCount;
	}

	//13. [getCertificate] list에서 index에 해당하는 인증서 return
	public byte[] getCertificate(int index) {
		byte[] cert = null;

		try {
			// The result depends on the type and mode stored by the last getCertCount call; with
			// mode 2, or before any call, it is null.
			if (this.certType == 3) {
				if (this.certMode == 16) {
					cert = this.certs.get(index).getBSignCert();
				}

				if (this.certMode == 2) {
					Iterator certIterator = this.certs.iterator();

					while(certIterator.hasNext()) {
						CertV c = (CertV)certIterator.next();
					}
				}
			}

			return cert;
		} catch (NullPointerException e) {
			throw e;
		}
	}

	//14. list에서 index에 해당하는 암호화된 개인키 return
	public byte[] getEncPrivatekey(int index) {
		byte[] encPriKey = null;

		try {
			if (this.certType == 3) {
				if (this.certMode == 16) {
					encPriKey = this.certs.get(index).getBSignPriKey();
				}

				if (this.certMode == 2) {
					Iterator certIterator = this.certs.iterator();

					while(certIterator.hasNext()) {
						CertV c = (CertV)certIterator.next();
					}
				}
			}

			return encPriKey;
		} catch (NullPointerException e) {
			throw e;
		}
	}

	public void setCurCert(CertV curCert) {
		this.curCert = curCert;
	}

	public CertV getCurCert() {
		return this.curCert;
	}

	/**
	 * The list is pruned first, then filtered to entries whose CN matches strings[11], ignoring
	 * case.
	 */
	public Vector<CertV> getCertListFendeTra() {
		Vector<CertV> crosscerts = new Vector();
		Iterator certIterator = this.getUserCertList().iterator();

		while(certIterator.hasNext()) {
			CertV cert = (CertV)certIterator.next();
			String cn = CertUtilV.parseDN(cert.getSubjectDN(), "");
			if (cn.equalsIgnoreCase(strings[11])) {
				crosscerts.add(cert);
			}
		}

		return crosscerts;
	}

	private static String[] decode() {
		String[] decoded = new String[12];
		decoded[0] = decodeString("");
		decoded[1] = decodeString("");
		decoded[2] = decodeString("");
		decoded[3] = decodeString("");
		decoded[4] = decodeString("");
		decoded[5] = decodeString("");
		decoded[6] = decodeString("");
		decoded[7] = decodeString("");
		decoded[8] = decodeString("");
		decoded[9] = decodeString("");
		decoded[10] = decodeString("");
		decoded[11] = decodeString("");
		return decoded;
	}

	// 위치에 따라 바뀌는 XOR 키로 문자열 복원
	private static String decodeString(String encoded) {
		char[] chars = encoded.toCharArray();
		int length = chars.length;
		int i = 0;
		if (length <= 1 || length > i) {
			do {
				int mod = i % 5;
				chars[i] = (char)(chars[i] ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 11 : 84 : 73 : 79 : 27));
				++i;
			} while(length > i);
		}

		return (new String(chars)).intern();
	}
}

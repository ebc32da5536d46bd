package com.skt.usp.tools.network.usp;

import android.content.Context;

import com.skt.usp.UCPApiConstants;
import com.skt.usp.tools.UCPLibraryFeatures;
import com.skt.usp.tools.common.USPProcException;
import com.skt.usp.tools.dao.protocol.usp.device.IUsimAvailable;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The USP server's client: each call posts a JSON request to the server named by
 * UCPLibraryFeatures and gives its JSON answer. A failed exchange throws USPProcException.
 */
public class USPManager {
	private static USPManager instance;

	private USPManager() {
	}

	public static synchronized USPManager getInstance(Context context) {
		if (instance == null) {
			instance = new USPManager();
		}
		return instance;
	}

	private JSONObject post(String path, JSONObject request) throws USPProcException {
		String server = UCPLibraryFeatures.getServerUrl();
		if (server == null || server.isEmpty()) {
			throw new USPProcException("-1", "no USP server address");
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(server + "/" + path).openConnection();
			conn.setConnectTimeout(UCPApiConstants.ARAM_TIME_OUT * 1000);
			conn.setReadTimeout(UCPApiConstants.ARAM_TIME_OUT * 1000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = conn.getOutputStream();
			out.write(request.toString().getBytes(StandardCharsets.UTF_8));
			out.close();
			int status = conn.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new USPProcException(String.valueOf(status), "USP server answered " + status);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				body.write(buf, 0, n);
			}
			in.close();
			return new JSONObject(body.toString("UTF-8"));
		} catch (USPProcException e) {
			throw e;
		} catch (Exception e) {
			throw new USPProcException("-1", "USP server exchange failed: " + e.getMessage());
		}
	}

	private static JSONObject request(String stId, String pkgName, String compId, String mdn, String iccId) throws USPProcException {
		try {
			return new JSONObject().put("stId", stId).put("pkgName", pkgName).put("compId", compId).put("mdn", mdn)
					.put("iccId", iccId).put("realServer", UCPLibraryFeatures.isREAL_SERVER());
		} catch (Exception e) {
			throw new USPProcException("-1", e.getMessage());
		}
	}

	/** Whether the carrier API may be used for this service, app and USIM. */
	public IUsimAvailable.Response checkCarrierApiUsim(String stId, String pkgName, String compId, String mdn, String iccId)
			throws USPProcException {
		return new IUsimAvailable.Response(post(IUsimAvailable.PATH, request(stId, pkgName, compId, mdn, iccId)));
	}

	/** Asks the server to refresh the USIM's EF; throws unless the server takes it. */
	public void reqEFRefresh(String stId, String pkgName, String compId, String mdn, String iccId) throws USPProcException {
		JSONObject body = post(UCPApiConstants.REQ_EFREFRESH_URL, request(stId, pkgName, compId, mdn, iccId)).optJSONObject("body");
		if (body == null || !"Y".equalsIgnoreCase(body.optString("resultYn"))) {
			throw new USPProcException(body == null ? "-1" : body.optString("result_code", "-1"),
					body == null ? "no answer" : body.optString("resultMsg"));
		}
	}
}

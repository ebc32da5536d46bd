// Stands in for SKT's USP server (the carrier's UCP subscription server), on loopback.
package uspserver;

import com.skt.usp.tools.UCPLibraryFeatures;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * SKT's USP server on 127.0.0.1. POST /checkCarrierApiUsim and POST /reqColdBootByEFRefresh take
 * the JSON {stId, pkgName, compId, mdn, iccId} and answer {"body": {tid, resultYn, resultMsg,
 * result_code}}: "N" with an "SKT" message for a missing service ID, with a "Carrier" message for
 * an unknown subscriber (no phone number), with code 2003 for a missing USIM number; "Y" else.
 * On start it sets the system property skt.usp.server to its "http://host:port".
 */
public class UspServer {
	private final HttpServer server;

	private UspServer(HttpServer server) {
		this.server = server;
	}

	public static UspServer start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		UspServer usp = new UspServer(server);
		server.createContext("/", usp::serve);
		server.start();
		System.setProperty(UCPLibraryFeatures.SERVER_PROPERTY,
				"http://127.0.0.1:" + server.getAddress().getPort());
		return usp;
	}

	public void stop() {
		server.stop(0);
		System.clearProperty(UCPLibraryFeatures.SERVER_PROPERTY);
	}

	private void serve(HttpExchange exchange) throws IOException {
		int status = 200;
		JSONObject answer = new JSONObject();
		try {
			String path = exchange.getRequestURI().getPath();
			if (!"POST".equals(exchange.getRequestMethod())
					|| !(path.equals("/checkCarrierApiUsim") || path.equals("/reqColdBootByEFRefresh"))) {
				status = 404;
			} else {
				InputStream in = exchange.getRequestBody();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;) {
					body.write(buf, 0, n);
				}
				JSONObject req = new JSONObject(body.toString("UTF-8"));
				JSONObject res = new JSONObject().put("tid", UUID.randomUUID().toString());
				if (req.optString("stId").isEmpty()) {
					res.put("resultYn", "N").put("resultMsg", "SKT: service ID not registered").put("result_code", "2001");
				} else if (req.optString("mdn").isEmpty()) {
					res.put("resultYn", "N").put("resultMsg", "Carrier: subscriber unknown").put("result_code", "2002");
				} else if (req.optString("iccId").isEmpty()) {
					res.put("resultYn", "N").put("resultMsg", "USIM number missing").put("result_code", "2003");
				} else {
					res.put("resultYn", "Y").put("resultMsg", "OK").put("result_code", "0000");
				}
				answer.put("body", res);
			}
		} catch (Exception e) {
			status = 400;
		}
		byte[] out = status == 200 ? answer.toString().getBytes(StandardCharsets.UTF_8) : new byte[0];
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
		OutputStream os = exchange.getResponseBody();
		os.write(out);
		os.close();
	}
}

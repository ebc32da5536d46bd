// Stands in for SKT's USP protocol message "is the carrier API usable for this USIM" (not served): the answer's body.
package com.skt.usp.tools.dao.protocol.usp.device;

import org.json.JSONObject;

public interface IUsimAvailable {
	String PATH = "checkCarrierApiUsim";

	class Response {
		private final Body body;

		public Response(JSONObject json) {
			body = new Body(json.optJSONObject("body") != null ? json.optJSONObject("body") : new JSONObject());
		}

		public Body getBody() {
			return body;
		}
	}

	class Body {
		private final JSONObject json;

		Body(JSONObject json) {
			this.json = json;
		}

		public String getTid() {
			return json.optString("tid", null);
		}

		public String getResultYn() {
			return json.optString("resultYn", null);
		}

		public String getResultMsg() {
			return json.optString("resultMsg", "");
		}

		public String getResult_code() {
			return json.optString("result_code", null);
		}
	}
}

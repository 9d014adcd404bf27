package com.mibetec.laxmipradamembermodule.models;

import org.json.JSONObject;

/**
 * One row of a chit's auto-filled bid information. The row is kept whole as the server sent it, and
 * may be null.
 */
public class AutoFIllInform {

	private JSONObject jsonObject;

	public AutoFIllInform(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}

	public JSONObject getJsonObject() {
		return jsonObject;
	}

}

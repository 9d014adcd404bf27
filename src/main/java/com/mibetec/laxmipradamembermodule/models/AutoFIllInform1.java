package com.mibetec.laxmipradamembermodule.models;

import org.json.JSONObject;

/**
 * One row of a chit's auto-filled auction details. The row is kept whole as the server sent it, and
 * may be null.
 */
public class AutoFIllInform1 {

	private JSONObject jsonObject;

	public AutoFIllInform1(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}

	public JSONObject getJsonObject() {
		return jsonObject;
	}

}

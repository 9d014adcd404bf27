package com.mibetec.laxmipradamembermodule.models;

import org.json.JSONObject;

/**
 * One row of the member's account copy. The row is kept whole as the server sent it, and may be
 * null.
 */
public class AccountsCopy {

	private JSONObject jsonObject;

	public AccountsCopy(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}

	public JSONObject getJsonObject() {
		return jsonObject;
	}

}

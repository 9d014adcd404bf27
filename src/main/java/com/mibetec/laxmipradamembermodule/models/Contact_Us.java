package com.mibetec.laxmipradamembermodule.models;

import org.json.JSONObject;

/**
 * One row of the contact-us details response. The row is kept whole as the server sent it, and may
 * be null.
 */
public class Contact_Us {

	private JSONObject jsonObject;

	public Contact_Us(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}

	public JSONObject getJsonObject() {
		return jsonObject;
	}

}

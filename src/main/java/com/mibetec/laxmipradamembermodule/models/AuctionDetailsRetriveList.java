package com.mibetec.laxmipradamembermodule.models;

import org.json.JSONObject;

/**
 * One auction room entry. The row is kept whole as the server sent it, and may be null.
 */
public class AuctionDetailsRetriveList {

	private JSONObject jsonObject;

	public AuctionDetailsRetriveList(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}

	public JSONObject getJsonObject() {
		return jsonObject;
	}

}

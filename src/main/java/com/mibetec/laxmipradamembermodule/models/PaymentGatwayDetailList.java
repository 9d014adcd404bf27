/*
 * Holds one payment-gateway receipt row as six strings copied from a JSON object. The fields are
 * package-visible as well as reachable through getters and setters.
 */
package com.mibetec.laxmipradamembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentGatwayDetailList {
	String chitRef;
	String paymentStatus;
	String rectAmt;
	String rectDate;
	String rectSr;
	String status;

	/**
	 * A missing key stops the copy there, leaving that field and those after it null, since the
	 * JSONException is only printed. A null argument, which getPamemtDetails can pass through
	 * optJSONObject, raises a NullPointerException that this catch does not handle.
	 */
	public PaymentGatwayDetailList(JSONObject jsonObject) {
		try {
			this.chitRef = jsonObject.getString("ChitRef");
			this.paymentStatus = jsonObject.getString("PaymentStatus");
			this.rectAmt = jsonObject.getString("RectAmt");
			this.rectDate = jsonObject.getString("RectDate");
			this.rectSr = jsonObject.getString("RectSr");
			this.status = jsonObject.getString("Status");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getChitRef() {
		return chitRef;
	}

	public void setChitRef(String chitRef) {
		this.chitRef = chitRef;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getRectAmt() {
		return rectAmt;
	}

	public void setRectAmt(String rectAmt) {
		this.rectAmt = rectAmt;
	}

	public String getRectDate() {
		return rectDate;
	}

	public void setRectDate(String rectDate) {
		this.rectDate = rectDate;
	}

	public String getRectSr() {
		return rectSr;
	}

	public void setRectSr(String rectSr) {
		this.rectSr = rectSr;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}

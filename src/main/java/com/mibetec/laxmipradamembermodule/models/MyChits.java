/*
 * Holds one chit enrolment row from a JSON reply as plain strings. The constructor fills them
 * once, and getters and setters then read or overwrite them. Amounts and dates are kept as text
 * and never parsed.
 */
package com.mibetec.laxmipradamembermodule.models;

import org.json.JSONObject;

public class MyChits {

	private String enl_ID;
	private String runInst;
	private String chit_value;
	private String paidupto;
	private String chitRef;
	private String INST_NOS;
	private String eNL_POS;
	private String nextAuctionDate;

	public String geteNL_POS() {
		return eNL_POS;
	}

	public void seteNL_POS(String eNL_POS) {
		this.eNL_POS = eNL_POS;
	}

	/**
	 * Uses optString, so a missing key gives an empty string instead of throwing. Unlike the other
	 * models here, construction never stops part way and no field is left null. Keys are matched
	 * exactly by case, e.g. "Enl_Id" here rather than the "Enl_ID" that Outstanding reads.
	 */
	public MyChits(JSONObject jsonObject) {
		this.enl_ID = jsonObject.optString("Enl_Id");
		this.INST_NOS = jsonObject.optString("INST_NOS");
		this.runInst = jsonObject.optString("RunInst");
		this.chit_value = jsonObject.optString("chit_value");
		this.paidupto = jsonObject.optString("paidupto");
		this.chitRef = jsonObject.optString("ChitRef");
		this.eNL_POS = jsonObject.optString("ENL_POS");
		this.nextAuctionDate = jsonObject.optString("NextAuctionDate");

	}

	public String getEnl_ID() {
		return enl_ID;
	}

	public void setEnl_ID(String enl_ID) {
		this.enl_ID = enl_ID;
	}

	public String getRunInst() {
		return runInst;
	}

	public void setRunInst(String runInst) {
		this.runInst = runInst;
	}

	public String getChit_value() {
		return chit_value;
	}

	public void setChit_value(String chit_value) {
		this.chit_value = chit_value;
	}

	public String getPaidupto() {
		return paidupto;
	}

	public void setPaidupto(String paidupto) {
		this.paidupto = paidupto;
	}

	public String getChitRef() {
		return chitRef;
	}

	public void setChitRef(String chitRef) {
		this.chitRef = chitRef;
	}

	public String getINST_NOS() {
		return INST_NOS;
	}

	public void setINST_NOS(String iNST_NOS) {
		INST_NOS = iNST_NOS;
	}

	public String getNextAuctionDate() {
		return nextAuctionDate;
	}

	public void setNextAuctionDate(String nextAuctionDate) {
		this.nextAuctionDate = nextAuctionDate;
	}

}

/*
 * Holds one outstanding-dues row: an integer id, four integer amounts and two strings, parsed once
 * from JSON by the constructor and then exposed through getters and setters.
 */
package com.mibetec.laxmipradamembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Outstanding {
	private int enl_ID;
	private int due;
	private int others;
	private int penality;
	private int total;
	private String grpRef;
	private String pendInst;

	/**
	 * Total is read last, after the two strings. A failure on any earlier key therefore leaves
	 * total at 0 along with the other unread fields. getInt also throws for a value that is not a
	 * number, with the same effect. Total is taken as sent, not summed from the other amounts.
	 */
	public Outstanding(JSONObject jsonObject) {
		try {
			this.enl_ID = jsonObject.getInt("Enl_ID");
			this.due = jsonObject.getInt("Due");
			this.others = jsonObject.getInt("Others");
			this.penality = jsonObject.getInt("Penality");
			this.grpRef = jsonObject.getString("GrpRef");
			this.pendInst = jsonObject.getString("PendInst");
			this.total = jsonObject.getInt("Total");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public int getEnl_ID() {
		return enl_ID;
	}

	public void setEnl_ID(int enl_ID) {
		this.enl_ID = enl_ID;
	}

	public int getDue() {
		return due;
	}

	public void setDue(int due) {
		this.due = due;
	}

	public int getOthers() {
		return others;
	}

	public void setOthers(int others) {
		this.others = others;
	}

	public int getPenality() {
		return penality;
	}

	public void setPenality(int penality) {
		this.penality = penality;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public String getGrpRef() {
		return grpRef;
	}

	public void setGrpRef(String grpRef) {
		this.grpRef = grpRef;
	}

	public String getPendInst() {
		return pendInst;
	}

	public void setPendInst(String pendInst) {
		this.pendInst = pendInst;
	}

}

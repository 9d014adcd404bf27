/*
 * Holds one upcoming chit group parsed from JSON: a name and four integer amounts.
 */
package com.mibetec.laxmipradamembermodule.models;

import org.json.JSONObject;

public class UpcomingGroups {

	private int ChitAmount;
	private int InstNo;
	private int Max_Bid;
	private String GroupName;
	private int SubAmount;

	/**
	 * Catches every exception and ignores it, so a missing or non-numeric key, or even a null
	 * argument, still yields an object. Fields not reached keep 0 or null. Reads follow the order
	 * written, e.g. a bad "InstNo" leaves InstNo, SubAmount and Max_Bid at 0.
	 */
	public UpcomingGroups(JSONObject jsonObject) {
		try {
			this.ChitAmount = jsonObject.getInt("ChitAmount");
			this.GroupName = jsonObject.getString("GroupName");
			this.InstNo = jsonObject.getInt("InstNo");
			this.SubAmount = jsonObject.getInt("SubAmount");
			this.Max_Bid = jsonObject.getInt("Max_Bid");
		} catch (Exception e) {

		}
	}

	public int getChitAmount() {
		return ChitAmount;
	}

	public void setChitAmount(int chitAmount) {
		ChitAmount = chitAmount;
	}

	public int getInstNo() {
		return InstNo;
	}

	public void setInstNo(int instNo) {
		InstNo = instNo;
	}

	public int getMax_Bid() {
		return Max_Bid;
	}

	public void setMax_Bid(int max_Bid) {
		Max_Bid = max_Bid;
	}

	public String getGroupName() {
		return GroupName;
	}

	public void setGroupName(String groupName) {
		GroupName = groupName;
	}

	public int getSubAmount() {
		return SubAmount;
	}

	public void setSubAmount(int subAmount) {
		SubAmount = subAmount;
	}

}

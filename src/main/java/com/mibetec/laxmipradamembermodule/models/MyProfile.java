/*
 * Holds a member's profile as twelve strings copied from one JSON object, each exposed through a
 * getter and setter pair. The constructor is the only place that reads JSON; after that the object
 * is a plain mutable holder.
 */
package com.mibetec.laxmipradamembermodule.models;

import org.json.JSONException;
import org.json.JSONObject;

public class MyProfile {

	private String m_Address;
	private String m_Name;
	private String m_Pr_Cell;
	private String m_Pr_Email;
	private String m_Pr_Fax;
	private String m_Pr_OffPh1;
	private String m_Pr_OffPh2;
	private String m_Pr_Photo;
	private String m_Pr_Resph1;
	private String m_Pr_Resph2;
	private String m_Pr_Signature;
	private String m_Pr_So;

	/**
	 * Reads the keys in the order written, using getString, which throws when a key is missing.
	 * The catch only prints the trace, so the object is still built and every field from the
	 * missing one on stays null. For example, without "m_Pr_Fax" the address, name, cell and email
	 * are set, while the fax and the seven fields after it remain null. Callers get no sign of
	 * this other than the null values.
	 */
	public MyProfile(JSONObject jsonObject) {
		try {
			this.m_Address = jsonObject.getString("m_Address");
			this.m_Name = jsonObject.getString("m_Name");
			this.m_Pr_Cell = jsonObject.getString("m_Pr_Cell");
			this.m_Pr_Email = jsonObject.getString("m_Pr_Email");
			this.m_Pr_Fax = jsonObject.getString("m_Pr_Fax");
			this.m_Pr_OffPh1 = jsonObject.getString("m_Pr_OffPh1");
			this.m_Pr_OffPh2 = jsonObject.getString("m_Pr_OffPh2");
			this.m_Pr_Photo = jsonObject.getString("m_Pr_Photo");
			this.m_Pr_Resph1 = jsonObject.getString("m_Pr_Resph1");
			this.m_Pr_Resph2 = jsonObject.getString("m_Pr_Resph2");
			this.m_Pr_Signature = jsonObject.getString("m_Pr_Signature");
			this.m_Pr_So = jsonObject.getString("m_Pr_So");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getM_Address() {
		return m_Address;
	}

	public void setM_Address(String m_Address) {
		this.m_Address = m_Address;
	}

	public String getM_Name() {
		return m_Name;
	}

	public void setM_Name(String m_Name) {
		this.m_Name = m_Name;
	}

	public String getM_Pr_Cell() {
		return m_Pr_Cell;
	}

	public void setM_Pr_Cell(String m_Pr_Cell) {
		this.m_Pr_Cell = m_Pr_Cell;
	}

	public String getM_Pr_Email() {
		return m_Pr_Email;
	}

	public void setM_Pr_Email(String m_Pr_Email) {
		this.m_Pr_Email = m_Pr_Email;
	}

	public String getM_Pr_Fax() {
		return m_Pr_Fax;
	}

	public void setM_Pr_Fax(String m_Pr_Fax) {
		this.m_Pr_Fax = m_Pr_Fax;
	}

	public String getM_Pr_OffPh1() {
		return m_Pr_OffPh1;
	}

	public void setM_Pr_OffPh1(String m_Pr_OffPh1) {
		this.m_Pr_OffPh1 = m_Pr_OffPh1;
	}

	public String getM_Pr_OffPh2() {
		return m_Pr_OffPh2;
	}

	public void setM_Pr_OffPh2(String m_Pr_OffPh2) {
		this.m_Pr_OffPh2 = m_Pr_OffPh2;
	}

	public String getM_Pr_Photo() {
		return m_Pr_Photo;
	}

	public void setM_Pr_Photo(String m_Pr_Photo) {
		this.m_Pr_Photo = m_Pr_Photo;
	}

	public String getM_Pr_Resph1() {
		return m_Pr_Resph1;
	}

	public void setM_Pr_Resph1(String m_Pr_Resph1) {
		this.m_Pr_Resph1 = m_Pr_Resph1;
	}

	public String getM_Pr_Resph2() {
		return m_Pr_Resph2;
	}

	public void setM_Pr_Resph2(String m_Pr_Resph2) {
		this.m_Pr_Resph2 = m_Pr_Resph2;
	}

	public String getM_Pr_Signature() {
		return m_Pr_Signature;
	}

	public void setM_Pr_Signature(String m_Pr_Signature) {
		this.m_Pr_Signature = m_Pr_Signature;
	}

	public String getM_Pr_So() {
		return m_Pr_So;
	}

	public void setM_Pr_So(String m_Pr_So) {
		this.m_Pr_So = m_Pr_So;
	}

}

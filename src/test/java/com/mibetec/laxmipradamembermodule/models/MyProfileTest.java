/*
 * Checks that MyProfile copies each m_ key of a JSON row into its own getter. It also checks that
 * a missing key stops the copying at that point: that field and every field read after it stay
 * null, while the fields read earlier keep their values.
 */
package com.mibetec.laxmipradamembermodule.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

	/**
	 * org.json's lenient parser accepts the unquoted keys and single-quoted values. Every value is
	 * distinct, so a getter wired to the wrong key fails its assertion.
	 */
	private static final String ROW = "{m_Address:'1 Main Rd',m_Name:'Ravi',m_Pr_Cell:'900',"
			+ "m_Pr_Email:'r@x.in',m_Pr_Fax:'901',m_Pr_OffPh1:'902',m_Pr_OffPh2:'903',"
			+ "m_Pr_Photo:'p.jpg',m_Pr_Resph1:'904',m_Pr_Resph2:'905',"
			+ "m_Pr_Signature:'s.jpg',m_Pr_So:'Kumar'}";

	@Test
	public void fullRowGivesEveryFieldWithTheSignature() throws Exception {
		MyProfile profile = new MyProfile(new JSONObject(ROW));
		assertEquals("1 Main Rd", profile.getM_Address());
		assertEquals("Ravi", profile.getM_Name());
		assertEquals("900", profile.getM_Pr_Cell());
		assertEquals("r@x.in", profile.getM_Pr_Email());
		assertEquals("901", profile.getM_Pr_Fax());
		assertEquals("902", profile.getM_Pr_OffPh1());
		assertEquals("903", profile.getM_Pr_OffPh2());
		assertEquals("p.jpg", profile.getM_Pr_Photo());
		assertEquals("904", profile.getM_Pr_Resph1());
		assertEquals("905", profile.getM_Pr_Resph2());
		assertEquals("s.jpg", profile.getM_Pr_Signature());
		assertEquals("Kumar", profile.getM_Pr_So());
	}

	@Test
	public void missingKeyLeavesItAndLaterFieldsNull() throws Exception {
		JSONObject row = new JSONObject(ROW);
		row.remove("m_Pr_Resph1");
		MyProfile profile = new MyProfile(row);
		assertEquals("p.jpg", profile.getM_Pr_Photo());
		assertNull(profile.getM_Pr_Resph1());
		assertNull(profile.getM_Pr_Resph2());
		assertNull(profile.getM_Pr_Signature());
		assertNull(profile.getM_Pr_So());
	}

}

/*
 * Prints a member's chits, dues, gateway receipts and upcoming groups the way an app would fetch
 * them, with WebServices pointed at a MemberServicesStub server that serves the rows in
 * stubs/members.json. The member id goes through the preference store first, so the request is
 * built from whatever loadPref returns. Each of the four getters gets the same {MemberId} request.
 * The stub returns the rows whose MemberId equals it, and also any row that has no MemberId key.
 * The url property is set before the first WebServices call, and the server is stopped at the end.
 */
package com.mibetec.laxmipradamembermodule.models;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Paths;

import memberservices.MemberServicesStub;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README's example: a member's chits, dues, receipts and the upcoming groups, fetched as an app
 * would from the member-services stand-in serving stubs/members.json.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberServicesExample {

	@Test
	public void printMemberSummary() throws Exception {
		// Port 0 lets the system pick a free port. The file path is resolved against the working
		// directory, and the file must hold an object keyed by operation name, each holding an
		// array of rows.
		HttpServer server = MemberServicesStub.start(0,
				new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/members.json")))));
		System.setProperty("memberservices.url", MemberServicesStub.url(server));
		Context context = RuntimeEnvironment.getApplication();

		// The id is saved and then reloaded. If the key were missing, the empty default would send
		// MemberId "", and the stub would then match only rows with an empty MemberId or none at
		// all.
		Utilities.savePref(context, Utilities.PREF_USERNAME, "M1001");
		String memberId = Utilities.loadPref(context, Utilities.PREF_USERNAME, "");
		JSONObject request = new JSONObject().put("MemberId", memberId);

		System.out.println("Member " + memberId);
		for (MyChits chit : WebServices.getMyChitsList(request, context)) {
			System.out.println("  chit " + chit.getChitRef() + ": value " + chit.getChit_value()
					+ ", paid up to " + chit.getPaidupto() + " of " + chit.getINST_NOS()
					+ ", next auction " + chit.getNextAuctionDate());
		}
		for (Outstanding due : WebServices.getOutstandList(request, context)) {
			// getFormatedDecimalNumber rounds to a whole number and groups the thousands:
			// UtilitiesTest shows 12345 printing as 12,345 and 2.5 as 2.
			System.out.println("  due on " + due.getGrpRef() + ": "
					+ Utilities.getFormatedDecimalNumber(due.getDue()) + " + penalty "
					+ Utilities.getFormatedDecimalNumber(due.getPenality()) + " + others "
					+ Utilities.getFormatedDecimalNumber(due.getOthers()) + " = "
					+ Utilities.getFormatedDecimalNumber(due.getTotal()));
		}
		for (PaymentGatwayDetailList receipt : WebServices.getPamemtDetails(request, context)) {
			System.out.println("  receipt " + receipt.getRectSr() + " on " + receipt.getRectDate()
					+ ": " + receipt.getRectAmt() + " for " + receipt.getChitRef() + ", "
					+ receipt.getStatus());
		}
		for (UpcomingGroups group : WebServices.getUpCoimngGroupList(request, context)) {
			System.out.println("  upcoming group " + group.getGroupName() + ": "
					+ Utilities.getFormatedDecimalNumber(group.getChitAmount()) + " in "
					+ group.getInstNo() + " instalments of "
					+ Utilities.getFormatedDecimalNumber(group.getSubAmount()));
		}
		// A delay of 0 stops the server at once, without waiting for exchanges still in progress,
		// and frees the port.
		server.stop(0);
	}

}

/*
 * Runs each WebServices list getter against one MemberServicesStub server started for the whole
 * class. The tests check that results are filtered to the requested member, mapped into the model
 * types in server order, and cut short or emptied when data is bad or missing. Five operations
 * whose models keep the row whole share identical three-row arrays, and only which rows come back
 * is checked. The other operations use DATA with typed fields. Network state is changed through
 * Robolectric's ConnectivityManager shadow, and answered() briefly replaces one operation's reply
 * with a fixed body.
 */
package com.mibetec.laxmipradamembermodule.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import memberservices.MemberServicesStub;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class WebServicesTest {

	/**
	 * Each of these operations is given the same rows, so assertMemberRows can check them all in
	 * the same way.
	 */
	private static final String[] WHOLE_ROW_OPERATIONS = { "GetContactUsDetails",
			"GetAccountCopyForMob", "ChitRefAutoFillMyBidInformation", "AuctionRoomEntriesRetrive",
			"ChitRefAutoFillInformation" };

	/**
	 * M1's rows sit first and third with M2's in between, so a getter that skipped the filter or
	 * reordered rows would fail. The M3 due has the string 'n/a' as its Penality, to test a
	 * non-numeric field.
	 */
	private static final String DATA = "{UpcommingGroupsRetrive:["
			+ "{ChitAmount:100000,GroupName:'G1',InstNo:20,SubAmount:5000,Max_Bid:30000},"
			+ "{ChitAmount:50000,GroupName:'G2',InstNo:25,SubAmount:2000,Max_Bid:15000}],"
			+ "GetPersonInformationForMemberChits:["
			+ "{MemberId:'M1',Enl_Id:'11',NextAuctionDate:'05/01/2027'},"
			+ "{MemberId:'M2',Enl_Id:'21',NextAuctionDate:'06/01/2027'},"
			+ "{MemberId:'M1',Enl_Id:'12',NextAuctionDate:'07/01/2027'}],"
			+ "CollectionAgentOutstandingInformation:["
			+ "{MemberId:'M1',Enl_ID:11,Due:500,Others:20,Penality:10,GrpRef:'G1',PendInst:'2',Total:530},"
			+ "{MemberId:'M2',Enl_ID:21,Due:900,Others:0,Penality:0,GrpRef:'G2',PendInst:'1',Total:900},"
			+ "{MemberId:'M1',Enl_ID:12,Due:700,Others:0,Penality:5,GrpRef:'G2',PendInst:'1',Total:705},"
			+ "{MemberId:'M3',Enl_ID:31,Due:300,Others:7,Penality:'n/a',GrpRef:'G3',PendInst:'1',Total:307}],"
			+ "GetGatewayReceipts:["
			+ "{MemberId:'M1',ChitRef:'C11',PaymentStatus:'success',RectAmt:'500',RectDate:'01/12/2026',RectSr:'7',Status:'Paid'},"
			+ "{MemberId:'M1',ChitRef:'C12',PaymentStatus:'failure',RectAmt:'700',RectDate:'02/12/2026',RectSr:'8',Status:'Failed'},"
			+ "{MemberId:'M2',ChitRef:'C21',PaymentStatus:'success',RectAmt:'900',RectDate:'03/12/2026',RectSr:'9',Status:'Paid'}]}";

	private static HttpServer server;

	private final Context context = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void startServer() throws Exception {
		JSONObject data = new JSONObject(DATA);
		for (String operation : WHOLE_ROW_OPERATIONS) {
			// For MemberId M1 the stub returns Seq 1 and Seq 3, so Seq shows which rows came back
			// and in what order.
			data.put(operation, new JSONArray("[{MemberId:'M1',Seq:1},{MemberId:'M2',Seq:2},"
					+ "{MemberId:'M1',Seq:3}]"));
		}
		// Port 0 picks a free port, and url() reads it back.
		server = MemberServicesStub.start(0, data);
		// WebServices reads the address once, when it is first used.
		System.setProperty("memberservices.url", MemberServicesStub.url(server));
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	private static JSONObject member(String id) throws Exception {
		return new JSONObject().put("MemberId", id);
	}

	/**
	 * Setting no active network makes isNetworkAvailable report false, and the offline tests rely
	 * on that.
	 */
	private void goOffline() {
		shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	/** Runs the getter while the server answers the operation with the given body. */
	private static <T> List<T> answered(String operation, String body, Supplier<List<T>> getter) {
		// HttpServer hands a request to the context with the longest matching path prefix. This
		// exact path therefore overrides the stub's /ChitcareServices.svc/ context until it is
		// removed.
		String path = "/ChitcareServices.svc/" + operation;
		server.createContext(path, exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		// The finally block removes the override even if the getter throws, so later tests get the
		// stub's normal answers again.
		try {
			return getter.get();
		} finally {
			server.removeContext(path);
		}
	}

	/**
	 * Expects exactly M1's two rows, Seq 1 then Seq 3, in that order.
	 */
	private static <T> void assertMemberRows(List<T> rows, Function<T, JSONObject> row) {
		assertEquals(2, rows.size());
		assertEquals(1, row.apply(rows.get(0)).optInt("Seq"));
		assertEquals(3, row.apply(rows.get(1)).optInt("Seq"));
	}

	@Test
	public void isNetworkAvailableOnlyOnAConnectedNetworkNotReachedByFailover() throws Exception {
		assertTrue(WebServices.isNetworkAvailable(context));

		// A connected Wi-Fi network that is flagged as failover is expected to count as
		// unavailable, the same as having no network.
		NetworkInfo failover = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		failover.setFailover(true);
		shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(failover);
		assertFalse(WebServices.isNetworkAvailable(context));

		goOffline();
		assertFalse(WebServices.isNetworkAvailable(context));
	}

	@Test
	public void postRequestSendsJsonAndReturnsTheRawBody() throws Exception {
		String[] contentType = new String[1];
		// The echo context records the Content-type header and returns the body unchanged. The
		// result therefore shows that postRequest gives back the raw response text, not a parsed
		// value.
		server.createContext("/echo", exchange -> {
			contentType[0] = exchange.getRequestHeaders().getFirst("Content-type");
			byte[] body = exchange.getRequestBody().readAllBytes();
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		String url = MemberServicesStub.url(server) + "echo";
		assertEquals("{\"MemberId\":\"M1\"}", WebServices.postRequest(url, member("M1"), context));
		assertEquals("application/json", contentType[0]);
	}

	@Test
	public void offlineRequestsGiveNullAndEmptyLists() throws Exception {
		goOffline();
		// When offline, postRequest is expected to return null, and a list getter an empty list,
		// without throwing.
		assertNull(WebServices.postRequest(WebServices.GET_PERSON_INFORMATION_FOR_MEMBER_CHITS_URL,
				member("M1"), context));
		assertTrue(WebServices.getMyChitsList(member("M1"), context).isEmpty());
	}

	@Test
	public void getUpCoimngGroupList() throws Exception {
		List<UpcomingGroups> groups = WebServices.getUpCoimngGroupList(member("M1"), context);
		// Upcoming-group rows have no MemberId key, so the stub's filter lets both through
		// whatever member is asked for.
		assertEquals(2, groups.size());
		assertEquals("G1", groups.get(0).getGroupName());
		assertEquals(100000, groups.get(0).getChitAmount());
		assertEquals(30000, groups.get(0).getMax_Bid());
		assertEquals("G2", groups.get(1).getGroupName());
		assertEquals(15000, groups.get(1).getMax_Bid());
	}

	@Test
	public void getMyChitsList() throws Exception {
		List<MyChits> chits = WebServices.getMyChitsList(member("M1"), context);
		// M2's chit (Enl_Id 21) is filtered out, and the two M1 chits keep the server's order: 11,
		// then 12.
		assertEquals(2, chits.size());
		assertEquals("11", chits.get(0).getEnl_ID());
		assertEquals("12", chits.get(1).getEnl_ID());
		assertEquals("07/01/2027", chits.get(1).getNextAuctionDate());
	}

	@Test
	public void getContactUs() throws Exception {
		assertMemberRows(WebServices.getContactUs(member("M1"), context), Contact_Us::getJsonObject);
	}

	@Test
	public void getOutstandList() throws Exception {
		List<Outstanding> dues = WebServices.getOutstandList(member("M1"), context);
		// M1's dues are Enl_ID 11 and 12. Totals 530 and 705 come straight from the rows; they are
		// not recomputed from Due plus Penality plus Others.
		assertEquals(2, dues.size());
		assertEquals(11, dues.get(0).getEnl_ID());
		assertEquals(530, dues.get(0).getTotal());
		assertEquals(12, dues.get(1).getEnl_ID());
		assertEquals(5, dues.get(1).getPenality());
		assertEquals(705, dues.get(1).getTotal());
	}

	@Test
	public void getAccountsList() throws Exception {
		assertMemberRows(WebServices.getAccountsList(member("M1"), context),
				AccountsCopy::getJsonObject);
	}

	@Test
	public void getAutoFIllInformationData() throws Exception {
		assertMemberRows(WebServices.getAutoFIllInformationData(member("M1"), context),
				AutoFIllInform::getJsonObject);
	}

	@Test
	public void getPamemtDetails() throws Exception {
		List<PaymentGatwayDetailList> receipts = WebServices.getPamemtDetails(member("M1"), context);
		assertEquals(2, receipts.size());
		assertEquals("C11", receipts.get(0).getChitRef());
		assertEquals("Paid", receipts.get(0).getStatus());
		assertEquals("C12", receipts.get(1).getChitRef());
		assertEquals("700", receipts.get(1).getRectAmt());
	}

	@Test
	public void getAuctionDetailRetriveList() throws Exception {
		assertMemberRows(WebServices.getAuctionDetailRetriveList(member("M1"), context),
				AuctionDetailsRetriveList::getJsonObject);
	}

	@Test
	public void getAuctionDataInformationData() throws Exception {
		assertMemberRows(WebServices.getAuctionDataInformationData(member("M1"), context),
				AutoFIllInform1::getJsonObject);
	}

	@Test
	public void responseWithoutTheResultKeyGivesAnEmptyList() throws Exception {
		JSONObject request = member("M1");
		// The body lacks the GetContactUsDetailsResult key that the stub would send, so the getter
		// is expected to find no rows.
		assertTrue(answered("GetContactUsDetails", "{GetContactUsDetails:[{Seq:1}]}",
				() -> WebServices.getContactUs(request, context)).isEmpty());
	}

	@Test
	public void nonObjectReceiptEndsTheListKeepingEarlierOnes() throws Exception {
		JSONObject request = member("M1");
		// The string 'x' in the middle of the array ends the reading. C11, which comes before it,
		// is kept, and C12 after it is dropped even though it is an object.
		List<PaymentGatwayDetailList> receipts = answered("GetGatewayReceipts",
				"{GetGatewayReceiptsResult:[{ChitRef:'C11',PaymentStatus:'success',RectAmt:'500',"
						+ "RectDate:'01/12/2026',RectSr:'7',Status:'Paid'},'x',{ChitRef:'C12'}]}",
				() -> WebServices.getPamemtDetails(request, context));
		assertEquals(1, receipts.size());
		assertEquals("C11", receipts.get(0).getChitRef());
	}

	@Test
	public void nonNumericPenalityLeavesItAndLaterFieldsUnset() throws Exception {
		// M3's Penality is 'n/a'. Due and Others, read before it, keep 300 and 7, while Penality,
		// GrpRef, PendInst and Total keep their defaults of 0 or null. So the fields are read in
		// that order, and the first failure ends the copying.
		Outstanding due = WebServices.getOutstandList(member("M3"), context).get(0);
		assertEquals(300, due.getDue());
		assertEquals(7, due.getOthers());
		assertEquals(0, due.getPenality());
		assertNull(due.getGrpRef());
		assertNull(due.getPendInst());
		assertEquals(0, due.getTotal());
	}

}

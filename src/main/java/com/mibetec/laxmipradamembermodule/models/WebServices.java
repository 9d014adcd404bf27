/*
 * Builds the service endpoint URLs, posts JSON requests to them and turns the replies into model
 * lists. Each list getter calls postRequest, which checks connectivity through isNetworkAvailable,
 * sends the body as a UTF-8 JSON POST and returns the reply text or null. The getter then parses
 * that text, looks for the array under the operation's result key and wraps each element in a
 * model object. Every failure collapses into an empty or shortened list, so callers cannot tell a
 * network error from an empty result.
 */
package com.mibetec.laxmipradamembermodule.models;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ParseException;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class WebServices {

	private static final String TAG = "WebServices";

	private static final String SERVER_URL = System.getProperty("memberservices.url",
			"https://m.member-services.example/");
	/**
	 * Resolved once when the class loads, so setting the system property later changes neither
	 * this nor any endpoint built from it.
	 */
	private static final String SERVICE_URL = SERVER_URL + "ChitcareServices.svc";
	/**
	 * Each endpoint is SERVICE_URL plus "/" and the operation name. The list getters below read
	 * the array stored under that name plus "Result".
	 */
	public static final String MEMBER_LOGIN_URL = SERVICE_URL
			+ "/MemberLogin";
	public static final String UPCOMING_GROUPS_URL = SERVICE_URL
			+ "/UpcommingGroupsRetrive";
	public static final String GET_PERSON_INFORMATION_FOR_MEMBER_CHITS_URL = SERVICE_URL
			+ "/GetPersonInformationForMemberChits";
	public static final String COLLECTION_AGENT_OUTSTAND_INFOR_URL = SERVICE_URL
			+ "/CollectionAgentOutstandingInformation";
	public static final String ACCOUNT_COPY_URL = SERVICE_URL
			+ "/GetAccountCopyForMob";
	public static final String GET_CONTACTUS_DETAILS_URL = SERVICE_URL
			+ "/GetContactUsDetails";
	public static final String PERSONS_NAME_ADDRESS_URL = SERVICE_URL
			+ "/GetPersonsNameAddress";
	public static final String AUTO_FILL_INFORMATION_URL = SERVICE_URL
			+ "/ChitRefAutoFillMyBidInformation";
	public static final String AUCTION_DETAILS_RETRIVE_URL = SERVICE_URL
			+ "/AuctionRoomDetailsRetrive";
	public static final String CHANGE_PASSWORD_URL = SERVICE_URL
			+ "/ChangePWD";
	public static final String AUCTION_MAX_BIDAMOUNT_RETRIVE_URL = SERVICE_URL
			+ "/AuctionRoomMaxBidAmtRetrive";
	public static final String AUCTION_DETAIL_INSERT_URL = SERVICE_URL
			+ "/AuctionRoomDetailsInsert";
	public static final String FORGET_PASSWORD_URL = SERVICE_URL
			+ "/ForgetPWD";
	public static final String AUCTION_DETAILS_AUTOFILL_INFORMATION_URL = SERVICE_URL
			+ "/ChitRefAutoFillInformation";
	/**
	 * This one and INSERT_DATA_FOR_TRID_URL, SUCCESS_URL and FAILED_URL are not final, so other
	 * code can reassign them at run time, and each later call uses the new value.
	 */
	public static String PAYMENT_GATEWAY_DETAILS_URL = SERVICE_URL
			+ "/GetGatewayReceipts";

	public static String INSERT_DATA_FOR_TRID_URL = SERVICE_URL
			+ "/MemberReceiptInsert";
	public static final String AUCTION_ROOM_ENTRIES_RETRIVE_URL = SERVICE_URL
			+ "/AuctionRoomEntriesRetrive";

	/**
	 * These pages sit directly under SERVER_URL, not under the service path.
	 */
	public static String SUCCESS_URL = SERVER_URL+"PayumoneyPaymentSuccess.aspx";
	public static String FAILED_URL = SERVER_URL+"PayumoneyPaymentSuccess.aspx";
	

	/**
	 * If data connection available
	 * 
	 * @param ctx
	 *            : current context
	 * @return true if connection available
	 */
	@SuppressWarnings("deprecation")
	public static boolean isNetworkAvailable(Context ctx) throws Exception {
		// If the system service comes back null, the next line throws a NullPointerException;
		// postRequest catches it and treats the device as offline.
		ConnectivityManager connectivityManager = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A failover network is reported as unavailable even when it is connected.
		if (connectivityManager.getActiveNetworkInfo() != null
				&& connectivityManager.getActiveNetworkInfo().isFailover())
			return false;
		// Otherwise the device counts as online only when an active network exists and is both
		// available and connected; no active network gives false.
		if ((connectivityManager.getActiveNetworkInfo() != null)
				&& (connectivityManager.getActiveNetworkInfo().isAvailable())
				&& (connectivityManager.getActiveNetworkInfo().isConnected())) {
			return true;
		} else
			return false;
	}

	/*************************** web services************************************/

	public static String postRequest(String url, JSONObject data, Context ctx) {
		// A new client is created for every request, and execute blocks until the reply arrives,
		// so callers must run this off the main thread.
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(url);
		String response = null;
		String postData = data.toString();
		// The request body may carry credentials, so only the url is logged
		Log.i(TAG, "===> postRequest(" + url + ")");
		// Any exception from the connectivity check leaves this false, so the request is skipped
		// and null is returned.
		boolean connected = false;
		try {
			connected = isNetworkAvailable(ctx);
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		// When offline nothing is sent, and the method returns the initial null, the same value
		// used for every failure below.
		if (connected) {
			try {
				post.setEntity(new ByteArrayEntity(postData.getBytes("UTF-8")));
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
				return null;
			}
			// The body is sent as UTF-8, and the entity carries no type of its own, so these
			// headers give the JSON type.
			post.setHeader("Accept", "application/json");
			post.setHeader("Content-type", "application/json");

			HttpResponse resp;

			try {
				// Failures while connecting or sending are printed and reported as null. The HTTP
				// status is not examined, so an error status that has a body is returned like a
				// success.
				resp = client.execute(post);
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				return null;
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}

			try {
				response = EntityUtils.toString(resp.getEntity());
			} catch (ParseException e) {
				e.printStackTrace();
				return null;
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
			// The full reply is logged, unlike the request body.
			Log.i(TAG, "<=== postRequest response: " + url + ", " + response);
		}
		// Null here means there is no usable reply; the list getters below turn it into an empty
		// list.
		return response;
	}

	/**
	 * This method get the list of UpComing Group.
	 * 
	 * @return upComingGroupsList
	 */
	public static List<UpcomingGroups> getUpCoimngGroupList(
			JSONObject requestObject, Context mContext) {
		// The list is created before the request so that it can be returned empty when anything
		// fails.
		List<UpcomingGroups> upComingGroupsList = new ArrayList<UpcomingGroups>();
		try {
			String response = postRequest(UPCOMING_GROUPS_URL, requestObject ,mContext);
			// A null response makes this constructor throw, and the catch below turns that into
			// the empty list; a reply that is not a JSON object does the same.
			JSONObject jsonobj = new JSONObject(response);
			// A reply without the result key also gives an empty list, with no error.
			if (jsonobj.has("UpcommingGroupsRetriveResult")) {
				JSONArray jsonArray = jsonobj.getJSONArray("UpcommingGroupsRetriveResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					// getJSONObject throws on an element that is not an object, which ends the
					// loop. Groups added before it are kept, so the list can be cut short. A group
					// whose own fields fail is still added, since UpcomingGroups swallows its
					// errors.
					upComingGroupsList.add(new UpcomingGroups(jsonArray.getJSONObject(i)));
				}
			}
		} catch (Exception e) {
		}
		return upComingGroupsList;
	}

	/**
	 * This method get the list of myChits Details.
	 * 
	 * @return myChitsDetailsList
	 */
	public static List<MyChits> getMyChitsList(JSONObject requestObject,Context mContext) {
		List<MyChits> myChitsDetailsList = new ArrayList<MyChits>();
		try {
			String response = postRequest(GET_PERSON_INFORMATION_FOR_MEMBER_CHITS_URL, requestObject,mContext);
			JSONObject jsonobj = new JSONObject(response);
			if (jsonobj.has("GetPersonInformationForMemberChitsResult")) {
				JSONArray jsonArray = jsonobj.getJSONArray("GetPersonInformationForMemberChitsResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					// MyChits never throws on missing keys, so only a non-object element or a bad
					// reply shortens this list.
					myChitsDetailsList.add(new MyChits(jsonArray.getJSONObject(i)));
				}
			}
		} catch (Exception e) {
		}
		return myChitsDetailsList;
	}

	/**
	 * This method get the list of ContactUs Details.
	 * 
	 * @return contactUsList
	 */
	public static List<Contact_Us> getContactUs(JSONObject requestObject,Context mContext) {
		List<Contact_Us> contactUsList = new ArrayList<Contact_Us>();
		try {
			String response = postRequest(GET_CONTACTUS_DETAILS_URL, requestObject , mContext);
			JSONObject jsonobj = new JSONObject(response);
			if (jsonobj.has("GetContactUsDetailsResult")) {
				JSONArray jsonArray = jsonobj.getJSONArray("GetContactUsDetailsResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					contactUsList.add(new Contact_Us(jsonArray.getJSONObject(i)));
				}
			}
		} catch (Exception e) {
		}
		return contactUsList;
	}

	/**
	 * This method get the list of CustomerOutstanding Details.
	 * 
	 * @return customerOutstandingList
	 */
	public static List<Outstanding> getOutstandList(JSONObject requestObject,Context mContext) {
		List<Outstanding> customerOutstandingList = new ArrayList<Outstanding>();
		try {
			String response = postRequest(COLLECTION_AGENT_OUTSTAND_INFOR_URL, requestObject,mContext);
			JSONObject jsonobj = new JSONObject(response);
			if (jsonobj.has("CollectionAgentOutstandingInformationResult")) {
				JSONArray jsonArray = jsonobj.getJSONArray("CollectionAgentOutstandingInformationResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					// Each Outstanding is added even when its own parsing failed, since its
					// constructor only prints the error; such entries carry 0 or null in the
					// fields it did not reach.
					customerOutstandingList.add(new Outstanding(jsonArray.getJSONObject(i)));
				}
			}
		} catch (Exception e) {
		}

		return customerOutstandingList;
	}

	/**
	 * This method get the list of AccountsCopy Details.
	 * 
	 * @return accountsCopyList
	 */
	public static List<AccountsCopy> getAccountsList(JSONObject requestObject,Context mContext) {
		List<AccountsCopy> accountsCopyList = new ArrayList<AccountsCopy>();
		try {
			String response = postRequest(ACCOUNT_COPY_URL, requestObject , mContext);
			JSONObject jsonobj = new JSONObject(response);
			if (jsonobj.has("GetAccountCopyForMobResult")) {
				JSONArray jsonArray = jsonobj.getJSONArray("GetAccountCopyForMobResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					accountsCopyList.add(new AccountsCopy(jsonArray.getJSONObject(i)));
				}
			}

		} catch (Exception e) {

		}
		return accountsCopyList;
	}

	/* getting autofill information details */
	public static List<AutoFIllInform> getAutoFIllInformationData(JSONObject requestObject,Context mContext) {

		List<AutoFIllInform> autoFIllInformList = new ArrayList<AutoFIllInform>();
		try {
			String response = postRequest(AUTO_FILL_INFORMATION_URL, requestObject, mContext);
			JSONObject jsonobj = new JSONObject(response);
			if (jsonobj.has("ChitRefAutoFillMyBidInformationResult")) {
				JSONArray jsonArray = jsonobj.getJSONArray("ChitRefAutoFillMyBidInformationResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					// optJSONObject returns null instead of throwing for an element that is not an
					// object, so the loop goes on and null reaches the model constructor.
					autoFIllInformList.add(new AutoFIllInform(jsonArray.optJSONObject(i)));
				}
			}
		} catch (Exception e) {

		}
		return autoFIllInformList;
	}

	/* getting payment gateway receipt details */
	public static List<PaymentGatwayDetailList> getPamemtDetails(JSONObject requestObject,Context mContext) {

		List<PaymentGatwayDetailList> gatwayDetailsList = new ArrayList<PaymentGatwayDetailList>();
		try {
			String response = postRequest(PAYMENT_GATEWAY_DETAILS_URL,requestObject, mContext);
			JSONObject jsonobj = new JSONObject(response);
			if (jsonobj.has("GetGatewayReceiptsResult")) {
				JSONArray jsonArray = jsonobj.getJSONArray("GetGatewayReceiptsResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					// A non-object element yields null, and PaymentGatwayDetailList then throws a
					// NullPointerException that this catch absorbs, so the list stops at that
					// element.
					gatwayDetailsList.add(new PaymentGatwayDetailList(jsonArray.optJSONObject(i)));
				}
			}
		} catch (Exception e) {

		}
		return gatwayDetailsList;
	}

	/* getting Auction Details */
	public static List<AuctionDetailsRetriveList> getAuctionDetailRetriveList(
			JSONObject requestObject, Context mContext) {

		List<AuctionDetailsRetriveList> auctionDetailsRetriveList = new ArrayList<AuctionDetailsRetriveList>();
		try {
			// Uses the entries endpoint, not AUCTION_DETAILS_RETRIVE_URL, and reads that
			// operation's result key.
			String response = postRequest(AUCTION_ROOM_ENTRIES_RETRIVE_URL,
					requestObject, mContext);
			JSONObject jsonobj = new JSONObject(response);
			if (jsonobj.has("AuctionRoomEntriesRetriveResult")) {
				JSONArray jsonArray = jsonobj
						.getJSONArray("AuctionRoomEntriesRetriveResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					auctionDetailsRetriveList
							.add(new AuctionDetailsRetriveList(jsonArray
									.optJSONObject(i)));
				}
			}
		} catch (Exception e) {

		}
		return auctionDetailsRetriveList;
	}

	/* getting autofill information details */
	public static List<AutoFIllInform1> getAuctionDataInformationData(
			JSONObject requestObject, Context mContext) {

		List<AutoFIllInform1> autoFIllInformList = new ArrayList<AutoFIllInform1>();
		try {
			String response = postRequest(
					AUCTION_DETAILS_AUTOFILL_INFORMATION_URL, requestObject,
					mContext);
			JSONObject jsonobj = new JSONObject(response);
			if (jsonobj.has("ChitRefAutoFillInformationResult")) {
				JSONArray jsonArray = jsonobj
						.getJSONArray("ChitRefAutoFillInformationResult");
				for (int i = 0; i < jsonArray.length(); i++) {
					autoFIllInformList.add(new AutoFIllInform1(jsonArray
							.optJSONObject(i)));
				}
			}
		} catch (Exception e) {
		}
		// Empty when offline, on any request or parse error, or when the result key is absent.
		return autoFIllInformList;
	}

}

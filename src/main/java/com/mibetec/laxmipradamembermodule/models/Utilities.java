package com.mibetec.laxmipradamembermodule.models;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import java.text.DecimalFormat;

public class Utilities {

	public static final String PREF_USERNAME = "prefsusername";
	public static final String PREF_PASSWORD = "prefspasswrd";
	/**
	 * Gives at most two fraction digits and drops trailing zeros: 3.456 gives "3.46" and 2.0 gives
	 * "2".
	 */
	private static final DecimalFormat twoDForm = new DecimalFormat("#.##");

	/**
	 * The dialog is returned unshown, so the caller must call show(). Back cancels it, but a tap
	 * outside does not.
	 */
	public static ProgressDialog progressDialog(Context ctx, String msg) {
		ProgressDialog dialog = new ProgressDialog(ctx);
		dialog.setMessage(msg);
		dialog.setIndeterminate(false);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	/**
	 * save value in preference
	 */
	public static void savePref(Context ctx, String keyName, String value) {
		// Uses the same private file as loadPref and removePref, so a key saved here is found
		// there.
		SharedPreferences sp = ctx.getSharedPreferences("Pref-Values",
				ctx.MODE_PRIVATE);
		SharedPreferences.Editor edt = sp.edit();
		edt.putString(keyName, value);
		// commit() writes synchronously and blocks the calling thread until the write ends.
		edt.commit();

	}

	/**
	 * load value from preference
	 */
	public static String loadPref(Context ctx, String keyName, String defValue) {
		SharedPreferences sp = ctx.getSharedPreferences("Pref-Values",
				ctx.MODE_PRIVATE);
		return sp.getString(keyName, defValue);
	}

	/**
	 * 
	 * @param ctx
	 *            : context
	 * @param itemID
	 *            : resource id of the string holding the key stored in shared preferences
	 */
	public static void removePref(Context ctx, int itemID) {
		SharedPreferences sp = ctx.getSharedPreferences("Pref-Values",
				ctx.MODE_PRIVATE);
		Resources itemRes = ctx.getResources();
		SharedPreferences.Editor edt = sp.edit();
		// The key is the text of the string resource, so it must equal the literal key that was
		// passed to savePref.
		edt.remove(itemRes.getString(itemID));
		edt.commit();
	}

	public static String getDecimalFormat(double d) {
		return twoDForm.format(d);
	}

	public static String getFormatedDecimalNumber(double number) {
		// ICU's DecimalFormat groups in lakhs, so 1234567 gives "12,34,567".
		// Fractions are rounded away half-even, so 2.5 gives "2".
		android.icu.text.DecimalFormat format = new android.icu.text.DecimalFormat("##,##,###");
		return format.format(number);
	}

}

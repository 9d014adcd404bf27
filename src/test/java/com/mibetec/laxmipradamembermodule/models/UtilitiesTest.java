/*
 * Checks three parts of Utilities against Robolectric's application context: the string preference
 * store, the progress dialog factory and the two number formatters.
 */
package com.mibetec.laxmipradamembermodule.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void preferencesAreSavedLoadedAndRemovedByResourceKey() {
		Utilities.savePref(context, Utilities.PREF_USERNAME, "M1");
		assertEquals("M1", Utilities.loadPref(context, Utilities.PREF_USERNAME, ""));

		// removePref takes a string resource id rather than a key. The test therefore saves under
		// the text of android.R.string.ok and removes by that id, and getting the default back
		// proves the entry was removed.
		String key = context.getString(android.R.string.ok);
		Utilities.savePref(context, key, "kept");
		Utilities.removePref(context, android.R.string.ok);
		assertEquals("gone", Utilities.loadPref(context, key, "gone"));
	}

	@Test
	public void progressDialogIsUnshownCancelableButNotByTouchOutside() {
		// The factory returns the dialog without showing it. The message and cancel flags are read
		// only after show().
		ProgressDialog dialog = Utilities.progressDialog(context, "Loading chits");
		assertFalse(dialog.isShowing());
		dialog.show();
		assertEquals("Loading chits", shadowOf(dialog).getMessage().toString());
		assertTrue(shadowOf(dialog).isCancelable());
		assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
	}

	@Test
	public void numberFormatsRoundAndGroup() {
		// getDecimalFormat keeps at most two decimals and drops trailing zeros, so 3.456 becomes
		// 3.46 and 2.0 becomes 2. getFormatedDecimalNumber keeps no decimals and groups thousands,
		// and 2.5 gives 2, so a half rounds to even rather than up.
		assertEquals("3.46", Utilities.getDecimalFormat(3.456));
		assertEquals("2", Utilities.getDecimalFormat(2.0));
		assertEquals("2", Utilities.getFormatedDecimalNumber(2.5));
		assertEquals("12,345", Utilities.getFormatedDecimalNumber(12345));
	}

}

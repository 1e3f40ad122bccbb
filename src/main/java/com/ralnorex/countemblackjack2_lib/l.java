/*
 * Logs msg at warning level under tag "bjs", prefixed by c.getActivity() or a fixed note when that
 * is null.
 */
package com.ralnorex.countemblackjack2_lib;

import android.util.Log;

public class l {
	static public void msg(String msg){
		if (c.getActivity() != null)
			Log.w("bjs", c.getActivity().toString() + " | " + msg);
		else
			Log.w("bjs", "Havent set Activity Yet" + " | " + msg);
	}	
}

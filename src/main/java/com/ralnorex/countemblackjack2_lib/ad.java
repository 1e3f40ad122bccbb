/*
 * Opens the ProAd form when the counter in c exceeds 2 on the COUNTEM version outside Kindle,
 * resetting the counter; otherwise it increments the counter unless called from the menu.
 */
package com.ralnorex.countemblackjack2_lib;

public class ad 
{
	public static void Pro_Ad_Check(boolean From_Menu)
	{
		if (c.getAdRotation() > 2 & c.getVersion().matches("COUNTEM") & !c.isKindle())
		{
			c.setAdRotation(0);	//---Reset the counter
			c.setProAdArea("game_timer");
			 
			//---Update analytics
			google_tracker.Set_Tracker_Dispatch();
			 		        	 
			f.Open_Form(c.getActivity().getResources().getString(R.string.ProAd), c.getActivity().findViewById(R.id.LinearLayout100));
		}
		else
		{
			if (!From_Menu) {c.setAdRotation(c.getAdRotation() + 1);}
		}
		
	}
}

/*
 * Wraps a GoogleAnalyticsTracker in static helpers that record page views, events and custom
 * variables, each doing nothing unless the shared status flag is true. Set_Tracker starts the
 * tracker with a property ID chosen from the current package and hands it to c.setTracker; the
 * other helpers fetch it back with c.getTracker, so Set_Tracker must run first while the flag is
 * on. The Virtual_Game methods send events built from fixed strings, and some then dispatch the
 * queued hits.
 */
package com.ralnorex.countemblackjack2_lib;

import android.util.Log;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class google_tracker {
 /**
  * Starts false, so every tracker call below is skipped until setTrackerStatus(true) is called.
  */
 public static   boolean getTrackerStatus=false;
 	  public  static boolean getTrackerStatus() {
		return getTrackerStatus;
	}

	public static void setTrackerStatus( boolean TrackerStatus ) {
		getTrackerStatus =  TrackerStatus;
	}

	/**
	 * Each getUA call overwrites this field, so a value given to setUA is replaced the next time
	 * Set_Tracker runs.
	 */
	public   static  String UA;	
 	public static  String getUA() {
 		// matches is a whole-string regex test, so the dots match any character; a package
 		// matching neither pattern falls to the last ID.
 		if (c.getCurrent_Package().matches("com.ralnorex.countemblackjack2")) {
 			UA = "UA-33190879-1";
 		} else if (c.getCurrent_Package().matches(
 				"com.ralnorex.countemblackjackpro2")) {
 			UA = "UA-32316801-1";
 		} else {
 			UA = "UA-21949587-4";
 		}

 		if (UA.length() == 0) {
 			UA = "UA-21949587-4";
 		}

		return UA;
	}

 	public static void setUA( String UA ) {
		google_tracker.UA = UA;
	}
	
	/* Google Analytics */
 
 	
 	public  static void  Set_Tracker_Pageview( String Page )
 	{
		Page.toString();
 			 		
 		if ( google_tracker.getTrackerStatus()) {
 				 			
 			if ( c.getCurrent_Package().matches("com.ralnorex.countemblackjack2") ) {
 				 				
 				// In the first package, names get a "/Lite_" prefix unless "Lite_" already appears
 				// anywhere in them: "Settings" becomes "/Lite_Settings", while "Lite_Main" becomes
 				// "/Lite_Main".
 				if ( Page.contains("Lite_") ) {
 					// has prefix
 					Page =  "/" +  Page.toString();
 					c.getTracker().trackPageView(Page);
 					
 				} else {
 					// has not prefix
 					Page =  "/Lite_" +  Page.toString();
 					c.getTracker().trackPageView(Page);
 					
 				} 
 				
 			} else {
 				
 				Page =  "/" +  Page.toString();
 				c.getTracker().trackPageView(Page);
 				
 			}  
 		} 	 	 		
 	}

 	
 	public  static void  Set_Tracker_TrackEvent( String Category, String action, String Label, int value )
 	{
 		
 		if ( google_tracker.getTrackerStatus()) {
 			c.getTracker().trackEvent(Category, action, Label, value);
 		}
 	}
 	
 	public  static void  Set_Tracker_CustVar( int index, String name, String value, int scope )
 	{
 		
 		if ( google_tracker.getTrackerStatus()) {
 			c.getTracker().setCustomVar(index, name, value, scope);
 		}
 	}
 	

 	
 	public  static void  Set_Tracker_Dispatch()
 	{
 		
 		if ( google_tracker.getTrackerStatus()) {
 			GoogleAnalyticsTracker gTracker = c.getTracker();
 			gTracker.dispatch();
 		}
 	}
 	
 	public  static  void  Set_Tracker_Stop()
 	{
 	 		
 		if ( google_tracker.getTrackerStatus()) {
 			GoogleAnalyticsTracker gTracker = c.getTracker();
 			gTracker.stop();
 		}
 	}
 	
 	public  static   void  Set_Tracker( )
 	{
 		// Any exception from getting or starting the tracker is caught and passed to
 		// dlg.Show_Error with its stack trace, so the caller never sees it.
 		try {
 			
   		 	if ( google_tracker.getTrackerStatus() ) {
 				GoogleAnalyticsTracker tracker = GoogleAnalyticsTracker.getInstance();   		 	
 				String UA = google_tracker.getUA();
 				tracker.start(UA,c.getContext());
 				c.setTracker( tracker );
 			}
 			
 		}  
 	  	
 		catch (Exception e) {
 				dlg.Show_Error(c.getContext(),"Set_Tracker", e.getMessage() + Log.getStackTraceString(e) );
 			}
 		 	
 			
 		}
 	
 	
	public static void Virtual_Game_Btn_Deal() {
		// Every event here sends -1 as its value; the same three settings are then stored in
		// custom variable slots 1 to 3 with scope 3.
		Set_Tracker_TrackEvent("Virtual_Game", "Game", c.getGame(), -1);
		Set_Tracker_TrackEvent("Virtual_Game", "Game_Type", c.getGameType()
				+ "", -1);
		Set_Tracker_TrackEvent("Virtual_Game", "Card_Interval", c
				.getCardInterval() + "", -1);

		Set_Tracker_CustVar(1, "vGame", c.getGame(), 3);
		Set_Tracker_CustVar(2, "vCard_Interval", c.getCardInterval() + "", 3);
		Set_Tracker_CustVar(3, "vGame_Type", c.getGameType(), 3);

		Set_Tracker_Dispatch();
	}

	public static void Virtual_Game_BtnScore() {

		Set_Tracker_TrackEvent("Virtual_Game", "Button", "btnScore", -1);
	}
 	
 	public static void Virtual_Game_MNU_ShowHideCount(){
 		Set_Tracker_TrackEvent( "Virtual_Game", "Menu", "mnuShowHideCount" , -1 );
 	}
 	
 	
 	/**
 	 * Dispatching right after the event flushes the queued hits instead of waiting for a later
 	 * dispatch.
 	 */
 	public static void Virtual_Game_Btn_Get_Pro(){
 		Set_Tracker_TrackEvent( "Pro_Settings", "Button", "btnGetPro" , -1 );
 		Set_Tracker_Dispatch();
 	}
	
	public static void Virtual_Game_Btn_Get_Pro_Info(){
 		Set_Tracker_TrackEvent( "Get Pro 2 Info", "Button", "btnGetProInfo" , -1 );
 		Set_Tracker_Dispatch();
 	}
	

}

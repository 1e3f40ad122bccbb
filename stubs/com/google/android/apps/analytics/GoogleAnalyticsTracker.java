/*
 * Stand-in for the Google Analytics library's tracker, which cannot be had here.
 * It has only the members this app calls, and they do nothing: nothing is recorded
 * or sent, and no network is used.
 */
package com.google.android.apps.analytics;

import android.content.Context;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	private GoogleAnalyticsTracker() {
	}

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public void start(String accountId, Context context) {
	}

	public void trackPageView(String page) {
	}

	public void trackEvent(String category, String action, String label, int value) {
	}

	/** The callers ignore the result, so nothing is returned. */
	public void setCustomVar(int index, String name, String value, int scope) {
	}

	public void dispatch() {
	}

	public void stop() {
	}
}

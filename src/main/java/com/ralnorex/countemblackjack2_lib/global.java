/*
 * Holds the static card shoes and builds the option lists that the settings screens show. A static
 * initializer fills each shoe once, when the class loads, with card numbers 1 to 52 repeated for
 * each deck. Each list getter builds a new array on every call, and callers index it by position,
 * so the order of entries carries meaning.
 */
package com.ralnorex.countemblackjack2_lib;

import android.content.Context;

/**
 * The shoes (card numbers 1..52 per deck: clubs, diamonds, hearts, spades, each ace to king), the
 * per-position value buffers, and the rows of settings_detail's lists.
 */
public class global {
	/**
	 * Every array here is static and shared by the whole process, so any write to one is seen by
	 * all readers.
	 */
	public static int[] arrCards1deck = new int[52];
	public static int[] arrCards2decks = new int[104];
	public static int[] arrCards6decks = new int[312];
	/**
	 * These buffers have the same lengths as the 1-, 2- and 6-deck shoes, and they stay all zero
	 * until something writes to them.
	 */
	public static int[] arrCards52_Value = new int[52];
	public static int[] arrCards104_Value = new int[104];
	public static int[] arrCards312_Value = new int[312];

	static {
		// Each index restarts the card number every 52 places: i=53 gives 53 % 52 + 1 = 2, the
		// second card of the second deck.
		for (int i = 0; i < 312; i++) {
			arrCards6decks[i] = i % 52 + 1;
			// The bounds keep the shorter shoes inside their own lengths while one loop fills all
			// three.
			if (i < 104)
				arrCards2decks[i] = i % 52 + 1;
			if (i < 52)
				arrCards1deck[i] = i + 1;
		}
	}

	/** Rows of R.array.arrGameTypeSearch, each holding its game-type token. */
	public static String[] getGameTypesArray(Context context) {
		return context.getResources().getStringArray(R.array.arrGameTypeSearch);
	}

	/**
	 * Entries run single, double, six decks, the same order Deck_Text in settings checks.
	 */
	public static String[] getDeckTypeArray(Context context) {
		return new String[] {context.getString(R.string.strSingleDeck), context.getString(R.string.strDoubleDeck), context.getString(R.string.strSixDeck)};
	}

	public static String[] getShowNumberOfCardsArray(Context context) {
		return new String[] {context.getString(R.string.strOneCard), context.getString(R.string.strTwoCards)};
	}

	/**
	 * There are seven entries, 1 to 6 players and then random; settings shows a stored -1 as
	 * strRandom.
	 */
	public static String[] getGameSeatsArray(Context context) {
		return new String[] {context.getString(R.string.str1Player), context.getString(R.string.str2Players), context.getString(R.string.str3Players),
				context.getString(R.string.str4Players), context.getString(R.string.str5Players), context.getString(R.string.str6Players), context.getString(R.string.strRandom)};
	}

	/**
	 * settings reads index 6 - getUserPlayer(), so a stored 6.0 shows strPlayer1; reordering this
	 * array changes every seat label.
	 */
	public static String[] getPlayerSeatArray(Context context) {
		return new String[] {context.getString(R.string.strPlayer1), context.getString(R.string.strPlayer2), context.getString(R.string.strPlayer3),
				context.getString(R.string.strPlayer4), context.getString(R.string.strPlayer5), context.getString(R.string.strPlayer6)};
	}

	/**
	 * These are fixed literals, not resources, so they read the same in every locale.
	 */
	public static String[] getBettingUnitArray(Context context) {
		return new String[] {"$5", "$10", "$25", "$50", "$100"};
	}

	public static String[] getBankRollArray(Context context) {
		return new String[] {"$100", "$200", "$500", "$1,000", "$10,000"};
	}

	public static String[] getLanguageArray(Context context) {
		return new String[] {context.getString(R.string.strEnglish), context.getString(R.string.strSpanish), context.getString(R.string.strFrench),
				context.getString(R.string.strGerman), context.getString(R.string.strItalian), context.getString(R.string.strChinese),
				context.getString(R.string.strJapanese), context.getString(R.string.strKorean)};
	}

	public static String[] getBlackjackTableArray(Context context) {
		return new String[] {context.getString(R.string.strBlackjackTableGreen), context.getString(R.string.strBlackjackTableBlue),
				context.getString(R.string.strBlackjackTableBlack), context.getString(R.string.strBlackjackTableRed)};
	}

	public static String[] getButtonStyleArray(Context context) {
		return new String[] {context.getString(R.string.strButtonGreen), context.getString(R.string.strButtonBlue), context.getString(R.string.strButtonRed),
				context.getString(R.string.strButtonYellow), context.getString(R.string.strButtonPurple), context.getString(R.string.strButtonGray),
				context.getString(R.string.strButtonOrange)};
	}

	public static String[] getCardColorArray(Context context) {
		return new String[] {context.getString(R.string.strCardColorBlue), context.getString(R.string.strCardColorRed)};
	}

	/**
	 * settings shows a payout of 1.2 as strBlackJackPayout65, 1.4 as strBlackJackPayout75, and any
	 * other value as strBlackJackPayout32.
	 */
	public static String[] getBlackJackPayoutArray(Context context) {
		return new String[] {context.getString(R.string.strBlackJackPayout32), context.getString(R.string.strBlackJackPayout65),
				context.getString(R.string.strBlackJackPayout75)};
	}
}

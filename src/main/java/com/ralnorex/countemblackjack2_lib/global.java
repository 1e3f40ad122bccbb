package com.ralnorex.countemblackjack2_lib;

import android.content.Context;

/**
 * The shoes (card numbers 1..52 per deck: clubs, diamonds, hearts, spades, each ace to king), the
 * per-position value buffers, and the rows of settings_detail's lists.
 */
public class global {
	public static int[] arrCards1deck = new int[52];
	public static int[] arrCards2decks = new int[104];
	public static int[] arrCards6decks = new int[312];
	public static int[] arrCards52_Value = new int[52];
	public static int[] arrCards104_Value = new int[104];
	public static int[] arrCards312_Value = new int[312];

	static {
		for (int i = 0; i < 312; i++) {
			arrCards6decks[i] = i % 52 + 1;
			if (i < 104)
				arrCards2decks[i] = i % 52 + 1;
			if (i < 52)
				arrCards1deck[i] = i + 1;
		}
	}

	/** Rows of R.array.arrGameTypeSearch, each holding its game-type token. */
	public static String[] getGameTypesArray(Context x) {
		return x.getResources().getStringArray(R.array.arrGameTypeSearch);
	}

	public static String[] getDeckTypeArray(Context x) {
		return new String[] {x.getString(R.string.strSingleDeck), x.getString(R.string.strDoubleDeck), x.getString(R.string.strSixDeck)};
	}

	public static String[] getShowNumberOfCardsArray(Context x) {
		return new String[] {x.getString(R.string.strOneCard), x.getString(R.string.strTwoCards)};
	}

	public static String[] getGameSeatsArray(Context x) {
		return new String[] {x.getString(R.string.str1Player), x.getString(R.string.str2Players), x.getString(R.string.str3Players),
				x.getString(R.string.str4Players), x.getString(R.string.str5Players), x.getString(R.string.str6Players), x.getString(R.string.strRandom)};
	}

	public static String[] getPlayerSeatArray(Context x) {
		return new String[] {x.getString(R.string.strPlayer1), x.getString(R.string.strPlayer2), x.getString(R.string.strPlayer3),
				x.getString(R.string.strPlayer4), x.getString(R.string.strPlayer5), x.getString(R.string.strPlayer6)};
	}

	public static String[] getBettingUnitArray(Context x) {
		return new String[] {"$5", "$10", "$25", "$50", "$100"};
	}

	public static String[] getBankRollArray(Context x) {
		return new String[] {"$100", "$200", "$500", "$1,000", "$10,000"};
	}

	public static String[] getLanguageArray(Context x) {
		return new String[] {x.getString(R.string.strEnglish), x.getString(R.string.strSpanish), x.getString(R.string.strFrench),
				x.getString(R.string.strGerman), x.getString(R.string.strItalian), x.getString(R.string.strChinese),
				x.getString(R.string.strJapanese), x.getString(R.string.strKorean)};
	}

	public static String[] getBlackjackTableArray(Context x) {
		return new String[] {x.getString(R.string.strBlackjackTableGreen), x.getString(R.string.strBlackjackTableBlue),
				x.getString(R.string.strBlackjackTableBlack), x.getString(R.string.strBlackjackTableRed)};
	}

	public static String[] getButtonStyleArray(Context x) {
		return new String[] {x.getString(R.string.strButtonGreen), x.getString(R.string.strButtonBlue), x.getString(R.string.strButtonRed),
				x.getString(R.string.strButtonYellow), x.getString(R.string.strButtonPurple), x.getString(R.string.strButtonGray),
				x.getString(R.string.strButtonOrange)};
	}

	public static String[] getCardColorArray(Context x) {
		return new String[] {x.getString(R.string.strCardColorBlue), x.getString(R.string.strCardColorRed)};
	}

	public static String[] getBlackJackPayoutArray(Context x) {
		return new String[] {x.getString(R.string.strBlackJackPayout32), x.getString(R.string.strBlackJackPayout65),
				x.getString(R.string.strBlackJackPayout75)};
	}
}

/*
 * Reads stored user settings through dbHelper, hands them to setters on c, and styles each
 * screen's or dialog's layout, buttons and text views through the themes helpers. Every method is
 * static and stands alone. Each one finds its views by id on the Activity or Dialog it receives,
 * so it has to run after that window's layout is in place, because findViewById returns null for
 * an id it cannot find. Get_DB_User_Settings_Settings, Get_DB_User_Settings_Game_Timer and
 * Get_DB_User_Settings_Black_Jack also parse stored values, each through a new dbHelper built from
 * the Context. The two boolean loaders catch any exception, pass it to dlg.Show_Error and return
 * false; the other methods let exceptions reach their caller.
 */
package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Has no fields or instance state, so every method can be called in any order. A method only sees
 * what earlier calls have already written through the c setters.
 */
public class UserPref {

    /**
     * Styles the About screen by passing its LinearLayout01 root to the background helper and its
     * back button to the main-button helper. The Context argument is not read here.
     */
    public static void Get_DB_User_Settings_About(Context con, Activity activity_layout_ctrls) {
        //#########################################################
        //### ABOUT ---------------------------------------------
        //#########################################################
        LinearLayout layout = (LinearLayout) activity_layout_ctrls.findViewById(R.id.LinearLayout01);
        Button btnBack = (Button) activity_layout_ctrls.findViewById(R.id.btnBackAbout);
        // Background goes on first and the back button second; the two calls touch different
        // views, so swapping them changes nothing visible.
        themes.Set_Layout_Background_Color(layout);
        themes.Button_Set_btnMain(btnBack);
    }


    /**
     * Styles the ad-info dialog: the root background, the two info rows, the three dialog buttons,
     * and the text color of the two labels, which follows the stored button color.
     */
    public static void Get_DB_User_Settings_Ad_Info(Dialog dialog, Context con) {
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.LinearLayout100);
        themes.Set_Layout_Background_Color(layout);
        // The true-count and strategy rows are LinearLayouts, not Buttons, so they go through
        // Layout_Set_btnAdInfo instead of the button helper.
        LinearLayout layoutTrueCount = (LinearLayout) dialog.findViewById(R.id.layoutTrueCount);
        themes.Layout_Set_btnAdInfo(layoutTrueCount);
        LinearLayout layoutStrategy = (LinearLayout) dialog.findViewById(R.id.layoutStrategy);
        themes.Layout_Set_btnAdInfo(layoutStrategy);

        // The positive, neutral and negative buttons all get the same main-button style, so they
        // stay alike whichever one the layout shows.
        Button dialogButtonPositive = (Button) dialog.findViewById(R.id.dialogButtonPositive);
        themes.Button_Set_btnMain(dialogButtonPositive);
        Button dialogButtonNeutral = (Button) dialog.findViewById(R.id.dialogButtonNeutral);
        themes.Button_Set_btnMain(dialogButtonNeutral);
        Button dialogButtonNegative = (Button) dialog.findViewById(R.id.dialogButtonNegative);
        themes.Button_Set_btnMain(dialogButtonNegative);

        TextView txtTrueCount = (TextView) dialog.findViewById(R.id.txtTrueCount);
        TextView txtStrategySuggests = (TextView) dialog.findViewById(R.id.txtStrategySuggests);
        // String.matches needs the whole color string to match the strBlue resource text, read as
        // a regular expression. A null color from c.getButtonColor would throw a
        // NullPointerException here, and this method has no catch. For example, when the stored
        // color equals the blue resource text, both labels get "BLUE"; any other value, including
        // an empty string, gets "WHITE".
        if (c.getButtonColor().matches(con.getText(R.string.strButtonBlue).toString())) {
            themes.Set_Text_Color(txtTrueCount, "BLUE");
            themes.Set_Text_Color(txtStrategySuggests, "BLUE");
        } else {
            themes.Set_Text_Color(txtTrueCount, "WHITE");
            themes.Set_Text_Color(txtStrategySuggests, "WHITE");
        }
    }


    /**
     * Styles only the score button of the score-entry dialog. The Context and ButtonColor
     * arguments are not read, so the button's look comes from the themes helper alone.
     */
    public static void Get_DB_User_Settings_Ad_Enter_Score(Dialog dialog, Context con, String ButtonColor) {
        Button dialog_btnScore = (Button) dialog.findViewById(R.id.dialogbtnScore);
        themes.Button_Set_btnMain(dialog_btnScore);
    }


    /**
     * Styles the manual-result dialog. It looks up LinearLayout100 and dialogButtonPositive, the
     * same ids Get_DB_User_Settings_Ad_Info uses, so both dialogs' layouts have to define them.
     */
    public static void Get_DB_User_Settings_Ad_Manual_Result(Dialog dialog) {
        LinearLayout dialog_layout = (LinearLayout) dialog.findViewById(R.id.LinearLayout100);
        themes.Set_Layout_Background_Color(dialog_layout);
        // The local is named dialog_btnScore, but it holds the dialogButtonPositive view.
        Button dialog_btnScore = (Button) dialog.findViewById(R.id.dialogButtonPositive);
        themes.Button_Set_btnMain(dialog_btnScore);
    }


    /**
     * Styles the card-interval screen. Its root is cast to RelativeLayout, so the layout must
     * declare RelativeLayout100 as a RelativeLayout, or the cast throws ClassCastException.
     */
    public static void Get_DB_User_Settings_Card_Interval(Context con, Activity activity_layout_ctrls) {
        //#########################################################
        //### CARD INTERVAL  ---------------------------------------------
        //#########################################################
        Button btnEnterCardInterval = (Button) activity_layout_ctrls.findViewById(R.id.btnEnterCardInterval);
        RelativeLayout layout = (RelativeLayout) activity_layout_ctrls.findViewById(R.id.RelativeLayout100);
        themes.Set_Layout_Background_Color(layout);

        themes.Button_Set_btnMain(btnEnterCardInterval);
    }


    /**
     * Styles the custom game type screen's update, clear and back buttons, then its LinearLayout01
     * background.
     */
    public static void Get_DB_User_Settings_Custom_Game_Type(Context con, Activity activity_layout_ctrls) {
        //#########################################################
        //### CUSTOM GAME TYPE ---------------------------------------------
        //#########################################################
        Button btnUpdate = (Button) activity_layout_ctrls.findViewById(R.id.btnUpdate);
        Button btnClear = (Button) activity_layout_ctrls.findViewById(R.id.btnClear);
        Button btnBack = (Button) activity_layout_ctrls.findViewById(R.id.btnBack);
        themes.Button_Set_btnMain(btnUpdate);
        themes.Button_Set_btnMain(btnClear);
        themes.Button_Set_btnMain(btnBack);
        LinearLayout layout = (LinearLayout) activity_layout_ctrls.findViewById(R.id.LinearLayout01);
        themes.Set_Layout_Background_Color(layout);
    }


    /**
     * Styles the deck arrays screen: a refresh button and five numbered select buttons. Adding a
     * sixth button to the layout needs a matching lookup and themes call here, or it keeps its
     * default look.
     */
    public static void Get_DB_User_Settings_Deck_Arrays(Context con, Activity activity_layout_ctrls) {
        //#########################################################
        //### DECK ARRAYS  ---------------------------------------------
        //#########################################################
        LinearLayout layout = (LinearLayout) activity_layout_ctrls.findViewById(R.id.LinearLayout01);
        Button btnRefreshDecks = (Button) activity_layout_ctrls.findViewById(R.id.btnRefreshDecks);
        Button btnSelect1 = (Button) activity_layout_ctrls.findViewById(R.id.btnSelect1);
        Button btnSelect2 = (Button) activity_layout_ctrls.findViewById(R.id.btnSelect2);
        Button btnSelect3 = (Button) activity_layout_ctrls.findViewById(R.id.btnSelect3);
        Button btnSelect4 = (Button) activity_layout_ctrls.findViewById(R.id.btnSelect4);
        Button btnSelect5 = (Button) activity_layout_ctrls.findViewById(R.id.btnSelect5);
        themes.Set_Layout_Background_Color(layout);
        themes.Button_Set_btnMain(btnRefreshDecks);
        themes.Button_Set_btnMain(btnSelect1);
        themes.Button_Set_btnMain(btnSelect2);
        themes.Button_Set_btnMain(btnSelect3);
        themes.Button_Set_btnMain(btnSelect4);
        themes.Button_Set_btnMain(btnSelect5);
    }


    /**
     * Styles the default timer interval screen. It uses the same RelativeLayout100 root and cast
     * rule as the card-interval screen.
     */
    public static void Get_DB_User_Settings_Default_Timer_Interval(Context con, Activity activity_layout_ctrls) {
        //#########################################################
        //### DEFAULT TIMER INTERVAL  ---------------------------------------------
        //#########################################################
        Button btnBack = (Button) activity_layout_ctrls.findViewById(R.id.btnBack);
        RelativeLayout layout = (RelativeLayout) activity_layout_ctrls.findViewById(R.id.RelativeLayout100);
        themes.Set_Layout_Background_Color(layout);

        themes.Button_Set_btnMain(btnBack);
    }


    /**
     * Styles the feedback screen's back, enhancement and bug buttons on its LinearLayout01
     * background.
     */
    public static void Get_DB_User_Settings_Feedback(Context con, Activity activity_layout_ctrls) {
        //#########################################################
        //### FEEDBACK ---------------------------------------------
        //#########################################################
        Button btnBackFeedback = (Button) activity_layout_ctrls.findViewById(R.id.btnBackFeedback);
        Button btnEnhancement = (Button) activity_layout_ctrls.findViewById(R.id.btnEnhancement);
        Button btnBug = (Button) activity_layout_ctrls.findViewById(R.id.btnBug);
        LinearLayout layout = (LinearLayout) activity_layout_ctrls.findViewById(R.id.LinearLayout01);
        themes.Set_Layout_Background_Color(layout);
        themes.Button_Set_btnMain(btnBackFeedback);
        themes.Button_Set_btnMain(btnEnhancement);
        themes.Button_Set_btnMain(btnBug);
    }


    /**
     * Loads game, deck, betting and count settings plus the 52-entry custom card table into c,
     * then colors the game timer screen's count buttons and labels to match the stored button
     * color. The db argument is not used; the values come from a fresh dbHelper. It returns true
     * on success, or false after any exception, including a number that fails to parse.
     */
    public static boolean Get_DB_User_Settings_Game_Timer(Context con, dbHelper db, Activity activity_layout_ctrls) {
        // Stays true unless the catch block runs. A partial load still leaves every setter called
        // before the failure applied.
        boolean result = true;
        //#########################################################
        //### GAME TIMER  ---------------------------------------------
        //#########################################################

        try {
            // A separate dbHelper is built from the Context for this call. Each GetDB below reads
            // one key with the second argument true.
            dbHelper db1 = new dbHelper(con);
            // Boolean.parseBoolean returns true only for "true", in any letter case. A missing
            // (null) or malformed value quietly becomes false and does not throw.
            c.setFirstTimeGame(Boolean.parseBoolean(db1.GetDB("FIRST_TIME_GAME", true)));
            c.setFirstTimeCount(Boolean.parseBoolean(db1.GetDB("FIRST_TIME_COUNT", true)));
            l.msg("dbHelper=new dbHelper(context);");
            c.setGameType(db1.GetDB("GAME_TYPE", true));
            l.msg("c.setGameType");
            c.setDeckType(db1.GetDB("DECK_TYPE", true));
            l.msg("c.setDeckType");
            c.setDeckTypeManual(db1.GetDB("DECK_TYPE_MANUAL", true));

            l.msg("c.setDeckTypeManual");
            // Integer.parseInt throws NumberFormatException on null, an empty string, or text such
            // as "6.0". The catch then stops every later load in this method.
            c.setNumberOfPlayerSeats(Integer.parseInt(db1.GetDB("GAME_SEATS", true)));
            l.msg("c.setNumberOfPlayerSeats");
            c.setCardInterval(Integer.parseInt(db1.GetDB("CARD_INTERVAL", true)));
            l.msg("c.setCardInterval");
            c.setCardsVisible(Integer.parseInt(db1.GetDB("CARDS_VISIBLE", true)));
            l.msg("c.setCardsVisible");
            c.setShowHideCount(Boolean.parseBoolean(db1.GetDB("SHOW_CARD_COUNT", true)));
            l.msg("c.setShowHideCount");
            c.setIsBetting(Boolean.parseBoolean(db1.GetDB("SHOW_BETTING", true)));
            l.msg("c.setIsBetting");
            c.setDefaultGameTimerInterval(Integer.parseInt(db1.GetDB("GAME_TIMER_INTERVAL", true)));
            l.msg("c.setDefaultGameTimerInterval");
            // PLAYER_SEAT is parsed as a double, unlike GAME_SEATS, so a stored "3" or "3.0" both
            // parse, to 3.0.
            c.setUserPlayer(Double.parseDouble(db1.GetDB("PLAYER_SEAT", true)));
            l.msg("c.setUserPlayer");
            c.setBettingUnit(Integer.parseInt(db1.GetDB("BETTING_UNIT", true)));
            l.msg("c.setBettingUnit");
            c.setBankroll(Integer.parseInt(db1.GetDB("BANKROLL", true)));
            l.msg("c.setBankroll");
            c.setStartingCountValue(Integer.parseInt(db1.GetDB("STARTING_COUNT_VALUE", true)));
            l.msg("c.setStartingCountValue");
            c.setRateProduct(Boolean.parseBoolean(db1.GetDB("RATE_PRODUCT", true)));
            l.msg("c.setRateProduct");

            // The table holds 52 entries in suit order clubs, diamonds, hearts, spades, and within
            // each suit Ace through King. Index = suit position × 13 + rank − 1; for example
            // TEN_HEARTS is 2 × 13 + 10 − 1 = 35.
            int CustomCardArray[] = new int[52];
            CustomCardArray[0] = Integer.parseInt(db1.Get_Custom_Count("ACE_CLUBS"));
            CustomCardArray[1] = Integer.parseInt(db1.Get_Custom_Count("TWO_CLUBS"));
            CustomCardArray[2] = Integer.parseInt(db1.Get_Custom_Count("THREE_CLUBS"));
            CustomCardArray[3] = Integer.parseInt(db1.Get_Custom_Count("FOUR_CLUBS"));
            CustomCardArray[4] = Integer.parseInt(db1.Get_Custom_Count("FIVE_CLUBS"));
            CustomCardArray[5] = Integer.parseInt(db1.Get_Custom_Count("SIX_CLUBS"));
            CustomCardArray[6] = Integer.parseInt(db1.Get_Custom_Count("SEVEN_CLUBS"));
            CustomCardArray[7] = Integer.parseInt(db1.Get_Custom_Count("EIGHT_CLUBS"));
            CustomCardArray[8] = Integer.parseInt(db1.Get_Custom_Count("NINE_CLUBS"));
            CustomCardArray[9] = Integer.parseInt(db1.Get_Custom_Count("TEN_CLUBS"));
            CustomCardArray[10] = Integer.parseInt(db1.Get_Custom_Count("JACK_CLUBS"));
            CustomCardArray[11] = Integer.parseInt(db1.Get_Custom_Count("QUEEN_CLUBS"));
            CustomCardArray[12] = Integer.parseInt(db1.Get_Custom_Count("KING_CLUBS"));

            // Diamonds start at index 13, one full suit of 13 after the clubs block.
            CustomCardArray[13] = Integer.parseInt(db1.Get_Custom_Count("ACE_DIAMONDS"));
            CustomCardArray[14] = Integer.parseInt(db1.Get_Custom_Count("TWO_DIAMONDS"));
            CustomCardArray[15] = Integer.parseInt(db1.Get_Custom_Count("THREE_DIAMONDS"));
            CustomCardArray[16] = Integer.parseInt(db1.Get_Custom_Count("FOUR_DIAMONDS"));
            CustomCardArray[17] = Integer.parseInt(db1.Get_Custom_Count("FIVE_DIAMONDS"));
            CustomCardArray[18] = Integer.parseInt(db1.Get_Custom_Count("SIX_DIAMONDS"));
            CustomCardArray[19] = Integer.parseInt(db1.Get_Custom_Count("SEVEN_DIAMONDS"));
            CustomCardArray[20] = Integer.parseInt(db1.Get_Custom_Count("EIGHT_DIAMONDS"));
            CustomCardArray[21] = Integer.parseInt(db1.Get_Custom_Count("NINE_DIAMONDS"));
            CustomCardArray[22] = Integer.parseInt(db1.Get_Custom_Count("TEN_DIAMONDS"));
            CustomCardArray[23] = Integer.parseInt(db1.Get_Custom_Count("JACK_DIAMONDS"));
            CustomCardArray[24] = Integer.parseInt(db1.Get_Custom_Count("QUEEN_DIAMONDS"));
            CustomCardArray[25] = Integer.parseInt(db1.Get_Custom_Count("KING_DIAMONDS"));

            // Hearts start at index 26 (2 × 13). QUEEN_HEARTS sits at 26 + 11 = 37.
            CustomCardArray[26] = Integer.parseInt(db1.Get_Custom_Count("ACE_HEARTS"));
            CustomCardArray[27] = Integer.parseInt(db1.Get_Custom_Count("TWO_HEARTS"));
            CustomCardArray[28] = Integer.parseInt(db1.Get_Custom_Count("THREE_HEARTS"));
            CustomCardArray[29] = Integer.parseInt(db1.Get_Custom_Count("FOUR_HEARTS"));
            CustomCardArray[30] = Integer.parseInt(db1.Get_Custom_Count("FIVE_HEARTS"));
            CustomCardArray[31] = Integer.parseInt(db1.Get_Custom_Count("SIX_HEARTS"));
            CustomCardArray[32] = Integer.parseInt(db1.Get_Custom_Count("SEVEN_HEARTS"));
            CustomCardArray[33] = Integer.parseInt(db1.Get_Custom_Count("EIGHT_HEARTS"));
            CustomCardArray[34] = Integer.parseInt(db1.Get_Custom_Count("NINE_HEARTS"));
            CustomCardArray[35] = Integer.parseInt(db1.Get_Custom_Count("TEN_HEARTS"));
            CustomCardArray[36] = Integer.parseInt(db1.Get_Custom_Count("JACK_HEARTS"));
            CustomCardArray[37] = Integer.parseInt(db1.Get_Custom_Count("QUEEN_HEARTS"));
            CustomCardArray[38] = Integer.parseInt(db1.Get_Custom_Count("KING_HEARTS"));

            // Spades start at index 39 (3 × 13) and end with KING_SPADES at 51, the last slot of
            // the 52-entry array.
            CustomCardArray[39] = Integer.parseInt(db1.Get_Custom_Count("ACE_SPADES"));
            CustomCardArray[40] = Integer.parseInt(db1.Get_Custom_Count("TWO_SPADES"));
            CustomCardArray[41] = Integer.parseInt(db1.Get_Custom_Count("THREE_SPADES"));
            CustomCardArray[42] = Integer.parseInt(db1.Get_Custom_Count("FOUR_SPADES"));
            CustomCardArray[43] = Integer.parseInt(db1.Get_Custom_Count("FIVE_SPADES"));
            CustomCardArray[44] = Integer.parseInt(db1.Get_Custom_Count("SIX_SPADES"));
            CustomCardArray[45] = Integer.parseInt(db1.Get_Custom_Count("SEVEN_SPADES"));
            CustomCardArray[46] = Integer.parseInt(db1.Get_Custom_Count("EIGHT_SPADES"));
            CustomCardArray[47] = Integer.parseInt(db1.Get_Custom_Count("NINE_SPADES"));
            CustomCardArray[48] = Integer.parseInt(db1.Get_Custom_Count("TEN_SPADES"));
            CustomCardArray[49] = Integer.parseInt(db1.Get_Custom_Count("JACK_SPADES"));
            CustomCardArray[50] = Integer.parseInt(db1.Get_Custom_Count("QUEEN_SPADES"));
            CustomCardArray[51] = Integer.parseInt(db1.Get_Custom_Count("KING_SPADES"));
            // The array is handed over only after all 52 parses succeed. If any Get_Custom_Count
            // value fails to parse, the catch runs and c keeps whatever custom table it had
            // before.
            c.setCustomCardArray(CustomCardArray);

            // The view lookups come after the database loads, so a parse failure skips all theming
            // and the screen keeps its layout defaults.
            LinearLayout layout = (LinearLayout) activity_layout_ctrls.findViewById(R.id.LinearLayout100);
            l.msg("c.layout");
            Button btnScore = (Button) activity_layout_ctrls.findViewById(R.id.btnScore);
            l.msg("c.btnScore");
            Button btnNegTwo = (Button) activity_layout_ctrls.findViewById(R.id.btnNegTwo);
            l.msg("c.btnNegTwo");
            Button btnNegOne = (Button) activity_layout_ctrls.findViewById(R.id.btnNegOne);
            l.msg("c.btnNegOne");
            Button btnZero = (Button) activity_layout_ctrls.findViewById(R.id.btnZero);
            l.msg("c.btnZero");
            Button btnOne = (Button) activity_layout_ctrls.findViewById(R.id.btnOne);
            l.msg("c.btnOne");
            Button btnTwo = (Button) activity_layout_ctrls.findViewById(R.id.btnTwo);
            l.msg("c.btnTwo");
            TextView txtGameType = (TextView) activity_layout_ctrls.findViewById(R.id.txtGameType);
            l.msg("txtGameType");
            TextView txtCardInterval = (TextView) activity_layout_ctrls.findViewById(R.id.txtCardInterval);
            l.msg("txtCardInterval");

            // Read once and compared against each color resource in turn; a null value throws here
            // and lands in the catch.
            String ButtonColor = c.getButtonColor();
            l.msg("ButtonColor");
            // The background is set before the color chain, and for every color, including the
            // fallback.
            themes.Set_Layout_Background_Color(layout);
            l.msg("Set_Layout_Background_Color");
            // The first color whose resource text fully matches wins. The red, yellow, purple,
            // gray and orange branches put one fixed drawable on all six buttons and both labels.
            if (ButtonColor.matches(con.getText(R.string.strButtonRed).toString())) {
                btnScore.setBackgroundResource(R.drawable.button_red_gray);
                btnNegTwo.setBackgroundResource(R.drawable.button_red_gray);
                btnNegOne.setBackgroundResource(R.drawable.button_red_gray);
                btnZero.setBackgroundResource(R.drawable.button_red_gray);
                btnOne.setBackgroundResource(R.drawable.button_red_gray);
                btnTwo.setBackgroundResource(R.drawable.button_red_gray);
                txtGameType.setBackgroundResource(R.drawable.button_red_gray);
                txtCardInterval.setBackgroundResource(R.drawable.button_red_gray);
            } else if (ButtonColor.matches(con.getText(R.string.strButtonBlue).toString())) {
                // In the blue branch, the five count buttons get the white manual style and the
                // two labels get the detail-button label style. btnScore's background is left as
                // the layout defines it.
                themes.Button_Set_btnManualWhite(btnNegTwo);
                themes.Button_Set_btnManualWhite(btnNegOne);
                themes.Button_Set_btnManualWhite(btnZero);
                themes.Button_Set_btnManualWhite(btnOne);
                themes.Button_Set_btnManualWhite(btnTwo);
                themes.Textview_Set_labelGameTimerDetailButton(txtGameType);
                themes.Textview_Set_labelGameTimerDetailButton(txtCardInterval);
            } else if (ButtonColor.matches(con.getText(R.string.strButtonYellow).toString())) {
                // Yellow uses the yellow/black drawable on btnScore, the five count buttons, and
                // both labels.
                btnScore.setBackgroundResource(R.drawable.button_yellow_black);
                btnNegTwo.setBackgroundResource(R.drawable.button_yellow_black);
                btnNegOne.setBackgroundResource(R.drawable.button_yellow_black);
                btnZero.setBackgroundResource(R.drawable.button_yellow_black);
                btnOne.setBackgroundResource(R.drawable.button_yellow_black);
                btnTwo.setBackgroundResource(R.drawable.button_yellow_black);
                txtGameType.setBackgroundResource(R.drawable.button_yellow_black);
                txtCardInterval.setBackgroundResource(R.drawable.button_yellow_black);
            } else if (ButtonColor.matches(con.getText(R.string.strButtonPurple).toString())) {
                // Purple uses the purple/black drawable on the same eight views.
                btnScore.setBackgroundResource(R.drawable.button_purple_black);
                btnNegTwo.setBackgroundResource(R.drawable.button_purple_black);
                btnNegOne.setBackgroundResource(R.drawable.button_purple_black);
                btnZero.setBackgroundResource(R.drawable.button_purple_black);
                btnOne.setBackgroundResource(R.drawable.button_purple_black);
                btnTwo.setBackgroundResource(R.drawable.button_purple_black);
                txtGameType.setBackgroundResource(R.drawable.button_purple_black);
                txtCardInterval.setBackgroundResource(R.drawable.button_purple_black);
            } else if (ButtonColor.matches(con.getText(R.string.strButtonGray).toString())) {
                // Gray uses the plain gray drawable on the same eight views.
                btnScore.setBackgroundResource(R.drawable.button_gray);
                btnNegTwo.setBackgroundResource(R.drawable.button_gray);
                btnNegOne.setBackgroundResource(R.drawable.button_gray);
                btnZero.setBackgroundResource(R.drawable.button_gray);
                btnOne.setBackgroundResource(R.drawable.button_gray);
                btnTwo.setBackgroundResource(R.drawable.button_gray);
                txtGameType.setBackgroundResource(R.drawable.button_gray);
                txtCardInterval.setBackgroundResource(R.drawable.button_gray);
            } else if (ButtonColor.matches(con.getText(R.string.strButtonOrange).toString())) {
                // Orange uses the orange/white drawable on the same eight views.
                btnScore.setBackgroundResource(R.drawable.button_orange_white);
                btnNegTwo.setBackgroundResource(R.drawable.button_orange_white);
                btnNegOne.setBackgroundResource(R.drawable.button_orange_white);
                btnZero.setBackgroundResource(R.drawable.button_orange_white);
                btnOne.setBackgroundResource(R.drawable.button_orange_white);
                btnTwo.setBackgroundResource(R.drawable.button_orange_white);
                txtGameType.setBackgroundResource(R.drawable.button_orange_white);
                txtCardInterval.setBackgroundResource(R.drawable.button_orange_white);
            } else {
                // Any color that matches none of the six named resources falls here, empty strings
                // included. The count buttons get the green manual style, the labels get the label
                // style, and btnScore is left untouched, as in the blue branch.
                themes.Button_Set_btnManualGreen(btnNegTwo);
                themes.Button_Set_btnManualGreen(btnNegOne);
                themes.Button_Set_btnManualGreen(btnZero);
                themes.Button_Set_btnManualGreen(btnOne);
                themes.Button_Set_btnManualGreen(btnTwo);

                themes.Textview_Set_labelGameTimerDetailButton(txtGameType);
                themes.Textview_Set_labelGameTimerDetailButton(txtCardInterval);
            }//if
            l.msg("theme");
        } catch (Exception e) {
            // The report passes the method name and the exception message followed by its full
            // stack trace to dlg.Show_Error. Then the method returns false.
            dlg.Show_Error(con, "Get_DB_User_Settings_Game_Timer", e.getMessage() + Log.getStackTraceString(e));
            result = false;
        }
        // True only when every load and every styling step above completed without throwing.
        return result;
    }


    /**
     * Styles the game type rules screen and passes three header text views to
     * f.Underline_TextView. It reads no stored settings.
     */
    public static void Get_DB_User_Settings_Game_Type_Rules(Context con, Activity activity_layout_ctrls) {

        Button btnBackGameTypeRules = (Button) activity_layout_ctrls.findViewById(R.id.btnBackGameTypeRules);
        // The back button's text is set from the strBack resource before it is styled.
        f.Set_Text_Button(btnBackGameTypeRules, con.getText(R.string.strBack).toString());
        btnBackGameTypeRules = (Button) activity_layout_ctrls.findViewById(R.id.btnBackGameTypeRules);
        themes.Button_Set_btnMain(btnBackGameTypeRules);

        LinearLayout layout = (LinearLayout) activity_layout_ctrls.findViewById(R.id.LinearLayout100);
        themes.Set_Layout_Background_Color(layout);
        // The view is looked up and passed on in one step; if txtHeader2 is missing from the
        // layout, the lookup yields null for that call.
        f.Underline_TextView((TextView) activity_layout_ctrls.findViewById(R.id.txtHeader2));

        //#########################################################
        //### STRATEGY  ---------------------------------------------
        //#########################################################

        f.Underline_TextView((TextView) activity_layout_ctrls.findViewById(R.id.txtStrategyHeader));
        //#########################################################
        //### PLAYING STRATEGY  ---------------------------------------------
        //#########################################################

        f.Underline_TextView((TextView) activity_layout_ctrls.findViewById(R.id.txtPlayingStrategyHeader));
    }


    /**
     * Styles the results screen's LinearLayout01 background and back button.
     */
    public static void Get_DB_User_Settings_Results(Context con, Activity activity_layout_ctrls) {
        //#########################################################
        //### RESULTS  ---------------------------------------------
        //#########################################################
        LinearLayout layout = (LinearLayout) activity_layout_ctrls.findViewById(R.id.LinearLayout01);
        themes.Set_Layout_Background_Color(layout);
        Button btnBack = (Button) activity_layout_ctrls.findViewById(R.id.btnBack);
        themes.Button_Set_btnMain(btnBack);
    }


    /**
     * Styles the rules screen, whose root uses the LinearLayout100 id rather than LinearLayout01.
     */
    public static void Get_DB_User_Settings_Rules(Context con, Activity activity_layout_ctrls) {
        //#########################################################
        //### RULES  ---------------------------------------------
        //#########################################################
        LinearLayout layout = (LinearLayout) activity_layout_ctrls.findViewById(R.id.LinearLayout100);
        Button btnBackRules = (Button) activity_layout_ctrls.findViewById(R.id.btnBackRules);

        themes.Set_Layout_Background_Color(layout);
        themes.Button_Set_btnMain(btnBackRules);
    }


    /**
     * Reloads seat, interval, betting, count and table-rule values into c through a new dbHelper,
     * then styles the settings screen. There is no try block: a value that fails to parse throws
     * to the caller, after the setters before it have already run. The db argument is not used.
     */
    public static void Get_DB_User_Settings_Settings(Activity activity_layout_ctrls, Context con, dbHelper db) {
        //#########################################################
        //### GLOBAL VARIABLES  ---------------------------------------------
        //#########################################################

        dbHelper db2 = new dbHelper(con);
        // GAME_SEATS and the other integer keys must hold plain decimal integers; "4" parses,
        // while "" or null throws NumberFormatException.
        c.setNumberOfPlayerSeats(Integer.parseInt(db2.GetDB("GAME_SEATS", true)));
        c.setCardInterval(Integer.parseInt(db2.GetDB("CARD_INTERVAL", true)));
        c.setCardsVisible(Integer.parseInt(db2.GetDB("CARDS_VISIBLE", true)));
        c.setIsBetting(Boolean.parseBoolean(db2.GetDB("SHOW_BETTING", true)));
        c.setRateProduct(Boolean.parseBoolean(db2.GetDB("RATE_PRODUCT", true)));
        c.setDefaultGameTimerInterval(Integer.parseInt(db2.GetDB("GAME_TIMER_INTERVAL", true)));
        // A double parse, so both "2" and "2.5" are accepted for PLAYER_SEAT; null throws
        // NullPointerException.
        c.setUserPlayer(Double.parseDouble(db2.GetDB("PLAYER_SEAT", true)));

        c.setShowComputerScore(Boolean.parseBoolean(db2.GetDB("SHOW_COMPUTER_SCORE", true)));
        c.setShowHideCount(Boolean.parseBoolean(db2.GetDB("SHOW_CARD_COUNT", true)));
        c.setBettingUnit(Integer.parseInt(db2.GetDB("BETTING_UNIT", true)));
        c.setBankroll(Integer.parseInt(db2.GetDB("BANKROLL", true)));
        c.setStartingCountValue(Integer.parseInt(db2.GetDB("STARTING_COUNT_VALUE", true)));
        // The table rules are otherwise loaded only by the table's own loader.
        c.setBlackjackPayout(Double.parseDouble(db2.GetDB("BLACKJACK_PAYOUT", true)));
        // A boolean parse never throws. Any stored value other than "true" (any letter case) turns
        // doubling after splitting off.
        c.setAllowDoublingAfterSplitting(Boolean.parseBoolean(db2.GetDB("ALLOW_DOUBLING_AFTER_SPLIT", true)));
        c.setHitSoft17(Boolean.parseBoolean(db2.GetDB("HIT_SOFT_17", true)));
        c.setDefaultBetWithBetUnit(Boolean.parseBoolean(db2.GetDB("DEFAULT_BET", true)));
        c.setCardCountLabel(db2.GetDB("CARDCOUNTLABEL", true));

        // Styling comes after all loads, so a load failure leaves the settings screen unstyled as
        // well.
        LinearLayout layout = (LinearLayout) activity_layout_ctrls.findViewById(R.id.LinearLayout01);
        Button btnGetPro = (Button) activity_layout_ctrls.findViewById(R.id.btnGetPro);
        Button btnBack = (Button) activity_layout_ctrls.findViewById(R.id.btnBack);
        ListView lvw = (ListView) activity_layout_ctrls.findViewById(R.id.ListView01);
        themes.Set_Layout_Background_Color(layout);
        // The list view gets its own themes background call, separate from the root layout.
        themes.Listview_Set_Background(lvw);
        themes.Button_Set_btnMain(btnGetPro);
        themes.Button_Set_btnMain(btnBack);
    }


    /**
     * Styles the settings detail screen: root, list view, custom game type button and back button.
     * It loads nothing from the database.
     */
    public static void Get_DB_User_Settings_Settings_Detail(Context con, Activity activity_layout_ctrls) {
        LinearLayout layout = (LinearLayout) activity_layout_ctrls.findViewById(R.id.LinearLayout01);
        Button btnCustomGameType = (Button) activity_layout_ctrls.findViewById(R.id.btnCustomGameType);
        Button btnBack = (Button) activity_layout_ctrls.findViewById(R.id.btnBack);

        ListView lvw = (ListView) activity_layout_ctrls.findViewById(R.id.ListView01);

        themes.Set_Layout_Background_Color(layout);
        themes.Listview_Set_Background(lvw);
        themes.Button_Set_btnMain(btnCustomGameType);
        themes.Button_Set_btnMain(btnBack);
    }


    /**
     * Styles the starting count value screen. Like the card and timer interval screens, its root
     * must be a RelativeLayout with id RelativeLayout100.
     */
    public static void Get_DB_User_Settings_Starting_Count_Value(Context con, Activity activity_layout_ctrls) {
        //#########################################################
        //### STARTING_COUNT_VALUE  ---------------------------------------------
        //#########################################################

        Button btnBack = (Button) activity_layout_ctrls.findViewById(R.id.btnBack);
        RelativeLayout layout = (RelativeLayout) activity_layout_ctrls.findViewById(R.id.RelativeLayout100);
        themes.Set_Layout_Background_Color(layout);
        themes.Button_Set_btnMain(btnBack);
    }


    /**
     * Loads the settings the blackjack table needs into c, colors the table layout, resets the
     * cash and bet amounts from the bankroll, and then loads language, count and payout rules. It
     * returns false after reporting any exception; the setters reached before the failure stay
     * applied. The db argument is not used.
     */
    public static boolean Get_DB_User_Settings_Black_Jack(Activity activity_layout_ctrls, Context con, dbHelper db) {
        boolean result = true;

        try {
            //#########################################################
            //### dbHelper  ---------------------------------------------
            //#########################################################

            dbHelper db3 = new dbHelper(con);

            // The first-time flags are read first, so they are set even if a later parse fails.
            c.setFirstTimeGame(Boolean.parseBoolean(db3.GetDB("FIRST_TIME_GAME", true)));
            c.setFirstTimeCount(Boolean.parseBoolean(db3.GetDB("FIRST_TIME_COUNT", true)));

            //DECK_TYPE
            if (c.getFromJoinGroup()) {
                // When c.getFromJoinGroup() is true, DECK_TYPE is not read, and c keeps the deck
                // type it already holds.
                l.msg("c.getFromJoinGroup");
            } else {
                c.setDeckType(db3.GetDB("DECK_TYPE", true));
                l.msg("c.DECK_TYPE");
            }

            //BLACKJACK_TABLE_COLOR
            LinearLayout Layout11 = (LinearLayout) activity_layout_ctrls.findViewById(R.id.Layout11);
            // The stored table color is written to c and read straight back; the read-back value
            // drives the choice below.
            c.setBlackjackTableColor(db3.GetDB("BLACKJACK_TABLE_COLOR", true));
            String BlackJackTableColor = c.getBlackjackTableColor();
            // Compared with full-string regex matches: black and blue each have their own
            // drawable.
            if (BlackJackTableColor.matches(con.getText(R.string.strBlackjackTableBlack).toString())) {
                Layout11.setBackgroundResource(R.drawable.layout_black);
            } else if (BlackJackTableColor.matches(con.getText(R.string.strBlackjackTableBlue).toString())) {
                Layout11.setBackgroundResource(R.drawable.layout_blue);
            } else // green
            {
                // Any other value, including one that matches neither resource, gets the green
                // table drawable.
                Layout11.setBackgroundResource(R.drawable.layout_green);
            }

            //SHOW_HAND_COUNT
            c.setShowHandCount(Boolean.parseBoolean(db3.GetDB("SHOW_HAND_COUNT", true)));

            //SHOW_HAND_ADVICE
            c.setShowPlayerHandStrategy(Boolean.parseBoolean(db3.GetDB("SHOW_HAND_ADVICE", true)));

            //VIBRATE_BUTTONS
            c.setVibrateButtons(Boolean.parseBoolean(db3.GetDB("VIBRATE_BUTTONS", true)));

            //SOUND_GAME
            c.setSoundGame(Boolean.parseBoolean(db3.GetDB("SOUND_GAME", true)));

            //SOUND_COUNT:
            c.setSoundCount(Boolean.parseBoolean(db3.GetDB("SOUND_COUNT", true)));

            //SIDE_ACE_COUNT
            c.setShowSideAceCount(Boolean.parseBoolean(db3.GetDB("SIDE_ACE_COUNT", false)));

            //SCREEN_SLEEP
            c.setKeepScreenFromSleeping(Boolean.parseBoolean(db3.GetDB("SCREEN_SLEEP", false)));


            //SHOW_CARD_COUNT
            c.setGameType(db3.GetDB("GAME_TYPE", true));
            // When c.getVersion() matches "COUNTEM", both flags are set to false here; otherwise
            // both come from the database.
            if (c.getVersion().matches("COUNTEM")) {
                c.setShowHideCount(false);
                c.setShowComputerScore(false);
            } else {
                // Booleans parsed from SHOW_CARD_COUNT and SHOW_COMPUTER_SCORE; a missing value
                // becomes false.
                c.setShowHideCount(Boolean.parseBoolean(db3.GetDB("SHOW_CARD_COUNT", true)));
                c.setShowComputerScore(Boolean.parseBoolean(db3.GetDB("SHOW_COMPUTER_SCORE", true)));
            }

            //GAME_SEATS
            c.setNumberOfPlayerSeats(Integer.parseInt(db3.GetDB("GAME_SEATS", true)));

            //CARD_INTERVAL:
            c.setCardInterval(Integer.parseInt(db3.GetDB("CARD_INTERVAL", true)));

            //CARDS_VISIBLE
            c.setCardsVisible(Integer.parseInt(db3.GetDB("CARDS_VISIBLE", true)));

            //SHOW_BETTING
            c.setIsBetting(Boolean.parseBoolean(db3.GetDB("SHOW_BETTING", true)));

            //RATE_PRODUCT
            c.setRateProduct(Boolean.parseBoolean(db3.GetDB("RATE_PRODUCT", true)));

            //GAME_TIMER_INTERVAL
            c.setDefaultGameTimerInterval(Integer.parseInt(db3.GetDB("GAME_TIMER_INTERVAL", true)));

            //PLAYER_SEAT
            c.setUserPlayer(Double.parseDouble(db3.GetDB("PLAYER_SEAT", true)));

            //SHOW_COMPUTER_SCORE
            c.setShowComputerScore(Boolean.parseBoolean(db3.GetDB("SHOW_COMPUTER_SCORE", true)));

            //SHOW_CARD_COUNT
            c.setShowHideCount(Boolean.parseBoolean(db3.GetDB("SHOW_CARD_COUNT", true)));

            //BETTING_UNIT
            c.setBettingUnit(Integer.parseInt(db3.GetDB("BETTING_UNIT", true)));

            //BANKROLL
            c.setBankroll(Integer.parseInt(db3.GetDB("BANKROLL", true)));

            //CUSTOM_DECK_ARRAYS
            int CustomCardArray[] = new int[52];
            // Same 52-slot layout as the game timer loader: suit × 13 + rank − 1, clubs first. For
            // example, ACE_DIAMONDS is 1 × 13 + 1 − 1 = 13.
            CustomCardArray[0] = Integer.parseInt(db3.Get_Custom_Count("ACE_CLUBS"));
            CustomCardArray[1] = Integer.parseInt(db3.Get_Custom_Count("TWO_CLUBS"));
            CustomCardArray[2] = Integer.parseInt(db3.Get_Custom_Count("THREE_CLUBS"));
            CustomCardArray[3] = Integer.parseInt(db3.Get_Custom_Count("FOUR_CLUBS"));
            CustomCardArray[4] = Integer.parseInt(db3.Get_Custom_Count("FIVE_CLUBS"));
            CustomCardArray[5] = Integer.parseInt(db3.Get_Custom_Count("SIX_CLUBS"));
            CustomCardArray[6] = Integer.parseInt(db3.Get_Custom_Count("SEVEN_CLUBS"));
            CustomCardArray[7] = Integer.parseInt(db3.Get_Custom_Count("EIGHT_CLUBS"));
            CustomCardArray[8] = Integer.parseInt(db3.Get_Custom_Count("NINE_CLUBS"));
            CustomCardArray[9] = Integer.parseInt(db3.Get_Custom_Count("TEN_CLUBS"));
            CustomCardArray[10] = Integer.parseInt(db3.Get_Custom_Count("JACK_CLUBS"));
            CustomCardArray[11] = Integer.parseInt(db3.Get_Custom_Count("QUEEN_CLUBS"));
            CustomCardArray[12] = Integer.parseInt(db3.Get_Custom_Count("KING_CLUBS"));

            // Diamonds begin at 13 and end with KING_DIAMONDS at 25.
            CustomCardArray[13] = Integer.parseInt(db3.Get_Custom_Count("ACE_DIAMONDS"));
            CustomCardArray[14] = Integer.parseInt(db3.Get_Custom_Count("TWO_DIAMONDS"));
            CustomCardArray[15] = Integer.parseInt(db3.Get_Custom_Count("THREE_DIAMONDS"));
            CustomCardArray[16] = Integer.parseInt(db3.Get_Custom_Count("FOUR_DIAMONDS"));
            CustomCardArray[17] = Integer.parseInt(db3.Get_Custom_Count("FIVE_DIAMONDS"));
            CustomCardArray[18] = Integer.parseInt(db3.Get_Custom_Count("SIX_DIAMONDS"));
            CustomCardArray[19] = Integer.parseInt(db3.Get_Custom_Count("SEVEN_DIAMONDS"));
            CustomCardArray[20] = Integer.parseInt(db3.Get_Custom_Count("EIGHT_DIAMONDS"));
            CustomCardArray[21] = Integer.parseInt(db3.Get_Custom_Count("NINE_DIAMONDS"));
            CustomCardArray[22] = Integer.parseInt(db3.Get_Custom_Count("TEN_DIAMONDS"));
            CustomCardArray[23] = Integer.parseInt(db3.Get_Custom_Count("JACK_DIAMONDS"));
            CustomCardArray[24] = Integer.parseInt(db3.Get_Custom_Count("QUEEN_DIAMONDS"));
            CustomCardArray[25] = Integer.parseInt(db3.Get_Custom_Count("KING_DIAMONDS"));

            // Hearts begin at 26 and end with KING_HEARTS at 38.
            CustomCardArray[26] = Integer.parseInt(db3.Get_Custom_Count("ACE_HEARTS"));
            CustomCardArray[27] = Integer.parseInt(db3.Get_Custom_Count("TWO_HEARTS"));
            CustomCardArray[28] = Integer.parseInt(db3.Get_Custom_Count("THREE_HEARTS"));
            CustomCardArray[29] = Integer.parseInt(db3.Get_Custom_Count("FOUR_HEARTS"));
            CustomCardArray[30] = Integer.parseInt(db3.Get_Custom_Count("FIVE_HEARTS"));
            CustomCardArray[31] = Integer.parseInt(db3.Get_Custom_Count("SIX_HEARTS"));
            CustomCardArray[32] = Integer.parseInt(db3.Get_Custom_Count("SEVEN_HEARTS"));
            CustomCardArray[33] = Integer.parseInt(db3.Get_Custom_Count("EIGHT_HEARTS"));
            CustomCardArray[34] = Integer.parseInt(db3.Get_Custom_Count("NINE_HEARTS"));
            CustomCardArray[35] = Integer.parseInt(db3.Get_Custom_Count("TEN_HEARTS"));
            CustomCardArray[36] = Integer.parseInt(db3.Get_Custom_Count("JACK_HEARTS"));
            CustomCardArray[37] = Integer.parseInt(db3.Get_Custom_Count("QUEEN_HEARTS"));
            CustomCardArray[38] = Integer.parseInt(db3.Get_Custom_Count("KING_HEARTS"));

            // Spades begin at 39 and end with KING_SPADES at 51.
            CustomCardArray[39] = Integer.parseInt(db3.Get_Custom_Count("ACE_SPADES"));
            CustomCardArray[40] = Integer.parseInt(db3.Get_Custom_Count("TWO_SPADES"));
            CustomCardArray[41] = Integer.parseInt(db3.Get_Custom_Count("THREE_SPADES"));
            CustomCardArray[42] = Integer.parseInt(db3.Get_Custom_Count("FOUR_SPADES"));
            CustomCardArray[43] = Integer.parseInt(db3.Get_Custom_Count("FIVE_SPADES"));
            CustomCardArray[44] = Integer.parseInt(db3.Get_Custom_Count("SIX_SPADES"));
            CustomCardArray[45] = Integer.parseInt(db3.Get_Custom_Count("SEVEN_SPADES"));
            CustomCardArray[46] = Integer.parseInt(db3.Get_Custom_Count("EIGHT_SPADES"));
            CustomCardArray[47] = Integer.parseInt(db3.Get_Custom_Count("NINE_SPADES"));
            CustomCardArray[48] = Integer.parseInt(db3.Get_Custom_Count("TEN_SPADES"));
            CustomCardArray[49] = Integer.parseInt(db3.Get_Custom_Count("JACK_SPADES"));
            CustomCardArray[50] = Integer.parseInt(db3.Get_Custom_Count("QUEEN_SPADES"));
            CustomCardArray[51] = Integer.parseInt(db3.Get_Custom_Count("KING_SPADES"));
            // Handed to c only after all 52 values parse; a single bad entry leaves the previous
            // custom table in place.
            c.setCustomCardArray(CustomCardArray);

            //#########################################################
            //### Set_Default_Global_Variables  -------------------------------------------------
            //#########################################################
            c.setCash(c.getBankroll());
            // Runs after BANKROLL has been loaded, so the balance starts equal to the bankroll.
            // For example, a stored bankroll of 500 gives cash 500, balance 500, and a cash bet
            // amount of 0.
            c.setCashBalance(c.getCash());
            // Bets start at zero: the cash bet is an int 0, and both hand bets are 0.0 doubles.
            c.setCashBetAmount(0);
            c.setHand1BetAmount(0.0);
            c.setHand2BetAmount(0.0);

            // The reset flag is raised after the cash values are seeded.
            c.setResetCashAmount(true);

            // Sets "ASC" as the label at this point in the load.
            c.setCardCountLabel("ASC");

            //#########################################################
            //### GET_LANGUAGE ---------------------------------------------
            //#########################################################
            c.setLanguage(db3.GetDB(con.getText(R.string.strLanguage).toString(), true));

            //#########################################################
            //### STARTING COUNT VALUE ---------------------------------------------
            //#########################################################
            c.setStartingCountValue(Integer.parseInt(db3.GetDB("STARTING_COUNT_VALUE", true)));

            //Set the card count label
            String strCardCountLabel = db3.GetDB("CARDCOUNTLABEL", true);
            // The label read from CARDCOUNTLABEL replaces the earlier "ASC" value in c.
            c.setCardCountLabel(strCardCountLabel);

            //#########################################################
            //### GET BLACKJACK PAYOUT ---------------------------------------------
            //#########################################################
            c.setBlackjackPayout(Double.parseDouble(db3.GetDB("BLACKJACK_PAYOUT", true)));

            //#########################################################
            //### ALLOW DOUBLING AFTER SPLITTING ---------------------------------------------
            //#########################################################
            c.setAllowDoublingAfterSplitting(Boolean.parseBoolean(db3.GetDB("ALLOW_DOUBLING_AFTER_SPLIT", true)));

            //#########################################################
            //### HIT SOFT 17 ---------------------------------------------
            //#########################################################
            c.setHitSoft17(Boolean.parseBoolean(db3.GetDB("HIT_SOFT_17", true)));

            //#########################################################
            //### DEFAULT BET ---------------------------------------------
            //#########################################################
            c.setDefaultBetWithBetUnit(Boolean.parseBoolean(db3.GetDB("DEFAULT_BET", true)));
        } catch (Exception e) {
            // Reports the method name together with the exception message and stack trace, so the
            // failing key can be traced from the report.
            dlg.Show_Error(con, "Get_DB_User_Settings_Black_Jack", e.getMessage() + Log.getStackTraceString(e));
            result = false;
        }
        // False means at least one setting after the failure point was never loaded, and the table
        // may have been only partly set up.
        return result;
    }

    /**
     * Styles the update screen's LinearLayout01 background and back button.
     */
    public static void Get_DB_User_Settings_Update(Context con, Activity activity_layout_ctrls) {
        //#########################################################
        //### UPDATE  ---------------------------------------------
        //#########################################################
        Button btnBackUpdate = (Button) activity_layout_ctrls.findViewById(R.id.btnBackUpdate);
        LinearLayout layout = (LinearLayout) activity_layout_ctrls.findViewById(R.id.LinearLayout01);

        themes.Set_Layout_Background_Color(layout);
        themes.Button_Set_btnMain(btnBackUpdate);

        // Both update headers are passed to f.Underline_TextView. A missing id passes null for
        // that call.
        f.Underline_TextView((TextView) activity_layout_ctrls.findViewById(R.id.txtUpdate1));
        f.Underline_TextView((TextView) activity_layout_ctrls.findViewById(R.id.txtUpdate2));
    }
}

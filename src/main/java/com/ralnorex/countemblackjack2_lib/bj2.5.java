package com.ralnorex.countemblackjack2_lib;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.Collections;

public class bj2 {


    /**
     * Uncovers both hidden cards of the current player when either of the first two flags is
     * "true". Sound and redraw happen only in that case, and only then is true returned. Both
     * flags must exist; a list shorter than two makes get throw, the error is shown, and false is
     * returned.
     */
    public static  boolean Show_Cover_Cards(){
        try {
            ArrayList<String> tmpArr = null;
            if (c.getCurrentPlayer() == 1) {
                if (c.getAL_Player1_Cover_Card().get(0) == "true" |
                        c.getAL_Player1_Cover_Card().get(1) == "true") {

                    // Both flags are reset together even if only one was set. The list is handed
                    // back to the setter after being changed.
                    tmpArr = c.getAL_Player1_Cover_Card();
                    tmpArr.set(0, "false");
                    tmpArr.set(1, "false");
                    c.setAL_Player1_Cover_Card(tmpArr);
                    bj2.Sound_Flip_Card();
                    bj2.Set_Card_Image();
                    return true;
                }
            } else if (c.getCurrentPlayer() == 2) {
                if (c.getAL_Player2_Cover_Card().get(0) == "true" |
                        c.getAL_Player2_Cover_Card().get(1) == "true") {

                    tmpArr = c.getAL_Player2_Cover_Card();
                    tmpArr.set(0,"false");
                    tmpArr.set(1,"false");
                    c.setAL_Player2_Cover_Card(tmpArr);
                    bj2.Sound_Flip_Card();
                    bj2.Set_Card_Image();
                    return true;
                }
            } else if (c.getCurrentPlayer() == 3) {
                if (c.getAL_Player3_Cover_Card().get(0) == "true" |
                        c.getAL_Player3_Cover_Card().get(1) == "true") {

                    tmpArr = c.getAL_Player3_Cover_Card();
                    tmpArr.set(0,"false");
                    tmpArr.set(1,"false");
                    c.setAL_Player3_Cover_Card(tmpArr);
                    bj2.Sound_Flip_Card();
                    bj2.Set_Card_Image();
                    return true;
                }
            } else if (c.getCurrentPlayer() == 4) {
                if (c.getAL_Player4_Cover_Card().get(0) == "true" |
                        c.getAL_Player4_Cover_Card().get(1) == "true") {

                    tmpArr = c.getAL_Player4_Cover_Card();
                    tmpArr.set(0,"false");
                    tmpArr.set(1,"false");
                    c.setAL_Player4_Cover_Card(tmpArr);
                    bj2.Sound_Flip_Card();
                    bj2.Set_Card_Image();
                    return true;
                }
            } else if (c.getCurrentPlayer() == 5) {
                if (c.getAL_Player5_Cover_Card().get(0) == "true" |
                        c.getAL_Player5_Cover_Card().get(1) == "true") {

                    tmpArr = c.getAL_Player5_Cover_Card();
                    tmpArr.set(0,"false");
                    tmpArr.set(1,"false");
                    c.setAL_Player5_Cover_Card(tmpArr);
                    bj2.Sound_Flip_Card();
                    bj2.Set_Card_Image();
                    return true;
                }
            } else if (c.getCurrentPlayer() == 6) {
                if (c.getAL_Player6_Cover_Card().get(0) == "true" |
                        c.getAL_Player6_Cover_Card().get(1) == "true") {

                    tmpArr = c.getAL_Player6_Cover_Card();
                    tmpArr.set(0,"false");
                    tmpArr.set(1,"false");
                    c.setAL_Player6_Cover_Card(tmpArr);
                    bj2.Sound_Flip_Card();
                    bj2.Set_Card_Image();
                    return true;
                }
            } else if (c.getCurrentPlayer() == 0) {
                if (c.getAL_Player0_Cover_Card().get(0) == "true" |
                        c.getAL_Player0_Cover_Card().get(1) == "true") {

                    tmpArr = c.getAL_Player0_Cover_Card();
                    tmpArr.set(0,"false");
                    tmpArr.set(1,"false");
                    c.setAL_Player0_Cover_Card(tmpArr);
                    bj2.Sound_Flip_Card();
                    bj2.Set_Card_Image();
                    return true;
                }
            }
            // Reached when the current player is outside 0..6 or has no covered card.
            return false;
        }catch (Exception e){
            // Errors are shown here and not rethrown, so callers only see the false result.
            dlg.Show_Error(c.getContext(), "Show_Cover_Cards",e.getMessage() +e.getStackTrace().toString());
        }
        return false;
    }

    /**
     * Sorts the player ids as strings in ascending order and takes the second entry, so the lowest
     * id is never the first player. For example, ["3","0","1"] sorts to ["0","1","3"] and player 1
     * starts. With one entry or none, the current player stays at the default 1.
     */
    public static void Find_First_Player(){
        double rtnCurrentPlayer = 1;
        try {
            ArrayList<String>  Players = c.getArrayListPlayers();

            Collections.sort(Players);

            if (Players.size() > 1){
                rtnCurrentPlayer = Double.parseDouble(Players.get(1));
            }
            // Only reached when parsing succeeds. An id that is not a number leaves the current
            // player unchanged.
            c.setCurrentPlayer(rtnCurrentPlayer);
        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Find_First_Player",e.getMessage() +e.getStackTrace().toString());
        }
    }

    /**
     * Walks the ids from highest to lowest and returns the last id seen before reaching the
     * current player, which is the next higher id. For example, with ids 0,1,3,5 and current 1,
     * the walk sees 5, then 3, then stops, so the result is 3. When current is the highest id the
     * loop stops at once and 0 is returned. When current is not in the list, the lowest id is
     * returned. The result is also stored as the new current player.
     */
    public static double Find_Next_Available_Player(){
        double rtnCurrentPlayer = 0;
        try {

            ArrayList<String>  Players = c.getArrayListPlayers();
            Collections.sort(Players, Collections.reverseOrder());
            int PlayerListLength = Players.size();

            for (int I = 0; I <= PlayerListLength-1; I++ ){
                if ( c.getCurrentPlayer() == Double.parseDouble(Players.get(I))){
                    break;
                }
                rtnCurrentPlayer = Double.parseDouble(Players.get(I));
            }
            c.setCurrentPlayer(rtnCurrentPlayer);
        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Show_Card_Count",e.getMessage() +e.getStackTrace().toString());
        }
        return rtnCurrentPlayer;
    }

    /**
     * Returns the highest id, but only when more than one player exists; otherwise returns 0.
     * Unlike the two methods above, this does not change the current player.
     */
    public static double Find_Last_Player(){
        double rtnCurrentPlayer = 0;
        try {
            ArrayList<String> Players = c.getArrayListPlayers();
            Collections.sort(Players, Collections.reverseOrder());
            if (Players.size() > 1) {
                rtnCurrentPlayer = Double.parseDouble(Players.get(0));
            }
        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Find_Last_Player",e.getMessage() +e.getStackTrace().toString());
        }
        return rtnCurrentPlayer;
    }

    /**
     * Each hand gets two consecutive card indices before the turn moves on, so cards are not dealt
     * one at a time round the table. With three players starting at index n, the first gets n and
     * n+1, the next n+2 and n+3, and the third n+4 and n+5. The nesting allows at most seven
     * hands, or 14 cards.
     */
    public static void Populate_First_2_Cards_Game(){
        // Read before the try block, so a failure here is not caught by the handler below.
        int tmpCardIndex = bj2.getCardIndex();
        try {

            // Deal two cards to each player in turn until the first player comes round again
            bj2.Find_First_Player();
            double FirstPlayer = c.getCurrentPlayer();

            bj2.Add_Card_And_Info(tmpCardIndex);
            tmpCardIndex++;
            bj2.Add_Card_And_Info(tmpCardIndex);
            // Passing the highest id wraps to 0, and from 0 the walk returns the lowest id above
            // it. This is how the turn comes back round to FirstPlayer and ends the deal.
            bj2.Find_Next_Available_Player();

            if( c.getCurrentPlayer() != FirstPlayer){
                tmpCardIndex++;
                bj2.Add_Card_And_Info(tmpCardIndex);
                tmpCardIndex++;
                bj2.Add_Card_And_Info(tmpCardIndex);
                bj2.Find_Next_Available_Player();

                if( c.getCurrentPlayer() != FirstPlayer){
                    tmpCardIndex++;
                    bj2.Add_Card_And_Info(tmpCardIndex);
                    tmpCardIndex++;
                    bj2.Add_Card_And_Info(tmpCardIndex);
                    bj2.Find_Next_Available_Player();

                    if( c.getCurrentPlayer() != FirstPlayer){
                        tmpCardIndex++;
                        bj2.Add_Card_And_Info(tmpCardIndex);
                        tmpCardIndex++;
                        bj2.Add_Card_And_Info(tmpCardIndex);
                        bj2.Find_Next_Available_Player();

                        if( c.getCurrentPlayer() != FirstPlayer){
                            tmpCardIndex++;
                            bj2.Add_Card_And_Info(tmpCardIndex);
                            tmpCardIndex++;
                            bj2.Add_Card_And_Info(tmpCardIndex);
                            bj2.Find_Next_Available_Player();

                            if( c.getCurrentPlayer() != FirstPlayer){
                                tmpCardIndex++;
                                bj2.Add_Card_And_Info(tmpCardIndex);
                                tmpCardIndex++;
                                bj2.Add_Card_And_Info(tmpCardIndex);
                                bj2.Find_Next_Available_Player();

                                if( c.getCurrentPlayer() != FirstPlayer){
                                    tmpCardIndex++;
                                    bj2.Add_Card_And_Info(tmpCardIndex);
                                    tmpCardIndex++;
                                    bj2.Add_Card_And_Info(tmpCardIndex);
                                    bj2.Find_Next_Available_Player();
                                }
                            }
                        }
                    }
                }
            }

        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Populate_First_2_Cards_Game",e.getMessage() +e.getStackTrace().toString());
        }

    }

    /**
     * The icon and the button colour both follow the same flag: green with advice_on, red-gray
     * with advice_off.
     */
    public static void Set_Advice_Icon(){
        try {
            Drawable drw;
            ImageView btnInfo = (ImageView) c.getActivity().findViewById( R.id.btnInfo);
            int imageResource = R.drawable.advice_off;

            if (c.getShowPlayerHandStrategy() == true) {
                imageResource = R.drawable.advice_on;
                btnInfo.setBackgroundResource(R.drawable.button_green);
            }else{
                btnInfo.setBackgroundResource(R.drawable.button_red_gray);
            }

            drw = c.getActivity().getResources().getDrawable(imageResource);
            f.Set_Image(btnInfo, drw);
            // Stores the flag as the text "true" or "false" under SHOW_HAND_ADVICE.
            c.getdbHelper().UpdateGroupName("","SHOW_HAND_ADVICE", c.getShowPlayerHandStrategy() + "");

        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Set_Advice_Icon",e.getMessage() +e.getStackTrace().toString());
        }
    }

    public static void Set_Info_Icon(ImageView btnInfo){
        try {
            Drawable drw;
            int imageResource = R.drawable.info;
            drw = c.getActivity().getResources().getDrawable(imageResource);
            f.Set_Image(btnInfo, drw);
            // A transparent background replaces the green or red-gray one that Set_Advice_Icon
            // assigns when this is the same view.
            btnInfo.setBackgroundColor(Color.TRANSPARENT);
        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Set_Info_Icon",e.getMessage() +e.getStackTrace().toString());
        }
    }

    public static void Set_Arrow_Down_Icon(ImageView btnInfo){
        try {
            Drawable drw;
            int imageResource = R.drawable.arrow_down;
            drw = c.getActivity().getResources().getDrawable(imageResource);
            f.Set_Image(btnInfo, drw);
            btnInfo.setBackgroundColor(Color.TRANSPARENT);
        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Set_Info_Icon",e.getMessage() +e.getStackTrace().toString());
        }
    }

    public static void Set_Arrow_Left_Icon(ImageView btnInfo){
        try {
            Drawable drw;
            int imageResource = R.drawable.arrow_left;
            drw = c.getActivity().getResources().getDrawable(imageResource);
            f.Set_Image(btnInfo, drw);
            btnInfo.setBackgroundColor(Color.TRANSPARENT);
        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Set_Info_Icon",e.getMessage() +e.getStackTrace().toString());
        }
    }


    /**
     * Empties every per-player list in place for players 0 to 6, including card, value, count and
     * cover lists. The split lists are cleared only for players 1 to 6. Afterwards the cover lists
     * are empty, so Show_Cover_Cards shows an error until two flags are added again.
     */
    public static void Clear_Card_And_Info(){
        try {
            // Each list is cleared and then passed back to its own setter, so the same instance
            // stays in place.
            c.setAL_Player1_Card (bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Card()));
            c.setAL_Player1_Card_Value (bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Card_Value()));
            c.setAL_Player1_Card_Count_Value(bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Card_Count_Value()));
            c.setAL_Player1_Cover_Card(bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Cover_Card()));
            c.setAL_Player2_Card (bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Card()));
            c.setAL_Player2_Card_Value (bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Card_Value()));
            c.setAL_Player2_Card_Count_Value(bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Card_Count_Value()));
            c.setAL_Player2_Cover_Card(bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Cover_Card()));
            c.setAL_Player3_Card (bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Card()));
            c.setAL_Player3_Card_Value (bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Card_Value()));
            c.setAL_Player3_Card_Count_Value(bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Card_Count_Value()));
            c.setAL_Player3_Cover_Card(bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Cover_Card()));
            c.setAL_Player4_Card (bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Card()));
            c.setAL_Player4_Card_Value (bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Card_Value()));
            c.setAL_Player4_Card_Count_Value(bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Card_Count_Value()));
            c.setAL_Player4_Cover_Card(bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Cover_Card()));
            c.setAL_Player5_Card (bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Card()));
            c.setAL_Player5_Card_Value (bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Card_Value()));
            c.setAL_Player5_Card_Count_Value(bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Card_Count_Value()));
            c.setAL_Player5_Cover_Card(bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Cover_Card()));
            c.setAL_Player6_Card (bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Card()));
            c.setAL_Player6_Card_Value (bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Card_Value()));
            c.setAL_Player6_Card_Count_Value(bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Card_Count_Value()));
            c.setAL_Player6_Cover_Card(bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Cover_Card()));
            c.setAL_Player0_Card (bj2.Clear_Card_And_Info_Detail(c.getAL_Player0_Card()));
            c.setAL_Player0_Card_Value (bj2.Clear_Card_And_Info_Detail(c.getAL_Player0_Card_Value()));
            c.setAL_Player0_Card_Count_Value(bj2.Clear_Card_And_Info_Detail(c.getAL_Player0_Card_Count_Value()));
            c.setAL_Player0_Cover_Card(bj2.Clear_Card_And_Info_Detail(c.getAL_Player0_Cover_Card()));

            c.setAL_Player1_Card_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Card_Split()));
            c.setAL_Player1_Card_Value_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Card_Value_Split()));
            c.setAL_Player1_Card_Count_Value_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Card_Count_Value_Split()));
            c.setAL_Player1_Cover_Card_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Cover_Card_Split()));
            c.setAL_Player2_Card_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Card_Split()));
            c.setAL_Player2_Card_Value_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Card_Value_Split()));
            c.setAL_Player2_Card_Count_Value_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Card_Count_Value_Split()));
            c.setAL_Player2_Cover_Card_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Cover_Card_Split()));
            c.setAL_Player3_Card_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Card_Split()));
            c.setAL_Player3_Card_Value_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Card_Value_Split()));
            c.setAL_Player3_Card_Count_Value_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Card_Count_Value_Split()));
            c.setAL_Player3_Cover_Card_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Cover_Card_Split()));
            c.setAL_Player4_Card_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Card_Split()));
            c.setAL_Player4_Card_Value_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Card_Value_Split()));
            c.setAL_Player4_Card_Count_Value_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Card_Count_Value_Split()));
            c.setAL_Player4_Cover_Card_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Cover_Card_Split()));
            c.setAL_Player5_Card_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Card_Split()));
            c.setAL_Player5_Card_Value_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Card_Value_Split()));
            c.setAL_Player5_Card_Count_Value_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Card_Count_Value_Split()));
            c.setAL_Player5_Cover_Card_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Cover_Card_Split()));
            c.setAL_Player6_Card_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Card_Split()));
            c.setAL_Player6_Card_Value_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Card_Value_Split()));
            c.setAL_Player6_Card_Count_Value_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Card_Count_Value_Split()));
            c.setAL_Player6_Cover_Card_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Cover_Card_Split()));

        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Add_Card_And_Info", e.getMessage() + e.getStackTrace().toString());
        }

    }

    /**
     * Clears the given list and returns that same instance rather than a new one. On null input,
     * clear throws, the error is shown, and null is returned to the caller.
     */
    public static ArrayList<String> Clear_Card_And_Info_Detail(ArrayList<String> tmpArr){
        ArrayList<String> tmpReturnArr = null;
        try {
            tmpArr.clear();
            tmpReturnArr = tmpArr;
        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "ArrayList",e.getMessage() +e.getStackTrace().toString());
        }
        return tmpReturnArr;
    }

}

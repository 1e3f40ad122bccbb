package com.ralnorex.countemblackjack2_lib;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

/*
 * Routines that show and hide the hit, double, stand, split and info buttons, underline the
 * active player's label, and split a player's hand into a second hand.
 */
public class bj2 {

    /**
     * Shows the action buttons for the current hand. The split button is not shown here, but
     * Gone_HitDoubleStandSplit does hide it along with the others.
     */
    public static void Show_HitDoubleStandSplit() {
       try {
            f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btnHit));
            f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btnDouble));
            f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btnStand));
            f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btnInfo));
            Set_Advice_Icon();
            Set_User_Hand_Strategy_Buttons();
        } catch (Exception e) {
            // The error dialog is labelled with the method name so the failing routine can be told
            // apart. Any exception thrown while showing the buttons or setting the advice and
            // strategy state ends here, and the steps after it are skipped.
            dlg.Show_Error(c.getContext(), "Show_HitDoubleStandSplit", e.getMessage() + e.getStackTrace().toString());
        }
    }

    /**
     * Hides all five action buttons, including split.
     */
    public static void Gone_HitDoubleStandSplit() {
        try {
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnHit));
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnDouble));
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnStand));
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnSplit));
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnInfo));
        } catch (Exception e) {
            dlg.Show_Error(c.getContext(), "Gone_HitDoubleStandSplit", e.getMessage() + e.getStackTrace().toString());
        }
    }

    /**
     * Underlines the label of the current player and re-sets every other label's text. A split
     * hand x.5 underlines the same label as player x.
     */
    public static void Hilight_User_Label() {

        try {

            TextView txtPlayer1 = (TextView) c.getActivity().findViewById(R.id.txtPlayer1);
            TextView txtPlayer2 = (TextView) c.getActivity().findViewById(R.id.txtPlayer2);
            TextView txtPlayer3 = (TextView) c.getActivity().findViewById(R.id.txtPlayer3);
            TextView txtPlayer4 = (TextView) c.getActivity().findViewById(R.id.txtPlayer4);
            TextView txtPlayer5 = (TextView) c.getActivity().findViewById(R.id.txtPlayer5);
            TextView txtPlayer6 = (TextView) c.getActivity().findViewById(R.id.txtPlayer6);

            // Player labels are laid out in reverse order: player 1 is txtPlayer6, player 6 is txtPlayer1
            if (c.getCurrentPlayer() == 1 | c.getCurrentPlayer() == 1.5) {
                f.Underline_TextView(txtPlayer6);
            } else {
                // Setting the text back as a plain String drops any spans the text carried, so a
                // label styled on an earlier turn loses that styling.
                txtPlayer6.setText(txtPlayer6.getText().toString());
            }
            if (c.getCurrentPlayer() == 2 | c.getCurrentPlayer() == 2.5) {
                f.Underline_TextView(txtPlayer5);
            } else {
                txtPlayer5.setText(txtPlayer5.getText().toString());
            }
            if (c.getCurrentPlayer() == 3 | c.getCurrentPlayer() == 3.5) {
                f.Underline_TextView(txtPlayer4);
            } else {
                txtPlayer4.setText(txtPlayer4.getText().toString());
            }
            if (c.getCurrentPlayer() == 4 | c.getCurrentPlayer() == 4.5) {
                f.Underline_TextView(txtPlayer3);
            } else {
                txtPlayer3.setText(txtPlayer3.getText().toString());
            }
            if (c.getCurrentPlayer() == 5 | c.getCurrentPlayer() == 5.5) {
                f.Underline_TextView(txtPlayer2);
            } else {
                txtPlayer2.setText(txtPlayer2.getText().toString());
            }
            if (c.getCurrentPlayer() == 6 | c.getCurrentPlayer() == 6.5) {
                f.Underline_TextView(txtPlayer1);
            } else {
                txtPlayer1.setText(txtPlayer1.getText().toString());
            }
        } catch (Exception e) {
            dlg.Show_Error(c.getContext(), "Hilight_User_Label", e.getMessage() + e.getStackTrace().toString());
        }
    }

    /**
     * Moves the current player's second card into that player's split hand. Each player keeps four
     * index-aligned lists (card, value, count value, cover flag) for the main hand and four for
     * the split hand, and every step below touches all four so they stay aligned.
     */
    public static void Split_Hand() {
        try {
            // Only player 1 is checked against Show_Split_Option, with the first two cards parsed
            // as ints. A card string that is not a plain integer throws NumberFormatException,
            // which goes to the catch below.
            if (c.getCurrentPlayer() == 1) {
                if (c.Show_Split_Option(Integer.parseInt(c.getAL_Player1_Card().get(0)),Integer.parseInt(c.getAL_Player1_Card().get(1)))) {
                    // The second-hand layouts are numbered by player directly (player 1 uses
                    // Layout1b), unlike the labels in Hilight_User_Label, which run in reverse.
                    f.Show_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout1b));
                    ArrayList<String> AL_Player_Card = c.getAL_Player1_Card();
                    ArrayList<String> AL_Player_Card_Value = c.getAL_Player1_Card_Value();
                    ArrayList<String> AL_Player_Card_Count_Value = c.getAL_Player1_Card_Count_Value();
                    ArrayList<String> AL_Player_Cover_Card = c.getAL_Player1_Cover_Card();
                    ArrayList<String> AL_Player_Card_Split = c.getAL_Player1_Card_Split();
                    ArrayList<String> AL_Player_Card_Value_Split = c.getAL_Player1_Card_Value_Split();
                    ArrayList<String> AL_Player_Card_Count_Value_Split = c.getAL_Player1_Card_Count_Value_Split();
                    ArrayList<String> AL_Player_Cover_Card_Split = c.getAL_Player1_Cover_Card_Split();
                    // Index 1 must be read from each main-hand list before the remove(1) calls
                    // below. Removing first would copy the wrong card, or throw if only two cards
                    // were dealt.
                    AL_Player_Card_Split.add(AL_Player_Card.get(1));
                    AL_Player_Card_Value_Split.add(AL_Player_Card_Value.get(1));
                    AL_Player_Card_Count_Value_Split.add(AL_Player_Card_Count_Value.get(1));
                    // The moved card always gets a cover flag of "false" in the split hand,
                    // whatever flag it had in the main hand.
                    AL_Player_Cover_Card_Split.add("false");
                    c.setAL_Player1_Card_Split(AL_Player_Card_Split);
                    c.setAL_Player1_Card_Value_Split(AL_Player_Card_Value_Split);
                    c.setAL_Player1_Card_Count_Value_Split(AL_Player_Card_Count_Value_Split);
                    c.setAL_Player1_Cover_Card_Split(AL_Player_Cover_Card_Split);
                    // Each main-hand list needs at least two entries. If a shorter list throws
                    // here or above, the lists already changed stay changed, because the catch
                    // does not roll them back.
                    AL_Player_Card.remove(1);
                    AL_Player_Card_Value.remove(1);
                    AL_Player_Card_Count_Value.remove(1);
                    AL_Player_Cover_Card.remove(1);
                    c.setAL_Player1_Card(AL_Player_Card);
                    c.setAL_Player1_Card_Value(AL_Player_Card_Value);
                    c.setAL_Player1_Card_Count_Value(AL_Player_Card_Count_Value);
                    c.setAL_Player1_Cover_Card(AL_Player_Cover_Card);
                }
            } else if (c.getCurrentPlayer() == 2) {
                f.Show_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout2b));
                ArrayList<String> AL_Player_Card = c.getAL_Player2_Card();
                ArrayList<String> AL_Player_Card_Value = c.getAL_Player2_Card_Value();
                ArrayList<String> AL_Player_Card_Count_Value = c.getAL_Player2_Card_Count_Value();
                ArrayList<String> AL_Player_Cover_Card = c.getAL_Player2_Cover_Card();
                ArrayList<String> AL_Player_Card_Split = c.getAL_Player2_Card_Split();
                ArrayList<String> AL_Player_Card_Value_Split = c.getAL_Player2_Card_Value_Split();
                ArrayList<String> AL_Player_Card_Count_Value_Split = c.getAL_Player2_Card_Count_Value_Split();
                ArrayList<String> AL_Player_Cover_Card_Split = c.getAL_Player2_Cover_Card_Split();
                AL_Player_Card_Split.add(AL_Player_Card.get(1));
                AL_Player_Card_Value_Split.add(AL_Player_Card_Value.get(1));
                AL_Player_Card_Count_Value_Split.add(AL_Player_Card_Count_Value.get(1));
                AL_Player_Cover_Card_Split.add("false");
                c.setAL_Player2_Card_Split(AL_Player_Card_Split);
                c.setAL_Player2_Card_Value_Split(AL_Player_Card_Value_Split);
                c.setAL_Player2_Card_Count_Value_Split(AL_Player_Card_Count_Value_Split);
                c.setAL_Player2_Cover_Card_Split(AL_Player_Cover_Card_Split);
                AL_Player_Card.remove(1);
                AL_Player_Card_Value.remove(1);
                AL_Player_Card_Count_Value.remove(1);
                AL_Player_Cover_Card.remove(1);
                c.setAL_Player2_Card(AL_Player_Card);
                c.setAL_Player2_Card_Value(AL_Player_Card_Value);
                c.setAL_Player2_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player2_Cover_Card(AL_Player_Cover_Card);
            } else if (c.getCurrentPlayer() == 3) {
                f.Show_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout3b));
                ArrayList<String> AL_Player_Card = c.getAL_Player3_Card();
                ArrayList<String> AL_Player_Card_Value = c.getAL_Player3_Card_Value();
                ArrayList<String> AL_Player_Card_Count_Value = c.getAL_Player3_Card_Count_Value();
                ArrayList<String> AL_Player_Cover_Card = c.getAL_Player3_Cover_Card();
                ArrayList<String> AL_Player_Card_Split = c.getAL_Player3_Card_Split();
                ArrayList<String> AL_Player_Card_Value_Split = c.getAL_Player3_Card_Value_Split();
                ArrayList<String> AL_Player_Card_Count_Value_Split = c.getAL_Player3_Card_Count_Value_Split();
                ArrayList<String> AL_Player_Cover_Card_Split = c.getAL_Player3_Cover_Card_Split();
                AL_Player_Card_Split.add(AL_Player_Card.get(1));
                AL_Player_Card_Value_Split.add(AL_Player_Card_Value.get(1));
                AL_Player_Card_Count_Value_Split.add(AL_Player_Card_Count_Value.get(1));
                AL_Player_Cover_Card_Split.add("false");
                c.setAL_Player3_Card_Split(AL_Player_Card_Split);
                c.setAL_Player3_Card_Value_Split(AL_Player_Card_Value_Split);
                c.setAL_Player3_Card_Count_Value_Split(AL_Player_Card_Count_Value_Split);
                c.setAL_Player3_Cover_Card_Split(AL_Player_Cover_Card_Split);
                AL_Player_Card.remove(1);
                AL_Player_Card_Value.remove(1);
                AL_Player_Card_Count_Value.remove(1);
                AL_Player_Cover_Card.remove(1);
                c.setAL_Player3_Card(AL_Player_Card);
                c.setAL_Player3_Card_Value(AL_Player_Card_Value);
                c.setAL_Player3_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player3_Cover_Card(AL_Player_Cover_Card);
            } else if (c.getCurrentPlayer() == 4) {
                f.Show_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout4b));
                ArrayList<String> AL_Player_Card = c.getAL_Player4_Card();
                ArrayList<String> AL_Player_Card_Value = c.getAL_Player4_Card_Value();
                ArrayList<String> AL_Player_Card_Count_Value = c.getAL_Player4_Card_Count_Value();
                ArrayList<String> AL_Player_Cover_Card = c.getAL_Player4_Cover_Card();
                ArrayList<String> AL_Player_Card_Split = c.getAL_Player4_Card_Split();
                ArrayList<String> AL_Player_Card_Value_Split = c.getAL_Player4_Card_Value_Split();
                ArrayList<String> AL_Player_Card_Count_Value_Split = c.getAL_Player4_Card_Count_Value_Split();
                ArrayList<String> AL_Player_Cover_Card_Split = c.getAL_Player4_Cover_Card_Split();
                AL_Player_Card_Split.add(AL_Player_Card.get(1));
                AL_Player_Card_Value_Split.add(AL_Player_Card_Value.get(1));
                AL_Player_Card_Count_Value_Split.add(AL_Player_Card_Count_Value.get(1));
                AL_Player_Cover_Card_Split.add("false");
                c.setAL_Player4_Card_Split(AL_Player_Card_Split);
                c.setAL_Player4_Card_Value_Split(AL_Player_Card_Value_Split);
                c.setAL_Player4_Card_Count_Value_Split(AL_Player_Card_Count_Value_Split);
                c.setAL_Player4_Cover_Card_Split(AL_Player_Cover_Card_Split);
                AL_Player_Card.remove(1);
                AL_Player_Card_Value.remove(1);
                AL_Player_Card_Count_Value.remove(1);
                AL_Player_Cover_Card.remove(1);
                c.setAL_Player4_Card(AL_Player_Card);
                c.setAL_Player4_Card_Value(AL_Player_Card_Value);
                c.setAL_Player4_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player4_Cover_Card(AL_Player_Cover_Card);
            } else if (c.getCurrentPlayer() == 5) {
                f.Show_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout5b));
                ArrayList<String> AL_Player_Card = c.getAL_Player5_Card();
                ArrayList<String> AL_Player_Card_Value = c.getAL_Player5_Card_Value();
                ArrayList<String> AL_Player_Card_Count_Value = c.getAL_Player5_Card_Count_Value();
                ArrayList<String> AL_Player_Cover_Card = c.getAL_Player5_Cover_Card();
                ArrayList<String> AL_Player_Card_Split = c.getAL_Player5_Card_Split();
                ArrayList<String> AL_Player_Card_Value_Split = c.getAL_Player5_Card_Value_Split();
                ArrayList<String> AL_Player_Card_Count_Value_Split = c.getAL_Player5_Card_Count_Value_Split();
                ArrayList<String> AL_Player_Cover_Card_Split = c.getAL_Player5_Cover_Card_Split();
                AL_Player_Card_Split.add(AL_Player_Card.get(1));
                AL_Player_Card_Value_Split.add(AL_Player_Card_Value.get(1));
                AL_Player_Card_Count_Value_Split.add(AL_Player_Card_Count_Value.get(1));
                AL_Player_Cover_Card_Split.add("false");
                c.setAL_Player5_Card_Split(AL_Player_Card_Split);
                c.setAL_Player5_Card_Value_Split(AL_Player_Card_Value_Split);
                c.setAL_Player5_Card_Count_Value_Split(AL_Player_Card_Count_Value_Split);
                c.setAL_Player5_Cover_Card_Split(AL_Player_Cover_Card_Split);
                AL_Player_Card.remove(1);
                AL_Player_Card_Value.remove(1);
                AL_Player_Card_Count_Value.remove(1);
                AL_Player_Cover_Card.remove(1);
                c.setAL_Player5_Card(AL_Player_Card);
                c.setAL_Player5_Card_Value(AL_Player_Card_Value);
                c.setAL_Player5_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player5_Cover_Card(AL_Player_Cover_Card);
            } else if (c.getCurrentPlayer() == 6) {
                f.Show_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout6b));
                ArrayList<String> AL_Player_Card = c.getAL_Player6_Card();
                ArrayList<String> AL_Player_Card_Value = c.getAL_Player6_Card_Value();
                ArrayList<String> AL_Player_Card_Count_Value = c.getAL_Player6_Card_Count_Value();
                ArrayList<String> AL_Player_Cover_Card = c.getAL_Player6_Cover_Card();
                ArrayList<String> AL_Player_Card_Split = c.getAL_Player6_Card_Split();
                ArrayList<String> AL_Player_Card_Value_Split = c.getAL_Player6_Card_Value_Split();
                ArrayList<String> AL_Player_Card_Count_Value_Split = c.getAL_Player6_Card_Count_Value_Split();
                ArrayList<String> AL_Player_Cover_Card_Split = c.getAL_Player6_Cover_Card_Split();
                AL_Player_Card_Split.add(AL_Player_Card.get(1));
                AL_Player_Card_Value_Split.add(AL_Player_Card_Value.get(1));
                AL_Player_Card_Count_Value_Split.add(AL_Player_Card_Count_Value.get(1));
                AL_Player_Cover_Card_Split.add("false");
                c.setAL_Player6_Card_Split(AL_Player_Card_Split);
                c.setAL_Player6_Card_Value_Split(AL_Player_Card_Value_Split);
                c.setAL_Player6_Card_Count_Value_Split(AL_Player_Card_Count_Value_Split);
                c.setAL_Player6_Cover_Card_Split(AL_Player_Cover_Card_Split);
                AL_Player_Card.remove(1);
                AL_Player_Card_Value.remove(1);
                AL_Player_Card_Count_Value.remove(1);
                AL_Player_Cover_Card.remove(1);
                c.setAL_Player6_Card(AL_Player_Card);
                c.setAL_Player6_Card_Value(AL_Player_Card_Value);
                c.setAL_Player6_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player6_Cover_Card(AL_Player_Cover_Card);
            }
            // These steps run for any current player, including when no branch matched or player
            // 1's split check failed and no card was moved.
            Set_Card_Image();
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnSplit));

            // The numeric sum is formed before the string concatenation because the expression is
            // evaluated left to right. For example, player 3 gives 3 + 0.5 = 3.5, passed as "3.5".
            // That x.5 value is the one Hilight_User_Label treats as the same seat as player x.
            c.Add_Players_For_Split(c.getCurrentPlayer()+0.5+"");
            Set_User_Hand_Strategy_Buttons();

            Set_Player_Count_Label(false);
        } catch (Exception e) {
            dlg.Show_Error(c.getContext(), "Split_Hand", e.getMessage() + e.getStackTrace().toString());
        }
    }

}

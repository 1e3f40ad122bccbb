package com.ralnorex.countemblackjack2_lib;
import java.util.ArrayList;

public class bj2 {

    /**
     * Deals the card at position tmpCardIndex of the card array to the hand selected by
     * c.getCurrentPlayer(). Whole numbers 1 to 6 pick a player's main hand, the matching .5 value
     * picks that player's split hand, and 0 picks the Player0 hand. Each selected hand gets one
     * entry in each of its card, value, count-value and cover lists. A current-player value
     * outside this set matches no branch, so nothing is added and no error is raised.
     */
    public static boolean Add_Card_And_Info(int tmpCardIndex){
        boolean blnReturnVal=false;
        try {
            int intCardNumberInArray=0;

            l.msg("bj.intCardNumberInArray1");
            // The entry stored for the hand is the card number found at this array position, not
            // the index itself. An index outside the array throws before any list is touched, so
            // no hand changes.
            intCardNumberInArray= c.getCardArray()[tmpCardIndex];
            l.msg("bj.intCardNumberInArray2");

            ArrayList<String> AL_Player_Card=null;
            ArrayList<String> AL_Player_Card_Value=null;
            ArrayList<String> AL_Player_Card_Count_Value=null;
            ArrayList<String> AL_Player_Cover_Card = null;

            // The current player is compared with ==, which works because 1, 1.5, 2 and the other
            // values up to 6.5, plus 0, are all exact in binary floating point. A value reached by
            // arithmetic that lands near them, such as 1.4999, matches no branch.
            if(c.getCurrentPlayer()==1f){
                l.msg("bj.getCurrentPlayer1");

                AL_Player_Card = c.getAL_Player1_Card();
                l.msg("bj.AL_Player_Card");

                AL_Player_Card_Value = c.getAL_Player1_Card_Value();
                l.msg("bj.AL_Player_Card_Value");

                AL_Player_Card_Count_Value= c.getAL_Player1_Card_Count_Value();
                l.msg("bj.AL_Player_Card_Count_Value");

                AL_Player_Cover_Card= c.getAL_Player1_Cover_Card();
                l.msg("bj.AL_Player_Cover_Card");

                // Each call appends exactly one entry to the card, value and count-value lists,
                // and one to the cover list below. On a completed call, index i therefore refers
                // to the same card in all four lists. All entries are stored as strings, so
                // readers must parse them: the number and values come from ""+int, and the cover
                // flag is the text "true" or "false".
                AL_Player_Card.add(""+intCardNumberInArray);
                l.msg("bj.intCardNumberInArray");
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray));
                l.msg("bj.c.Get_Card_Value(intCardNumberInArray)");
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray));
                l.msg("bj.AL_Player_Card_Count_Value.add(c.Get_Card_Count_Value(intCardNumberInArray) )");

                // The condition below uses non-short-circuit |, so getDeckType() is always called,
                // even when the user-player test is already true. If the deck type is null, this
                // throws and the catch block handles it. The "6_DECK" match ignores case because
                // of toUpperCase.
                boolean blnCanSeeCard=false;
                // The size check counts only this hand's earlier cards, because this card's cover
                // flag is appended after the check. The first card sees 0 and the second sees 1,
                // so both stay face down unless the user or deck-type test shows them. The third
                // card sees 2, so it and every later card are face up.
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                // The card is dealt face up for the user's own hand, in six-deck games, or from the third card on
                if( (c.getUserPlayer() ==1f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true ){
                    // "false" means the card is shown face up. The branch below stores "true" for
                    // a card that stays face down.
                    AL_Player_Cover_Card.add("false");
                    l.msg("bj.AL_Player_Cover_Card.add(false)");
                }else{
                    AL_Player_Cover_Card.add("true");
                    l.msg("bj.AL_Player_Cover_Card.add(true)");
                }

                // The four lists are written back only after all of them have their entry for this
                // card, so they are stored together.
                c.setAL_Player1_Card(AL_Player_Card);
                l.msg("bj.c.setAL_Player1_Card(AL_Player_Card)");

                c.setAL_Player1_Card_Value(AL_Player_Card_Value);
                l.msg("bj.c.setAL_Player1_Card_Value(AL_Player_Card_Value)");

                c.setAL_Player1_Card_Count_Value(AL_Player_Card_Count_Value);
                l.msg("bj.c.setAL_Player1_Card_Count_Value(AL_Player_Card_Count_Value)");

                c.setAL_Player1_Cover_Card(AL_Player_Cover_Card);
                l.msg("bj.c.setAL_Player1_Cover_Card(AL_Player_Cover_Card)");

            }else if(c.getCurrentPlayer()==1.5f){
                // The .5 branches apply the same steps and the same face-up rule as the main hand
                // to the player's separate split lists. The split hand's face-down count therefore
                // depends only on the split hand's own earlier cards.
                l.msg("bj.getCurrentPlayer1.5");

                AL_Player_Card=c.getAL_Player1_Card_Split();
                AL_Player_Card_Value=c.getAL_Player1_Card_Value_Split();
                AL_Player_Card_Count_Value=c.getAL_Player1_Card_Count_Value_Split();
                AL_Player_Cover_Card=c.getAL_Player1_Cover_Card_Split();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                // The user-player test compares with 1f, not 1.5f, so a split hand counts as the
                // user's whenever player 1 is the user player.
                if((c.getUserPlayer() ==1f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player1_Card_Split(AL_Player_Card);
                c.setAL_Player1_Card_Value_Split(AL_Player_Card_Value);
                c.setAL_Player1_Card_Count_Value_Split(AL_Player_Card_Count_Value);
                c.setAL_Player1_Cover_Card_Split(AL_Player_Cover_Card);

            }else  if(c.getCurrentPlayer()==2f){
                l.msg("bj.getCurrentPlayer2");

                AL_Player_Card=c.getAL_Player2_Card();
                AL_Player_Card_Value=c.getAL_Player2_Card_Value();
                AL_Player_Card_Count_Value=c.getAL_Player2_Card_Count_Value();
                AL_Player_Cover_Card=c.getAL_Player2_Cover_Card();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                // The user player is matched by whole player number only. This test is repeated
                // with 2f in the 2.5 branch, and the same pattern holds for players 3 to 6.
                if((c.getUserPlayer() ==2f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player2_Card(AL_Player_Card);
                c.setAL_Player2_Card_Value(AL_Player_Card_Value);
                c.setAL_Player2_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player2_Cover_Card(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==2.5f){
                l.msg("bj.getCurrentPlayer2.5");

                AL_Player_Card=c.getAL_Player2_Card_Split();
                AL_Player_Card_Value=c.getAL_Player2_Card_Value_Split();
                AL_Player_Card_Count_Value=c.getAL_Player2_Card_Count_Value_Split();
                AL_Player_Cover_Card=c.getAL_Player2_Cover_Card_Split();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer()  ==2f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player2_Card_Split(AL_Player_Card);
                c.setAL_Player2_Card_Value_Split(AL_Player_Card_Value);
                c.setAL_Player2_Card_Count_Value_Split(AL_Player_Card_Count_Value);
                c.setAL_Player2_Cover_Card_Split(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==3f){
                l.msg("bj.getCurrentPlayer3");

                AL_Player_Card=c.getAL_Player3_Card();
                AL_Player_Card_Value=c.getAL_Player3_Card_Value();
                AL_Player_Card_Count_Value=c.getAL_Player3_Card_Count_Value();
                AL_Player_Cover_Card=c.getAL_Player3_Cover_Card();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer() ==3f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player3_Card(AL_Player_Card);
                c.setAL_Player3_Card_Value(AL_Player_Card_Value);
                c.setAL_Player3_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player3_Cover_Card(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==3.5f){
                l.msg("bj.getCurrentPlayer3.5");

                AL_Player_Card=c.getAL_Player3_Card_Split();
                AL_Player_Card_Value=c.getAL_Player3_Card_Value_Split();
                AL_Player_Card_Count_Value=c.getAL_Player3_Card_Count_Value_Split();
                AL_Player_Cover_Card=c.getAL_Player3_Cover_Card_Split();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer() ==3f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player3_Card_Split(AL_Player_Card);
                c.setAL_Player3_Card_Value_Split(AL_Player_Card_Value);
                c.setAL_Player3_Card_Count_Value_Split(AL_Player_Card_Count_Value);
                c.setAL_Player3_Cover_Card_Split(AL_Player_Cover_Card);
            }else if(c.getCurrentPlayer()==4f){
                l.msg("bj.getCurrentPlayer4");

                AL_Player_Card=c.getAL_Player4_Card();
                AL_Player_Card_Value=c.getAL_Player4_Card_Value();
                AL_Player_Card_Count_Value=c.getAL_Player4_Card_Count_Value();
                AL_Player_Cover_Card=c.getAL_Player4_Cover_Card();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer() ==4f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player4_Card(AL_Player_Card);
                c.setAL_Player4_Card_Value(AL_Player_Card_Value);
                c.setAL_Player4_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player4_Cover_Card(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==4.5f){
                l.msg("bj.getCurrentPlayer4.5");

                AL_Player_Card=c.getAL_Player4_Card_Split();
                AL_Player_Card_Value=c.getAL_Player4_Card_Value_Split();
                AL_Player_Card_Count_Value= c.getAL_Player4_Card_Count_Value_Split();
                AL_Player_Cover_Card=c.getAL_Player4_Cover_Card_Split();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );


                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer() ==4f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player4_Card_Split(AL_Player_Card);
                c.setAL_Player4_Card_Value_Split(AL_Player_Card_Value);
                c.setAL_Player4_Card_Count_Value_Split(AL_Player_Card_Count_Value);
                c.setAL_Player4_Cover_Card_Split(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==5f){
                l.msg("bj.getCurrentPlayer5");

                AL_Player_Card=c.getAL_Player5_Card();
                AL_Player_Card_Value=c.getAL_Player5_Card_Value();
                AL_Player_Card_Count_Value=c.getAL_Player5_Card_Count_Value();
                AL_Player_Cover_Card=c.getAL_Player5_Cover_Card();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );


                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer() ==5f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player5_Card(AL_Player_Card);
                c.setAL_Player5_Card_Value(AL_Player_Card_Value);
                c.setAL_Player5_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player5_Cover_Card(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==5.5f){
                l.msg("bj.getCurrentPlayer5.5");

                AL_Player_Card=c.getAL_Player5_Card_Split();
                AL_Player_Card_Value=c.getAL_Player5_Card_Value_Split();
                AL_Player_Card_Count_Value=c.getAL_Player5_Card_Count_Value_Split();
                AL_Player_Cover_Card=c.getAL_Player5_Cover_Card_Split();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer()  ==5f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player5_Card_Split(AL_Player_Card);
                c.setAL_Player5_Card_Value_Split(AL_Player_Card_Value);
                c.setAL_Player5_Card_Count_Value_Split(AL_Player_Card_Count_Value);
                c.setAL_Player5_Cover_Card_Split(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==6f){
                l.msg("bj.getCurrentPlayer6");

                AL_Player_Card=c.getAL_Player6_Card();
                AL_Player_Card_Value=c.getAL_Player6_Card_Value();
                AL_Player_Card_Count_Value=c.getAL_Player6_Card_Count_Value();
                AL_Player_Cover_Card=c.getAL_Player6_Cover_Card();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer()  ==6f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player6_Card(AL_Player_Card);
                c.setAL_Player6_Card_Value(AL_Player_Card_Value);
                c.setAL_Player6_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player6_Cover_Card(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==6.5f){
                l.msg("bj.getCurrentPlayer6.5");

                AL_Player_Card=c.getAL_Player6_Card_Split();
                AL_Player_Card_Value=c.getAL_Player6_Card_Value_Split();
                AL_Player_Card_Count_Value=c.getAL_Player6_Card_Count_Value_Split();
                AL_Player_Cover_Card=c.getAL_Player6_Cover_Card_Split();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add( ""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer()  ==6f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player6_Card_Split(AL_Player_Card);
                c.setAL_Player6_Card_Value_Split(AL_Player_Card_Value);
                c.setAL_Player6_Card_Count_Value_Split(AL_Player_Card_Count_Value);
                c.setAL_Player6_Cover_Card_Split(AL_Player_Cover_Card);
            }else if(c.getCurrentPlayer()==0f){
                // This hand skips the user-player and deck-type tests that the other hands use.
                // Its first card (empty cover list) gets "true", which marks it face down, and
                // every later card gets "false".
                l.msg("bj.getCurrentPlayer0");

                AL_Player_Card=c.getAL_Player0_Card();
                AL_Player_Card_Value=c.getAL_Player0_Card_Value();
                AL_Player_Card_Count_Value=c.getAL_Player0_Card_Count_Value();
                AL_Player_Cover_Card=c.getAL_Player0_Cover_Card();

                AL_Player_Card.add( ""+intCardNumberInArray );
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                // Only the first card of this hand is dealt face down
                if( AL_Player_Cover_Card.size()>=1){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player0_Card(AL_Player_Card);
                c.setAL_Player0_Card_Value(AL_Player_Card_Value);
                c.setAL_Player0_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player0_Cover_Card(AL_Player_Cover_Card);
            }

        }catch(Exception e){
            // Any exception in the branches lands here, including an out-of-range tmpCardIndex or
            // a null deck type. Entries already appended to the fetched lists before the failing
            // step are not removed, and the setters after that step do not run.
            l.msg("bj.getCurrentPlayer444|\" + e.getMessage() + e.getStackTrace().toString()");
            dlg.Show_Error(c.getContext(), "Add_Card_And_Info", e.getMessage() + e.getStackTrace().toString());
        }

        return blnReturnVal;
    }

}

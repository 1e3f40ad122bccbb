package com.ralnorex.countemblackjack2_lib;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.NumberFormat;
import java.util.ArrayList;

public class bj2 {

	/**
	 * Returns whether the current player can post Split by checking if a pair was dealt.
	 *
	 * @return true if split is possible
	 */
	public static boolean Is_Split_Possible()
	{
		boolean blnReturnValue=false;

		try {
			// Only players 1 to 6 are checked, so the dealer (0) and a split hand (such as 1.5)
			// always give false. The single & evaluates both sides, so the card list size is read
			// even for other seats.
			if(c.getCurrentPlayer()==1 & c.getAL_Player1_Card().size()>1)
			{
				// Only the first two cards are compared, so a pair counts only as the opening two
				// cards.
				if(c.Show_Split_Option(Integer.parseInt((String) c.getAL_Player1_Card().get(0)),Integer.parseInt((String) c.getAL_Player1_Card().get(1))))
				{
					blnReturnValue=true;
				}
			}
			else if(c.getCurrentPlayer()==2 & c.getAL_Player2_Card().size()>1)
			{
				if(c.Show_Split_Option(Integer.parseInt((String) c.getAL_Player2_Card().get(0)),Integer.parseInt((String) c.getAL_Player2_Card().get(1))))
				{
					blnReturnValue=true;
				}
			}
			else if(c.getCurrentPlayer()==3 & c.getAL_Player3_Card().size()>1)
			{
				if(c.Show_Split_Option(Integer.parseInt((String) c.getAL_Player3_Card().get(0)),Integer.parseInt((String) c.getAL_Player3_Card().get(1))))
				{
					blnReturnValue=true;
				}
			}
			else if(c.getCurrentPlayer()==4 & c.getAL_Player4_Card().size()>1)
			{
				if(c.Show_Split_Option(Integer.parseInt((String) c.getAL_Player4_Card().get(0)),Integer.parseInt((String) c.getAL_Player4_Card().get(1))))
				{
					blnReturnValue=true;
				}
			}
			else if(c.getCurrentPlayer()==5 & c.getAL_Player5_Card().size()>1)
			{
				if(c.Show_Split_Option(Integer.parseInt((String) c.getAL_Player5_Card().get(0)),Integer.parseInt((String) c.getAL_Player5_Card().get(1))))
				{
					blnReturnValue=true;
				}
			}
			else if(c.getCurrentPlayer()==6 & c.getAL_Player6_Card().size()>1)
			{
				if(c.Show_Split_Option(Integer.parseInt((String) c.getAL_Player6_Card().get(0)),Integer.parseInt((String) c.getAL_Player6_Card().get(1))))
				{
					blnReturnValue=true;
				}
			}
		} catch (Exception e) {
			//Error Handler 
			dlg.Show_Error(c.getContext(), "Is_Split_Possible",e.getMessage()+e.getStackTrace().toString());
		}

		return blnReturnValue;
	}
	/**
	 * Returns a String describing the Split details.
	 *
	 * @param Layouta - LinearLayout used
	 * @param Layoutb - LinearLayout used
	 * @param From_Split - Set to true if making a split
	 * @return label String
	 */
	public static String Set_Split_Label_Detail(LinearLayout Layouta,LinearLayout Layoutb,boolean From_Split)
	{
		String strReturnValue="";
		strReturnValue=c.getContext().getText(R.string.strYou).toString();

		try {
			// The user's own hand and its split hand (user + 0.5) get a split label. Any other
			// player clears both layouts and keeps the "You" text.
			if(c.getCurrentPlayer()==c.getUserPlayer() | c.getCurrentPlayer()==c.getUserPlayer()+0.5)
			{
				if(From_Split!=true)
				{
					// The first split label appears only once the second split layout is visible.
					// Otherwise the text stays "You".
					if (Layoutb.getVisibility() == View.VISIBLE) 
					{
						Layoutb.setBackgroundColor(Color.TRANSPARENT);
						strReturnValue=c.getContext().getText(R.string.strYouSplit1).toString();
					}

				}
				else 
				{
					Layouta.setBackgroundColor(Color.TRANSPARENT);
					strReturnValue=c.getContext().getText(R.string.strYouSplit2).toString();
				}
			}
			else
			{
				Layouta.setBackgroundColor(Color.TRANSPARENT);
				Layoutb.setBackgroundColor(Color.TRANSPARENT);
			}
		} catch (Exception e) {
			//Error Handler
			dlg.Show_Error(c.getContext(), "Set_Split_Color_Detail",e.getMessage()+e.getStackTrace().toString());
		}

		return strReturnValue;
	}

	/**
	 * Shows the Show_Bet_Buttons.
	 *
	 * @param blnVisible - Set to true if showing buttons
	 * @param ShowComputerToast Determines whether or not to display the suggested bet in a toast.
	 */
	public static void Show_Bet_Buttons(boolean blnVisible, boolean ShowComputerToast)
	{


		try
		{
			if(!blnVisible)
			{
				Gone_BetButtons();
				f.Gone_Image((ImageView)c.getActivity().findViewById(R.id.btnInfo));

			}
			else 
			{
				// The bet suggestion appears only in the PRO version, while betting, with computer
				// score shown, and when the caller asks for it.
				if(c.getShowComputerScore() & ShowComputerToast & c.getVersion().matches("PRO") & c.getIsBetting())
				{
					// The running count adds the current count to the stored one and is scaled by
					// the decks left. For example, a running count of 8 with 2 decks left gives a
					// true count of 4, which suggests 3 betting units.
					int RunningCount=bj2.Get_Count()+c.getTheCount();
					double dblTrueCount=RunningCount/c.getDecksLeft();
					int TrueCount=(int) Math.round(dblTrueCount);

					// A true count below 2 suggests one unit. A true count of 2 also comes to one
					// unit through (2-1).
					if(TrueCount<2){
						Toast.makeText(c.getContext(),c.getContext().getText(R.string.strStrategySuggestsBetting).toString() +" $"+c.getBettingUnit(), Toast.LENGTH_SHORT).show();
					}
					else{

						Toast.makeText(c.getContext(),c.getContext().getText(R.string.strStrategySuggestsBetting).toString() +" $"+(TrueCount-1)*c.getBettingUnit(), Toast.LENGTH_SHORT).show();
					}
				}
				Show_BetButtons();
				// The info icon is set before the button is shown, so its old image never appears.
				bj2.Set_Info_Icon((ImageView)c.getActivity().findViewById(R.id.btnInfo));
				f.Show_Image((ImageView)c.getActivity().findViewById(R.id.btnInfo));


			}
		} catch (Exception e) {
			//Error Handler 
			dlg.Show_Error(c.getContext(), "show_Bet_Buttons",e.getMessage()+e.getStackTrace().toString());
		}
	}
	/**
	 * Updates the balance and bet amount labels.
	 *
	 * @param Added_Bet_Amount - Amount of new bet
	 * @param From_Double - Set to true if adding to a double-down
	 * @param From_Shuffle - Set to true if adding from a new shuffled shoe
	 * @param From_Split - Set to true if adding from a new split deal
	 * @param From_Insurance - Set to true if making an insurance bet
	 */
	public static void Update_Balance_And_Amount_Labels(double Added_Bet_Amount,boolean From_Double,boolean From_Shuffle,
			boolean From_Split,boolean From_Insurance)
	{
		try {
			double dblBalance=0;
			dblBalance=c.getCashBalance();
			// This is set first so that every path except the two early returns leaves the pot
			// marked good.
			c.setPotIsGood(true);

			// A shuffle with the reset flag set restores the starting cash. Otherwise it keeps the
			// balance and only clears the bets.
			if(From_Shuffle)
			{
				if(c.getResetCashAmount())
				{
					f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBalance),""+NumberFormat.getCurrencyInstance().format(c.getCash()));
					c.setCashBalance(c.getCash());
					c.setHand1BetAmount(0);
					c.setHand2BetAmount(0);
				}
				else
				{
					f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBalance),""+NumberFormat.getCurrencyInstance().format(c.getCashBalance()));
					c.setCashBalance(c.getCashBalance());
					f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBetAmount),NumberFormat.getCurrencyInstance().format(0));
					c.setCashBetAmount(0);	
					c.setHand1BetAmount(0);
					c.setHand2BetAmount(0);
				}
			}
			else if(From_Insurance)
			{
				// Insurance costs half of the given amount and is not added to either hand's bet.
				// For example, a bet of 10 takes 5 from the balance.
				double dblInsuranceAmount=Added_Bet_Amount /2;
				f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBalance),""+NumberFormat.getCurrencyInstance().format(dblBalance-dblInsuranceAmount));
				c.setCashBalance((int) (dblBalance-dblInsuranceAmount));
			}
			else
			{

				// A zero amount returns the whole current bet to the balance and clears both
				// hands.
				if(Added_Bet_Amount==0)
				{
					f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBalance),""+NumberFormat.getCurrencyInstance().format(c.getCashBalance()+c.getCashBetAmount()));
					c.setCashBalance(c.getCashBalance()+c.getCashBetAmount());
					f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBetAmount),NumberFormat.getCurrencyInstance().format(0));
					c.setCashBetAmount(0);	
					c.setHand1BetAmount(0);
					c.setHand2BetAmount(0);
				}
				else if (dblBalance-Added_Bet_Amount<0)
				{
					if (From_Double)
					{
						Toast.makeText(c.getContext(),c.getContext().getText(R.string.strYouDoNotHaveEnoughMoneyDoubleDown).toString(), Toast.LENGTH_SHORT).show();
					}
					else
					{
						Toast.makeText(c.getContext(),c.getContext().getText(R.string.strYouDoNotHaveEnoughMoney).toString(), Toast.LENGTH_SHORT).show();

					}

					c.setPotIsGood(false);
					return;
				}

				else
				{
					f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBalance),""+NumberFormat.getCurrencyInstance().format(dblBalance-Added_Bet_Amount));
					c.setCashBalance((int) (dblBalance-Added_Bet_Amount));

					if(From_Split)
					{
						// This uses the balance from before this deduction, so a split needs twice
						// the amount. For example, with a balance of 30, a 20 bet passes the first
						// check but 30 - 40 < 0 rejects the split.
						if(dblBalance-2*Added_Bet_Amount<0)
						{
							Toast.makeText(c.getContext(),"You do not have enough money to Split the pair", Toast.LENGTH_SHORT).show();
							c.setPotIsGood(false);
							return;
						}
						// Split bets go to hand 2 and all other bets go to hand 1.
						c.setHand2BetAmount(c.getHand2BetAmount()+Added_Bet_Amount);
					}
					else
					{
						c.setHand1BetAmount(c.getHand1BetAmount()+Added_Bet_Amount);
					}
				}
			}


			// The total is always rebuilt from both hands, including after a shuffle or insurance.
			c.setTotalBetAmount(c.getHand1BetAmount()+c.getHand2BetAmount());


			f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBetAmount),NumberFormat.getCurrencyInstance().format(c.getTotalBetAmount()));
			c.setCashBetAmount((int) c.getTotalBetAmount());	
			c.setResetCashAmount(true);
		} catch (Exception e) {
			//Error Handler 
			dlg.Show_Error(c.getContext(), "Update_Balance_And_Amount_Labels",e.getMessage()+e.getStackTrace().toString());
		}
	}
	/**
	 * Returns what action the player should take next. Can be HIT, STAND, DOUBLE, or SPLIT.
	 *
	 * @return action
	 */
	public static String Get_Player_Hand_Strategy_Action()
	{
		String action="HIT";
		try {
			ArrayList<String> arr_temp = new ArrayList<String>();
			bj2.GetTotalHandPointsPlayingStrategy(c.getCurrentPlayer(),bj2.arr_temp(c.getCurrentPlayer(), arr_temp));

			int PlayerHandPoints = c.getUserHandPoints();

			// Player 0 is the dealer. The dealer hits through 16 and stands on 17 or more, except
			// that a soft 17 is hit when HitSoft17 is set.
			if (c.getCurrentPlayer() == 0) {
				if (PlayerHandPoints > 16) {
					if (PlayerHandPoints == 17 & c.getIsSoftHand() & c.HitSoft17){
						action = "HIT";
					} else {
						action = "STAND";
					}
				} else {
					action = "HIT";
				}
			} else {
				//bot and user use below
				int DealersUpCard = Integer.parseInt((String) c.getAL_Player0_Card_Value().get(1));
				boolean blnHitDefault = true; //false once SPLIT was chosen

				//ace value
				if (DealersUpCard == 1) {
					// An ace counts as 11, so the "2 to 6" tests exclude it and a 10 or 11 never
					// doubles against it.
					DealersUpCard = 11;
				}

				//check to see if SPLIT option is available
				if (c.getCurrentPlayer() == c.getUserPlayer() | c.getCurrentPlayer() == c.getUserPlayer() + 0.5) {
					ImageView btnSplit = (ImageView) c.getActivity().findViewById(R.id.btnSplit);
					if (Is_Split_Possible() & btnSplit.isShown()) {
						int SplitCardValue = Return_Split_Card_Value();
						// Pairs of 2, 3, 6, 7 or 9 are split only against a dealer 2 to 6. Aces
						// (1) and eights are always split.
						if (SplitCardValue == 9 | SplitCardValue == 2 | SplitCardValue == 3 | SplitCardValue == 6 | SplitCardValue == 7) {
							if (DealersUpCard < 7 & DealersUpCard > 1) {
								blnHitDefault = false;
								action = "SPLIT";
							}
						} else if (SplitCardValue == 1 | SplitCardValue == 8) {
							blnHitDefault = false;
							action = "SPLIT";
						}
					}
				}

				//rules
				if (blnHitDefault) {
					if (!c.getIsSoftHand()) {
						//hard rules
						//lower than 9 always hit
						if (PlayerHandPoints < 9) {
							action = "HIT";
						} else if (PlayerHandPoints == 9) {
							//9
							if (DealersUpCard < 7 & DealersUpCard > 1) {
								action = "DOUBLE";
							} else {
								action = "HIT";
							}
						} else if (PlayerHandPoints == 11 | PlayerHandPoints == 10) {
							//11... 10
							if (PlayerHandPoints > DealersUpCard) {
								action = "DOUBLE";
							} else {
								action = "HIT";
							}
						} else if (PlayerHandPoints < 17 & PlayerHandPoints > 11) {
							//16 to 12
							if (DealersUpCard < 7 & DealersUpCard > 1) {
								action = "STAND";
							} else {
								action = "HIT";
							}
						} else {
							//17 and up will STAND regardless of dealer
							action = "STAND";
						}
					} else {
						//soft rules
						if (PlayerHandPoints < 16) {
							action = "HIT";
						} else if (PlayerHandPoints < 19 & PlayerHandPoints > 15) {
							//18 to 16 --- DOUBLE if dealer shows 2 to 6, otherwise HIT
							if (DealersUpCard < 7 & DealersUpCard > 1) {
								action = "DOUBLE";
							} else {
								action = "HIT";
							}
						} else {
							//19 and up will STAND
							action = "STAND";
						}
					}
				}
			}
		} catch (Exception e) {
			//Error Handler 
			dlg.Show_Error(c.getContext(), "Set_Player_Count_Label1",e.getMessage()+e.getStackTrace().toString());
		}

		// After an exception, this returns whatever was chosen so far, starting from HIT.
		return action;
	}

	/**
	 * Returns whether the bot should take another card (HIT or DOUBLE).
	 *
	 * @return true to take a card
	 */
	public static boolean Bot_Action()
	{
		boolean result = true;
		String Action=Get_Player_Hand_Strategy_Action();

		if(Action.matches("HIT")){
			result = true;
		}
		else if(Action.matches("STAND"))
		{
			result = false;
		}
		else if(Action.matches("DOUBLE")){
			result = true;
		}
		else
		{
			result = false;
		}

		return result;
	}

	/**
	 * Highlights the buttons for the current player's hand strategy.
	 */
	public static void Set_User_Hand_Strategy_Buttons()
	{
		ImageView btnHit = (ImageView) c.getActivity().findViewById(R.id.btnHit);
		ImageView btnDouble = (ImageView) c.getActivity().findViewById(R.id.btnDouble);
		ImageView btnStand = (ImageView) c.getActivity().findViewById(R.id.btnStand);
		ImageView btnSplit = (ImageView) c.getActivity().findViewById(R.id.btnSplit);

		if(c.getShowPlayerHandStrategy())
		{


			String Action= Get_Player_Hand_Strategy_Action();

			// All four buttons are reset to red first, so only the advised one ends up green.
			btnHit.setBackgroundResource(R.drawable.button_red_gray);
			btnDouble.setBackgroundResource(R.drawable.button_red_gray);
			btnStand.setBackgroundResource(R.drawable.button_red_gray);
			btnSplit.setBackgroundResource(R.drawable.button_red_gray);

			if(Action.matches("HIT")){
				btnHit.setBackgroundResource(R.drawable.button_green_gray);
			}else if(Action.matches("STAND"))
			{
				btnStand.setBackgroundResource(R.drawable.button_green_gray);
			}
			else if(Action.matches("DOUBLE")){
				// If the Double button is hidden, Hit is highlighted instead.
				if(btnDouble.isShown()){
					btnDouble.setBackgroundResource(R.drawable.button_green_gray);
				}else{
					btnHit.setBackgroundResource(R.drawable.button_green_gray);
				}

			}
			else if(Action.matches("SPLIT"))
			{
				btnSplit.setBackgroundResource(R.drawable.button_green_gray);
			}
		}
		else
		{
			// With strategy hints off, each button gets its own fixed colour.
			btnHit.setBackgroundResource(R.drawable.button_green_gray);
			btnDouble.setBackgroundResource(R.drawable.button_blue_white);
			btnStand.setBackgroundResource(R.drawable.button_red_gray);					
			btnSplit.setBackgroundResource(R.drawable.button_yellow_black);
		}
	} 
	/**
	 * Returns the top value of the split card.
	 *
	 * @return a split card value
	 */
	public static int Return_Split_Card_Value()
	{
		int intReturnValue=0;

		try {
			// This reads the value list, not the card list used by Is_Split_Possible. Any player
			// other than 1 to 6, including split hands, returns 0.
			if(c.getCurrentPlayer()==1)
			{
				intReturnValue=Integer.parseInt((String) c.getAL_Player1_Card_Value().get(0));
			}
			else if(c.getCurrentPlayer()==2)
			{
				intReturnValue=Integer.parseInt((String) c.getAL_Player2_Card_Value().get(0));
			}
			else if(c.getCurrentPlayer()==3)
			{
				intReturnValue=Integer.parseInt((String) c.getAL_Player3_Card_Value().get(0));
			}
			else if(c.getCurrentPlayer()==4)
			{
				intReturnValue=Integer.parseInt((String) c.getAL_Player4_Card_Value().get(0));
			}
			else if(c.getCurrentPlayer()==5)
			{
				intReturnValue=Integer.parseInt((String) c.getAL_Player5_Card_Value().get(0));
			}
			else if(c.getCurrentPlayer()==6)
			{
				intReturnValue=Integer.parseInt((String) c.getAL_Player6_Card_Value().get(0));
			}

		} catch (Exception e) {
			//Error Handler 
			dlg.Show_Error(c.getContext(), "Is_Split_Possible",e.getMessage()+e.getStackTrace().toString());
		}

		return intReturnValue;
	}

	/**
	 * Calculates and shows the bet results for a player, then shows the bet buttons again.
	 *
	 * @param Player - player number
	 */
	public static void Calculate_Bet_Results(double Player)
	{
		try{
			ArrayList<String> arr_temp = new ArrayList<String>();

			int Dealer_Hand_Count=bj2.GetTotalHandPoints(0,bj2.arr_temp(0, arr_temp));
			int Hand_Count=bj2.GetTotalHandPoints(Player,bj2.arr_temp(Player, arr_temp));
			// Player + .5 is the split hand. A count above 0 marks the hand as split.
			int Hand_Count2=bj2.GetTotalHandPoints(Player+.5,bj2.arr_temp(Player+.5, arr_temp));

			// A zero count for the main hand skips the results and bet cleanup, but the bet
			// buttons and deal are still shown.
			if(Hand_Count!=0)
			{
				boolean IsSplit=false;

				if(Hand_Count2>0)IsSplit=true;

				Calculate_Bet_Results_Detail(Dealer_Hand_Count,Hand_Count,IsSplit,"1");

				if(Hand_Count2>0)
				{
					// A line break separates the two hands' results within the single toast.
					c.setMessageBetResults(c.getMessageBetResults()+"\n");
					Calculate_Bet_Results_Detail(Dealer_Hand_Count,Hand_Count2,IsSplit,"2");
				}	


				Toast.makeText(c.getActivity(),c.getMessageBetResults(), Toast.LENGTH_SHORT).show();

				//cleanup variables
				f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBetAmount),NumberFormat.getCurrencyInstance().format(0));
				c.setCashBetAmount(0);	
				c.setHand1BetAmount(0);
				c.setHand2BetAmount(0);
			}


			Show_Bet_Buttons(true, true);
			Show_Deal();
			Set_Player_Count_Label(false);
		}catch (Exception e){
			//Error Handler 
			dlg.Show_Error(c.getContext(), "Set_Bet_Results",e.getMessage()+e.getStackTrace().toString());
		}
	}
}

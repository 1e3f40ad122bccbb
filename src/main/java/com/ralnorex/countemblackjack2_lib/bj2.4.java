package com.ralnorex.countemblackjack2_lib;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.ArrayList;

public class bj2
{
	private static void Calculate_Bet_Results_Detail(int Dealer_Hand_Count, int Hand_Count, boolean isSplit, String Split_Number)
	{
		try 
		{
			//Check card (1 to 6) and Hand (0 is orig, .5 is split)
			double dblCurrent_Bet = c.getHand1BetAmount(); //Initialize it but set below
			//Get the bet amount to use and change it if a split is taken
			if (Split_Number.startsWith("2")) //Use the split amount
			{
				dblCurrent_Bet = c.getHand2BetAmount();
			}
			
			double dblBalance = c.getCashBalance();
			if(isSplit)
			{
				c.setMessageBetResults(c.getMessageBetResults() + c.getActivity().getText(R.string.strSplit) + " " + Split_Number + ":  ");
			}
			
			//Check for Insurance and add extra message
			String InsuranceMessage = "";
			//Blackjack needs 21 with no more than two cards
			Boolean PlayerHasBlackjack = false;
			// The single & evaluates both sides, so the card count is always read. That count is
			// taken from the user's seat, not from the hand being settled.
			if (Hand_Count == 21 & Only_Two_Cards_Played(c.getUserPlayer()))
			{
				PlayerHasBlackjack = true;
			}
			Boolean Insurance_Paid = false;
			if (c.getAskedInsurance() & c.getIsUsingInsurance()) //asked and using insurance?
			{
				if (Dealer_Has_Blackjack()) //Player wins so pay 2 to 1
				{
					InsuranceMessage = "Dealer has Blackjack - Insurance taken so you win Insurance bet 2:1.";
					//Check for player blackjack
					if (PlayerHasBlackjack)
					{
						// Both hands hold blackjack, so the half-bet insurance and the main bet
						// are both credited. With a bet of 10 and a balance of 100: 5 + 100 + 10 +
						// 10 = 125. The int cast truncates the whole sum, so a bet of 15 gives
						// 137.5, stored as 137.
						c.setCashBalance((int)((dblCurrent_Bet / 2) + dblBalance + dblCurrent_Bet + dblCurrent_Bet));//Player wins bet plus insurance bet
						Insurance_Paid = true;
					}
					else
					{
						// With a bet of 10 and a balance of 100, the insurance credit gives 5 +
						// 100 + 10 = 115. Nothing is added for the main bet.
						c.setCashBalance((int)((dblCurrent_Bet / 2) + dblBalance + dblCurrent_Bet));//Player wins insurance bet but loses bet for blackjack
					}
				}
				else
				{
					//Player loses bet because dealer does not have blackjack
					InsuranceMessage = "Insurance taken and you lost the Insurance bet.";
				}
			}
			else
			{
				if (c.getAskedInsurance()) //Dealer asked but insurance not taken
				{
					InsuranceMessage = "Insurance declined.";
				}
			}
			
			// This must follow the insurance step, or the settlements below would overwrite the
			// insurance credit with the stale balance.
			dblBalance = c.getCashBalance();//Reread the balance after any insurance payout
			
			String Message_Result;
			// This is only true when both sides had blackjack and the balance was already credited
			// above. This path changes only the message, never the balance.
			if (Insurance_Paid)
			{
				//Insurance paid so show a push
				Message_Result = 
					c.getActivity().getText(R.string.strYouPushed) + "\n"  +
					c.getActivity().getText(R.string.strYouColon) + Hand_Count + "\n" +
					c.getActivity().getText(R.string.strDealerColon) + Dealer_Hand_Count + "";
			}
			else
			{
				boolean z =  Dealer_Hand_Count == Hand_Count;
				// A push needs equal totals and either no player blackjack or blackjack on both
				// sides. A player blackjack against a dealer 21 made with more cards skips this
				// branch and is paid as a win below.
				if (((!PlayerHasBlackjack) | (PlayerHasBlackjack & Dealer_Has_Blackjack())) & z)
				{
					//PUSH: Nobody wins as the amounts are equal: Player is not using insurance but will win push if both have blackjack
					c.setCashBalance((int)(dblBalance + dblCurrent_Bet));//return bet to balance
					Message_Result = 
							c.getActivity().getText(R.string.strYouPushed) + "\n"  +
							c.getActivity().getText(R.string.strYouColon) + Hand_Count + "\n" +
							c.getActivity().getText(R.string.strDealerColon) + Dealer_Hand_Count + "";
				}
				else if ((Dealer_Hand_Count > 21 & Hand_Count < 22) | (Hand_Count < 22 & Hand_Count > Dealer_Hand_Count) | PlayerHasBlackjack) //Player wins
				{
					//a split hand never pays the blackjack payout
					PlayerHasBlackjack = false;
					// This branch is reached when the dealer busts and the player does not, when
					// the player's total is higher without busting, or on a player blackjack. The
					// blackjack payout is only recomputed for an unsplit hand whose number starts
					// with "1" and that holds 21 in two cards.
					if (!isSplit) //not from a split so check for player blackjack with only two cards
					{
						if (Hand_Count == 21 & Split_Number.startsWith("1")) //Orig hand pays the blackjack payout if only two cards
						{
							PlayerHasBlackjack = Only_Two_Cards_Played(c.getUserPlayer());
						}
						else if (Hand_Count == 21 & Split_Number.startsWith("2"))
						{
							//hand 2 never pays the blackjack payout
						}
					}
					if (PlayerHasBlackjack) //WIN with blackjack payout
					{
						// The payout is a multiplier of the bet. With a payout of 1.5, a bet of 10
						// and a balance of 100: 100 + 10 + 15 = 125.
						c.setCashBalance((int)(dblBalance + dblCurrent_Bet + (c.getBlackjackPayout() * dblCurrent_Bet)));//win and return bet
					}
					else
					{
						// An even-money win returns the stake plus an equal amount: 100 + 10 + 10
						// = 120.
						c.setCashBalance((int)(dblBalance + dblCurrent_Bet + dblCurrent_Bet));//win and return bet 
					}
					if (Dealer_Hand_Count > 21)
					{
						// Win and loss messages prepend the earlier results text, which keeps any
						// "Split n:" label set above. The push messages do not prepend it.
						Message_Result = c.getMessageBetResults() + c.getActivity().getText(R.string.strYouWonExclam) + "\n" +
						c.getActivity().getText(R.string.strYouColon) + Hand_Count + "\n" +
						c.getActivity().getText(R.string.strDealerBusted);
					}
					else
					{
						Message_Result = c.getMessageBetResults() + c.getActivity().getText(R.string.strYouWonExclam) + "\n" +
						c.getActivity().getText(R.string.strYouColon) + Hand_Count + "\n" +
						c.getActivity().getText(R.string.strDealerColon) + Dealer_Hand_Count + "";
					}
				}
				else if (Hand_Count > 21) // Player busted
				{
					// Losses leave the balance as it is here.
					Message_Result = c.getMessageBetResults() + c.getActivity().getText(R.string.strYouLostExclam) + "\n" +
					c.getActivity().getText(R.string.strYouBusted);
				}
				else
				{
					Message_Result = c.getMessageBetResults() + c.getActivity().getText(R.string.strYouLostExclam) + "\n" +
					c.getActivity().getText(R.string.strYouColon) + Hand_Count + "\n" +
					c.getActivity().getText(R.string.strDealerColon) + Dealer_Hand_Count + "";
				}
			}
			if (InsuranceMessage != "")
			{
				Message_Result = Message_Result + "\n" + InsuranceMessage;
			}
			c.setMessageBetResults(Message_Result);
			//reset to false while in game
			c.setIsUsingInsurance(false);

			//Set balance label to the updated balance amount
			f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBalance),"" + NumberFormat.getCurrencyInstance().format(c.getCashBalance()));

		}
		catch (Exception e) 
		{
			// Errors are shown in a dialog and not rethrown, so the caller carries on with
			// whatever balance was already written.
			dlg.Show_Error(c.getContext(), "Calculate_Bet_Results_Detail", e.getMessage()+e.getStackTrace().toString());
		}
	}

	/**
	 * Seats 1 to 6 pick the main hand and x.5 picks that seat's split hand. The result is true
	 * when the hand holds two or fewer cards. It stays false when any exception is caught.
	 */
	private static boolean Only_Two_Cards_Played(double Player) 
	{
		boolean intReturn_Value = false;
		try 
		{
			ArrayList<String> arrTemp = null;
			if (Player == 1)
			{
				arrTemp = c.getAL_Player1_Card_Value();
			}
			else if (Player == 1.5)
			{
				arrTemp = c.getAL_Player1_Card_Value_Split();
			}
			else if (Player == 2)
			{
				arrTemp = c.getAL_Player2_Card_Value();
			}
			else if (Player == 2.5)
			{
				arrTemp = c.getAL_Player2_Card_Value_Split();
			}
			else if (Player == 3)
			{
				arrTemp = c.getAL_Player3_Card_Value();
			}
			else if (Player == 3.5)
			{
				arrTemp = c.getAL_Player3_Card_Value_Split();
			}
			else if (Player == 4)
			{
				arrTemp = c.getAL_Player4_Card_Value();
			}
			else if (Player == 4.5)
			{
				arrTemp = c.getAL_Player4_Card_Value_Split();
			}
			else if (Player == 5)
			{
				arrTemp = c.getAL_Player5_Card_Value();
			}
			else if (Player == 5.5)
			{
				arrTemp = c.getAL_Player5_Card_Value_Split();
			}
			else if (Player == 6)
			{
				arrTemp = c.getAL_Player6_Card_Value();
			}
			else if (Player == 6.5)
			{
				arrTemp = c.getAL_Player6_Card_Value_Split();
			}
			
			if (arrTemp.size() <= 2) //if more than 2 cards then Blackjack not valid
			{
				intReturn_Value = true;
			}
		}
		catch (Exception e) 
		{
			dlg.Show_Error(c.getContext(), "Get_Is_Blackjack", e.getMessage()+e.getStackTrace().toString());
		}
		return intReturn_Value;
	}

	/**
	 * Draws the current player's cards. When the seat's split layout is visible, the split hand is
	 * drawn first. The main hand is then drawn in split style too, because Show_Split stays true.
	 */
	public static void Set_Card_Image() 
	{
		try 
		{
			ImageView iv = null;
			boolean Show_Split = false;
			
			if ((c.getCurrentPlayer() == 1) | (c.getCurrentPlayer() == 1.5)) 
			{
				LinearLayout tmpLayout = (LinearLayout)c.getActivity().findViewById(R.id.Layout1b);
				if(tmpLayout.getVisibility() == View.VISIBLE) // Split hand
				{
					Show_Split = true;
					iv = (ImageView) c.getActivity().findViewById(R.id.img_seat1card1_split);
					Set_Card_Image_Detail(c.getAL_Player1_Card_Split(), c.getAL_Player1_Cover_Card_Split(), iv,Show_Split);
				}
				iv = (ImageView) c.getActivity().findViewById(R.id.img_seat1card1);

				Set_Card_Image_Detail(c.getAL_Player1_Card(), c.getAL_Player1_Cover_Card(), iv,Show_Split);
			} 
			else if ((c.getCurrentPlayer() == 2) | (c.getCurrentPlayer() == 2.5)) 
			{
				LinearLayout tmpLayout = (LinearLayout)c.getActivity().findViewById(R.id.Layout2b);
				if(tmpLayout.getVisibility() == View.VISIBLE) // Split hand
				{
					Show_Split = true;
					iv = (ImageView) c.getActivity().findViewById(R.id.img_seat2card1_split);
					Set_Card_Image_Detail(c.getAL_Player2_Card_Split(), c.getAL_Player2_Cover_Card_Split(), iv,Show_Split);
				}
				iv = (ImageView) c.getActivity().findViewById(R.id.img_seat2card1);
				Set_Card_Image_Detail(c.getAL_Player2_Card(), c.getAL_Player2_Cover_Card(), iv,Show_Split);
			} 
			else if ((c.getCurrentPlayer() == 3) | (c.getCurrentPlayer() == 3.5)) 
			{
				LinearLayout tmpLayout = (LinearLayout)c.getActivity().findViewById(R.id.Layout3b);
				if(tmpLayout.getVisibility() == View.VISIBLE) // Split hand
				{
					Show_Split = true;
					iv = (ImageView) c.getActivity().findViewById(R.id.img_seat3card1_split);
					Set_Card_Image_Detail(c.getAL_Player3_Card_Split(), c.getAL_Player3_Cover_Card_Split(), iv,Show_Split);
				}
				iv = (ImageView) c.getActivity().findViewById(R.id.img_seat3card1);
				Set_Card_Image_Detail(c.getAL_Player3_Card(), c.getAL_Player3_Cover_Card(), iv,Show_Split);
			} 
			else if ((c.getCurrentPlayer() == 4) | (c.getCurrentPlayer() == 4.5)) 
			{
				LinearLayout tmpLayout = (LinearLayout)c.getActivity().findViewById(R.id.Layout4b);
				if(tmpLayout.getVisibility() == View.VISIBLE) // Split hand
				{
					Show_Split = true;
					iv = (ImageView) c.getActivity().findViewById(R.id.img_seat4card1_split);
					Set_Card_Image_Detail(c.getAL_Player4_Card_Split(), c.getAL_Player4_Cover_Card_Split(), iv,Show_Split);
				}
				iv = (ImageView) c.getActivity().findViewById(R.id.img_seat4card1);
				Set_Card_Image_Detail(c.getAL_Player4_Card(), c.getAL_Player4_Cover_Card(), iv,Show_Split);
			} 
			else if ((c.getCurrentPlayer() == 5) | (c.getCurrentPlayer() == 5.5)) 
			{
				LinearLayout tmpLayout = (LinearLayout)c.getActivity().findViewById(R.id.Layout5b);
				if(tmpLayout.getVisibility() == View.VISIBLE) // Split hand
				{
					Show_Split = true;
					iv = (ImageView) c.getActivity().findViewById(R.id.img_seat5card1_split);
					Set_Card_Image_Detail(c.getAL_Player5_Card_Split(), c.getAL_Player5_Cover_Card_Split(), iv,Show_Split);
				}
				iv = (ImageView) c.getActivity().findViewById(R.id.img_seat5card1);
				Set_Card_Image_Detail(c.getAL_Player5_Card(), c.getAL_Player5_Cover_Card(), iv,Show_Split);
			} 
			else if ((c.getCurrentPlayer() == 6) | (c.getCurrentPlayer() == 6.5)) 
			{
				LinearLayout tmpLayout = (LinearLayout)c.getActivity().findViewById(R.id.Layout6b);
				if(tmpLayout.getVisibility() == View.VISIBLE) // Split hand
				{
					Show_Split = true;
					iv = (ImageView) c.getActivity().findViewById(R.id.img_seat6card1_split);
					Set_Card_Image_Detail(c.getAL_Player6_Card_Split(), c.getAL_Player6_Cover_Card_Split(), iv,Show_Split);
				}
				iv = (ImageView) c.getActivity().findViewById(R.id.img_seat6card1);
				Set_Card_Image_Detail(c.getAL_Player6_Card(), c.getAL_Player6_Cover_Card(), iv,Show_Split);
			} 
			else if ((c.getCurrentPlayer() == 0)) 
			{
				iv = (ImageView) c.getActivity().findViewById(R.id.img_seat0card1);
				// Seat 0 is never drawn in split style.
				Set_Card_Image_Detail(c.getAL_Player0_Card(), c.getAL_Player0_Cover_Card(), iv,false);
			} 
		} 
		catch (Exception e) 
		{
			dlg.Show_Error(c.getContext(), "Set_Card_Image", e.getMessage()+e.getStackTrace().toString());
		}
	}//Set_Card_Image
	
	public static void Sound_Flip_Card()
	{
	    // The sound is created and started off the calling thread. Sound_Shuffle below runs on the
	    // caller's thread instead.
	    Thread thread = new Thread(new Runnable(){
	        @Override
	        public void run() {
    			if(c.getSoundGame())
    			{
					MediaPlayer mp;
					mp = MediaPlayer.create(c.getContext(), R.raw.cf2);
					mp.start();
    			}
	        }
	    });
	    thread.start();
		
	}
	public static void Sound_Shuffle()
	{
		if(c.getSoundGame())
		{
			MediaPlayer mp;
			mp = MediaPlayer.create(c.getContext(), R.raw.shuffling);
			mp.start();
		}
	}
	
	public static void Set_Card_Image_Detail(ArrayList<String> AL_Player_Card,	ArrayList<String> AL_Player_Cover_Card,	ImageView iv, boolean From_Split) 
	{
		try 
		{
			int intCard;
			String Card;
			Bitmap bmpTmp;
			Bitmap bmpFinal = null;
			
			//Limit card display based on card level
			//Level 1: one card, Level 2: two cards, otherwise all cards
			int PlayerCardsLength = AL_Player_Card.size();
			// Card level 1 limits the display to one card and level 2 to two. Any other level
			// shows every card.
			if (PlayerCardsLength >= 0)
			{
				if (c.getCardLevel() == 1)
				{
					PlayerCardsLength = 1;
				}
				else if (c.getCardLevel() == 2)
				{
					PlayerCardsLength = 2;
				}
			}

			//Display Card(s)
			for (int i = 0; i <= PlayerCardsLength - 1; i++) 
			{
				// Only the last card is drawn full-size so it sits on top. Earlier cards use half
				// images, or quarter images for split hands.
				if (i == PlayerCardsLength - 1) // Last Card so show 
				{
					// Show full image to be on top
					//Check for split
					if (From_Split)
					{
						// Split hands ignore the cover list and always show faces.
						bmpTmp = SetCardPictureTop(Integer.parseInt(AL_Player_Card.get(i)));
					}
					else
					{
						Card = AL_Player_Cover_Card.get(i);
						// The cover list runs parallel to the card list. The value "false" shows
						// the card face up, and anything else shows the covered picture.
						if (Card == "false") 
						{
							Card = AL_Player_Card.get(i);
							intCard = Integer.parseInt(Card);
							bmpTmp = SetCardPicture(intCard);
						}
						else
						{
							intCard = 101;// covered card picture
							bmpTmp = SetCardPicture(intCard);
						}
					}
					
					// bmpFinal starts null, so the first merge receives a null base.
					bmpFinal = f.mergeImage(bmpFinal,bmpTmp);
				} 
				else 
				{
					if (From_Split)
					{
						bmpTmp = SetCardPictureQtr(Integer.parseInt(AL_Player_Card.get(i)));
					}
					else
					{
						Card = AL_Player_Cover_Card.get(i);
						if (Card == "false") 
						{
							Card = AL_Player_Card.get(i);
							intCard = Integer.parseInt(Card);
							bmpTmp = SetCardPictureHalf(intCard);
						} 
						else 
						{
							intCard = 101;// covered card picture
							bmpTmp = SetCardPictureHalf(intCard);
						}
					}
					
					bmpFinal = f.mergeImage(bmpFinal,bmpTmp);
				}
			}
			
			// The view is shown before its bitmap is replaced.
			f.Show_Image(iv);
			iv.setImageBitmap(bmpFinal);
			iv.refreshDrawableState();
		} 
		catch (Exception e) 
		{
			dlg.Show_Error(c.getContext(), "Set_Card_Image_Detail", e.getMessage()+e.getStackTrace().toString());
		}
	}//Set_Card_Image_Detail
	
	public static void Check_For_Card_Shading_On_Split()
	{
		// A double prints as "2.0" or "2.5", which is why ".5" marks the split hand.
		String Current_Player = "" + c.getCurrentPlayer();
		// This covers the user's main hand and their split hand (seat + 0.5).
		if ((c.getCurrentPlayer() == c.getUserPlayer()) | (c.getCurrentPlayer() == c.getUserPlayer() + 0.5))
		{
			if (Current_Player.contains(".5")) //Use split hand
			{
				// Playing the split hand dims the main hand.
				SetSplitShading(true,false);
			}
			else
			{
				if (c.getIsSplit())
				{
					// Playing the main hand of a split dims the split hand.
					SetSplitShading(false,true);
				}
				else
				{
					//Reset both to show
					SetSplitShading(false,false);
				}
			}
		}
		else
		{
			// Once play leaves the user's seat, the split flag is cleared and both hands are shown
			// at full opacity.
			if (c.getIsSplit())
			{
				c.setIsSplit(false);
				//Reset both to show
				SetSplitShading(false,false);
			}
		}
	}
	
	/**
	 * 127 draws about half transparent and 255 fully opaque. The user's seat is expected to be 1
	 * to 6 or the matching x.5.
	 */
	public static void SetSplitShading(boolean Shade_Orig, boolean Shade_Split) 
	{
		ImageView iv_orig = null;
		ImageView iv_split = null;
		
		//Check Current Player Seat
		if (c.getUserPlayer() == 1 | c.getUserPlayer() == 1.5) //Seat 1
		{
			iv_orig = (ImageView)c.getActivity().findViewById(R.id.img_seat1card1);
			iv_split = (ImageView)c.getActivity().findViewById(R.id.img_seat1card1_split);
		}
		else if (c.getUserPlayer() == 2 | c.getUserPlayer() == 2.5) //Seat 2
		{
			iv_orig = (ImageView)c.getActivity().findViewById(R.id.img_seat2card1);
			iv_split = (ImageView)c.getActivity().findViewById(R.id.img_seat2card1_split);
		}
		else if (c.getUserPlayer() == 3 | c.getUserPlayer() == 3.5) //Seat 3
		{
			iv_orig = (ImageView)c.getActivity().findViewById(R.id.img_seat3card1);
			iv_split = (ImageView)c.getActivity().findViewById(R.id.img_seat3card1_split);
		}
		else if (c.getUserPlayer() == 4 | c.getUserPlayer() == 4.5) //Seat 4
		{
			iv_orig = (ImageView)c.getActivity().findViewById(R.id.img_seat4card1);
			iv_split = (ImageView)c.getActivity().findViewById(R.id.img_seat4card1_split);
		}
		else if (c.getUserPlayer() == 5 | c.getUserPlayer() == 5.5) //Seat 5
		{
			iv_orig = (ImageView)c.getActivity().findViewById(R.id.img_seat5card1);
			iv_split = (ImageView)c.getActivity().findViewById(R.id.img_seat5card1_split);
		}
		else if (c.getUserPlayer() == 6 | c.getUserPlayer() == 6.5) //Seat 6
		{
			iv_orig = (ImageView)c.getActivity().findViewById(R.id.img_seat6card1);
			iv_split = (ImageView)c.getActivity().findViewById(R.id.img_seat6card1_split);
		}
			
		if (Shade_Orig)
		{
			iv_orig.setAlpha(127);
		}
		else
		{
			iv_orig.setAlpha(255);
		}
		
		if (Shade_Split)
		{
			iv_split.setAlpha(127);
		}
		else
		{
			iv_split.setAlpha(255);
		}
	}//SetSplitShading
}

/*
 * Shows integer-coded playing cards one at a time in one or two image views, keeps the header
 * labels, the count label and an m:ss clock up to date, copies the last 26 cards for a results
 * form, and plays or toggles a flip sound. The class holds only the two zoom ints; every other
 * value is read and written through static calls on c and bj2. Play_Next_Card is the main path: it
 * advances bj2's index, chooses a branch by comparing c.getGame() with string resources, draws the
 * card through Set_Card_1_Image or Set_Card_2_Image (both built on SetCardPicture), and refreshes
 * the card-number label. At fixed indices it calls t.Stop_Timer and dlg.Show_Enter_Score. Most
 * methods catch their own exceptions and pass their name and the message to dlg.Show_Error.
 */
package com.ralnorex.countemblackjack2_lib;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class gt {
	/**
	 * Static, so a single value is shared by every caller; this class only reads and writes it
	 * through the accessors below.
	 */
	private static int Zoom;
	private static int ZoomPadding;
	
	static int getZoom(){return Zoom;};	
	static void setZoom(int intZoom){Zoom=intZoom;}
	
	static int getZoomPadding(){return ZoomPadding;};	
	static void setZoomPadding(int intZoomPadding){ZoomPadding=intZoomPadding;}
	
	/**
	 * Card_Image picks the target view: 1 plays the flip sound and fills the first view, and 2
	 * fills the second view with no sound. Any other value draws nothing, but the card-number
	 * label is still refreshed.
	 */
	public static void Play_Next_Card(int Card_Image){		
		try{
			Resources res = c.getActivity().getResources();		
			// The index is raised before any bounds check, so it advances even when no card is
			// left to show; an index of -1 therefore shows element 0 on the first call.
			bj2.setCardIndex(bj2.getCardIndex()+1);
			
			c.setGameStatus("RUNNING");
			
			// The comparison is against localized string resources, so c.getGame() must hold the
			// same text. A game matching no branch only gets the index bump and the "RUNNING"
			// status.
			if(	c.getGame().equals(res.getString(R.string.Single_Deck_Count))){				
				
				// The card is drawn only while the index is below the array length; with 26 cards,
				// index 26 draws nothing and triggers none of the cases.
				if (c.getCardArray().length > bj2.getCardIndex()){						
					int intCurrent_Card = c.getCardArray()[bj2.getCardIndex()];
				
					if (Card_Image==1)		{	
						Sound_Flip_Card();
						Set_Card_1_Image(intCurrent_Card, true);
					}					
					else if (Card_Image==2) Set_Card_2_Image(intCurrent_Card, true);				
					Set_Card_Number_Header_Label("");
	
					// Index 25 is the 26th card, the same span Copy_Card_Array_For_Results_Form
					// copies back from the current index.
					switch(bj2.getCardIndex()){				
					//## Player 1 - Single Deck											
						case 25:	t.Stop_Timer(); dlg.Show_Enter_Score(); break;
					}
				}														
			}else if(	
						c.getGame().equals(res.getString(R.string.Six_Deck_Count)) |
						c.getGame().equals(res.getString(R.string.Distance_Count))
					){
				if (c.getCardArray().length > bj2.getCardIndex()){						
					int intCurrent_Card = c.getCardArray()[bj2.getCardIndex()];
				
					if (Card_Image==1)		{	
						Sound_Flip_Card();
						Set_Card_1_Image(intCurrent_Card, true);
					}					
					else if (Card_Image==2) Set_Card_2_Image(intCurrent_Card, true);				
					Set_Card_Number_Header_Label("");
	
					//## Player 1 - 52 Cards Set used for all types																										
					switch(bj2.getCardIndex()){
						// These indices only hide the score label; they call neither t.Stop_Timer
						// nor dlg.Show_Enter_Score.
						case 6:
						case 27:			
						case 52:
						case 77:
						case 103:
						case 127:
						case 152:
						case 177:
						case 203:
						case 227:
						case 252:
						case 277:Hide_Score_Label(""); break;
					//## Pass 1 of 5 or 6	
						case 25:	t.Stop_Timer(); dlg.Show_Enter_Score(); break;
					//## Pass 5 of 5 or 6 for 5 & First Pass for 6
						case 49:
						case 74:
						case 99:
						case 124:
						case 149:
						case 174:
						case 199:
						case 224:
						case 249:
						case 274:
						case 299:	t.Stop_Timer(); dlg.Show_Enter_Score(); break;	
					//## Pass 2 of 6 only
						case 311:	t.Stop_Timer(); dlg.Show_Enter_Score(); break;
					}
				}
			}else if(
					c.getGame().equals(res.getString(R.string.Practice_Timer))
					){
					if (c.getCardArray().length > bj2.getCardIndex()){															
						int intCurrent_Card = c.getCardArray()[bj2.getCardIndex()];
					
						if (Card_Image==1)		{	
							Sound_Flip_Card();
							Set_Card_1_Image(intCurrent_Card, true);
						}					
						else if (Card_Image==2) Set_Card_2_Image(intCurrent_Card, true);				
						Set_Card_Number_Header_Label("");
						
						// Both branches write the same count text from c.getCardArrayValue() at
						// the current index, and only visibility differs, so the label already
						// holds the current value if it is shown later.
						if (c.getShowHideCount())							
							Show_Score_Label(c.getActivity().getText(R.string.strCountColon).toString() + c.getCardArrayValue()[bj2.getCardIndex()]);								
						else
							Hide_Score_Label(c.getActivity().getText(R.string.strCountColon).toString() + c.getCardArrayValue()[bj2.getCardIndex()]);	
							
						// Fires on the last element, e.g. index 51 for a 52-card array. It makes
						// txtScore visible whatever c.getShowHideCount() says.
						if (bj2.getCardIndex()==c.getCardArray().length-1){
							t.Stop_Timer();	
							c.setGameStatus("DONE");
							f.Show_TextView((TextView)c.getActivity().findViewById(R.id.txtScore));
						}	
					}else{
						// A call made after the last card also reaches t.Stop_Timer.
						t.Stop_Timer();							
					}
			}else if(
					c.getGame().equals(res.getString(R.string.Manual_Count))
					){
					
						// This branch has no length check, so an index at or past the array length
						// throws here and ends in the catch block below.
						int intCurrent_Card = c.getCardArray()[bj2.getCardIndex()];		
						
						if (Card_Image==1)		{
							Sound_Flip_Card();
							Set_Card_1_Image(intCurrent_Card, true);
						}					
						else if (Card_Image==2) 
						{
							Set_Card_2_Image(intCurrent_Card, true);
						}		
						
						Set_Card_Number_Header_Label("");
										
			}			
		}catch(Exception e){dlg.Show_Error(c.getContext(), "Card_Image_Clicked", e.getMessage() + e.getStackTrace().toString());
		}		
	}	
	
	/**
	 * When blnVisible is false the view is set INVISIBLE, which keeps its layout space, not GONE.
	 * The l.msg call after each step shows in the log how far the method got before any exception.
	 */
	public static void	Set_Card_1_Image(int intCurrent_Card, boolean blnVisible){
		int intVisible = View.VISIBLE;
		if (!blnVisible) intVisible = View.INVISIBLE;
		try{
			ImageView img_Card = (ImageView)c.getActivity().findViewById(R.id.imgCurrentCard_game_timer);	
			l.msg("c.Set_Card_1_Image.gt.img_Card");
			Drawable drw = gt.SetCardPicture(intCurrent_Card);				
			l.msg("c.Set_Card_1_Image.gt.SetCardPicture");
			img_Card.setImageDrawable(drw);				
			l.msg("c.Set_Card_1_Image.gt.setImageDrawable");
			img_Card.setVisibility(intVisible);		
			l.msg("c.Set_Card_1_Image.gt.setVisibility");
		}catch(Exception e){dlg.Show_Error(c.getContext(), "Set_Card_1_Image", e.getMessage() + e.getStackTrace().toString()); }		
	}	
	
	/**
	 * Same steps as Set_Card_1_Image, but aimed at the second card view,
	 * imgCurrentCard_game_timer2.
	 */
	public static void	Set_Card_2_Image(int intCurrent_Card, boolean blnVisible){
		try{
			ImageView img_Card = (ImageView)c.getActivity().findViewById(R.id.imgCurrentCard_game_timer2);	
			l.msg("c.Set_Card_1_Image.gt.img_Card2");
			Drawable drw = gt.SetCardPicture(intCurrent_Card);
			l.msg("c.Set_Card_1_Image.gt.SetCardPicture2");
			img_Card.setImageDrawable(drw);			
			l.msg("c.Set_Card_1_Image.gt.setImageDrawable2");
			img_Card.setVisibility(View.VISIBLE);	
			l.msg("c.Set_Card_1_Image.gt.setVisibility2");
		}catch(Exception e){dlg.Show_Error(c.getContext(), "Set_Card_2_Image", e.getMessage() + e.getStackTrace().toString()); }		
	}
	
	public static void Show_Hide_Card_2(){
		try{
			// Only a value of exactly 2 shows the second view; any other value, such as 1, passes
			// it to f.Gone_Image.
			if(c.getCardsVisible()==2)
				f.Show_Image((ImageView)c.getActivity().findViewById(R.id.imgCurrentCard_game_timer2));		
			else 
				f.Gone_Image((ImageView)c.getActivity().findViewById(R.id.imgCurrentCard_game_timer2));
		}catch(Exception e){dlg.Show_Error(c.getContext(), "Show_Hide_Card_2", e.getMessage() + e.getStackTrace().toString()); }
	}
	
	/**
	 * Fills three parallel 26-slot arrays (card number, picture, count value) for the 26 cards
	 * ending at the current index, then stores them through c's setters.
	 */
	public static void Copy_Card_Array_For_Results_Form(){			
		try{
			//## Variables
			final Drawable[] card_image_result = new Drawable[26];
			final String[] card_count = new String[26];
			final String[] card_number = new String[26];
			
			//## Code	
			int intStartCardIndex = bj2.getCardIndex()- 25; 
			int arrayIndex = 0;
			for(int j=intStartCardIndex; j<=bj2.getCardIndex(); j++){
				// Numbers are 1-based, so element 0 is labelled "1" and element 25 is labelled
				// "26".
				card_number[arrayIndex] = ""+ (j+1);				
				card_image_result[arrayIndex] = SetCardPicture(c.getCardArray()[j]);							
				card_count[arrayIndex] = ""+c.getCardArrayValue()[j];			
				arrayIndex++;
				}
			
			//## Pass Result Values
			c.setarrCardNumber_string(card_number);
			c.setarrCards_drawable(card_image_result);
			c.setarrCardCount_string(card_count);
			
		}catch(Exception e){dlg.Show_Error(c.getContext(), "Copy_Card_Array_For_Results_Form", e.getMessage() + e.getStackTrace().toString()); }	
	}				

	public static void Update_Chrono_Timer(long startTime){
		try{
			// Integer division drops the milliseconds; e.g. 125400 ms elapsed gives 125 seconds.
			long lngCurrent_Time = (SystemClock.elapsedRealtime() - startTime)/1000;
			TextView txtTimer = (TextView)c.getActivity().findViewById(R.id.txtTimer);	
			String Seconds = lngCurrent_Time % 60+"";
			// Pads single-digit seconds, so 125 seconds becomes "2:05". Minutes are not wrapped,
			// so 3725 seconds shows "62:05".
			if (Seconds.length()==1) Seconds = "0" + Seconds;			
			String Time_As_Text = (lngCurrent_Time / 60)+":"+Seconds;		
			txtTimer.setText(Time_As_Text+"");
		}catch(Exception e){dlg.Show_Error(c.getContext(), "Update_Chrono_Timer", e.getMessage() + e.getStackTrace().toString()); }
	}	
		
	public static void Set_Game_Header_Label(){
		try{			
			f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtGame), c.getGame());
			l.msg("Set_Game_Header_Label()");		
		}catch(Exception e){dlg.Show_Error(c.getContext(), "Set_Game_Header_Label", e.getMessage() + e.getStackTrace().toString()); }
	}
	
	public static void Set_Game_Type_Header_Label(){
		try{
			TextView txtGameType = (TextView)c.getActivity().findViewById(R.id.txtGameType);
			l.msg("Set_Game_Type_Header_Label.txtGameType");
			// Result is the resource prefix, a space, and c.getGameType() as it stands.
			txtGameType.setText(c.getActivity().getText(R.string.strGameTypeColon).toString() + " " + c.getGameType());
			l.msg("txtGameType.setText(");
		}catch(Exception e){dlg.Show_Error(c.getContext(), "Set_Game_Type_Header_Label", e.getMessage() + e.getStackTrace().toString()); }
	}
	
	public static void Set_Card_Interval_Header_Label(){
		try{
			int Time_Interval = c.getCardInterval();
			l.msg("Set_Card_Interval_Header_Label.Time_Interval");
			TextView txtCardInterval = (TextView)c.getActivity().findViewById(R.id.txtCardInterval);		
			l.msg("Set_Card_Interval_Header_Label.txtCardInterval");
			Resources res = c.getActivity().getResources();			
			l.msg("Set_Card_Interval_Header_Label.res");
			// The manual game clears the interval text, makes its background transparent and calls
			// c.setCardCorrect(0.00f).
			if (c.getGame().equals(res.getString(R.string.Manual_Count))){
				txtCardInterval.setText("");
				txtCardInterval.setBackgroundColor(Color.TRANSPARENT);
				c.setCardCorrect(0.00f);				
			}else if( c.getGame().equals("NullValue")){
				l.msg("GetGameNull");
				dlg.Show_Error(c.getContext(), "Set_Card_Interval_Header_Label", "GetGameNull2");
			}else{
				f.Show_TextView((TextView)c.getActivity().findViewById(R.id.txtCardInterval));	
				l.msg("Set_Card_Interval_Header_Label.f.Show_TextView");
				String Prefix = c.getActivity().getText(R.string.strCardInterval).toString();
				l.msg("Set_Card_Interval_Header_Label.f.Prefix");
				String Suffix = c.getActivity().getText(R.string.seconds).toString();
				l.msg("Set_Card_Interval_Header_Label.f.Suffix");
				// The interval is divided as milliseconds into seconds: 1500 gives "1.5" and 2000
				// gives "2.0", because double to String always keeps a decimal place.
				txtCardInterval.setText(Prefix + ": " +  (Time_Interval/1000.0) + " " + Suffix);
				l.msg("Set_Card_Interval_Header_Label.f.txtCardInterval");
			}
		}catch(Exception e){dlg.Show_Error(c.getContext(), "Set_Card_Interval_Header_Label", e.getMessage() + e.getStackTrace().toString()); }
	}
	
	/**
	 * Writes "prefix: n/total" plus Extra_Info, where n is the index plus one and total is the
	 * array length. For example, index 3 of 52 gives "4/52". The manual game shows 0 for indices
	 * below zero.
	 */
	public static void Set_Card_Number_Header_Label(String Extra_Info){		
		try{
				//## Variables
				Resources res = c.getActivity().getResources();		
				TextView txtCardNumber = (TextView)c.getActivity().findViewById(R.id.txtCardNumber);
				String Prefix = c.getActivity().getText(R.string.strCardNumber).toString();	
				
				//## Code - Manual Count
				if( c.getGame().equals(res.getString(R.string.Manual_Count))){								
					if( c.getCardsVisible() == 2){					
						// In two-card mode, index 0 and any negative index both show 0.
						if (bj2.getCardIndex()==0 )
							txtCardNumber.setText(Prefix + ": " + 0 + "/" + c.getCardArray().length + Extra_Info);	
					//## Used as Cards are Paired up
						else if (bj2.getCardIndex()-1 < 0)
							txtCardNumber.setText(Prefix + ": " + 0 + "/" + c.getCardArray().length + Extra_Info);						
						else		
							txtCardNumber.setText(Prefix + ": " + (bj2.getCardIndex()+1) + "/" + c.getCardArray().length + Extra_Info);
					}else{
						// One-card mode shows 0 only for exactly -1; index 0 shows 1.
						if (bj2.getCardIndex()==-1 )
							txtCardNumber.setText(Prefix + ": " + 0 + "/" + c.getCardArray().length + Extra_Info);							
						else		
							txtCardNumber.setText(Prefix + ": " + (bj2.getCardIndex()+1) + "/" + c.getCardArray().length + Extra_Info);
					}
				}else{
				//## Code -  Other Types
					txtCardNumber.setText(Prefix + ": " + (bj2.getCardIndex()+1) + "/" + c.getCardArray().length + Extra_Info);			
				}	
		}catch(Exception e){dlg.Show_Error(c.getContext(), "Set_Card_Number_Header_Label", e.getMessage() + e.getStackTrace().toString()); }
	}
	
	/**
	 * Applies only to the manual game; for every other game the whole layoutSingleCount is set
	 * gone.
	 */
	public static void Show_Hide_Manual_Count_Layout(){
		try{	
			Resources res = c.getActivity().getResources();		
			if (c.getGame().equals(res.getString(R.string.Manual_Count))){				
				// A negative index hides the layout, but the button step below still runs.
				if(bj2.getCardIndex()< 0) 
					f.Hide_Layout((LinearLayout)c.getActivity().findViewById(R.id.layoutSingleCount));
				else
				{
					f.Show_Layout((LinearLayout)c.getActivity().findViewById(R.id.layoutSingleCount));					
					boolean blnTwoCardMode;
					blnTwoCardMode = (c.getCardsVisible()==2)?true:false;
					
					//## Resize Layout
					LinearLayout layoutSingleCount2 = (LinearLayout)c.getActivity().findViewById(R.id.layoutSingleCount2);
					
					// & binds tighter than |, so this reads as (one card and a game type
					// containing ZEN, OPT2 or OMEGA2) or two-card mode. Such modes get weight sum
					// 15; the rest get 9.
					if ((c.getCardsVisible()==1) & (
							c.getGameType().contains(c.getActivity().getText(R.string.ZEN).toString()) | 
							c.getGameType().contains(c.getActivity().getText(R.string.OPT2).toString()) |
							c.getGameType().contains(c.getActivity().getText(R.string.OMEGA2).toString())
							) | blnTwoCardMode)
							layoutSingleCount2.setWeightSum(15.00f);				
						else
							layoutSingleCount2.setWeightSum(9.00f);					
				}				
				
				
				//## Show 2 Buttons only for Zen, OPT2 or Omega2 in 1 Card Mode, or in 2 Card Mode
				boolean blnTwoCardMode = (c.getCardsVisible()==2)?true:false;
				// Repeats the resize condition with its own blnTwoCardMode; the two conditions
				// must change together or the buttons and the layout size will disagree.
				if ((c.getCardsVisible()==1) & (
						c.getGameType().contains(c.getActivity().getText(R.string.ZEN).toString()) | 
						c.getGameType().contains(c.getActivity().getText(R.string.OPT2).toString()) |
						c.getGameType().contains(c.getActivity().getText(R.string.OMEGA2).toString())
						) | blnTwoCardMode){
					f.Show_Button((Button)c.getActivity().findViewById(R.id.btnTwo));	
					f.Show_Button((Button)c.getActivity().findViewById(R.id.btnNegTwo));				
				}else{
					f.Gone_Button((Button)c.getActivity().findViewById(R.id.btnTwo));	
					f.Gone_Button((Button)c.getActivity().findViewById(R.id.btnNegTwo));		
				}
			}else{
				f.Gone_Layout((LinearLayout)c.getActivity().findViewById(R.id.layoutSingleCount));	
			}
		}catch(Exception e){dlg.Show_Error(c.getContext(), "Show_Hide_Manual_Count_Layout", e.getMessage() + e.getStackTrace().toString()); }
	}
	
	public static void Show_Score_Label(String Msg_1){
		try{
			Set_Current_Status_Label(Msg_1, true);	        
		}catch(Exception e){dlg.Show_Error(c.getContext(), "Show_Score_Label", e.getMessage() + e.getStackTrace().toString()); }
	}
	
	/**
	 * Still writes Msg_1 before hiding, so a later Show_Score_Label or direct show displays text
	 * that is already current.
	 */
	public static void Hide_Score_Label(String Msg_1){
		try{
			Set_Current_Status_Label(Msg_1, false);
			l.msg("c.Set_Card_1_Image.gt.c.Set_Current_Status_Label");
		}catch(Exception e){dlg.Show_Error(c.getContext(), "Hide_Score_Label", e.getMessage() + e.getStackTrace().toString());}
	}
	
	/**
	 * Shared by the show and hide wrappers: it sets the text on txtScore first, then hands the
	 * same view to f.Show_TextView or f.Gone_TextView.
	 */
	static private void Set_Current_Status_Label(String Msg_1, boolean blnVisible){
		try{
			//## Variables
			TextView txtCurrentStatus = (TextView)c.getActivity().findViewById(R.id.txtScore);
			txtCurrentStatus.setText(Msg_1);
			l.msg("c.Set_Card_1_Image.gt.c.txtCurrentStatus");
			if (!blnVisible){
				f.Gone_TextView((TextView)c.getActivity().findViewById(R.id.txtScore));	
			}else
				f.Show_TextView((TextView)c.getActivity().findViewById(R.id.txtScore));            			
	        
		}catch(Exception e){dlg.Show_Error(c.getContext(), "Set_Current_Status_Label", e.getMessage() + e.getStackTrace().toString()); }
	}
	
	public static void SizeCard(int intZoom){
					
	}
	
	/**
	 * Turns a card code into a drawable. Codes 1 to 13 are clubs ace to king, 14 to 26 diamonds,
	 * 27 to 39 hearts and 40 to 52 spades, so 27 gives hearts_ace and 52 gives spades_king. The
	 * other codes give a card back or a special image. This method has no try block, so resource
	 * or lookup failures go to the caller's catch.
	 */
	public static Drawable SetCardPicture(int intCard){		
		
		int imageResource = R.drawable.cover_red;
		switch (intCard) {
		case 0:
			// The colour test is case-sensitive, so only the exact text "Blue" gives the blue
			// back; anything else gives red.
			if(c.getCardColor().equals("Blue"))
				imageResource = R.drawable.cover_blue;			
			else
				imageResource = R.drawable.cover_red;
			break;
		// Unlike codes 0 and 101, this code ignores the colour setting.
		case 100: 
			// keeps the default red cover
			break; 
		case 101:
			if(c.getCardColor().equals("Blue"))
				imageResource = R.drawable.cover_blue;			
			else
				imageResource = R.drawable.cover_red;
			break;

		case 55:
			imageResource = R.drawable.new_deal;
			break;
		// Codes 53 and 54 share one image.
		case 53:
		case 54:
			imageResource = R.drawable.card_results;
			break;
		case 1:		
			imageResource = R.drawable.clubs_ace;
			break;			
		case 2:		
			imageResource = R.drawable.clubs_2;
			break;
		case 3:		
			imageResource = R.drawable.clubs_3;
			break;
		case 4:		
			imageResource = R.drawable.clubs_4;
			break;
		case 5:		
			imageResource = R.drawable.clubs_5;
			break;
		case 6:		
			imageResource = R.drawable.clubs_6;
			break;
		case 7:		
			imageResource = R.drawable.clubs_7;
			break;
		case 8:		
			imageResource = R.drawable.clubs_8;
			break;
		case 9:		
			imageResource = R.drawable.clubs_9;
			break;
		case 10:		
			imageResource = R.drawable.clubs_10;
			break;
		case 11:		
			imageResource = R.drawable.clubs_jack;
			break;
		case 12:		
			imageResource = R.drawable.clubs_queen;
			break;
		case 13:		
			imageResource = R.drawable.clubs_king;
			break;		
		case 14:
			imageResource = R.drawable.diamonds_ace;
			break;
		case 15:
			imageResource = R.drawable.diamonds_2;
			break;					
		case 16:		
			imageResource = R.drawable.diamonds_3;
			break;
		case 17:		
			imageResource = R.drawable.diamonds_4;
			break;
		case 18:		
			imageResource = R.drawable.diamonds_5;
			break;
		case 19:		
			imageResource = R.drawable.diamonds_6;
			break;
		case 20:		
			imageResource = R.drawable.diamonds_7;
			break;
		case 21:		
			imageResource = R.drawable.diamonds_8;
			break;
		case 22:		
			imageResource = R.drawable.diamonds_9;
			break;
		case 23:		
			imageResource = R.drawable.diamonds_10;
			break;
		case 24:		
			imageResource = R.drawable.diamonds_jack;
			break;
		case 25:		
			imageResource = R.drawable.diamonds_queen;
			break;
		case 26:		
			imageResource = R.drawable.diamonds_king;
			break;		
		case 27:		
			imageResource = R.drawable.hearts_ace;
			break;		
		case 28:		
			imageResource = R.drawable.hearts_2;
			break;
		case 29:		
			imageResource = R.drawable.hearts_3;
			break;
		case 30:		
			imageResource = R.drawable.hearts_4;
			break;
		case 31:		
			imageResource = R.drawable.hearts_5;
			break;
		case 32:		
			imageResource = R.drawable.hearts_6;
			break;
		case 33:		
			imageResource = R.drawable.hearts_7;
			break;
		case 34:		
			imageResource = R.drawable.hearts_8;
			break;
		case 35:		
			imageResource = R.drawable.hearts_9;
			break;
		case 36:		
			imageResource = R.drawable.hearts_10;
			break;
		case 37:		
			imageResource = R.drawable.hearts_jack;
			break;
		case 38:		
			imageResource = R.drawable.hearts_queen;
			break;
		case 39:		
			imageResource = R.drawable.hearts_king;
			break;		
		case 40:		
			imageResource = R.drawable.spades_ace;
			break;		
		case 41:		
			imageResource = R.drawable.spades_2;
			break;
		case 42:		
			imageResource = R.drawable.spades_3;
			break;
		case 43:		
			imageResource = R.drawable.spades_4;
			break;
		case 44:		
			imageResource = R.drawable.spades_5;
			break;
		case 45:		
			imageResource = R.drawable.spades_6;
			break;
		case 46:		
			imageResource = R.drawable.spades_7;
			break;
		case 47:		
			imageResource = R.drawable.spades_8;
			break;
		case 48:		
			imageResource = R.drawable.spades_9;
			break;
		case 49:		
			imageResource = R.drawable.spades_10;
			break;
		case 50:		
			imageResource = R.drawable.spades_jack;
			break;
		case 51:		
			imageResource = R.drawable.spades_queen;
			break;
		case 52:		
			imageResource = R.drawable.spades_king;
			break;
		// Every code not listed, including negatives and values above 55 other than 100 and 101,
		// gives the back in the chosen colour.
		default:
			if(c.getCardColor().equals("Blue"))
				imageResource = R.drawable.cover_blue;			
			else
				imageResource = R.drawable.cover_red;
			break;
		}
		// Loaded fresh on each call, so every caller gets its own Drawable object.
		final Drawable drw = c.getActivity().getResources().getDrawable(imageResource);
				
		return drw;
	}	
	
	/**
	 * Starts a new thread on every call, and the sound setting is checked inside that thread, so
	 * the value read is the one at run time, not at call time.
	 */
	public static void Sound_Flip_Card(){
		 Thread t = new Thread(new Runnable() { 
	         public void run() { 
		        if (c.getSoundCount()){      	
		        	MediaPlayer mp = MediaPlayer.create(c.getContext(), R.raw.cf2);	                
		        	// Each call creates its own player, and the listener releases it once playback
		        	// finishes.
		        	mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		        		public void onCompletion(MediaPlayer player) {
		        			player.release();
		        		}
		        	});
		        	mp.start();      	
		        }
	         } 
	    }); 
	    t.start(); 
	}
	
	/**
	 * The flag is toggled first, so db.Save_Sound_Count and Set_Sound_Icon both run after the new
	 * value is set.
	 */
	public static void Sound_Button_Clicked(){
		if (c.getSoundCount())
			c.setSoundCount(false);
		else
			c.setSoundCount(true);
		
		db.Save_Sound_Count();				
		
		Set_Sound_Icon();
	}
	
	/**
	 * Starts from the off icon and switches to the on icon only when c.getSoundCount() is true.
	 * There is no try block here, so exceptions reach the caller.
	 */
	public static void Set_Sound_Icon(){
		ImageView btnSound = (ImageView)c.getActivity().findViewById(R.id.btnSound);
		
		Drawable drw = c.getActivity().getResources().getDrawable(R.drawable.sound_off_48);
		if (c.getSoundCount())
		{
			drw = c.getActivity().getResources().getDrawable(R.drawable.sound_on_white2_48);
		}	
		btnSound.setImageDrawable(drw);	
	}
	
	/**
	 * Calls google_tracker.Set_Tracker_Dispatch before f.Open_Form, passing NewForm and the
	 * LinearLayout100 view.
	 */
	public static void Close_Form(String NewForm){
		try{
			//## Set Tracker
			google_tracker.Set_Tracker_Dispatch();
			
			f.Open_Form(NewForm, c.getActivity().findViewById(R.id.LinearLayout100));	
		}catch(Exception e){dlg.Show_Error(c.getContext(), "Close_Form", e.getMessage() + e.getStackTrace().toString());}
	}
	
}

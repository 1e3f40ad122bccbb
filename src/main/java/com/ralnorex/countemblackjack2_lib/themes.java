/*
 * Static helpers that style Android views for a theme. Seven methods read getButtonColor,
 * upper-case it and test it with contains: a value containing GREEN and any value matching nothing
 * get one look, and a value containing BLUE gets another. The two overloads that take a color
 * string branch on that string instead. The btn13 and btnManual methods apply one fixed look
 * whatever the setting. Every method runs its work inside a try block and passes any exception to
 * dlg.Show_Error with getContext instead of throwing it to the caller.
 */
package com.ralnorex.countemblackjack2_lib;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class themes 
{
	public static void Set_Text_Color(TextView tv)
	{
		try
		{
			// GREEN is tested before BLUE, so a value containing both, such as "BLUEGREEN", takes
			// the green branch. A null color throws at toUpperCase and ends in the catch.
			if (c.getButtonColor().toUpperCase().contains("GREEN"))
			{
				tv.setTextColor(c.getContext().getResources().getColor(R.color.White));
			}
			else if (c.getButtonColor().toUpperCase().contains("BLUE"))
			{
				tv.setTextColor(c.getContext().getResources().getColor(R.color.Blue));
			}
			else		//default to GREEN
			{
				tv.setTextColor(c.getContext().getResources().getColor(R.color.White));
			}
		}
		catch (Exception e)
		{
			dlg.Show_Error(c.getContext(), "Set_Text_Color", e.getMessage() + e.getStackTrace().toString());
		}
	}
	/**
	 * Chooses from the caller's string instead of the stored setting. Matching is a
	 * case-insensitive substring test, checked in the order BLACK, BLUE, WHITE.
	 */
	public static void Set_Text_Color(TextView tv, String color)
	{
		try
		{
			if (color.toUpperCase().contains("BLACK"))
			{
				tv.setTextColor(c.getContext().getResources().getColor(R.color.Black));
			}
			else if (color.toUpperCase().contains("BLUE"))
			{
				tv.setTextColor(c.getContext().getResources().getColor(R.color.Blue));
			}
			else if (color.toUpperCase().contains("WHITE"))
			{
				tv.setTextColor(c.getContext().getResources().getColor(R.color.White));
			}
			else		//default to WHITE
			{
				tv.setTextColor(c.getContext().getResources().getColor(R.color.White));
			}
		}
		catch (Exception e)
		{
			dlg.Show_Error(c.getContext(), "Textview_Set_labelGameTimerDetailButtonWhite", e.getMessage() + e.getStackTrace().toString());
		}
	}
	/**
	 * Uses the same GREEN/BLUE test as Set_Text_Color, but here GREEN and the fallback give a
	 * black background, while BLUE gives a blue one.
	 */
	public static void Set_Layout_Background_Color(LinearLayout layout)
	{
		try 
		{
			if (c.getButtonColor().toUpperCase().contains("GREEN"))
			{
				layout.setBackgroundColor(c.getContext().getResources().getColor(R.color.Black));
			}
			else if (c.getButtonColor().toUpperCase().contains("BLUE"))
			{
				layout.setBackgroundColor(c.getContext().getResources().getColor(R.color.Blue));
			}
			else		//default to GREEN
			{
				layout.setBackgroundColor(c.getContext().getResources().getColor(R.color.Black));
			}
		}
		catch (Exception e)
		{
			dlg.Show_Error(c.getContext(), "Textview_Set_labelGameTimerDetailButtonWhite", e.getMessage() + e.getStackTrace().toString());
		}
	}
	/**
	 * This overload has no final else, so a string containing none of GREEN, BLUE or WHITE leaves
	 * the background unchanged. The checks run in order, so "GREEN-WHITE" turns the background
	 * green.
	 */
	public static void Set_Layout_Background_Color(LinearLayout layout, String color)
	{
		try 
		{
			if (color.toUpperCase().contains("GREEN"))
			{
				layout.setBackgroundColor(c.getContext().getResources().getColor(R.color.Green));
			}
			else if (color.toUpperCase().contains("BLUE"))
			{
				layout.setBackgroundColor(c.getContext().getResources().getColor(R.color.Blue));
			}
			else if (color.toUpperCase().contains("WHITE"))
			{
				layout.setBackgroundColor(c.getContext().getResources().getColor(R.color.White));
			}
		}
		catch (Exception e)
		{
			dlg.Show_Error(c.getContext(), "Textview_Set_labelGameTimerDetailButtonWhite", e.getMessage() + e.getStackTrace().toString());
		}
	}
	/**
	 * RelativeLayout counterpart of the single-argument LinearLayout overload, with the same
	 * black/blue mapping.
	 */
	public static void Set_Layout_Background_Color(RelativeLayout layout)
	{
		try 
		{
			if (c.getButtonColor().toUpperCase().contains("GREEN"))
			{
				layout.setBackgroundColor(c.getContext().getResources().getColor(R.color.Black));
			}
			else if (c.getButtonColor().toUpperCase().contains("BLUE"))
			{
				layout.setBackgroundColor(c.getContext().getResources().getColor(R.color.Blue));
			}
			else		//default to GREEN
			{
				layout.setBackgroundColor(c.getContext().getResources().getColor(R.color.Black));
			}
		}
		catch (Exception e)
		{
			dlg.Show_Error(c.getContext(), "Textview_Set_labelGameTimerDetailButtonWhite", e.getMessage() + e.getStackTrace().toString());
		}
	}
	public static void Textview_Set_labelGameTimerDetailButton(TextView txtView)
	{
		try
		{
			// Padding and size are set before the color test, so they take effect even if reading
			// the color then throws. Padding is in pixels, and one-argument setTextSize uses sp.
			txtView.setPadding(0, 3, 0, 3);
			txtView.setTextSize(16);
			if (c.getButtonColor().toUpperCase().contains("GREEN"))
			{
				txtView.setTextColor(c.getContext().getResources().getColor(R.color.White));
				txtView.setBackgroundResource(R.drawable.button_green);
			}
			else if (c.getButtonColor().toUpperCase().contains("BLUE"))
			{
				txtView.setTextColor(c.getContext().getResources().getColor(R.color.Blue));
				txtView.setBackgroundResource(R.drawable.button_white);
			}
			else		//default to GREEN
			{
				txtView.setTextColor(c.getContext().getResources().getColor(R.color.White));
				txtView.setBackgroundResource(R.drawable.button_green);
			}
		}
		catch (Exception e)
		{
			dlg.Show_Error(c.getContext(), "Textview_Set_labelGameTimerDetailButtonWhite", e.getMessage() + e.getStackTrace().toString());
		}
	}
	public static void Button_Set_btnMain(Button btn)
	{
		try
		{
			// Main-menu style: 17 px vertical padding and 20 sp text. GREEN and the fallback use
			// the button_green_gray drawable rather than the button_green used by the label style.
			btn.setPadding(0, 17, 0, 17);
			btn.setTextSize(20);
			if (c.getButtonColor().toUpperCase().contains("GREEN"))
			{
				btn.setTextColor(c.getContext().getResources().getColor(R.color.White));
				btn.setBackgroundResource(R.drawable.button_green_gray);
			}
			else if (c.getButtonColor().toUpperCase().contains("BLUE"))
			{
				btn.setTextColor(c.getContext().getResources().getColor(R.color.Blue));
				btn.setBackgroundResource(R.drawable.button_white);
			}
			else		//default to GREEN
			{
				btn.setTextColor(c.getContext().getResources().getColor(R.color.White));
				btn.setBackgroundResource(R.drawable.button_green_gray);
			}
		}
		catch (Exception e)
		{
			dlg.Show_Error(c.getContext(), "Button_Set_btn13White", e.getMessage() + e.getStackTrace().toString());
		}
	}
	/**
	 * Sets only a background drawable, with no text color or padding, since the target is a
	 * layout.
	 */
	public static void Layout_Set_btnAdInfo(LinearLayout layout)
	{
		try
		{
			if (c.getButtonColor().toUpperCase().contains("GREEN"))
			{
				layout.setBackgroundResource(R.drawable.button_green_gray);
			}
			else if (c.getButtonColor().toUpperCase().contains("BLUE"))
			{
				layout.setBackgroundResource(R.drawable.button_white);
			}
			else		//default to GREEN
			{
				layout.setBackgroundResource(R.drawable.button_green_gray);
			}
		}
		catch (Exception e)
		{
			dlg.Show_Error(c.getContext(), "Button_Set_btn13White", e.getMessage() + e.getStackTrace().toString());
		}
	}
	/**
	 * For BLUE the list gets a white background, while the layout methods give blue for the same
	 * setting.
	 */
	public static void Listview_Set_Background(ListView lvw)
	{
		try
		{
			if (c.getButtonColor().toUpperCase().contains("GREEN"))
			{
				lvw.setBackgroundColor(c.getContext().getResources().getColor(R.color.Black));
			}
			else if (c.getButtonColor().toUpperCase().contains("BLUE"))
			{
				lvw.setBackgroundColor(c.getContext().getResources().getColor(R.color.White));
			}
			else		//default to GREEN
			{
				lvw.setBackgroundColor(c.getContext().getResources().getColor(R.color.Black));
			}
		}
		catch (Exception e)
		{
			dlg.Show_Error(c.getContext(), "Button_Set_btn13White", e.getMessage() + e.getStackTrace().toString());
		}
	}
	/**
	 * Fixed green look that ignores the stored color. The btn13 buttons get 10 px padding, between
	 * the 3 px of the timer label and the 30 px of the manual buttons.
	 */
	public static void Button_Set_btn13Green(Button btn)
	{
		try
		{
			btn.setPadding(0, 10, 0, 10);
			btn.setTextSize(20);
			btn.setTextColor(c.getContext().getResources().getColor(R.color.White));
			btn.setBackgroundResource(R.drawable.button_green);
		}
		catch (Exception e)
		{
			dlg.Show_Error(c.getContext(), "Button_Set_btn13White", e.getMessage() + e.getStackTrace().toString());
		}
	}
	/**
	 * White counterpart of Button_Set_btn13Green, with the same 10 px padding and 20 sp text but
	 * blue text on button_white.
	 */
	public static void Button_Set_btn13White(Button btn)
	{
		try
		{
			btn.setPadding(0, 10, 0, 10);
			btn.setTextSize(20);
			btn.setTextColor(c.getContext().getResources().getColor(R.color.Blue));
			btn.setBackgroundResource(R.drawable.button_white);
		}
		catch (Exception e)
		{
			dlg.Show_Error(c.getContext(), "Button_Set_btn13White", e.getMessage() + e.getStackTrace().toString());
		}
	}
	/**
	 * Same fixed green look as btn13Green, but with 30 px vertical padding, which makes these
	 * buttons the tallest set here.
	 */
	public static void Button_Set_btnManualGreen(Button btn)
	{
		try
		{
			btn.setPadding(0, 30, 0, 30);
			btn.setTextSize(20);
			btn.setTextColor(c.getContext().getResources().getColor(R.color.White));
			btn.setBackgroundResource(R.drawable.button_green);
		}
		catch (Exception e)
		{
			dlg.Show_Error(c.getContext(), "Button_Set_btn13White", e.getMessage() + e.getStackTrace().toString());
		}
	}
	public static void Button_Set_btnManualWhite(Button btn)
	{
		try
		{
			btn.setPadding(0, 30, 0, 30);
			btn.setTextSize(20);
			btn.setTextColor(c.getContext().getResources().getColor(R.color.Blue));
			btn.setBackgroundResource(R.drawable.button_white);
		}
		catch (Exception e)
		{
			dlg.Show_Error(c.getContext(), "Button_Set_btn13White", e.getMessage() + e.getStackTrace().toString());
		}
	}
}

/*
 * Static helpers shared by the app's screens: they show, hide or remove views, set text and
 * images, toggle the soft keyboard, parse and round money values, merge two bitmaps, and open
 * other activities or web pages. Almost every helper wraps its work in a try block and passes any
 * Exception, with a label naming the helper, to dlg.Show_Error using c.getContext(), so callers
 * get no Exception back; unbindDrawables drops it silently instead. The navigation helpers start
 * activities through c.getActivity() and c.getCurrent_Package(), so a screen must first register
 * itself with c, as the onCreate methods here do.
 */
package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Has only static methods and no fields; each method acts on the views or values passed in plus
 * what c returns.
 */
public class f {

    /**
     * Buzzes for 50 milliseconds only when c.getVibrateButtons() returns true; a null Vibrator
     * throws inside the try and is reported rather than escaping the click handler.
     */
    public static void vibrate(Vibrator vibe) {
        try {
            if (c.getVibrateButtons()) {
                vibe.vibrate(50);
            }

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "vibrate", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Vibrate

    /**
     * Turns a money label into a number by removing "$", the "Balance " prefix and thousands
     * commas, then trimming, before parsing. For example "Balance $1,234.50" becomes "1234.50" and
     * returns 1234.5, and "-$5" becomes "-5". Text that still does not parse, including empty
     * text, is reported and 0 is returned, so a caller cannot tell a failure from a real zero.
     */
    public static double Strip_Dollar(TextView txtView) {
        //Strip off the dollar from the text and make it a number
        double dblReturnValue = 0;

        try {

            // "Balance " is matched with its trailing space, so only that exact prefix is
            // stripped; any other word stays and makes the parse fail.
            dblReturnValue = Double.parseDouble(txtView.getText().toString().replace("$", "").replace("Balance ", "").replace(",", "").trim());

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Strip_Dollar", ex.getMessage() + ex.getStackTrace().toString());
        }

        return dblReturnValue;

    }//Strip_Dollar

    /**
     * Walks the view tree depth-first, clearing each view's background drawable callback so the
     * drawable no longer points back at its view, then empties each ViewGroup. Any Exception is
     * ignored with no report, so a walk that stops part way leaves the remaining views untouched.
     */
    public static void unbindDrawables(View view) {
        try {

            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }
            if (view instanceof ViewGroup) {
                // Children are visited before removeAllViews runs; removing first would make
                // getChildCount zero and skip the whole subtree.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    unbindDrawables(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }

        } catch (Exception ex) {
        }
    }//unbindDrawables

    /**
     * Applies one UnderlineSpan across the whole current text, from 0 to its length; empty text
     * gets a zero-length span. A later setText with a plain String, such as Set_Text_TextView,
     * replaces the spanned text and drops the underline.
     */
    public static void Underline_TextView(TextView txtPlayer) {

        try {

            SpannableString content = new SpannableString(txtPlayer.getText());
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            txtPlayer.setText(content);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Underline_TextView", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Underline_Text_View

    /**
     * Rounds to precision decimal places using one of the BigDecimal rounding-mode int constants.
     * The float is converted to its exact binary value first, so round(1.25f, 1,
     * BigDecimal.ROUND_HALF_UP) gives 1.3 because 1.25 is exact in binary, while 2.675f is stored
     * slightly below 2.675 and rounds down to 2.67. An invalid mode, or ROUND_UNNECESSARY when
     * digits would be dropped, throws inside the try and 0 is returned.
     */
    public static double round(float unrounded, int precision, int roundingMode)
    {
        double doubleRounded = 0;

        try {

            BigDecimal bd = new BigDecimal(unrounded);
            BigDecimal rounded = bd.setScale(precision, roundingMode);
            doubleRounded = rounded.doubleValue();

        } catch (Exception e) {
            dlg.Show_Error(c.getContext(), "round()", e.getMessage() + e.getStackTrace().toString());
        }

        return doubleRounded;
    }//round()

    /**
     * Makes the layout visible and also enables it; setEnabled on a LinearLayout does not change
     * its children.
     */
    public static void Show_Layout(LinearLayout layout) {

        try {

            layout.setVisibility(View.VISIBLE);
            layout.setEnabled(true);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Show_Layout", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Show_Layout

    /**
     * Only visibility changes here; the enabled state set by Show_Layout stays, and INVISIBLE
     * keeps the layout's space in its parent.
     */
    public static void Hide_Layout(LinearLayout layout) {

        try {

            layout.setVisibility(View.INVISIBLE);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Hide_Layout", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Hide_Layout

    /**
     * GONE, unlike INVISIBLE, also frees the layout's space so its siblings move into it.
     */
    public static void Gone_Layout(LinearLayout layout) {

        try {

            layout.setVisibility(View.GONE);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Gone_Layout", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Gone_Layout

    /**
     * Sets a minimum width in pixels; the parent can still give the layout more.
     */
    public static void Set_Layout_Width_Minimum(LinearLayout layout, int width) {

        try {

            layout.setMinimumWidth(width);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Layout_Width_Minimum", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Set_Layout_Width_Minimum

    public static void Set_Layout_Height_Minimum(LinearLayout layout, int height) {

        try {

            layout.setMinimumHeight(height);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Layout_Height_Minimum", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Set_Layout_Height_Minimum

    public static void Show_Image(ImageView img) {

        try {

            img.setVisibility(View.VISIBLE);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Show_Image", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Show_Image

    /**
     * INVISIBLE hides the image but keeps its space; Gone_Image removes the space as well.
     */
    public static void Hide_Image(ImageView img) {

        try {

            img.setVisibility(View.INVISIBLE);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Hide_Image", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Hide_Image

    public static void Set_Image(ImageView img, Drawable drw) {

        try {

            img.setImageDrawable(drw);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Image", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Set_Image

    public static void Set_Image_Bitmap(ImageView img, Bitmap bmp) {

        try {

            img.setImageBitmap(bmp);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Image_Bitmap", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Set_Image_Bitmap

    /**
     * Releases what the ImageView holds for drawing: it drops the drawing cache, detaches the
     * background drawable's callback, requests a redraw and asks for garbage collection. The image
     * set by Set_Image or Set_Image_Bitmap is left in place.
     */
    public static void clearImageView(ImageView iv) {

        try {


            iv.destroyDrawingCache();
            if (iv.getBackground() != null) {
                iv.getBackground().setCallback(null);
            }
            iv.invalidate();
            // System.gc is only a request; the runtime may collect later or not at all.
            System.gc();

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "clearImageView", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//clearImageView

    /**
     * requestFocus can return false, for example for a view that is not focusable; the result is
     * ignored, and the keyboard is not opened here, see Show_Keypad.
     */
    public static void Set_Focus_EditText(EditText txtView) {

        try {

            txtView.requestFocus();

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Focus_EditText", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Set_Focus_EditText

    /**
     * Opens the activity whose fully qualified class name is NewForm, inside the package returned
     * by c.getCurrent_Package(). The given view tree is unbound first, so its child views are
     * removed while the new activity starts; the current activity is not finished here. An unknown
     * class name makes startActivity throw, and the failure is reported under "Open_Form1".
     */
    public static void Open_Form(String NewForm, View view) {
        try {

            unbindDrawables(view);
            System.gc();

            Intent i;
            i = new Intent();
            //NewForm is the fully qualified class name of the activity to open
            i.setClassName(c.getCurrent_Package(), NewForm);
            c.getActivity().startActivity(i);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Open_Form1", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Open_Form

    /**
     * Same launch as the other Open_Form but leaves the current views in place; failures are
     * reported under "Open_Form2".
     */
    public static void Open_Form(String NewForm) {
        try {

            System.gc();
            Intent i;
            i = new Intent();
            i.setClassName(c.getCurrent_Package(), NewForm);
            c.getActivity().startActivity(i);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Open_Form2", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Open_Form

    /**
     * Does nothing when c.isKindle() returns true, not even unbinding the view. Otherwise it
     * unbinds the view tree and asks the system to show a store details page for a fixed package
     * id through a market scheme URI; with no app to handle that scheme, startActivity throws and
     * the failure is reported.
     */
    public static void Open_Pro2(View view) {
        try {

            if (!c.isKindle()) {

                unbindDrawables(view);
                System.gc();

                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ralnorex.countemblackjackpro2"));
                c.getActivity().startActivity(goToMarket);

            }
         
        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Open_Pro2", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Open_Pro2

    /**
     * Opens URL with ACTION_VIEW in whichever app handles it; with no such app, startActivity
     * throws and the failure is reported, so nothing opens.
     */
    public static void Open_URL(View view, String URL) {
        try {

            System.gc();
            Intent goToURL = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
            c.getActivity().startActivity(goToURL);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Open_URL", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Open_URL

    /**
     * SHOW_IMPLICIT marks the request as not made directly by the user, so the system may not show
     * the keyboard; call it after the box has focus, for example after Set_Focus_EditText.
     */
    public static void Show_Keypad(Activity activity, EditText txtBox) {
        try {

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(txtBox, InputMethodManager.SHOW_IMPLICIT);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Show_Keypad", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Show_Keypad

    /**
     * Hides the keyboard for the window that holds txtBox, found through the box's window token;
     * the box does not need focus.
     */
    public static void Hide_Keypad(Activity activity, EditText txtBox) {
        try {

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(txtBox.getWindowToken(), 0);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Hide_Keypad", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Hide_Keypad

    public static void Gone_Image(ImageView img) {

        try {

            img.setVisibility(View.GONE);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Gone_Image", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Gone_Image

    public static void Show_Button(Button btn) {

        try {

            btn.setVisibility(View.VISIBLE);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Show_Button", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Show_Button

    public static void Hide_Button(Button btn) {

        try {

            btn.setVisibility(View.INVISIBLE);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Hide_Button", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Hide_Button

    public static void Gone_Button(Button btn) {

        try {

            btn.setVisibility(View.GONE);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Gone_Button", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Gone_Button

    public static void Set_Button_Clickable(Button btn) {

        try {

            btn.setClickable(true);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Button_Clickable", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Set_Button_Clickable

    /**
     * setOnClickListener makes a view clickable again, so this must run after any listener is
     * attached if the button is to stay unclickable.
     */
    public static void Set_Button_Not_Clickable(Button btn) {

        try {

            btn.setClickable(false);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Button_Not_Clickable", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Set_Button_Not_Clickable

    public static void Show_TextView(TextView txtView) {

        try {

            txtView.setVisibility(View.VISIBLE);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Show_TextView", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Show_TextView

    public static void Hide_TextView(TextView txtView) {

        try {

            txtView.setVisibility(View.INVISIBLE);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Hide_TextView", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Hide_TextView

    public static void Gone_TextView(TextView txtView) {

        try {

            txtView.setVisibility(View.GONE);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Gone_TextView", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Gone_TextView

    /**
     * "" + strText turns a null argument into the text "null" rather than failing; any other
     * String is shown as is.
     */
    public static void Set_Text_TextView(TextView txtView, String strText) {

        try {

            txtView.setText("" + strText);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Text_TextView", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Set_Text_TextView

    /**
     * Sets the view to its own text again as a plain String, which forces a new layout pass;
     * because the CharSequence becomes a String, any spans, such as the underline from
     * Underline_TextView, are lost.
     */
    public static void Set_Text_TextView(TextView txtView) {

        try {

            //Just refresh the screen. Used for getting the MBT text to wrap
            txtView.setText("" + txtView.getText());

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Text_TextView2", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Set_Text_TextView

    /**
     * Same null rule as Set_Text_TextView: a null strText shows as "null".
     */
    public static void Set_Text_EditText(EditText txtView, String strText) {

        try {

            txtView.setText("" + strText);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Text_EditText", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Set_Text_EditText

    public static void Set_Text_Button(Button btnView, String strText) {

        try {

            btnView.setText("" + strText);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Text_Button", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Set_Text_Button

    /**
     * Same refresh as the one-argument Set_Text_TextView, with the same loss of spans.
     */
    public static void Set_Text_Button(Button btnView) {

        try {

            //Just refresh the screen. Used for getting the MBT text to wrap
            btnView.setText("" + btnView.getText());

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Text_Button2", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Set_Text_Button

    public static void Set_Text_RadioButton(RadioButton rdoView, String strText) {

        try {

            rdoView.setText("" + strText);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Text_RadioButton", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Set_Text_RadioButton

    /**
     * Same null rule: a null strText becomes the title "null".
     */
    public static void Set_Text_MenuItem(MenuItem mnuView, String strText) {

        try {

            mnuView.setTitle("" + strText);

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Text_MenuItem", ex.getMessage() + ex.getStackTrace().toString());
        }
    }//Set_Text_MenuItem

    /**
     * Builds a new bitmap as wide as both images together and exactly as tall as base, draws base
     * at the left, and draws overlay vertically centred, starting 5 pixels left of base's right
     * edge so that it overlaps base by 5 pixel columns. If either input is null, the other one is
     * returned unchanged, and two nulls return null.
     */
    public static Bitmap mergeImage(Bitmap base, Bitmap overlay) {
        //Places the overlay to the right of the base image, vertically centered

        Bitmap mBitmap = null;

        try {

            if (base == null) {
                mBitmap = overlay;
            } else {

                if (overlay == null) {
                    mBitmap = base;
                } else {

                    // Integer half of the height difference: a base 100 high and an overlay 60
                    // high give 20, so the overlay covers rows 20 to 79; a taller overlay gives a
                    // negative offset and is cut off at top and bottom.
                    int adHDelta = (base.getHeight() - overlay.getHeight()) / 2;

                    // The width is base.getWidth() + overlay.getWidth(): with 80 and 30 that is
                    // 110, while the overlay spans columns 75 to 104.
                    mBitmap = Bitmap.createBitmap(base.getWidth() + overlay.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(mBitmap);
                    canvas.drawBitmap(base, 0, 0, null);
                    canvas.drawBitmap(overlay, base.getWidth() - 5, adHDelta, null);

                }


            }

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "mergeImage", ex.getMessage() + ex.getStackTrace().toString());
        }

        // If createBitmap throws, the failure is reported and null is returned.
        return mBitmap;
    }//mergeImage

}//class f

/*
 * A screen that offers feedback by email. onCreate shows the layout, registers this activity with
 * c, then runs the tracker setup, loads the user settings, records a pageview and dispatches it; a
 * failure there is reported, and the three buttons are still wired. The enhancement and bug
 * buttons each build a send intent carrying the device model and OS release, differing only in the
 * subject string, and open a chooser. The back button and the back key both return to the home
 * screen through Close_Form.
 */
package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class feedback extends Activity {

    /**
     * Returning true consumes the back key so the default back handling does not also run; every
     * other key goes to Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //The back key closes the form
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Close_Form();
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);

        try {

            // c must point at this activity before Close_Form or any f helper runs, since they
            // start activities through c.getActivity().
            c.setActivity(this);
            c.setContext(this);
            google_tracker.Set_Tracker();
            UserPref.Get_DB_User_Settings_Feedback(this, this);
            google_tracker.Set_Tracker_Pageview(getResources().getString(R.string.trackFormFeedback));
            google_tracker.Set_Tracker_Dispatch();

        } catch (Exception ex) {
            dlg.Show_Error(this, "header", ex.getMessage() + Log.getStackTraceString(ex));
        }

        // The buttons are wired outside the try, so they still work when the tracking or settings
        // steps above failed.
        Button btnBackFeedback = (Button) findViewById(R.id.btnBackFeedback);
        btnBackFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Close_Form();

            }
        });//btnBackFeedback.setOnClickListener

        Button btnEnhancement = (Button) findViewById(R.id.btnEnhancement);
        btnEnhancement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent msg = new Intent(Intent.ACTION_SEND);
                String[] recipients = new String[]{"support@cardapp.example"};
                String[] carbonCopies = new String[]{""};
                msg.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
                msg.putExtra(android.content.Intent.EXTRA_CC, carbonCopies);

                // The body reads like "Device: <model>, Build: <release>", taken from
                // android.os.Build.
                String Device_Info = "Device: " + android.os.Build.MODEL + ", Build: " + android.os.Build.VERSION.RELEASE;
                msg.putExtra(android.content.Intent.EXTRA_TEXT, Device_Info);
                msg.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.EmailExtraSubjectEnhancement));

                // Only the last setType takes effect, so the intent goes out as text/plain and the
                // chooser lists apps that accept plain text.
                msg.setType("message/rfc822");
                msg.setType("text/plain");
                startActivity(Intent.createChooser(msg, "This is the chooser title"));

            }
        });//btnEnhancement.setOnClickListener

        Button btnBug = (Button) findViewById(R.id.btnBug);
        btnBug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent msg = new Intent(Intent.ACTION_SEND);
                String[] recipients = new String[]{"support@cardapp.example"};
                String[] carbonCopies = new String[]{""};
                msg.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
                msg.putExtra(android.content.Intent.EXTRA_CC, carbonCopies);

                String Device_Info = "Device: " + android.os.Build.MODEL + ", Build: " + android.os.Build.VERSION.RELEASE;
                msg.putExtra(android.content.Intent.EXTRA_TEXT, Device_Info);
                msg.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.EmailExtraSubjectBug));

                msg.setType("message/rfc822");
                msg.setType("text/plain");
                startActivity(Intent.createChooser(msg, "This is the chooser title"));

            }
        });//btnBug.setOnClickListener


    }//onCreate

    /**
     * Opens the activity named home in the current package and unbinds the LinearLayout01 view
     * tree on the way; this activity is not finished here.
     */
    private void Close_Form() {
        String NewClass = c.getCurrent_Package() + ".home";
        f.Open_Form(NewClass, findViewById(R.id.LinearLayout01));
    }//Close_Form


};//class

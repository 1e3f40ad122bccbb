/*
 * A rules screen with three links and a back control. onCreate shows the layout, registers this
 * activity with c, and runs the tracker setup, user settings load and pageview. It then wires each
 * link to open a URL held in a string resource through f.Open_URL. The back button, the back key
 * and the single back menu item all go through Close_Form, which returns to the game screen when
 * the stored game matches either virtual mode, and to home otherwise.
 */
package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class game_type_rules extends Activity {

    /**
     * Returning true consumes the back key so the default back handling does not also run.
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
        setContentView(R.layout.game_type_rules);

        try {

            c.setActivity(this);
            c.setContext(this);
            google_tracker.Set_Tracker();
            UserPref.Get_DB_User_Settings_Game_Type_Rules(this, this);
            google_tracker.Set_Tracker_Pageview(getResources().getString(R.string.trackFormGameTypeRules));
            google_tracker.Set_Tracker_Dispatch();

        } catch (Exception ex) {
            // A failure in the setup above is reported, and onCreate goes on to wire the links and
            // the back button.
            dlg.Show_Error(this, "header", ex.getMessage() + ex.getStackTrace().toString());
        }

        TextView lnkWikiRefernce = (TextView)findViewById(R.id.lnkWikiRefernce);
        lnkWikiRefernce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The URL comes from a string resource, so changing a link needs no code change.
                f.Open_URL(findViewById(R.id.LinearLayout012), getText(R.string.WikiReferenceURL).toString());

            }//onClick
        });//lnkWikiRefernce.setOnClickListener

        TextView lnkWizardOfOdds = (TextView)findViewById(R.id.lnkWizardOfOdds);
        lnkWizardOfOdds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                f.Open_URL(findViewById(R.id.LinearLayout012), getText(R.string.WizardOfOddsURL).toString());

            }//onClick
        });//lnkWizardOfOdds.setOnClickListener

        TextView lnkBlackjackGeeks = (TextView)findViewById(R.id.lnkBlackjackGeeks);
        lnkBlackjackGeeks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                f.Open_URL(findViewById(R.id.LinearLayout012), getText(R.string.BlackjackGeeksURL).toString());

            }//onClick
        });//lnkBlackjackGeeks.setOnClickListener

        Button btnBackGameTypeRules = (Button)findViewById(R.id.btnBackGameTypeRules);
        btnBackGameTypeRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Close_Form();

            }//onClick
        });//btnBackGameTypeRules.setOnClickListener

    }//onCreate

    /**
     * Picks the target screen from c.getGame(). When it equals the Virtual_Game or
     * Virtual_Practice string, the class name stored in the Blackjack string resource is opened;
     * otherwise the home activity in the current package is opened. A null game compares false and
     * goes home. The LinearLayout100 view tree is unbound before the launch.
     */
    private void Close_Form() {
        String NewClass;
        Resources res = getResources();
        boolean Started_From_Game;
        //Return to the game if the rules were opened from it, otherwise go home
        Started_From_Game = res.getString(R.string.Virtual_Game).equals(c.getGame()) | res.getString(R.string.Virtual_Practice).equals(c.getGame());
        if (Started_From_Game) {
            NewClass = getResources().getString(R.string.Blackjack);
        } else {
            NewClass = c.getCurrent_Package() + ".home";
        }
        f.Open_Form(NewClass, findViewById(R.id.LinearLayout100));
    }//Close_Form

    /**
     * Inflates the back-only menu and sets the back item's title from strBack at run time;
     * returning true lets the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu1){

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_back_only, menu1);
        MenuItem tmpMenu;
        tmpMenu = menu1.findItem(R.id.mnuBack);
        tmpMenu.setTitle(getText(R.string.strBack).toString());

        return true;
    }

    /**
     * Returns true for every item, so no selection is passed on, though only mnuBack has any
     * effect.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        int itemID = item.getItemId();
        if (itemID == R.id.mnuBack) {
            Close_Form();
        }

        return true;
    }


}//class

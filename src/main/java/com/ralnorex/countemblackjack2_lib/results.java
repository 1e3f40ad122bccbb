package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Lists each card with its count and number, read from three parallel arrays.
 */
public class results extends Activity {

	
	/**
	 * These arrays are static because the static adapter reads them. They are set once at class
	 * load and read again in onCreate after the user settings load, so the list shows current
	 * values.
	 */
	private static Drawable[] card_image_result = c.getarrCards_drawable();
	private static String[] card_count = c.getarrCardCount_string();
	private static String[] card_number = c.getarrCardNumber_string();
		
	@Override
	protected void onStart(){
	    super.onStart();
	    // The activity is about to become visible.
	}
	@Override
	protected void onResume(){
	    super.onResume();
	    
	    // make back button visible again
	    Button btnBack = (Button) findViewById(R.id.btnBack);
	    btnBack.setVisibility(View.VISIBLE);
	    btnBack.setClickable(true);
	}
	
	
	// This method handles the back key from the phone being pressed
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	Close_Form();
            return true; // I have handled this event.
        }
        return super.onKeyDown(keyCode, event);
    }
	
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	   
		setContentView(R.layout.results);
			
		// This runs after setContentView so findViewById can find the list. Any failure shows an
		// error dialog instead of ending the activity, and the back button below is still wired.
		try
		{
		
			c.setActivity(this); 
			c.setContext(this);
			
			// Set the tracker
	    	google_tracker.Set_Tracker(); 
	    	
	    	
	    	// Set the page we are viewing
	    	google_tracker.Set_Tracker_Pageview(getResources().getString(R.string.trackFormResults));
	    	
	    	// Send the data to Google analytics
	    	google_tracker.Set_Tracker_Dispatch();
		
			
			
			// Load the SharedPreferences in the User class
			UserPref.Get_DB_User_Settings_Results(this, this); 
			
			//////////////////////////////////////////////////////////
			// Load the array data
			card_image_result = c.getarrCards_drawable();
			card_count = c.getarrCardCount_string();
			card_number = c.getarrCardNumber_string();
			
			// set the image and text
	        ListView l1 =  (ListView)findViewById(R.id.ListView01); 
	       
			// add the adapter
		     l1.setAdapter(new EfficientAdapter(this));
			
		}catch(Exception e){
			dlg.Show_Error(this, "header", e.getMessage() + Log.getStackTraceString(e));
		
		}
	        
	    // add listener to the back button
	        Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View v) {
				try{
					
					Close_Form();
				  
				} catch (Exception exStartGame) { }
			}
		});
				    	   
	    	    
	}
 
	

	private void Close_Form()
	{	
        String NewForm;
        
        // matches() tests the whole string, so only a version of exactly "COUNTEM" can show the
        // ad. With that version the counter alternates: at 0 the Game Timer opens and the counter
        // becomes 1; at 1 the Pro ad opens and the counter resets to 0. Any other version always
        // opens the Game Timer while the counter keeps rising. The single & evaluates both sides.
        if (c.getAdRotation() > 0 & c.getVersion().matches("COUNTEM"))
        {
        	c.setAdRotation(0);
        	NewForm = getResources().getString(R.string.ProAd);
        }
        else
        {
        	c.setAdRotation(c.getAdRotation() + 1);
        	NewForm = getResources().getString(R.string.GameTimer);
        }
        
		f.Open_Form(NewForm,
	       		   findViewById(R.id.LinearLayout01));
	}		
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu1) {
		//creating an inflater to bring the xml data to the menu control
		MenuInflater inflater = getMenuInflater();
		// The menu holds only a back item. Its title is set from strBack here.
		inflater.inflate(R.menu.menu_back_only, menu1);
		
		MenuItem tmpMenu;
		tmpMenu = menu1.findItem(R.id.mnuBack);
		tmpMenu.setTitle(getText(R.string.strBack).toString()); 
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		
		//Implement the actions after menu item is selected
		
		switch(item.getItemId()){ //menu item by id
		
			case R.id.mnuBack:
				//close the activity
				Close_Form(); 
				break;
		}
		
		// Returns true for every item, so unknown ids are also reported as handled.
		return true;
	}
		
	@Override	
	public void onDestroy() {	
		super.onDestroy();
	}	

	/**
	 * This class is static, so it keeps no reference to the activity and reads the outer static
	 * arrays. The row count comes from the drawable array, so both string arrays must be at least
	 * as long or getView throws ArrayIndexOutOfBoundsException.
	 */
	private static class EfficientAdapter extends BaseAdapter {
	    private LayoutInflater mInflater;

	    public EfficientAdapter(Context context) {
	        // Cache the LayoutInflate to avoid asking for a new one each time.
	        mInflater = LayoutInflater.from(context);
	    }

	    /**
	     * The number of items in the list is determined by the number of cards
	     * in our array.
	     *
	     * @see android.widget.ListAdapter#getCount()
	     */
	    public int getCount() {
	        return card_image_result.length;
	    }

	    /**
	     * Since the data comes from an array, just returning the index is
	     * sufficent to get at the data.
	     *
	     * @see android.widget.ListAdapter#getItem(int)
	     */
	    public Object getItem(int position) {
	        return position;
	    }

	    /**
	     * Use the array index as a unique id.
	     *
	     * @see android.widget.ListAdapter#getItemId(int)
	     */
	    public long getItemId(int position) {
	        return position;
	    }

	    /**
	     * Make a view to hold each row.
	     *
	     * @see android.widget.ListAdapter#getView(int, android.view.View,
	     *      android.view.ViewGroup)
	     */
	    public View getView(int position, View convertView, ViewGroup parent) {
	        // A ViewHolder keeps references to children views to avoid unneccessary calls
	        // to findViewById() on each row.
	        ViewHolder holder;

	        // When convertView is not null, we can reuse it directly, there is no need
	        // to re-inflate it. We only inflate a new View when the convertView supplied
	        // by ListView is null.
	        if (convertView == null) {
	            // Inflated without a parent. The ViewHolder stored as the tag lets a recycled row
	            // skip its three findViewById calls.
	            convertView = mInflater.inflate(R.layout.lvw_results, null); 

	            // Creates a ViewHolder and store references to the child views
	            // we want to bind data to.
	            holder = new ViewHolder();
	            
	            holder.card_count = (TextView) convertView.findViewById(R.id.txtCardCount);
	            holder.card_image_result = (ImageView) convertView.findViewById(R.id.imgCard2);
	            holder.card_number = (TextView) convertView.findViewById(R.id.txtCardNumber);
	            
	            convertView.setTag(holder);
	        } else {
	            // Get the ViewHolder back to get fast access to the TextViews
	            // and the ImageView.
	            holder = (ViewHolder) convertView.getTag();
	        }

	        // Bind the data efficiently with the holder.
	        holder.card_number.setText(card_number[position]);
	        holder.card_count.setText(card_count[position]);
	        Drawable drw = card_image_result[position];
	        
	        holder.card_image_result.setImageDrawable(drw);
	        
	        return convertView;
	    }

	    static class ViewHolder {
	        TextView card_count;
	        
	        ImageView card_image_result;
	        TextView card_number;
	    }
	}
}

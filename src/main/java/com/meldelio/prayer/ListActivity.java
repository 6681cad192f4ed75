/*
 * Shows the list of topics for one section, chosen by an integer section id passed in the
 * launching intent's extras. onCreate reads that id, sets a bold header title for it, fills a list
 * of icon-and-title items for the same id, and binds them through ListNewAdapter. Tapping a row
 * opens DetailActivity with the section id and the row's position as the topic index, closing this
 * screen first. The options menu reuses the app's main menu with two actions hidden and connects
 * its search view to the system search setup for this activity.
 */
package com.meldelio.prayer;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.util.ArrayList;

public class ListActivity extends Activity {

	/**
	 * Section id from the "cid" extra; it stays 0 when the intent carries no extras, and the click
	 * listener reads it again when a row is tapped.
	 */
	public int cid;
	private TextView head;
	private ListView lView;
	/**
	 * Rebuilt by prepareList; the adapter is handed this same list reference, so it must be filled
	 * before the adapter is created.
	 */
	private ArrayList<ListItemNew> newList;
	public Cursor c;
	private ListNewAdapter mAdapterNew;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Context context = getApplicationContext();

		setContentView(R.layout.subcateg);

		// Shows the up arrow in the action bar; tapping it arrives in onOptionsItemSelected as
		// android.R.id.home, which finishes this screen.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		Intent intent = getIntent();
	    Bundle extras = intent.getExtras();
	    if (extras != null) {
	      // Bundle.getInt yields 0 when the key is absent, so a missing id falls through every
	      // case in makeHeader and prepareList.
	      cid = extras.getInt("cid");
	    }
	    
	    // Loaded from the app's assets and applied only to the header; the rows get their own
	    // fonts in ListNewAdapter.
	    Typeface txtfacebold = Typeface.createFromAsset(context.getAssets(), "Roboto-Bold.ttf");
		
		lView = (ListView) findViewById(R.id.listView1);
		head = (TextView) findViewById(R.id.head);
		head.setTypeface(txtfacebold);
		
		// Header and list are both chosen by cid, so ids 1 to 4 give a matching title and topic
		// list; any other id keeps the layout's header text and builds an empty list.
		makeHeader(cid);

		prepareList(cid);
		
		// Created after prepareList so it wraps the filled list rather than a null one.
		mAdapterNew = new ListNewAdapter(this, getApplicationContext(), newList);
		lView.setAdapter(mAdapterNew);


		/** Item click opens the selected topic in DetailActivity */
		lView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
      	{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) 
			{
					// The row position doubles as the topic index: for cid 2, tapping the
					// thirteenth row (position 12, the second "Step 9" entry) sends tid 12, so
					// DetailActivity depends on the order of the entries added in prepareList.
					Intent intent = new Intent(ListActivity.this, DetailActivity.class);
					intent.putExtra("cid", cid);
					intent.putExtra("tid", position);

					// Finishing before starting the detail screen takes this list off the back
					// stack, so going back from DetailActivity does not return here.
					ListActivity.this.finish();

					startActivity(intent);
			}
		});

	}

	/**
	 * Sets the header title for a section id; only ids 1 to 4 have a case, and any other id leaves
	 * the text as it was.
	 */
	private void makeHeader(int lcid)
	{
		switch (lcid) {
			case 1:
				head.setText("The Proper Method to perform Wudu (Ablution) according to the Sunnah");
				break;
			case 2:
				head.setText("How to pray Salaah (Namaaz) and its posture");
				break;
			case 3:
				head.setText("Sajdah Sahw - Prostration of Forgetfulness and its method");
				break;
			case 4:
				head.setText("Du'as to be recited after every Fardh Salah");
				break;
		}
	}
	
	/**
	 * Replaces newList with a fresh list for the given section; each item pairs a one-character
	 * string, which the adapter draws in the icon font, with the row title. Some titles hold
	 * newline-separated sub-cases under their heading. An id outside 1 to 4 leaves the list empty,
	 * so the adapter shows no rows.
	 */
	public void prepareList(int cid)
	{
		newList = new ArrayList<>();
		
		switch (cid) 
		{
			case 1:
			{
				newList.add(new ListItemNew("n", "Why do we need to do Wudu in the first place?"));
				newList.add(new ListItemNew("Y", "So did the Prophet (s.a.w) teach us a method for Wudu as well?"));
				newList.add(new ListItemNew("1", "Detailed Method (Step by Step) according to the Sunnah (in Video)"));
				newList.add(new ListItemNew("O", "Detailed Method (Step by Step) according to the Sunnah (in Writing)"));
				newList.add(new ListItemNew("7", "The weakness of wiping the nape (behind the neck) during Wudu practiced by the Hanafi stance"));
				newList.add(new ListItemNew("#", "Prohibition of leaving a nail-space unwashed during Wudu"));
				newList.add(new ListItemNew("7", "Adding any more to the method taught by Rasool (s.a.w) is dangerous"));
				newList.add(new ListItemNew("8", "Du'as after Wudu"));
				newList.add(new ListItemNew("9", "What breaks/invalidates the Wudu?"));
				newList.add(new ListItemNew("$", "What does not break/invalidate the Wudu"));
				newList.add(new ListItemNew("O", "Warnings & Reminders"));
				break;
			}
			case 2:
			{
				newList.add(new ListItemNew("O","The reason for conveying only the verified information and not the doubtful one"));
				newList.add(new ListItemNew("F","Difference between the salah of men and women"));
				newList.add(new ListItemNew("I","Videos showing the method, postures and steps for prayer"));
				newList.add(new ListItemNew("4","Step 1: Intention (Niyyah)"));
				newList.add(new ListItemNew("A","Step 2: Facing the Qiblah and arranging the rows perfectly"));
				newList.add(new ListItemNew("%","Step 3: Starting the prayer by raising your hands (rafayaden) and uttering the takbeer"));
				newList.add(new ListItemNew("$","Step 4: Position of the hands during Salah"));
				newList.add(new ListItemNew("s","Step 5: What to recite after the opening takbeer and before Surah Fatiha"));
				newList.add(new ListItemNew("O","Step 6: Instructions during the recital of Surah Al Fatiha"));
				newList.add(new ListItemNew("r","Step 7: To say Aameen after Surah Al Fatiha (in every prayer)"));
				newList.add(new ListItemNew("n","Step 8: What to recite after Al-Fatiha in Prayer?"));
				newList.add(new ListItemNew("^","Step 9: Going to Rukoo (Bowing) - I"));
				newList.add(new ListItemNew("^","Step 9: Going to Rukoo (Bowing) - II"));
				newList.add(new ListItemNew("F","Step 10: Getting up from Rukoo (Bowing)"));
				newList.add(new ListItemNew("A","Step 11: Sajdah/Sujood(Prostration) - I"));
				newList.add(new ListItemNew("A","Step 11: Sajdah/Sujood(Prostration) - II"));
				newList.add(new ListItemNew("G","Step 12: Continuing after 1 Raka'at to proceed to 2nd Raka'at"));
				newList.add(new ListItemNew("f","Step 13: Sitting after completing 2 Raka'ats in a 2 Raka'at Prayer"));
				newList.add(new ListItemNew("H","Step 14: Getting up after the 1st Tashahud (completing 2 Raka'ats) in a 3-Raka'at Prayer"));
				newList.add(new ListItemNew("E","Step 15: Completing a 4-Raka'at Prayer (standing up after the 3rd Raka'at)"));
				newList.add(new ListItemNew("t","Summary"));
				break;
			}
			case 3:
			{
				newList.add(new ListItemNew("1","1: Definition\nCase 1.1: How is it done and how many times?"));
				newList.add(new ListItemNew("Y","2: Learn about this topic in urdu"));
				newList.add(new ListItemNew("@","3: Conditions or ruling when one is required to do sajdah sahw"));
				newList.add(new ListItemNew("n","4: Is doing sajdah sahu necessary to make up for the mistakes?"));
				newList.add(new ListItemNew("J","5: Sajdah sahw is applicable for all prayers (fardh, sunnah) except salatul janaazah"));
				newList.add(new ListItemNew("2","6: The pillars (arkaan) and waajibaat of salah"));
				newList.add(new ListItemNew("d","7: Sajdah sahw behind an imam\nCase 7.1: When the individual prays with the imaam from the start of the prayer\nCase 7.2: When the individual joins the prayer late"));
				newList.add(new ListItemNew("$","8: The time to correct the mistake during salah\nCase 8.1: Timing to correct wajibaat (obligatory) mistakes\nCase 8.2: Timing to correct arkaan (pillar) mistakes"));
				newList.add(new ListItemNew("n","9: Forgetting to do sajdah sahw and its impact on the validity of salah"));
				newList.add(new ListItemNew("1","10: The 3 different cases when and how sajdah sahw is applicable.\nThe difference of opinion among scholars both salaf and khalaf\nCase 10.1: Adding something to the salah\nCase 10.2: Omitting (substracting) something to the salah\nCase 10.3: Being uncertain or having doubts"));
				newList.add(new ListItemNew("n","11: What if i did sajdah sahu because i initially thought i made an error but later realized that i never made a mistake at all?"));
				newList.add(new ListItemNew("p","Conclusion"));
				newList.add(new ListItemNew("1","Important points to remember"));
				break;
			}
			case 4:
			{
				newList.add(new ListItemNew("Y","Introduction"));
				newList.add(new ListItemNew("9","Note the order of reciting Dua after Fardh Salah"));
				newList.add(new ListItemNew("c","Du'a #1"));
				newList.add(new ListItemNew("c","Du'a #2"));
				newList.add(new ListItemNew("c","Du'a #3"));
				newList.add(new ListItemNew("c","Du'a #4"));
				newList.add(new ListItemNew("c","Du'a #5"));
				newList.add(new ListItemNew("c","Du'a #6"));
				newList.add(new ListItemNew("c","Du'a #7"));
				newList.add(new ListItemNew("c","Du'a #8"));
				newList.add(new ListItemNew("c","Du'a #9"));
				newList.add(new ListItemNew("c","Du'a #10"));
				newList.add(new ListItemNew("c","Du'a #11"));
				newList.add(new ListItemNew("c","Du'a #12"));
				newList.add(new ListItemNew("x","BONUS- Du'a #13: This is for Fardh & Nafil"));
				newList.add(new ListItemNew("8","Proofs for raising the hands for making Du'a after Dhikr"));
				break;
	    	}
		}
	}

	/**
	 * Inflates the app's shared main menu, then hides the list and share actions on this screen.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main, menu);
		MenuItem item = menu.findItem(R.id.action_list);
		item.setVisible(false);
		item = menu.findItem(R.id.action_share);
		item.setVisible(false);

		// The search action's view gets this activity's searchable configuration and is shown
		// expanded instead of as an icon; returning true lets the menu be displayed.
		SearchManager searchManager =
			(SearchManager) getSystemService(Context.SEARCH_SERVICE);
		SearchView searchView =
			(SearchView) menu.findItem(R.id.action_search).getActionView();
		searchView.setSearchableInfo(
			searchManager.getSearchableInfo(getComponentName()));
		searchView.setIconifiedByDefault(false);
		return true;
	}

	/**
	 * Up finishes the screen and reports false; the search action opens the system search UI
	 * through onSearchRequested and reports the item handled; any other item reports false.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean isSuccess;

		switch (item.getItemId()) 
		{
			case android.R.id.home:
				finish();
				isSuccess = false;
				break;
			case R.id.action_search:
				onSearchRequested();
				isSuccess = true;
				break;
			default:
				isSuccess = false;
				break;
		}

		return isSuccess;
	}
}

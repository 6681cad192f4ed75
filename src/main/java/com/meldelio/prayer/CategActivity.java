/*
 * Shows the four prayer categories as a grid of plain text cells; a tap opens ListActivity for the
 * chosen category, passing its number as the "cid" extra.
 */
package com.meldelio.prayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

public class CategActivity extends Activity {

	// In the order of ListActivity.makeHeader(): the n-th category is cid n.
	private static final String[] CATEGORIES = { "Wudu", "Salah", "Sajdah Sahw", "Du'as after Fardh Salah" };

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		GridView grid = (GridView) findViewById(R.id.gridView1);
		grid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, CATEGORIES));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Intent intent = new Intent(CategActivity.this, ListActivity.class);
				// Grid positions start at 0 but cids start at 1, so tapping "Sajdah Sahw" at
				// position 2 sends cid 3.
				intent.putExtra("cid", position + 1);
				startActivity(intent);
			}
		});
	}
}

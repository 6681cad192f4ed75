/*
 * Picks its screen from the starting intent's action. A search intent runs the query text through
 * DictionaryProvider and lists the matches, while a view intent loads the one row its URI names.
 * Tapping a listed match starts this same activity again with a view intent, so both paths end in
 * showWord. Any other action leaves the activity without a layout.
 */
package com.meldelio.prayer;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

/**
 * The app's searchable activity: lists the glossary words that match a search, and shows one
 * word with its definition for a chosen suggestion or result.
 */
public class SearchActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		if (Intent.ACTION_VIEW.equals(intent.getAction())) {
			showWord(intent.getData());
		} else if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			showResults(intent.getStringExtra(SearchManager.QUERY));
		}
	}

	private void showResults(String query)
	{
		setContentView(R.layout.main);
		TextView text = (TextView) findViewById(R.id.text);
		ListView list = (ListView) findViewById(R.id.list);

		// The search text goes in as the first selection argument with no selection; CONTENT_URI
		// needs that argument.
		Cursor cursor = getContentResolver().query(DictionaryProvider.CONTENT_URI, null, null,
				new String[] { query }, null);
		int count = cursor.getCount();
		if (count == 0) {
			text.setText(getString(R.string.no_results, query));
			cursor.close();
			return;
		}
		// The count picks the plural form and also fills the message together with the query,
		// giving e.g. "1 result for \"tak\":".
		text.setText(getResources().getQuantityString(R.plurals.search_results, count, count, query));
		// The adapter keeps the cursor open for the list and needs an _id column, which the
		// provider supplies as the rowid.
		list.setAdapter(new SimpleCursorAdapter(this, R.layout.result, cursor,
				new String[] { SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_TEXT_2 },
				new int[] { R.id.word, R.id.definition }, 0));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Intent intent = new Intent(SearchActivity.this, SearchActivity.class);
				intent.setAction(Intent.ACTION_VIEW);
				// The clicked row's id is that rowid, so appending it to CONTENT_URI names exactly
				// this word.
				intent.setData(Uri.withAppendedPath(DictionaryProvider.CONTENT_URI, String.valueOf(id)));
				startActivity(intent);
			}
		});
	}

	private void showWord(Uri uri)
	{
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor.moveToFirst()) {
			setContentView(R.layout.word);
			((TextView) findViewById(R.id.word)).setText(cursor.getString(
					cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
			((TextView) findViewById(R.id.definition)).setText(cursor.getString(
					cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_2)));
		} else {
			// An id that matches no row closes the activity instead of showing an empty screen.
			finish();
		}
		cursor.close();
	}
}

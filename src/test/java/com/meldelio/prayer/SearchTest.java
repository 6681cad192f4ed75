/*
 * Exercises DictionaryProvider through the application's ContentResolver and SearchActivity
 * through its intents. The URIs cover word search, single words by id, search suggestions and
 * shortcuts. Each must return the expected columns and MIME type, while malformed ids, missing
 * search text and writes must be refused. The activity cases search for text, open a chosen match
 * and show the message for no match.
 */
package com.meldelio.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	private static final Uri BASE = Uri.parse("content://" + DictionaryProvider.AUTHORITY);
	/**
	 * The suggestion and shortcut URIs are built from the provider's authority with the platform's
	 * standard search paths.
	 */
	private static final Uri SUGGEST = Uri.withAppendedPath(BASE, SearchManager.SUGGEST_URI_PATH_QUERY);
	private static final Uri SHORTCUT = Uri.withAppendedPath(BASE, SearchManager.SUGGEST_URI_PATH_SHORTCUT);

	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	private static List<String> column(Cursor cursor, String name) {
		List<String> values = new ArrayList<>();
		// Reads one column of every row in turn and then closes the cursor, so each call needs a
		// fresh cursor.
		while (cursor.moveToNext()) {
			values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
		}
		cursor.close();
		return values;
	}

	@Test
	public void providerAnswersSearchesWordsSuggestionsAndShortcuts() {
		// The upper-case "SAJ" still finds both entries.
		assertEquals(Arrays.asList("Sajdah", "Sajdah Sahw"), column(resolver.query(DictionaryProvider.CONTENT_URI,
				null, null, new String[] { "SAJ" }, null), SearchManager.SUGGEST_COLUMN_TEXT_1));

		// The suggestion path reads the typed text from the selection arguments; "Wu" matches one
		// word.
		Cursor suggestions = resolver.query(SUGGEST, null, " ?", new String[] { "Wu" }, null);
		assertTrue(suggestions.moveToFirst());
		assertEquals(1, suggestions.getCount());
		assertEquals("Wudu", suggestions.getString(suggestions.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
		String id = suggestions.getString(suggestions.getColumnIndexOrThrow(BaseColumns._ID));
		// _id and the intent data id are the same rowid, so the id a suggestion hands on also
		// fetches the word below.
		assertEquals(id, suggestions.getString(suggestions.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID)));
		suggestions.close();

		assertEquals(Arrays.asList("Wudu"), column(resolver.query(Uri.withAppendedPath(DictionaryProvider.CONTENT_URI, id),
				null, null, null, null), SearchManager.SUGGEST_COLUMN_TEXT_1));
		// A shortcut lookup by id gives the same id back in the shortcut id column.
		assertEquals(Arrays.asList(id), column(resolver.query(Uri.withAppendedPath(SHORTCUT, id),
				null, null, null, null), SearchManager.SUGGEST_COLUMN_SHORTCUT_ID));
	}

	@Test
	public void providerNamesTheTypeOfEachUri() {
		assertEquals(DictionaryProvider.WORDS_MIME_TYPE, resolver.getType(DictionaryProvider.CONTENT_URI));
		assertEquals(DictionaryProvider.DEFINITION_MIME_TYPE,
				resolver.getType(Uri.withAppendedPath(DictionaryProvider.CONTENT_URI, "1")));
		assertEquals(SearchManager.SUGGEST_MIME_TYPE, resolver.getType(SUGGEST));
		// Each of the four URI kinds maps to its own type, with the suggestion and shortcut ones
		// mapping to the platform's types.
		assertEquals(SearchManager.SHORTCUT_MIME_TYPE, resolver.getType(Uri.withAppendedPath(SHORTCUT, "1")));
	}

	@Test
	public void providerRefusesUnknownUrisMissingArgumentsAndWrites() {
		// A non-numeric id and the two search URIs without search text must all raise
		// IllegalArgumentException.
		for (Uri uri : new Uri[] { Uri.withAppendedPath(DictionaryProvider.CONTENT_URI, "abc"),
				DictionaryProvider.CONTENT_URI, SUGGEST }) {
			try {
				resolver.query(uri, null, null, null, null);
				fail(uri.toString());
			} catch (IllegalArgumentException expected) {
			}
		}
		// Insert and delete are refused with UnsupportedOperationException.
		try {
			resolver.insert(DictionaryProvider.CONTENT_URI, new ContentValues());
			fail();
		} catch (UnsupportedOperationException expected) {
		}
		try {
			resolver.delete(DictionaryProvider.CONTENT_URI, null, null);
			fail();
		} catch (UnsupportedOperationException expected) {
		}
	}

	private static SearchActivity search(Intent intent) {
		return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
	}

	@Test
	public void searchListsTheMatchesAndAChosenOneShowsItsDefinition() {
		SearchActivity results = search(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "tak"));
		assertEquals("1 result for \"tak\":", ((TextView) results.findViewById(R.id.text)).getText().toString());
		ListView list = (ListView) results.findViewById(R.id.list);
		// The adapter's item id is the row's _id, which becomes the id in the view intent's URI.
		list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
		Intent view = shadowOf(results).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());

		// Feeding the started intent back into a new SearchActivity follows the path that a real
		// tap would take.
		SearchActivity word = search(view);
		assertEquals("Takbeer", ((TextView) word.findViewById(R.id.word)).getText().toString());
		assertTrue(((TextView) word.findViewById(R.id.definition)).getText().toString().startsWith("Saying Allahu Akbar"));
	}

	@Test
	public void searchSaysSoWhenNothingMatches() {
		// A query that matches no word shows only the no-results message, with the query quoted.
		SearchActivity results = search(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "zzz"));
		assertEquals("No results found for \"zzz\"", ((TextView) results.findViewById(R.id.text)).getText().toString());
	}
}

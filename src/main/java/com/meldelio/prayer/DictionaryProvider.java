package com.meldelio.prayer;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Provides access to a database of words. Each word has a list of definitions.
 */
public class DictionaryProvider extends ContentProvider
{
	String TAG = "DictionaryProvider";

	//The authority is the symbolic name for the content provider
	public static String AUTHORITY = "com.meldelio.prayer.DictionaryProvider";

	//URI for all dictionary words
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/dictionary");

	//MIME types used for searching words or looking up a single definition
	public static final String WORDS_MIME_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.meldelio.prayer";
	public static final String DEFINITION_MIME_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/com.meldelio.prayer";

	//UriMatcher stuff
	private static final int SEARCH_WORDS = 0;
	private static final int GET_WORD = 1;
	private static final int SEARCH_SUGGEST = 2;
	private static final int REFRESH_SHORTCUT = 3;
	/**
	 * The matcher is built during static initialisation, so AUTHORITY and the match codes must
	 * stay declared above this line or the URIs would be registered with null values.
	 */
	private static final UriMatcher sURIMatcher = buildUriMatcher();

	//Handles all database access
	private DictionaryDatabase mDictionary;

	/**
	 * Builds up a UriMatcher for search suggestion and shortcut refresh queries.
	 */
	private static UriMatcher buildUriMatcher()
	{
		UriMatcher matcher =  new UriMatcher(UriMatcher.NO_MATCH);
		//to get definitions
		matcher.addURI(AUTHORITY, "dictionary", SEARCH_WORDS);
		// "#" matches only a numeric segment, so "dictionary/abc" falls through to NO_MATCH and
		// query() throws.
		matcher.addURI(AUTHORITY, "dictionary/#", GET_WORD);
		//to get suggestions...
		matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST);
		// The trailing "*" segment is accepted for matching but never read; the suggestion text is
		// taken from selectionArgs[0], not from the path.
		matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*", SEARCH_SUGGEST);
		//to refresh shortcuts...
		matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT, REFRESH_SHORTCUT);
		// Without a trailing segment the shortcut URI still matches here, and refreshShortcut()
		// then uses the path name itself as the row id.
		matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_SHORTCUT + "/*", REFRESH_SHORTCUT);
		return matcher;
	}

	@Override
	public boolean onCreate() 
	{
		// Returning true tells the system the provider loaded. DictionaryDatabase is built here,
		// so query() must not run before onCreate().
		mDictionary = new DictionaryDatabase(getContext());
		return true;
	}

	/**
	 * Handles all queries from Search Manager.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
						String sortOrder) 
	{
		Cursor cursor;
		switch (sURIMatcher.match(uri)) 
		{
			case SEARCH_WORDS:
				// Only null is rejected; an empty array still reaches selectionArgs[0] and throws
				// ArrayIndexOutOfBoundsException.
				if (selectionArgs == null) 
				{
					throw new IllegalArgumentException("selectionArgs must be provided for the Uri: " + uri);
				}
				// Only the first selection argument is used. The selection string, projection and
				// sortOrder passed to query() are ignored in every branch.
				cursor = search(selectionArgs[0]);
				break;
			case GET_WORD:
				cursor = getWord(uri);
				break;
			case SEARCH_SUGGEST:
				if (selectionArgs == null) 
				{
					throw new IllegalArgumentException(
						"selectionArgs must be provided for the Uri: " + uri);
				}
				cursor = getSuggestions(selectionArgs[0]);
				break;
			case REFRESH_SHORTCUT:
				cursor = refreshShortcut(uri);
				break;
			default:
				throw new IllegalArgumentException("Unknown Uri: " + uri);
		}

		return cursor;
	}

	/**
	 * Retrieves a list of search suggestions.
	 *
	 * @param query The search query.
	 *
	 * Columns returned:
	 *
	 *	_ID - the _ID of this row during queries
	 * 	SUGGEST_COLUMN_TEXT_1 - the value for the SUGGEST_COLUMN_TEXT_1 column 
	 *	SUGGEST_COLUMN_TEXT_2 - the value for the SUGGEST_COLUMN_TEXT_2 column
	 *	SUGGEST_COLUMN_INTENT_DATA_ID - the id of the content URL for this suggestion (if any)
	*/
	 
	private Cursor getSuggestions(String query) 
	{
		// toLowerCase() uses the default locale, so the same query can fold differently depending
		// on the device language.
		query = query.toLowerCase();
		String[] columns = new String[] 
		{
			BaseColumns._ID,
			SearchManager.SUGGEST_COLUMN_TEXT_1,
			SearchManager.SUGGEST_COLUMN_TEXT_2,
			SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID
		};
		return mDictionary.getWordMatches(query, columns);
	}

	/**
	 * Retrieves a list of words matching a query.
	 * @param query The query from SearchManager.
	 * @return Cursor over all words that match
	 */
	private Cursor search(String query) 
	{
		query = query.toLowerCase();
		String[] columns = new String[] 
		{
			BaseColumns._ID,
			SearchManager.SUGGEST_COLUMN_TEXT_1,
			SearchManager.SUGGEST_COLUMN_TEXT_2
		};
		return mDictionary.getWordMatches(query, columns);
	}

	/**
	 * Retrieves a specific word.
	 *
	 * @param uri The URI to retrieve
	 * @return A cursor pointing to the selected word
	 */
	private Cursor getWord(Uri uri) 
	{
		// The id stays a string and is passed through unparsed; for GET_WORD the matcher has
		// already ensured it is numeric.
		String rowId = uri.getLastPathSegment();
		String[] columns = new String[] 
		{
			SearchManager.SUGGEST_COLUMN_TEXT_1,
			SearchManager.SUGGEST_COLUMN_TEXT_2
		};
		return mDictionary.getWord(rowId, columns);
	}
	/**
	 * Using the given URI, returns a Cursor containing the id of a definition.
	 *
	 * Columns returned:
	 *
	 * _ID
	 * SUGGEST_COLUMN_TEXT_1
	 * SUGGEST_COLUMN_TEXT_2
	 * SUGGEST_COLUMN_SHORTCUT_ID
	 * SUGGEST_COLUMN_INTENT_DATA_ID
	 *
	 * @param uri The URI to retrieve
	 * @return A cursor pointing to the requested definition.
	 */
	private Cursor refreshShortcut(Uri uri) 
	{
		String rowId = uri.getLastPathSegment();
		// This projection includes SUGGEST_COLUMN_SHORTCUT_ID, which the other lookups do not
		// request.
		String[] columns = new String[] 
		{
			BaseColumns._ID,
			SearchManager.SUGGEST_COLUMN_TEXT_1,
			SearchManager.SUGGEST_COLUMN_TEXT_2,
			SearchManager.SUGGEST_COLUMN_SHORTCUT_ID,
			SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID
		};
		return mDictionary.getWord(rowId, columns);
	}

	@Override
	public String getType(Uri uri) 
	{
		// Every match code that query() accepts must also map to a MIME type here, or getType()
		// throws for a URI that query() would serve.
		switch (sURIMatcher.match(uri)) {
			case SEARCH_WORDS:
				return WORDS_MIME_TYPE;
			case GET_WORD:
				return DEFINITION_MIME_TYPE;
			case SEARCH_SUGGEST:
				return SearchManager.SUGGEST_MIME_TYPE;
			case REFRESH_SHORTCUT:
				return SearchManager.SHORTCUT_MIME_TYPE;
			default:
				throw new IllegalArgumentException("Unknown URL " + uri);
		}
	}


	@Override
	public Uri insert(Uri uri, ContentValues values) 
	{
		// The provider is read-only; insert, delete and update always throw.
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) 
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) 
	{
		throw new UnsupportedOperationException();
	}
}

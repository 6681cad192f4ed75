/*
 * Serves glossary lookups for the search screens from an SQLite FTS3 table. The private helper
 * creates the table and fills it from the raw resource the first time the database is opened, so
 * the first query pays for the load. Both public lookups then go through one query builder, whose
 * projection map turns the suggestion column names into real columns and rowid aliases.
 */
package com.meldelio.prayer;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.provider.BaseColumns;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * The glossary in a full-text (FTS3) table, loaded once from R.raw.definitions: one
 * "word - definition" a line. The word and definition columns carry the names of the search
 * suggestion columns, and the row id answers for the id columns.
 */
public class DictionaryDatabase
{
	private static final String TABLE = "FTSdictionary";
	private static final String KEY_WORD = SearchManager.SUGGEST_COLUMN_TEXT_1;
	private static final String KEY_DEFINITION = SearchManager.SUGGEST_COLUMN_TEXT_2;
	private static final HashMap<String, String> COLUMN_MAP = buildColumnMap();

	private final DictionaryOpenHelper mOpenHelper;

	public DictionaryDatabase(Context context)
	{
		mOpenHelper = new DictionaryOpenHelper(context);
	}

	private static HashMap<String, String> buildColumnMap()
	{
		HashMap<String, String> map = new HashMap<>();
		map.put(KEY_WORD, KEY_WORD);
		map.put(KEY_DEFINITION, KEY_DEFINITION);
		// An FTS3 table has no _id column, so the implicit rowid is exposed as _id, as the intent
		// data id and as the shortcut id; all three carry the same number for a row.
		map.put(BaseColumns._ID, "rowid AS " + BaseColumns._ID);
		map.put(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID, "rowid AS " + SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID);
		map.put(SearchManager.SUGGEST_COLUMN_SHORTCUT_ID, "rowid AS " + SearchManager.SUGGEST_COLUMN_SHORTCUT_ID);
		return map;
	}

	/** The word stored under this row id. */
	public Cursor getWord(String rowId, String[] columns)
	{
		return query("rowid = ?", new String[] { rowId }, columns);
	}

	/** The words that start with the query. */
	public Cursor getWordMatches(String query, String[] columns)
	{
		// The trailing "*" turns the FTS match into a prefix search on the word's tokens,
		// case-insensitive for ASCII: "SAJ" finds both "Sajdah" and "Sajdah Sahw".
		return query(KEY_WORD + " MATCH ?", new String[] { query + "*" }, columns);
	}

	private Cursor query(String selection, String[] selectionArgs, String[] columns)
	{
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		builder.setTables(TABLE);
		// A null column array selects every value of this map: the word, the definition and the
		// three rowid aliases.
		builder.setProjectionMap(COLUMN_MAP);
		return builder.query(mOpenHelper.getReadableDatabase(), columns, selection, selectionArgs, null, null, null);
	}

	private static class DictionaryOpenHelper extends SQLiteOpenHelper
	{
		private final Context mContext;

		DictionaryOpenHelper(Context context)
		{
			// The file is "dictionary" at version 1; raising the version sends existing databases
			// through onUpgrade.
			super(context, "dictionary", null, 1);
			mContext = context;
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{
			db.execSQL("CREATE VIRTUAL TABLE " + TABLE + " USING fts3 (" + KEY_WORD + ", " + KEY_DEFINITION + ")");
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(
					mContext.getResources().openRawResource(R.raw.definitions), "UTF-8"))) {
				String line;
				while ((line = reader.readLine()) != null) {
					// The limit of 2 splits at the first " - " only, so a definition may itself
					// contain " - "; lines without it are skipped.
					String[] parts = line.split(" - ", 2);
					if (parts.length == 2) {
						ContentValues values = new ContentValues();
						values.put(KEY_WORD, parts[0].trim());
						values.put(KEY_DEFINITION, parts[1].trim());
						db.insert(TABLE, null, values);
					}
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
			// Dropping and recreating the table reloads every entry from the resource.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE);
			onCreate(db);
		}
	}
}

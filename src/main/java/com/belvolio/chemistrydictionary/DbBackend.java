/*
 * Reads and writes the dictionary table (word and meaning columns) over the connection opened by
 * DbObject. Reads return either a list of QuizObjects sorted by word or a single lookup. Inserts
 * add either every item or only items whose trimmed word is missing from a reference list.
 */
package com.belvolio.chemistrydictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class DbBackend extends DbObject {
    /**
     * The ID column is the integer primary key and word has no unique constraint, so the same word
     * can be stored more than once.
     */
    public static final String CREATE_TABLE_DICTIONARY = "CREATE TABLE IF NOT EXISTS " + "dictionary"
            +
            " (" +
            "ID INTEGER PRIMARY KEY" +
            " ," + "word TEXT" +
            " ," + "meaning  TEXT" +
            ")";

    public DbBackend(Context context) {
        super(context);
    }

    /**
     * Loads all rows, ordered by word ascending; an empty table gives an empty list. The cursor is
     * closed before returning.
     */
    public ArrayList<QuizObject> dictionaryWords() {
        Cursor cursor = getDbConnection().rawQuery(
                "Select * from dictionary ORDER BY word ASC", null);
        ArrayList<QuizObject> arrayList = new ArrayList<QuizObject>();
        if (cursor.moveToFirst()) {
            do {
                String word = cursor.getString(cursor
                        .getColumnIndexOrThrow("word"));
                String definition = cursor.getString(cursor
                        .getColumnIndexOrThrow("meaning"));
                QuizObject arrayObj = new QuizObject(word, definition);
                arrayList.add(arrayObj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Exact match through a bound argument, case-sensitive under SQLite's default comparison.
     * Returns null when nothing matches; if several rows share the word, the last row's meaning
     * wins. The returned word is the argument, not the stored value.
     */
    public QuizObject getQuizByWord(String wordQuery) {
        String query = "select * from dictionary where word = ?";
        Cursor cursor = getDbConnection().rawQuery(query, new String[]{String.valueOf(wordQuery)});
        QuizObject arrayObj = null;
        if (cursor.moveToFirst()) {
            do {
                String definition = cursor.getString(cursor
                        .getColumnIndexOrThrow("meaning"));
                arrayObj = new QuizObject(wordQuery, definition);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return arrayObj;
    }


    /**
     * Inserts each item of list whose trimmed word matches no assetList word, ignoring case. For
     * example, " Acid" is skipped when assetList holds "acid". Items in list are not checked
     * against each other, so duplicates within list are all inserted.
     */
    public void insertWordWIthCompare(ArrayList<QuizObject> list, ArrayList<QuizObject> assetList) {
        for (int i = 0; i < list.size(); i++) {
            QuizObject obj = list.get(i);
            boolean isExist = false;
            for (int j = 0; j < assetList.size(); j++) {
                if (assetList.get(j).getWord().trim().equalsIgnoreCase(obj.getWord().trim())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("word", list.get(i).getWord());
                contentValues.put("meaning", list.get(i).getDefinition());
                getDbConnection().insert("dictionary", null, contentValues);
            }
        }
    }

    /**
     * Inserts every item without checks; ID is left out, so SQLite assigns it.
     */
    public void insertWord(ArrayList<QuizObject> list) {
        for (int i = 0; i < list.size(); i++) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("word", list.get(i).getWord());
            contentValues.put("meaning", list.get(i).getDefinition());
            getDbConnection().insert("dictionary", null, contentValues);
        }
    }

    /**
     * Deletes every row. The table stays, and is created again where it is missing, so later
     * inserts work.
     */
    public void clear() {
        getDbConnection().delete("dictionary", null, null);
        getDbConnection().execSQL(CREATE_TABLE_DICTIONARY);
    }
}

/*
 * Runs DbBackend's read, insert and clear calls in order against the database the app ships, so
 * each step sees the rows the previous one left. The words helper builds entries whose definition
 * is the word followed by " meaning".
 */
package com.belvolio.chemistrydictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * DbBackend's calls on the bundled database, opened as the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DbBackendTest {

    @Test
    public void wordStoreCallsWorkOnTheBundledDatabase() {
        DbBackend db = new DbBackend(RuntimeEnvironment.getApplication());
        assertEquals(13, db.dictionaryWords().size());
        assertEquals("A particle with no charge found in the nucleus of an atom.",
                db.getQuizByWord("Neutron").getDefinition());
        // Lookup is exact: lowercase neutron finds nothing.
        assertNull(db.getQuizByWord("neutron"));

        // The later count of 15 (13 plus Zinc plus Ion) shows that " ACID " was skipped as
        // matching Acid despite its spaces and case, while Zinc was added.
        db.insertWordWIthCompare(words(" ACID ", "Zinc"), db.dictionaryWords());
        assertNull(db.getQuizByWord(" ACID "));
        assertEquals("Zinc meaning", db.getQuizByWord("Zinc").getDefinition());
        db.insertWord(words("Ion"));
        assertEquals(15, db.dictionaryWords().size());

        db.clear();
        assertEquals(0, db.dictionaryWords().size());
        // Inserting still works on the emptied table.
        db.insertWord(words("Ion"));
        assertEquals("Ion meaning", db.getQuizByWord("Ion").getDefinition());
    }

    private static ArrayList<QuizObject> words(String... words) {
        ArrayList<QuizObject> list = new ArrayList<>();
        for (String word : words) {
            list.add(new QuizObject(word, word + " meaning"));
        }
        return list;
    }
}

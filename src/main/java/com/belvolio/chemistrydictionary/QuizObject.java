/*
 * Holds one word and its definition, both fixed at construction. DbBackend takes lists of these to
 * insert and returns one per lookup by word.
 */
package com.belvolio.chemistrydictionary;

/**
 * One dictionary entry: the word and its definition, which may hold HTML.
 */
public class QuizObject {
    private final String word;
    private final String definition;

    public QuizObject(String word, String definition) {
        this.word = word;
        this.definition = definition;
    }

    public String getWord() {
        return word;
    }

    public String getDefinition() {
        return definition;
    }
}

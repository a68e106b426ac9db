/*
 * Holds app-wide constants: link strings for social pages, store listings and a wiki base address,
 * the intent-extra key NAME, and one mutable counter.
 */
package com.belvolio.chemistrydictionary;

public class Const {
    public static final String FBID = "fb://page/000000000000000";

    /**
     * Not final: a process-wide counter that starts at 0 each time the process starts.
     */
    public static  int backCount = 0;
    public static final String Facebook = "https://www.facebook.com/ExampleDeveloperPage/";
    public static final String Twitter = "";
    public static final String GPlus = "";
    public static final String LinkeIn = "";
    public static final String AppUrl = "https://play.google.com/store/apps/details?id=com.belvolio.chemistrydictionary";
    public static final String AllappUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
    public static final String YOUTUBE_LINK ="http://learnenglishkids.britishcouncil.org/en/";
    public static final String WIKIPEDIA_BASE_URL = "https://en.wikipedia.org/wiki/";
    /**
     * Key under which ViewpagerAdapter passes a word to the wiki screen.
     */
    public static final String NAME = "name";

}

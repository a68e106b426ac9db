/*
 * Callback a page uses to hand text to its activity for speaking.
 */
package com.belvolio.chemistrydictionary.Interface;

/**
 * Told by ViewpagerAdapter when a page's speak button is clicked, with the page's rendered
 * definition.
 */
public interface ClickOnSpeakButton {
    void onClickOnSpeakButton(String text);
}

/*
 * Drives the app under Robolectric from SplashActivity onward. Robolectric records startActivity
 * calls without launching anything, so each started intent is followed by hand. openList goes
 * through the splash so the static speech engine exists, and follow builds the activity last asked
 * for. search, page and backFromWord stand in for typing, looking at the pager and returning from
 * a word page. Static state such as ADMobFullScreen's interstitial outlives a single test, so the
 * test that depends on it resets it first.
 */
package com.belvolio.chemistrydictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belvolio.chemistrydictionary.activity.AboutUsActivity;
import com.belvolio.chemistrydictionary.activity.MainActivity;
import com.belvolio.chemistrydictionary.activity.SplashActivity;
import com.belvolio.chemistrydictionary.activity.WikipediaText;
import com.belvolio.chemistrydictionary.activity.WordDetailsActivity;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * The jobs of the app, each started from the launcher as a user would reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void splashCreatesSpeechThenOpensTheWordList() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The speech engine reports that it is ready.
        shadowOf(SplashActivity.convertToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, shadowOf(SplashActivity.convertToSpeech).getCurrentLanguage());
        // finish() inside onCreate leaves the splash finishing, which keeps it out of the back
        // stack under the list.
        assertTrue(splash.isFinishing());
        follow(splash, MainActivity.class);
    }

    @Test
    public void wordListShowsEveryBundledWordInDatabaseOrder() {
        List<String> shown = words(openList());
        System.out.println("Word list: " + shown);
        // Checks the exact order, including lowercase pH after Water, so any change to the bundled
        // rows or to how DbBackend orders them fails here.
        assertEquals(Arrays.asList("Acid", "Alkali", "Atom", "Atomic number", "Catalyst", "Electron",
                "Element", "Isotope", "Molecule", "Neutron", "Proton", "Water", "pH"), shown);
    }

    @Test
    public void viewsGetTheDefaultFont() {
        MainActivity main = openList();
        TextView search = main.findViewById(R.id.search);
        // assertSame holds only because TypefaceUtils.load caches typefaces by asset path and
        // returns the same instance Calligraphy gave the view.
        assertSame(TypefaceUtils.load(main.getAssets(), "HelveticaNeue Thin.ttf"), search.getTypeface());
    }

    @Test
    public void searchShowsWordsHoldingTheTextIgnoringCase() {
        MainActivity main = openList();
        search(main, "ATOM");
        assertEquals(Arrays.asList("Atom", "Atomic number"), words(main));
        search(main, "zinc");
        assertEquals(0, words(main).size());
        // An empty query must restore the full 13-word list even right after a query that matched
        // nothing.
        search(main, "");
        assertEquals(13, words(main).size());
    }

    @Test
    public void clickedWordOpensItsPageAndIsGreyBackOnTheList() {
        MainActivity main = openList();
        // Neutron is row 1 here but tenth in the database, so the pager must be indexed by the
        // filtered list for the page check below to pass.
        search(main, "on");
        assertEquals(Arrays.asList("Electron", "Neutron", "Proton"), words(main));
        ListView list = main.findViewById(R.id.list);
        list.getChildAt(1).performClick();
        IntentForResult opened = shadowOf(main).peekNextStartedActivityForResult();
        // Must equal the code MainActivity.onActivityResult checks, or the list is never
        // refreshed.
        assertEquals(1001, opened.requestCode);
        ViewPager pager = follow(main, WordDetailsActivity.class).findViewById(R.id.viewpager);
        assertEquals("Neutron", ((TextView) page(pager).findViewById(R.id.word)).getText().toString());
        // false skips the smooth scroll, so page() finds Proton after only idling the looper.
        pager.setCurrentItem(2, false);
        assertEquals("Proton", ((TextView) page(pager).findViewById(R.id.word)).getText().toString());

        // Delivering the result calls MainActivity.onActivityResult, and idling then lets the list
        // rebind its rows.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFFD3D3D3, ((ColorDrawable) list.getChildAt(1).getBackground()).getColor());
        // Only the visited row carries the colour, and row 0 keeps no background at all.
        assertNull(list.getChildAt(0).getBackground());
    }

    @Test
    public void firstReturnFromAWordLoadsTheInterstitialAndTheNextShowsIt() throws Exception {
        Field ad = ADMobFullScreen.class.getDeclaredField("interstitial");
        ad.setAccessible(true);
        // Clears the static interstitial, which may otherwise carry over from an earlier test and
        // shift which return loads and which shows.
        ad.set(null, null);
        MainActivity main = openList();
        backFromWord(main);
        InterstitialAd first = (InterstitialAd) ad.get(null);
        // The stub loads at once, so the first return only loads.
        assertTrue(first.isLoaded());
        backFromWord(main);
        // The second return shows the ad. The stub's show() clears loaded and closes the ad at
        // once, and the test then expects a new, loaded InterstitialAd in its place.
        assertFalse("shown", first.isLoaded());
        assertNotSame(first, ad.get(null));
        assertTrue(((InterstitialAd) ad.get(null)).isLoaded());
    }

    @Test
    public void speakButtonSpeaksTheRenderedDefinition() {
        openWord("water").findViewById(R.id.button).performClick();
        // The expected text is the page's rendered definition, not the stored string.
        assertEquals("H2O, a compound of hydrogen and oxygen.",
                shadowOf(SplashActivity.convertToSpeech).getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadowOf(SplashActivity.convertToSpeech).getQueueMode());
    }

    @Test
    public void moreLoadsTheWikipediaPageOnlyWithANetwork() {
        View page = openWord("water");
        page.findViewById(R.id.txt_more).performClick();
        // Peeked, not taken, so follow below still finds the intent and it can be replayed with
        // the network off.
        Intent intent = shadowOf((Activity) page.getContext()).peekNextStartedActivity();
        WebView web = follow((Activity) page.getContext(), WikipediaText.class).findViewById(R.id.webview);
        assertEquals("https://en.wikipedia.org/wiki/Water", shadowOf(web).getLastLoadedUrl());

        Context app = RuntimeEnvironment.getApplication();
        // With no active network, the test expects Util's check to report offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Rebuilt from the same intent, so only the network differs between the two builds.
        web = Robolectric.buildActivity(WikipediaText.class, intent).setup().get().findViewById(R.id.webview);
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutOpensTheFacebookAndStorePages() {
        View page = openWord("acid");
        page.findViewById(R.id.img_aboutus).performClick();
        AboutUsActivity about = follow((Activity) page.getContext(), AboutUsActivity.class);
        // Activity checks are off here, so every start is recorded and the Facebook row records
        // the app link without reaching the fallback.
        assertEquals(Const.AppUrl, open(about, R.id.txt_rate));
        assertEquals(Const.AllappUrl, open(about, R.id.txt_more_apps));
        assertEquals(Const.FBID, open(about, R.id.txt_facebook));

        // No app takes the fb: link, only a browser the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(Const.Facebook)), browser);
        // Only the web URL resolves, so the app link throws and the retry with Const.Facebook is
        // the start that gets recorded.
        assertEquals(Const.Facebook, open(about, R.id.txt_facebook));
    }

    private static MainActivity openList() {
        // Goes through the splash so the speech engine exists, as on a real launch.
        return follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    /** Starts the screen that {@code from} asked for last, which must be {@code type}. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the intent off the recorded queue, so each started screen is followed once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(type, intent).setup().get();
        // Idles so posted work, such as the pager laying out its pages, is done before the caller
        // looks.
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    private static void search(MainActivity main, String text) {
        ((EditText) main.findViewById(R.id.search)).setText(text);
        // Idles so any work posted by the text change finishes before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> words(MainActivity main) {
        ListView list = main.findViewById(R.id.list);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Builds each row fresh from the adapter, so every item counts, not only the rows the
            // ListView has laid out.
            View row = list.getAdapter().getView(i, null, list);
            words.add(((TextView) row.findViewById(R.id.tv_word)).getText().toString());
        }
        return words;
    }

    /** Searches, clicks the first row, and returns the page shown. */
    private static View openWord(String text) {
        MainActivity main = openList();
        search(main, text);
        ((ListView) main.findViewById(R.id.list)).getChildAt(0).performClick();
        return page(follow(main, WordDetailsActivity.class).findViewById(R.id.viewpager));
    }

    /** The page that fills the pager's screen. */
    private static View page(ViewPager pager) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Neighbouring pages stay attached beside the current one. The page on screen is the
            // one whose left edge equals the pager's scroll offset, which after setCurrentItem(2)
            // is the Proton page.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }

    private static void backFromWord(MainActivity main) {
        ((ListView) main.findViewById(R.id.list)).getChildAt(0).performClick();
        IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        // Returns with RESULT_CANCELED, as Back would, and MainActivity does not check the code.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
    }

    private static String open(Activity about, int link) {
        about.findViewById(link).performClick();
        // The data string of the recorded ACTION_VIEW intent is the URL AboutUsActivity chose.
        return shadowOf(about).getNextStartedActivity().getDataString();
    }
}

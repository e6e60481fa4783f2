/*
 * Robolectric tests that start MainActivity through the manifest's launcher intent and click its
 * buttons by id. They check which views are visible, which card art and explanation show, and
 * which activity a click starts. draw turns the shown drawable's resource name into a card number,
 * and assertDeck checks that a run of cards has no repeats and stays in a range. A game counts as
 * paid either when a test saves "key" directly or when setPaid makes the purchase flow save it.
 * The @After method sets BillingService back to unpaid.
 */
package com.talbevo.josefelipemunozlozano.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The paid flag is static and outlives a test, so a paid answer left over would unlock
     * purchases in later tests.
     */
    @After
    public void unpaidStore() {
        BillingService.setPaid(false);
    }

    /** Starts the activity that the manifest names as launcher, as the device does. */
    static MainActivity start() {
        // Asserting the launch intent's class proves the manifest names MainActivity as the
        // launcher, not just that the class can be built.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start and resume, so the layout and its click handlers exist before
        // any click.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static void click(Activity activity, int id) {
        // performClick returns true only when a click listener ran, so a button without a handler
        // fails here.
        assertTrue(activity.findViewById(id).performClick());
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Clicks the button the given number of times; each time, the card number whose art shows. */
    static List<Integer> draw(MainActivity activity, int button, int times) {
        List<Integer> cards = new ArrayList<>();
        for (int i = 0; i < times; i++) {
            click(activity, button);
            ImageView art = activity.findViewById(R.id.cartasView);
            String name = activity.getResources().getResourceEntryName(
                    shadowOf(art.getDrawable()).getCreatedFromResId());
            // Drops the first character and the trailing "carta" of the entry name, leaving the
            // digits between them as the card number.
            int card = Integer.parseInt(name.substring(1, name.length() - "carta".length()));
            TextView text = activity.findViewById(R.id.textView);
            // The text must match the drawn card's entry in explicaciones, so art and explanation
            // change together.
            assertEquals(activity.explicaciones[card], text.getText().toString());
            cards.add(card);
        }
        return cards;
    }

    static void assertDeck(List<Integer> cards, int first, int last) {
        // A set shrinks only on duplicates, so equal sizes mean no card was drawn twice.
        assertEquals(cards.size(), new HashSet<>(cards).size());
        for (int card : cards) {
            assertTrue("card " + card, card >= first && card <= last);
        }
    }

    @Test
    public void startsWithInstructionsAndEverythingElseHidden() {
        MainActivity activity = start();
        TextView text = activity.findViewById(R.id.textView);
        assertTrue(text.getText().toString().startsWith("Instrucciones:"));
        for (int id : new int[] {R.id.explicacionesScroll, R.id.cerrarExplicacionAbajo, R.id.Girar,
                R.id.Tirar, R.id.addPopUp, R.id.backgroundBoton}) {
            assertFalse(shown(activity, id));
        }
    }

    @Test
    public void unpaidDrawsTwentyFourDifferentCardsFrom11To35ThenRestarts() {
        MainActivity activity = start();
        // 11 to 35 holds 25 numbers, so 24 draws use all but one without repeats; a second run of
        // 24 without repeats shows the deck restarted.
        assertDeck(draw(activity, R.id.juegoNormal, 24), 11, 35);
        assertEquals(0, activity.currentArrayNumberNormal);
        // After the last unpaid draw neither the dice nor the bottle button shows.
        assertFalse(shown(activity, R.id.Girar) || shown(activity, R.id.Tirar));
        assertDeck(draw(activity, R.id.juegoNormal, 24), 11, 35);
    }

    @Test
    public void unpaidCardGamesAndPunishmentsShowThePopupAndBackToTheGameHidesIt() {
        MainActivity activity = start();
        // Both card-game buttons open the popup while unpaid, and the back button hides it each
        // time.
        for (int button : new int[] {R.id.cartasPoker, R.id.juegoCastigo}) {
            click(activity, button);
            assertTrue(shown(activity, R.id.addPopUp) && shown(activity, R.id.backgroundBoton));
            click(activity, R.id.regresaraljuego);
            assertFalse(shown(activity, R.id.addPopUp) || shown(activity, R.id.backgroundBoton));
        }
    }

    @Test
    public void explanationOpensAndEitherCloseButtonHidesIt() {
        MainActivity activity = start();
        for (int close : new int[] {R.id.cerrarExplicacion, R.id.cerrarExplicacionAbajo}) {
            click(activity, R.id.Explicaciones);
            assertTrue(shown(activity, R.id.explicacionesScroll) && shown(activity, R.id.cerrarExplicacionAbajo));
            click(activity, close);
            assertFalse(shown(activity, R.id.explicacionesScroll) || shown(activity, R.id.cerrarExplicacionAbajo));
        }
    }

    @Test
    public void rateUsOpensTheStorePageOfThisApp() {
        MainActivity activity = start();
        click(activity, R.id.calificanos);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store link is a market URI built from this app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
    }

    /** Clicks the MainActivity button and opens the activity that it starts. */
    static <T extends Activity> T open(int button, Class<T> screen) {
        MainActivity main = start();
        click(main, button);
        // The intent that the click started is used to build the next screen, as navigation on a
        // device would.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Opens InAppPurchases from the popup's button and presses its buy button. */
    static void buy() {
        click(open(R.id.comprarjuego, InAppPurchases.class), R.id.comprar);
    }

    @Test
    public void unpaidAnswerSavesNothingAndTheGameStaysUnpaid() {
        buy();
        // An unpaid answer leaves no "key" at all, not even a false one.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .contains("key"));
        MainActivity activity = start();
        click(activity, R.id.cartasPoker);
        assertTrue(shown(activity, R.id.addPopUp));
    }

    @Test
    public void paidAnswerSavesTheKeyAndTheNextStartDrawsPaidDecks() {
        // Set before buying so that purchase answers paid.
        BillingService.setPaid(true);
        buy();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("key", false));
        // A fresh start must pick up the saved key, since the running activity is not reused.
        MainActivity activity = start();
        // Two passes: 10 draws use every card from 1 to 10 and 26 draws every card from 77 to 102,
        // so each deck must restart on its own for the second pass.
        for (int pass = 0; pass < 2; pass++) {
            assertDeck(draw(activity, R.id.cartasPoker, 10), 1, 10);
            assertDeck(draw(activity, R.id.juegoCastigo, 26), 77, 102);
        }
        assertFalse(shown(activity, R.id.addPopUp));
    }

    @Test
    public void paidNormalDeckHas65CardsAndItsDiceAndBottleCardsShowTheirButtons() {
        // Saves the flag directly, skipping the purchase screen.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("key", true).commit();
        MainActivity activity = start();
        List<Integer> cards = new ArrayList<>();
        // 11 to 76 holds 66 numbers; without card 53 that leaves 65, so these draws must show each
        // remaining card exactly once.
        for (int i = 0; i < 65; i++) {
            int card = draw(activity, R.id.juegoNormal, 1).get(0);
            // The dice button shows only on cards 52 and 72, and the bottle button only on 73 and
            // 74.
            assertEquals(card == 52 || card == 72, shown(activity, R.id.Tirar));
            assertEquals(card == 73 || card == 74, shown(activity, R.id.Girar));
            cards.add(card);
        }
        assertDeck(cards, 11, 76);
        assertFalse(cards.contains(53));
        assertEquals(0, activity.currentArrayNumberNormal);
    }
}

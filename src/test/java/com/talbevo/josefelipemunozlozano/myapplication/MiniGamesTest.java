/*
 * Robolectric tests that open each mini-game from its MainActivity button, press its action button
 * and check the result. The roulette and bottle spins animate for 3000 ms, so those tests advance
 * the main looper past that time before reading the final rotation or outcome. Dice results appear
 * at once and are checked against a pattern.
 */
package com.talbevo.josefelipemunozlozano.myapplication;

import static com.talbevo.josefelipemunozlozano.myapplication.MainActivityTest.click;
import static com.talbevo.josefelipemunozlozano.myapplication.MainActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiniGamesTest {

    static void waitForTheSpin() {
        // Four seconds of looper time passes the 3000 ms animations, so the rotation is final and
        // the roulette's end action has set its text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    @Test
    public void rouletteStopsOnASectorAndShowsItsOutcome() {
        Ruleta ruleta = open(R.id.ruleta, Ruleta.class);
        View wheel = ruleta.findViewById(R.id.ruedaView);
        TextView outcome = ruleta.findViewById(R.id.resultadoRuleta);
        for (int spin = 0; spin < 3; spin++) {
            click(ruleta, R.id.girarRuleta);
            waitForTheSpin();
            // The wheel is reset to 0 before each spin, so removing three turns leaves the random
            // angle; a rotation of 1210 gives 130, which is sector 2.
            float angle = wheel.getRotation() - 3 * 360;
            assertTrue(angle >= 0 && angle < 360);
            assertEquals(ruleta.resultados[(int) angle / 60], outcome.getText().toString());
        }
    }

    @Test
    public void bottleSpinsWholeTurnsPlusAnAngleEachPress() {
        Botella botella = open(R.id.Girar, Botella.class);
        View bottle = botella.findViewById(R.id.botellaView);
        for (int spin = 0; spin < 3; spin++) {
            // The bottle keeps its rotation between presses and each spin starts from that
            // rotation modulo 360, so the turn is measured from there.
            float before = bottle.getRotation() % 360;
            click(botella, R.id.girarBotella);
            waitForTheSpin();
            float turned = bottle.getRotation() - before;
            // Three whole turns plus 0 to 359 degrees makes a turn from 1080 up to but not
            // including 1440.
            assertTrue(turned >= 3 * 360 && turned < 4 * 360);
        }
    }

    @Test
    public void diceRollTwoValuesAndShowTheirSum() {
        Dados dados = open(R.id.Tirar, Dados.class);
        TextView result = dados.findViewById(R.id.resultadoDados);
        // Groups 1 and 2 capture the two dice and group 3 their shown sum.
        Pattern roll = Pattern.compile("([1-6]) y ([1-6]) = (\\d+)");
        for (int i = 0; i < 3; i++) {
            click(dados, R.id.tirarDados);
            Matcher m = roll.matcher(result.getText());
            assertTrue(result.getText().toString(), m.matches());
            assertEquals(Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        }
    }
}

package com.talbevo.josefelipemunozlozano.myapplication;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import java.util.Random;

public class Botella extends AppCompatActivity {
    Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_botella);
    }

    /**
     * Spins the bottle three whole turns plus a random angle from where it stopped last; its
     * narrow end then points at the player.
     */
    public void girarBotella(View view) {
        ImageView botella = findViewById(R.id.botellaView);
        botella.setRotation(botella.getRotation() % 360);
        botella.animate().rotation(botella.getRotation() + 3 * 360 + random.nextInt(360)).setDuration(3000);
    }
}

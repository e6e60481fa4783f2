package com.talbevo.josefelipemunozlozano.myapplication;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class Ruleta extends AppCompatActivity {
    /**
     * Outcomes of the wheel's six sectors of 60 degrees each, in the order the wheel turns them
     * past its notch.
     */
    String[] resultados = {
            "Tomas 1 shot",
            "Toma 2 shots",
            "Todos reciben un shot",
            "Todos los jugadores deben de tomar",
            "La persona más vieja debe de tomar",
            "Saca una carta de castigo"};

    Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruleta);
    }

    /**
     * Spins the wheel three whole turns plus a random angle; when it stops, the sector that the
     * angle falls in gives the outcome.
     */
    public void girarRuleta(View view) {
        ImageView rueda = findViewById(R.id.ruedaView);
        final TextView resultado = findViewById(R.id.resultadoRuleta);
        int angulo = random.nextInt(360);
        final String sector = resultados[angulo / 60];
        resultado.setText("");
        rueda.setRotation(0);
        rueda.animate().rotation(3 * 360 + angulo).setDuration(3000).withEndAction(new Runnable() {
            @Override
            public void run() {
                resultado.setText(sector);
            }
        });
    }
}

/*
 * Shows a dice screen where each press of its button rolls two dice from one shared Random and
 * writes both values and their sum into a single text view.
 */
package com.talbevo.josefelipemunozlozano.myapplication;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.util.Random;

public class Dados extends AppCompatActivity {
    Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dados);
    }

    /**
     * Rolls two dice of 1 to 6 and shows both values and their sum.
     */
    public void tirarDados(View view) {
        // nextInt(6) gives 0 to 5, so adding 1 gives 1 to 6; rolls of 2 and 5 show "2 y 5 = 7".
        int dado1 = random.nextInt(6) + 1;
        int dado2 = random.nextInt(6) + 1;
        TextView resultado = findViewById(R.id.resultadoDados);
        resultado.setText(dado1 + " y " + dado2 + " = " + (dado1 + dado2));
    }
}

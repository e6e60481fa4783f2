/*
 * Shows a purchase screen whose buy button asks BillingService to buy the full game. On a paid
 * answer it records the unlock as a true boolean under "key" in the app's default shared
 * preferences, then tells the player to reopen the game.
 */
package com.talbevo.josefelipemunozlozano.myapplication;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class InAppPurchases extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_purchases);
    }

    /**
     * Asks the billing service to buy the full game. Only a paid answer saves "key", which
     * MainActivity reads in onCreate.
     */
    public void comprar(View view) {
        TextView estado = findViewById(R.id.estadoCompra);
        if (BillingService.purchase("juego_completo")) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putBoolean("key", true);
            // commit writes synchronously, so the flag is stored before the message appears and
            // before any later start reads it.
            editor.commit();
            estado.setText("Compra realizada. Vuelve a abrir el juego para jugar completo.");
        } else {
            // A declined answer writes nothing, so a flag saved earlier stays as it was.
            estado.setText("La compra no se realizó.");
        }
    }
}

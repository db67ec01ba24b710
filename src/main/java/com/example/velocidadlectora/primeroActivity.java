/*
 * Runs one pass of the quiz by resetting the shared score and finished flag and showing question 0
 * with its four options. On each option tap it compares the tapped text with the correct answer,
 * adds a point on a match and moves to the next question. After the last question it marks the
 * test finished and closes, so the previous screen can show the score; the back button closes
 * without marking it.
 */
package com.example.velocidadlectora;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class primeroActivity extends AppCompatActivity implements View.OnClickListener {

    int numPreguntaActual;
    int numTotalPreguntas;
    /**
     * Shared instance, so score changes made here stay visible after this screen closes.
     */
    BaseDeDatos baseDeDatos = BaseDeDatos.getBaseDeDatos();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primero);

        // Each launch restarts at question 0, with the shared score at 0 and the test not finished.
        numPreguntaActual = 0;
        baseDeDatos.setPuntuacion(0);
        baseDeDatos.setTestFinalizado(false);
        numTotalPreguntas = baseDeDatos.cantidadPreguntas();

        cargarPregunta();

        findViewById(R.id.bt_ap_respuesta1).setOnClickListener(this);
        findViewById(R.id.bt_ap_respuesta2).setOnClickListener(this);
        findViewById(R.id.bt_ap_respuesta3).setOnClickListener(this);
        findViewById(R.id.bt_ap_respuesta4).setOnClickListener(this);
        findViewById(R.id.bt_am_atras).setOnClickListener(this);


    }

    /**
     * Reads the prompt and options for numPreguntaActual and writes them into the fixed views;
     * option i goes to button i+1.
     */
    private void cargarPregunta()
    {
        ((TextView) findViewById(R.id.mPregunta)).setText(baseDeDatos.obtenerPregunta(numPreguntaActual));
        ((Button) findViewById(R.id.bt_ap_respuesta1)).setText(baseDeDatos.obtenerPosiblesRespuestas(numPreguntaActual, 0));
        ((Button) findViewById(R.id.bt_ap_respuesta2)).setText(baseDeDatos.obtenerPosiblesRespuestas(numPreguntaActual, 1));
        ((Button) findViewById(R.id.bt_ap_respuesta3)).setText(baseDeDatos.obtenerPosiblesRespuestas(numPreguntaActual, 2));
        ((Button) findViewById(R.id.bt_ap_respuesta4)).setText(baseDeDatos.obtenerPosiblesRespuestas(numPreguntaActual, 3));
    }


    @Override
    public void onClick(View view) {
        // Leaving this way skips setTestFinalizado(true), so the score is not shown for an
        // unfinished test.
        if(view.getId() == R.id.bt_am_atras) {
            finish();
        } else {
            // Every other registered view is an option button, so the cast holds, and its label is
            // the answer text.
            String resp = ((Button) view).getText().toString();
            if(resp.equals(baseDeDatos.obtenerRespuestaCorrecta(numPreguntaActual))) {
                baseDeDatos.setPuntuacion(baseDeDatos.getPuntuacion() + 1);
                // Mostramos el resultado actualizado de la puntuación
                ((TextView)findViewById(R.id.tv_ap_numeroPuntuacion)).setText(String.valueOf(baseDeDatos.getPuntuacion()));

            }

            // With 11 questions, index 9 advances to 10, while at index 10 the check 11 < 11 fails
            // and the test ends.
            if(numPreguntaActual+1 < baseDeDatos.cantidadPreguntas()) {
                numPreguntaActual++;
                cargarPregunta();
            } else {
                baseDeDatos.setTestFinalizado(true);
                // Volvemos ala actividad inicial
                finish();

            }
        }

    }

}

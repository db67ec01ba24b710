/*
 * Checks the shared bank from BaseDeDatos.getBaseDeDatos(): it holds 11 questions, each with
 * exactly four options, and one of them must be the correct answer.
 */
package com.example.velocidadlectora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class BaseDeDatosTest {

    @Test
    public void cadaPreguntaTieneCuatroOpcionesYUnaDeEllasEsLaCorrecta() {
        BaseDeDatos baseDeDatos = BaseDeDatos.getBaseDeDatos();
        assertEquals(11, baseDeDatos.cantidadPreguntas());
        for (int i = 0; i < baseDeDatos.cantidadPreguntas(); i++) {
            assertEquals(4, baseDeDatos.cantidadRespuestas(i));
            String[] opciones = new String[4];
            for (int j = 0; j < 4; j++) {
                opciones[j] = baseDeDatos.obtenerPosiblesRespuestas(i, j);
            }
            // Matches by text, not position, so a correct answer worded differently from every
            // option fails.
            assertTrue(Arrays.asList(opciones).contains(baseDeDatos.obtenerRespuestaCorrecta(i)));
        }
    }
}

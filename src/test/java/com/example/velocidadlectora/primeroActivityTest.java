/*
 * Exercises the question screen under Robolectric against the shared BaseDeDatos singleton. Each
 * answer click moves to the next question and adds one point only when that option is correct. The
 * eleventh answer marks the test finished and closes the screen. The singleton outlives every
 * activity, so setting up a new screen must clear any earlier score and finished flag.
 */
package com.example.velocidadlectora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class primeroActivityTest {

    /**
     * Reads the shown text of any TextView-derived view by id, buttons included.
     */
    private static String texto(primeroActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void laRespuestaCorrectaSumaUnPuntoYLaIncorrectaNo() {
        BaseDeDatos baseDeDatos = BaseDeDatos.getBaseDeDatos();
        primeroActivity activity = Robolectric.setupActivity(primeroActivity.class);
        assertEquals(baseDeDatos.obtenerPregunta(0), texto(activity, R.id.mPregunta));
        // The first option of question 0 is its correct one, and the score label starts at zero.
        assertEquals("60 minutos", texto(activity, R.id.bt_ap_respuesta1));
        assertEquals("70 minutos", texto(activity, R.id.bt_ap_respuesta4));
        assertEquals("0", texto(activity, R.id.tv_ap_numeroPuntuacion));

        activity.findViewById(R.id.bt_ap_respuesta1).performClick();
        assertEquals("1", texto(activity, R.id.tv_ap_numeroPuntuacion));
        assertEquals(baseDeDatos.obtenerPregunta(1), texto(activity, R.id.mPregunta));

        // The first option of question 1 is wrong. The score stays at 1, but the screen still
        // moves on to the next question.
        activity.findViewById(R.id.bt_ap_respuesta1).performClick();
        assertEquals("1", texto(activity, R.id.tv_ap_numeroPuntuacion));
        assertEquals(baseDeDatos.obtenerPregunta(2), texto(activity, R.id.mPregunta));
    }

    @Test
    public void unSegundoTestEmpiezaEnCero() {
        BaseDeDatos baseDeDatos = BaseDeDatos.getBaseDeDatos();
        // Leaves state as after a perfect run. A score of 1 after one right answer proves the old
        // 11 was cleared when the activity was created.
        baseDeDatos.setPuntuacion(11);
        baseDeDatos.setTestFinalizado(true);
        primeroActivity activity = Robolectric.setupActivity(primeroActivity.class);
        assertFalse(baseDeDatos.isTestFinalizado());
        activity.findViewById(R.id.bt_ap_respuesta1).performClick();
        assertEquals("1", texto(activity, R.id.tv_ap_numeroPuntuacion));
    }

    @Test
    public void responderLaUltimaPreguntaTerminaElTestYCierraLaPantalla() {
        primeroActivity activity = Robolectric.setupActivity(primeroActivity.class);
        // Ten answers keep the screen open on the eleventh question. Only the eleventh click sets
        // the finished flag and finishes the activity, whether or not option 2 is right.
        for (int i = 0; i < 10; i++) {
            activity.findViewById(R.id.bt_ap_respuesta2).performClick();
        }
        assertFalse(activity.isFinishing());
        assertFalse(BaseDeDatos.getBaseDeDatos().isTestFinalizado());
        activity.findViewById(R.id.bt_ap_respuesta2).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(BaseDeDatos.getBaseDeDatos().isTestFinalizado());
    }

    @Test
    public void atrasCierraLaPantalla() {
        primeroActivity activity = Robolectric.setupActivity(primeroActivity.class);
        // The button is found in this activity's view tree, and a click on it finishes the screen.
        activity.findViewById(R.id.bt_am_atras).performClick();
        assertTrue(activity.isFinishing());
    }
}

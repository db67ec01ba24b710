/*
 * Drives MainActivity under Robolectric. The launcher intent must resolve to it, and Iniciar must
 * start primeroActivity only when a name has been typed. A finished test must show up as a score
 * once the main screen resumes. The last check depends on state that primeroActivity leaves in the
 * BaseDeDatos singleton.
 */
package com.example.velocidadlectora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void elLanzadorAbreMainActivity() throws Exception {
        // Resolves the class from the package's launch intent instead of naming MainActivity. The
        // test therefore fails if the launcher entry points at another activity.
        Intent lanzar = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.velocidadlectora");
        Activity activity = Robolectric.buildActivity(
                Class.forName(lanzar.getComponent().getClassName()).asSubclass(Activity.class), lanzar).setup().get();
        assertEquals(MainActivity.class, activity.getClass());
        assertEquals("Iniciar", ((Button) activity.findViewById(R.id.bt_am_iniciar)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.et_am_usuario)).getText().toString());
    }

    @Test
    public void iniciarAbreElTestConNombreYAvisaSiElCampoEstaVacio() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        EditText usuario = activity.findViewById(R.id.et_am_usuario);
        usuario.setText("Ana");
        activity.findViewById(R.id.bt_am_iniciar).performClick();
        // Starting the test leaves the typed name in the field.
        assertEquals("Ana", usuario.getText().toString());
        assertEquals(primeroActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        usuario.setText("");
        // Clicking twice shows the empty-field path can be repeated. Each click leaves the text
        // empty, puts the warning into the hint and starts no activity.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.bt_am_iniciar).performClick();
            assertEquals("", usuario.getText().toString());
            assertEquals("El campo esta vacío", usuario.getHint().toString());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void alVolverDeUnTestTerminadoMuestraLaPuntuacion() {
        ActivityController<MainActivity> principal = Robolectric.buildActivity(MainActivity.class).setup();
        TextView puntuacion = principal.get().findViewById(R.id.tv_am_puntuacion);
        // Pausing first makes the later resume() run onResume, where the score is expected to be
        // refreshed.
        principal.pause();

        // The first option is right in questions 1, 5, 7 and 11 only.
        primeroActivity test = Robolectric.setupActivity(primeroActivity.class);
        // Eleven clicks answer every question, so the last click ends the test. Only four first
        // options are right, so the expected score is 4.
        for (int i = 0; i < 11; i++) {
            test.findViewById(R.id.bt_ap_respuesta1).performClick();
        }
        principal.resume();
        assertEquals("Puntuación: 4", puntuacion.getText().toString());
    }
}

package com.example.velocidadlectora;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    TextView usuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        usuario = findViewById(R.id.et_am_usuario);

        System.out.println("hola");
        Log.d("pruebas", "textoCambio");
        Log.d("prueba", usuario.getText().toString());

        findViewById(R.id.bt_am_iniciar).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {

        // Both checks test the same button, so one tap first writes the name and then opens
        // primeroActivity; an empty field shows the message and opens nothing.
        if(view.getId() == R.id.bt_am_iniciar) {

            // This is the same view as usuario; the message below is its hint, never read as a name.
            EditText et = findViewById(R.id.et_am_usuario);
            String texto = et.getText().toString();

            if (texto.length() > 0) {
                usuario.setText(texto);

            } else {
                usuario.setHint("El campo esta vacío");
                return;

            }
        }

        if(view.getId() == R.id.bt_am_iniciar){

            Intent iniciar = new Intent(this, primeroActivity.class);
            startActivity(iniciar);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        mostrarPuntuación();
    }

    private void mostrarPuntuación(){
        BaseDeDatos baseDeDatos = BaseDeDatos.getBaseDeDatos();
        if (baseDeDatos.isTestFinalizado()) {
            ((TextView) findViewById(R.id.tv_am_puntuacion)).setText("Puntuación: " + baseDeDatos.getPuntuacion());
        }
    }

}

/*
 * Holds the quiz content and the running test state in one shared instance that getBaseDeDatos
 * creates on first use. Three parallel arrays are indexed by question number: the prompt, its
 * option texts and the correct option text. Screens read questions by index and store the score
 * and the finished flag here, so every caller sees the same values.
 */
package com.example.velocidadlectora;

public class BaseDeDatos {

    /**
     * Filled lazily by getBaseDeDatos; being static, it keeps the score and flag alive while
     * moving between activities in the same process.
     */
    private static BaseDeDatos baseDeDatos;
    /**
     * Starts at 0; callers read it and write back the value plus one for each correct answer.
     */
    private int puntuacion = 0;
    /**
     * False while a test runs; it becomes true only once the last question is answered, and that
     * is what lets the score be shown.
     */
    private boolean testFinalizado = false;

    /**
     * The order here defines the question index used by every lookup, and the array length is the
     * question count.
     */
    private String[] mPreguntas = new String[]{
            "¿Cuántos minutos tiene una hora?",
            "¿Dónde se realiza la natación sincronizada?",
            "¿Dónde estás si hay actores y actrices encima de un escenario?",
            "¿Cómo se llama la parte más alta de uan montaña?",
            "¿Qué mes del año tiene menos de 30 días?",
            "Me he comprado 2 chicles, 3 piruletas y 4 caramelos, ¿cuántas golosinas tengo?",
            "Completa esta serie; circulo, cuadrado,triángulo,circulo,cuadrado...",
            "Oro parece, plata no es. ¿Qué es?",
            "¿Qué está más cerca de ti; la Luna, el Sol o tu escuela?",
            "¿Qué utilizas en clase de educación Física para hacer volteretas?",
            "Lucía vive en el piso de arriba. Si yo vivo en un segundo, ¿en qué piso vive Lucía?"
    };

    /**
     * Row i holds the options for question i; each row has four entries, matching the fixed option
     * indices 0 to 3 that callers read.
     */
    private String[][] mRespuestas = new String[][]{
            {"60 minutos", "40 minutos", "30 minutos", "70 minutos"},
            {"En el mar", "En una piscina", "En un lago", "En un río"},
            {"En una fiesta", "En un cine", "En un teatro", "En un colegio"},
            {"Pata", "Ala", "Ladera", "Pico"},
            {"Febrero", "Enero", "Marzo", "Todos"},
            {"Cuatro", "Cinco", "Doce", "Nueve"},
            {"Triángulo", "Estrella", "Circulo", "Cuadrado"},
            {"Platino", "Platano", "Plato", "Zapatilla"},
            {"La luna", "El sol", "Los Planetas", "Tu escuela"},
            {"Un patinete", "Un trampolin", "Una cuerda", "Una colchoneta"},
            {"En el tercero", "En el segundo", "En el sexto", "En el octavo"},
    };

    /**
     * Entry i must match one option of row i character for character, because answers are checked
     * by string equality against the option text; for example, entry 5 equals the last option of
     * row 5.
     */
    private String mRespuestasCorrectas[] = new String[]{
            "60 minutos", "En una piscina", "En un teatro", "Pico", "Febrero", "Nueve"
            , "Triángulo", "Platano", "Tu escuela", "Una colchoneta", "En el tercero"
    };

    /**
     * Returns the single shared instance, building it on the first call so later calls see the
     * same score and flag.
     */
    public static BaseDeDatos getBaseDeDatos() {
        if (baseDeDatos == null) {
            baseDeDatos = new BaseDeDatos();
        }
        return baseDeDatos;
    }

    public String obtenerPregunta(int numPregunta) {
        // An index outside 0 to cantidadPreguntas()-1 throws ArrayIndexOutOfBoundsException.
        return mPreguntas[numPregunta];
    }

    public String obtenerPosiblesRespuestas(int numPregunta, int numRespuesta) {
        return mRespuestas[numPregunta][numRespuesta];
    }

    public String obtenerRespuestaCorrecta(int numPregunta) {
        return mRespuestasCorrectas[numPregunta];
    }

    /**
     * Counts prompts only, so the other two arrays must keep the same length for every index below
     * this value to be valid.
     */
    public int cantidadPreguntas() {
        return mPreguntas.length;
    }

    public boolean isTestFinalizado() {
        return testFinalizado;
    }

    public void setTestFinalizado(boolean testFinalizado) {
        this.testFinalizado = testFinalizado;
    }

    public int cantidadRespuestas(int numPregunta) {
        return mRespuestas[numPregunta].length;
    }

    public int getPuntuacion() {
        return puntuacion;
    }

    /**
     * The score only changes through this setter; primeroActivity sets it back to 0 when a test
     * starts.
     */
    public void setPuntuacion(int puntuacion) {
        this.puntuacion = puntuacion;
    }
}

// Sustituto (stand-in, stubs/) del framework de arranque: solo lo que llaman N38API y N38FiltroValidacionCS.
package es.ejie.frmk.control.arranque;

import java.io.InputStream;

public class Q70GestorArranqueConfiguracionServidor {
    /** Obtener un recurso del classpath, con o sin "/" inicial
     * @param nombre Nombre del recurso desde la raiz del classpath
     * @return El recurso, o null si no existe
     */
    public static InputStream getResourceAsStream(final String nombre) {
        final String ruta = nombre.startsWith("/") ? nombre.substring(1) : nombre;
        return Q70GestorArranqueConfiguracionServidor.class.getClassLoader().getResourceAsStream(ruta);
    }
}

// Sustituto (stand-in, stubs/) del framework de listeners: las propiedades de aplicacion son propiedades del sistema.
package es.ejie.frmk.listeners.base;

public class Q70ListenerUtils {
    /** Obtener una propiedad de la aplicacion
     * @param nombre Nombre de la propiedad (p.ej. COD_APLICACION)
     * @return Valor de la propiedad del sistema, o null si no esta definida
     */
    public static String getApplicationProperty(final String nombre) {
        return System.getProperty(nombre);
    }
}

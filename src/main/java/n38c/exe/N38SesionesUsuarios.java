/*
 * Derives the session XML path for the application from the COD_APLICACION property and keeps a
 * settable path in a static field; N38API caches the derived path per instance and loads it as a
 * resource.
 */
package n38c.exe;

import es.ejie.frmk.listeners.base.Q70ListenerUtils;

import n38a.exe.N38APISesion;

public class N38SesionesUsuarios extends N38APISesion {
    /**
     * With COD_APLICACION "Abc" the result is "abc/n38sesionABC.xml"; a null property throws
     * NullPointerException at toLowerCase.
     */
    public static String getRutaXmlSesionUsuario() {
        final String cod_aplic = Q70ListenerUtils.getApplicationProperty("COD_APLICACION");
        System.out.println("*************************************************");
        System.out.println(new StringBuffer("getRutaXmlSesionUsuario():XML del usuario conectado: ").append(cod_aplic.toLowerCase()).append("/n38sesion").append(cod_aplic.toUpperCase()).append(".xml").toString());
        System.out.println("*************************************************");
        return new StringBuffer().append(cod_aplic.toLowerCase()).append("/n38sesion").append(cod_aplic.toUpperCase()).append(".xml").toString();
    }

    public static void setRutaXmlSesionUsuario(final String ruta) {
        // A null path leaves the previously stored value in place.
        if (ruta == null) {
            return;
        }
        rutaXmlSesionUsuario = ruta;
        System.out.println("*************************************************");
        System.out.println(new StringBuffer("setRutaXmlSesionUsuario():XML del usuario conectado:").append(rutaXmlSesionUsuario).toString());
        System.out.println("*************************************************");
    }

    private static String rutaXmlSesionUsuario = "n38c/exe/sesion.xml";
}

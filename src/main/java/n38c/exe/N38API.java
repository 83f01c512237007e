package n38c.exe;

import es.ejie.frmk.control.arranque.Q70GestorArranqueConfiguracionServidor;

import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/** API de recuperacion de informacion de NETS, implementado para un comportamiento conjunto tanto en modo desarrollo como en pre/pro
 */
public class N38API {
    // Constructor
    /** Constructor de la API que se emplea en el uso desde VALIDACION
     * @param req HttpRequest
     */
    public N38API(final HttpServletRequest req) {
        request = req;
    }

    /** Constructor de la API que se utiliza para el acceso para utilizar las funciones de un uso NO de VALIDACION
     * @param xmlSesion Documento de sesion
     */
    public N38API(final Document xmlSesion) {
    }

    // Funciones de seguridad
    /** Obtener la info del item de seguridad
     * @param n38Funcion CODIGO ITEM de XLNets
     * @return
     */
    public Document n38ItemSeguridad(final String n38Funcion) {
        // The code is appended straight after the prefix with no separator, so "ABC" reads
        // n38c/exe/funcionesABC.xml. A null code becomes the text "null" in the name.
        return getFichero(new StringBuffer("n38c/exe/funciones").append(n38Funcion).append(".xml").toString());
    }

    // ---------------------------------------------
    /** Obtener la info del item de seguridad
     * @param n38Funcion CODIGO ITEM de XLNets
     * @return
     */
    public Document n38ItemObtenerAutorizacion(final String n38Funcion) {
        return getFichero(new StringBuffer("n38c/exe/obtenerAutorizacion").append(n38Funcion).append(".xml").toString());
    }

    // ---------------------------------------------
    /** Obtener la info del item de seguridad
     * @param n38Funcion CODIGO ITEM de XLNets
     * @return
     */
    public Document n38ItemObtenerPuestos(final String n38Funcion) {
        return getFichero(new StringBuffer("n38c/exe/obtenerPuestos").append(n38Funcion).append(".xml").toString());
    }

    // ---------------------------------------------
    /** Obtener la info del item de seguridad
     * @param n38Funcion CODIGO ITEM de XLNets
     * @return
     */
    public Document n38ItemObtenerPersonas(final String n38Funcion) {
        return getFichero(new StringBuffer("n38c/exe/obtenerPersonas").append(n38Funcion).append(".xml").toString());
    }

    // Organizacion propia del usuario
    // ---------------------------------------------
    /** Obtener la info de la organizacion
     * @param n38Estructura Estructura con el identificador de la organizacion
     * @return
     */
    public Document n38ItemOrganizacion(final N38Estructura n38Estructura) {
        // A null structure throws here, before getFichero can fall back to the warning document.
        // An unset uid appends "null" to the name.
        return getFichero(new StringBuffer("n38c/exe/organizacion").append(n38Estructura.getUidEntrada()).append(".xml").toString());
    }

    // Obtencion de edificios
    // ---------------------------------------------
    /** Obtener la info de los edificios
     * @param filtro
     * @return
     */
    public Document n38ItemObtenerEdificios(final String filtro) {
        return getFichero(new StringBuffer("n38c/exe/edificios").append(filtro).append(".xml").toString());
    }

    // Funcion para recuperar la sesión de VALIDACION como DOM
    // ---------------------------------------------
    /** Obtener el objeto Document con la sesion XLNets cargada
     * @return
     */
    public Document n38ItemSesion() {
        // Without a request, as after the document constructor, the session file is always read.
        // With one, a "logon" parameter of any value, even empty, switches to the error document.
        if (request == null) {
            return getFichero(getRutaXMLSesion());
        } else {
            if (request.getParameter("logon") != null) {
                return getFichero("n38c/exe/error.xml");
            } else {
                return getFichero(getRutaXMLSesion());
            }
        }
    }

    // ---------------------------------------------
    /** Obtener un documento como DOM; si falla se devuelve el documento de aviso
     * @param n38nombre Nombre del fichero
     * @return
     */
    private Document getFichero(final String n38nombre) {
        // Any failure in the first parse, including a missing resource, falls back to warning.xml.
        // If that also fails, both errors are printed and null is returned, so callers must
        // handle null.
        Document xmlDocumento = null;
        try {
            final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            final DocumentBuilder db = dbf.newDocumentBuilder();
            xmlDocumento = db.parse(Q70GestorArranqueConfiguracionServidor.getResourceAsStream(n38nombre));
        } catch (final Exception e) {
            final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            try {
                final DocumentBuilder db = dbf.newDocumentBuilder();
                xmlDocumento = db.parse(Q70GestorArranqueConfiguracionServidor.getResourceAsStream("/n38c/exe/warning.xml"));
            } catch (final Exception ex) {
                e.printStackTrace();
                ex.printStackTrace();
            }
        }
        return xmlDocumento;
    }

    // ---------------------------------------------
    /** Obtiene de la ruta del fichero XML donde se almacena la sesion del usuario
     * @return
     */
    private String getRutaXMLSesion() {
        // The path is resolved once per instance and reused on later calls.
        if (rutaXmlSesionUsuario == null) {
            rutaXmlSesionUsuario = N38SesionesUsuarios.getRutaXmlSesionUsuario();
        }
        return rutaXmlSesionUsuario;
    }

    // ---------------------------------------------
    private HttpServletRequest request = null;
    private String rutaXmlSesionUsuario = null;
}

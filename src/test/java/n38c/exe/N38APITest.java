/*
 * Asserts, by the root element name alone, which XML document N38API returns for each query: a
 * distinct root per query for identifier "T", an "aviso" root for an unknown identifier, and a
 * "sesion" or "error" root for the session depending on the "logon" request parameter.
 */
package n38c.exe;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import javax.servlet.http.HttpServletRequest;

import org.junit.After;
import org.junit.Test;
import org.w3c.dom.Document;

public class N38APITest {
    @After
    public void limpiar() {
        // System properties are shared by the whole JVM, so clearing this one keeps a value set by
        // one test out of the next.
        System.clearProperty("COD_APLICACION");
    }

    private static String raiz(final Document documento) {
        return documento.getDocumentElement().getNodeName();
    }

    @Test
    public void cadaConsultaLeeSuPropioFichero() {
        final N38API api = new N38API(mock(HttpServletRequest.class));
        final N38Estructura estructura = new N38Estructura();
        estructura.setUidEntrada("T");
        assertEquals("funciones", raiz(api.n38ItemSeguridad("T")));
        assertEquals("obtenerAutorizacion", raiz(api.n38ItemObtenerAutorizacion("T")));
        assertEquals("obtenerPuestos", raiz(api.n38ItemObtenerPuestos("T")));
        assertEquals("obtenerPersonas", raiz(api.n38ItemObtenerPersonas("T")));
        assertEquals("organizacion", raiz(api.n38ItemOrganizacion(estructura)));
        assertEquals("edificios", raiz(api.n38ItemObtenerEdificios("T")));
    }

    @Test
    public void unaConsultaSinFicheroDevuelveElAviso() {
        assertEquals("aviso", raiz(new N38API(mock(HttpServletRequest.class)).n38ItemSeguridad("NOEXISTE")));
    }

    @Test
    public void laSesionEsLaDeLaAplicacionSalvoConLogon() {
        System.setProperty("COD_APLICACION", "prueba");
        assertEquals("sesion", raiz(new N38API((Document) null).n38ItemSesion()));
        final HttpServletRequest request = mock(HttpServletRequest.class);
        assertEquals("sesion", raiz(new N38API(request).n38ItemSesion()));
        // Until it is stubbed, the mock returns null for every parameter; even an empty "logon"
        // value switches the result from "sesion" to "error".
        when(request.getParameter("logon")).thenReturn("");
        assertEquals("error", raiz(new N38API(request).n38ItemSesion()));
    }
}

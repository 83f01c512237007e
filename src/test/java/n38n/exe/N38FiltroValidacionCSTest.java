/*
 * Drives N38FiltroValidacionCS.doFilter with a mocked request, response and chain, and checks when
 * the chain runs. The chain continues when COD_APLICACION is unset or is "prueba". It is cut when
 * the value is "xyz", and then a message naming the missing session resource is written to the
 * response. Exceptions thrown by the chain must reach the caller unchanged.
 */
package n38n.exe;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.junit.After;
import org.junit.Test;

public class N38FiltroValidacionCSTest {
    private final ServletRequest request = mock(ServletRequest.class);
    private final ServletResponse response = mock(ServletResponse.class);
    private final FilterChain chain = mock(FilterChain.class);

    @After
    public void limpiar() {
        System.clearProperty("COD_APLICACION");
    }

    @Test
    public void conSesionSigueLaCadena() throws Exception {
        System.setProperty("COD_APLICACION", "prueba");
        new N38FiltroValidacionCS().doFilter(request, response, chain);
        verify(chain).doFilter(request, response);
    }

    @Test
    public void unFalloDeLaCadenaLlegaAlContenedorSinRepetirla() throws Exception {
        System.setProperty("COD_APLICACION", "prueba");
        // One unchecked and one checked exception cover both kinds of chain failure; assertSame
        // demands the very same object, so a wrapped exception would fail the test.
        final Exception[] fallos = {new NullPointerException(), new ServletException()};
        for (final Exception fallo : fallos) {
            final FilterChain cadena = mock(FilterChain.class);
            doThrow(fallo).when(cadena).doFilter(request, response);
            try {
                new N38FiltroValidacionCS().doFilter(request, response, cadena);
                fail();
            } catch (final Exception e) {
                assertSame(fallo, e);
            }
            // verify with no count means exactly one call, so this also fails if the filter calls
            // the chain again after the failure.
            verify(cadena).doFilter(request, response);
        }
    }

    @Test
    public void sinSesionSeCortaLaCadenaConElAviso() throws Exception {
        System.setProperty("COD_APLICACION", "xyz");
        final StringWriter salida = new StringWriter();
        // The response mock hands out a writer over salida, so whatever the filter prints can be
        // read back and searched below.
        when(response.getWriter()).thenReturn(new PrintWriter(salida));
        new N38FiltroValidacionCS().doFilter(request, response, chain);
        verify(chain, never()).doFilter(request, response);
        assertTrue(salida.toString().contains("NO EXISTE SESION XLNETS: xyz/n38sesionXYZ.xml"));
    }

    @Test
    public void sinCodigoDeAplicacionSigueLaCadena() throws Exception {
        new N38FiltroValidacionCS().doFilter(request, response, chain);
        verify(chain).doFilter(request, response);
    }
}

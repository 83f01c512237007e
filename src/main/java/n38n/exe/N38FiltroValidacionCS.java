package n38n.exe;

import es.ejie.frmk.control.arranque.Q70GestorArranqueConfiguracionServidor;
import es.ejie.frmk.listeners.base.Q70ListenerUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class N38FiltroValidacionCS implements Filter {
    public void doFilter(final ServletRequest servletRequest, final ServletResponse servletResponse, final FilterChain filterChain)
            throws ServletException, IOException {
        try {
            final String cod_aplic = Q70ListenerUtils.getApplicationProperty("COD_APLICACION");
            // This must match the name built by N38SesionesUsuarios.getRutaXmlSesionUsuario, or
            // the check looks at a different file than the one N38API reads.
            final String rutaNombre = new StringBuffer().append(cod_aplic.toLowerCase()).append("/n38sesion").append(cod_aplic.toUpperCase()).append(".xml").toString();
            final InputStream stream = Q70GestorArranqueConfiguracionServidor.getResourceAsStream(rutaNombre);
            // When the session file is missing, the chain is not continued, and this notice
            // becomes the whole response.
            if (stream == null) {
                final StringBuffer html = new StringBuffer();
                html.append("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!\r\n");
                html.append("getRutaXmlSesionUsuario(): NO EXISTE SESION XLNETS: ").append(rutaNombre).append("\r\n");
                html.append("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!\r\n");
                servletResponse.setContentType("text/html");
                final PrintWriter pw = servletResponse.getWriter();
                pw.write(html.toString());
                pw.close();
            } else {
                // Solo se abre para comprobar que existe la sesion
                stream.close();
                filterChain.doFilter(servletRequest, servletResponse);
            }
        } catch (final NullPointerException npe) {
            // A missing COD_APLICACION makes toLowerCase throw, and the request then goes on
            // without the session check. Any other NullPointerException, as one from the chain,
            // goes on to the container and the chain is not run again.
            if (Q70ListenerUtils.getApplicationProperty("COD_APLICACION") != null) {
                throw npe;
            }
            filterChain.doFilter(servletRequest, servletResponse);
        } catch (final Exception e) {
            // Any other failure, in the filter or in the chain, is logged to standard output and
            // goes on to the container.
            System.out.println("*************************************************");
            System.out.println("ERROR EN EL FILTRO N38FiltroValidacionCS");
            System.out.println("*************************************************");
            throw e;
        }
    }

    // ---------------------------------------------
    public void init(final FilterConfig filterConfig) {
        // The config is only stored here, and doFilter does not read it.
        this.filterConfig = filterConfig;
    }

    public void destroy() {
        this.filterConfig = null;
    }

    public FilterConfig getFilterConfig() {
        return (this.filterConfig);
    }

    public void setFilterConfig(final FilterConfig filterConfig) {
        this.filterConfig = filterConfig;
    }

    private FilterConfig filterConfig = null;
}

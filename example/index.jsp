<%@ page contentType="text/xml" import="n38c.exe.*,org.w3c.dom.Document,javax.xml.transform.TransformerFactory,javax.xml.transform.dom.DOMSource,javax.xml.transform.stream.StreamResult" %><%
    // Pagina de ejemplo: ?item=sesion|seguridad|autorizacion|puestos|personas|organizacion|edificios&codigo=...
    final N38API api = new N38API(request);
    final String item = request.getParameter("item");
    final String codigo = request.getParameter("codigo");
    final Document documento;
    switch (item == null ? "sesion" : item) {
        case "seguridad": documento = api.n38ItemSeguridad(codigo); break;
        case "autorizacion": documento = api.n38ItemObtenerAutorizacion(codigo); break;
        case "puestos": documento = api.n38ItemObtenerPuestos(codigo); break;
        case "personas": documento = api.n38ItemObtenerPersonas(codigo); break;
        case "edificios": documento = api.n38ItemObtenerEdificios(codigo); break;
        case "organizacion":
            final N38Estructura estructura = new N38Estructura();
            estructura.setUidEntrada(codigo);
            documento = api.n38ItemOrganizacion(estructura);
            break;
        default: documento = api.n38ItemSesion();
    }
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(documento), new StreamResult(out));
%>

package n38c.exe;

/** Datos de organizacion contenidos en el XML de sesión XLNETS.
 */
public class N38Estructura {
    /** Obtencion del tipo de entrada: Titular/Delegado
     * @return Titular/Delegado
     */
    public String getTipoEntrada() {
        return tipoEntrada;
    }

    // ---------------------------------------------
    /** Obtencion del identificador de la organizacion propia que recupero en XMLSession
     * @return Identificador de la organizacion
     */
    public String getUidEntrada() {
        // N38API.n38ItemOrganizacion uses this value as-is to build the organization file name, so
        // it should be set before that call.
        return uidEntrada;
    }

    // ---------------------------------------------
    /** Establecimiento del tipo de entrada cargado a partir del XMLSession
     * @param tipoEntrada Nombre del tipo de entrada cargada del XMLSessión
     */
    public void setTipoEntrada(final String tipoEntrada) {
        this.tipoEntrada = tipoEntrada;
    }

    // ---------------------------------------------
    /** Establecimiento del identificador de la organizacion cargado a partir del XMLSession
     * @param uidEntrada Identificador de la organizacion obtenida del XMLSession
     */
    public void setUidEntrada(final String uidEntrada) {
        this.uidEntrada = uidEntrada;
    }

    // ---------------------------------------------
    private String tipoEntrada;
    /**
     * Both fields stay null until their setters run. Values are stored as given, without checks.
     */
    private String uidEntrada;
}

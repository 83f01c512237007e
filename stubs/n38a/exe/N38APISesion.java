// Sustituto (stand-in, stubs/) del framework: clase base vacia de N38SesionesUsuarios.
package n38a.exe;

public class N38APISesion {
}

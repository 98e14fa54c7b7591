// Stand-in for AndroidX Activity's API 34 back-invoked delegate under an invented name.
package back;

public class Api34BackDelegate extends Api33BackDelegate {
}

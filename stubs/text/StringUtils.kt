// Stand-in for the Kotlin stdlib's string-concatenation helper under an invented name
// (text.StringUtils): the parts joined in a StringBuilder that the caller may extend.
package text

object StringUtils {
    @JvmStatic
    fun concatToBuilder(vararg parts: String?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder
    }
}

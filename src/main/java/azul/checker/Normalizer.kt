package azul.checker

import java.util.Locale

object Normalizer {
    /** The form names are compared in: trimmed and lower case, so " Germany " and "germany" match. */
    @JvmStatic
    fun normalize(name: String): String = name.trim().lowercase(Locale.ROOT)
}

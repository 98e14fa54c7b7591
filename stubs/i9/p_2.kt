// Stand-in for kotlinx.serialization-json's printQuoted under its obfuscated name (i9.p_2): the text
// in double quotes, with quotes, backslashes and control characters escaped.
package i9

object p_2 {
    @JvmStatic
    fun a(value: String, builder: StringBuilder) {
        builder.append('"')
        for (c in value) {
            when {
                c == '"' -> builder.append("\\\"")
                c == '\\' -> builder.append("\\\\")
                c == '\n' -> builder.append("\\n")
                c == '\r' -> builder.append("\\r")
                c == '\t' -> builder.append("\\t")
                c < ' ' -> builder.append(String.format("\\u%04x", c.code))
                else -> builder.append(c)
            }
        }
        builder.append('"')
    }
}

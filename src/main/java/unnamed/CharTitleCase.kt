package unnamed

import java.util.Locale

object CharTitleCase {
    @JvmStatic
    fun toTitleCase(c: Char): String {
        // Characters whose uppercase form is longer than one char are title-cased by hand
        val upperCase = c.toString().uppercase(Locale.ROOT)
        // For example, 'ß' uppercases to "SS", which becomes "Ss"; single-char results use
        // Character.toTitleCase.
        return if (upperCase.length > 1) {

            // '\u0149' keeps its full uppercase form
            if (c == '\u0149') {
                upperCase
            } else {
                "" + upperCase[0] + upperCase.substring(1).lowercase()
            }
        } else Character.toTitleCase(c).toString()
    }
}

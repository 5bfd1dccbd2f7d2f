/*
 * Names UTF-8 as the shared default charset.
 */
package app.taldevio

import java.nio.charset.Charset

object TextCharsets {
    /**
     * Charsets.UTF_8 is the JDK's standard charset constant.
     */
    val DEFAULT: Charset = Charsets.UTF_8
}

// Stand-in for the licensing library's salt: the one cached, and the stored text parsed back
package com.github.javiersantos.piracychecker.utils

object SaltUtils {
    var xiW4Poo4s: ByteArray? = null

    // the stored salt is its bytes, space-separated
    fun xiW4Poo4s(text: String): ByteArray = text.split(" ").map { it.toByte() }.toByteArray()
}

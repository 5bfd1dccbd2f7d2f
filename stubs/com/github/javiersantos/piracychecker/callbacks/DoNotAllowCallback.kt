// Stand-in for the licensing library's callback for an install that is not allowed
package com.github.javiersantos.piracychecker.callbacks

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError

fun interface DoNotAllowCallback {
    fun BdyqGRYUT(error: PiracyCheckerError, app: Any?)
}

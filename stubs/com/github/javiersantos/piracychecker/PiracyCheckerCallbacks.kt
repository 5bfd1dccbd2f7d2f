// Stand-in for the licensing library's callbacks. With none set, the library answers with its own
// dialog; the stand-in shows none.
package com.github.javiersantos.piracychecker

import com.github.javiersantos.piracychecker.callbacks.DoNotAllowCallback
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError

class `PiracyChecker$start$1`(val checker: PiracyChecker) {
    fun allow() {}

    fun doNotAllow(error: PiracyCheckerError, app: Any?) {}
}

class `PiracyChecker$callback$1`(val startCallback: `PiracyChecker$start$1`) {
    fun allow() = startCallback.allow()
}

class `PiracyChecker$callback$2`(val startCallback: `PiracyChecker$start$1`) : DoNotAllowCallback {
    override fun BdyqGRYUT(error: PiracyCheckerError, app: Any?) = startCallback.doNotAllow(error, app)
}

class `PiracyChecker$callback$3`(val startCallback: `PiracyChecker$start$1`)

// What the licence check answers: a refusal reaches the checker's do-not-allow callback
class `PiracyChecker$verify$1`(val checker: PiracyChecker) {
    fun dontAllow() = checker.kh1FCmEER(false)
}

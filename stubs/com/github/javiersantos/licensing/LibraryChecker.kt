// Stand-in for the licence server's client: no licence server can be had, so it always refuses
package com.github.javiersantos.licensing

import android.content.Context
import com.github.javiersantos.piracychecker.`PiracyChecker$verify$1`

class LibraryChecker(val context: Context?, val policy: ServerManagedPolicy, val key: String?) {
    fun xiW4Poo4s(callback: `PiracyChecker$verify$1`) = callback.dontAllow()

    companion object M9xW7opBf
}

// Stand-in for the licensing library's checker: its state, as the service sets and reads it
package com.github.javiersantos.piracychecker

import android.content.Context
import com.github.javiersantos.licensing.LibraryChecker
import com.github.javiersantos.piracychecker.callbacks.DoNotAllowCallback
import com.github.javiersantos.piracychecker.enums.InstallerID
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError

class PiracyChecker(context: Context) {
    // the allow, do-not-allow and error callbacks
    var g86K01CfM: `PiracyChecker$callback$1`? = null
    var q2LrHr6Ux: DoNotAllowCallback? = null
    var uE1mOXNCZ: `PiracyChecker$callback$3`? = null
    // the installers it accepts
    val BYXkocpcR = ArrayList<InstallerID>()
    var cdL2GjRx7: Context? = context
    // whether the licence is checked, and its key
    var HKdzhmkDH = false
    var kUgfduZbv: String? = null
    var vWBLANto7: LibraryChecker? = null

    // drops the licence check held before
    fun xiW4Poo4s() {
        vWBLANto7 = null
    }

    // answers the allow callback when valid, else the do-not-allow one
    fun kh1FCmEER(valid: Boolean) {
        if (valid) g86K01CfM?.allow() else q2LrHr6Ux?.BdyqGRYUT(PiracyCheckerError.NOT_LICENSED, null)
    }
}

/*
 * Puts the service's rules onto a PiracyChecker before it runs: Google Play as an accepted
 * installer, the licence check switched on with a key, and a refusal callback wired back to the
 * service.
 */
package app.taldevio

import com.feravolt.preload.pro.ProcessService
import com.github.javiersantos.piracychecker.PiracyChecker
import com.github.javiersantos.piracychecker.callbacks.DoNotAllowCallback
import com.github.javiersantos.piracychecker.enums.InstallerID

// The app's set-up of the checker that the service runs: installed from Play, licensed, or not genuine
class CheckerSetup(val id: Int, val service: ProcessService) {
    fun configure(checker: PiracyChecker) {
        checker.BYXkocpcR.add(InstallerID.GOOGLE_PLAY)
        checker.HKdzhmkDH = true
        checker.kUgfduZbv = StdHelpers.decode("")
        // The callback ignores both arguments and only sets service.genuine to false; nothing here
        // sets it back to true.
        checker.q2LrHr6Ux = DoNotAllowCallback { _, _ -> service.genuine = false }
    }
}

/*
 * Starts the service under three installer set-ups and checks the stored verdict and the licence
 * salt kept in shared preferences.
 */
package app.taldevio

import com.github.javiersantos.piracychecker.utils.SaltUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// "true" is the verdict of an install that is not genuine
@RunWith(RobolectricTestRunner::class)
class VerdictTest {
    private val play = "com.android.vending"

    private fun storedSalt(): String? {
        val app = RuntimeEnvironment.getApplication()
        // Reads the salt from the default preferences file (package name plus "_preferences")
        // under "salty-salt"; null means no salt was ever stored.
        return app.getSharedPreferences(app.packageName + "_preferences", 0).getString("salty-salt", null)
    }

    @Before
    fun clearCachedSalt() {
        // The cached salt lives in a static field, so each test clears it to avoid reusing one
        // from an earlier test.
        SaltUtils.xiW4Poo4s = null
    }

    @Test
    fun withoutTheRequiredPackageNothingIsChecked() {
        ServiceHost.start(play, requiredPackage = false)
        assertEquals("true", ServiceHost.verdict())
        // No stored salt shows that the step which stores one was never reached.
        assertEquals(null, storedSalt())
    }

    @Test
    fun fromPlayTheLicenceIsCheckedWithAStoredSaltAndRefused() {
        val service = ServiceHost.start(play)
        assertEquals("true", ServiceHost.verdict())
        assertFalse(service.genuine)
        val salt = storedSalt()!!
        // The stored salt is 20 space-separated numbers.
        assertEquals(20, salt.split(" ").size)

        // After the cache is cleared, a second start must reuse the stored text rather than make a
        // new salt: the text is unchanged, and the cache holds its parsed bytes.
        SaltUtils.xiW4Poo4s = null
        ServiceHost.start(play)
        assertEquals(salt, storedSalt())
        assertArrayEquals(salt.split(" ").map { it.toByte() }.toByteArray(), SaltUtils.xiW4Poo4s)
    }

    @Test
    fun fromAnotherStoreTheInstallerIsRefusedBeforeAnyLicenceCheck() {
        // An installer outside the accepted list.
        ServiceHost.start("org.example.store")
        assertEquals("true", ServiceHost.verdict())
        // The salt stays unset, so the licence step never ran.
        assertEquals(null, storedSalt())
    }
}

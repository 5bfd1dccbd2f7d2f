package app.taldevio

import android.app.Notification
import android.app.Service
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import com.feravolt.preload.pro.ProcessService
import com.github.javiersantos.licensing.AESObfuscator
import com.github.javiersantos.licensing.LibraryChecker
import com.github.javiersantos.licensing.ServerManagedPolicy
import com.github.javiersantos.piracychecker.PiracyChecker
import com.github.javiersantos.piracychecker.`PiracyChecker$callback$1`
import com.github.javiersantos.piracychecker.`PiracyChecker$callback$2`
import com.github.javiersantos.piracychecker.`PiracyChecker$callback$3`
import com.github.javiersantos.piracychecker.`PiracyChecker$start$1`
import com.github.javiersantos.piracychecker.`PiracyChecker$verify$1`
import com.github.javiersantos.piracychecker.callbacks.DoNotAllowCallback
import com.github.javiersantos.piracychecker.enums.InstallerID
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError
import com.github.javiersantos.piracychecker.utils.SaltUtils
import java.io.File
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import kotlin.coroutines.Continuation

class ForegroundTaldeVio(
    val service: ProcessService,
    val startId: Int,
    val params: ServiceParams,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(1, completion), (Any?) -> Any? {

    override fun invokeSuspend(result: Any?): Any? {
        StdHelpers.throwOnFailure(result)
        val bundle = Bundle()
        val sdkInt = Build.VERSION.SDK_INT
        val context: Context = params.context
        val channelId: String? = params.channelId

        // Builds the foreground notification from the prepared parameters
        val builder: Notification.Builder = Api26Helper.createBuilder(context, channelId)
        val notification: Notification = params.notification
        @Suppress("DEPRECATION")
        builder.setWhen(notification.`when`)
            .setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView)
        val resolver: ContentResolver? = null
        @Suppress("DEPRECATION")
        builder.setTicker(notification.tickerText, null).setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
        var fromOtherStore = 1
        @Suppress("DEPRECATION")
        builder.setOngoing((notification.flags and Notification.FLAG_ONGOING_EVENT) != 0)
            .setOnlyAlertOnce((notification.flags and Notification.FLAG_ONLY_ALERT_ONCE) != 0)
            .setAutoCancel((notification.flags and Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(notification.defaults)
            .setContentTitle(null)
            .setContentText(null).setContentInfo(null).setContentIntent(null)
            .setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags and Notification.FLAG_HIGH_PRIORITY) != 0)
            .setNumber(0).setProgress(0, 0, false)
        Api23Helper.setLargeIcon(builder, null)
        Api16Helper.setPriority(
            Api16Helper.setUsesChronometer(Api16Helper.setSubText(builder, null), false),
            params.priority
        )
        val actionIterator = params.actions.iterator()
        if (actionIterator.hasNext()) {
            actionIterator.next()
            throw NullPointerException()
        }
        val extras = params.extras
        if (extras != null) {
            bundle.putAll(extras)
        }
        Api17Helper.setShowWhen(builder, params.showWhen)
        Api20Helper.setLocalOnly(builder, false)
        Api20Helper.setGroup(builder, null)
        Api20Helper.setSortKey(builder, null)
        Api20Helper.setGroupSummary(builder, false)
        Api21Helper.setCategory(builder, params.category)
        Api21Helper.setColor(builder, Notification.COLOR_DEFAULT)
        Api21Helper.setVisibility(builder, Notification.VISIBILITY_PRIVATE)
        Api21Helper.setPublicVersion(builder, null)
        Api21Helper.setSound(builder, notification.sound, notification.audioAttributes)
        val persons = params.persons
        val people = params.people
        var peopleList: List<String>? = people
        if (sdkInt < Build.VERSION_CODES.P) {
            peopleList = Common.combineLists(Common.toPeopleUris(persons), people)
        }
        if (peopleList != null && !peopleList.isEmpty()) {
            for (person in peopleList) {
                Api21Helper.addPerson(builder, person)
            }
        }
        val invisibleActions = params.invisibleActions
        if (invisibleActions.size > 0) {
            var carExtensions = params.obtainExtras().getBundle("android.car.EXTENSIONS")
            if (carExtensions == null) {
                carExtensions = Bundle()
            }
            val carExtensionsBundle = Bundle(carExtensions)
            val invisibleActionsBundle = Bundle()
            if (invisibleActions.size > 0) {
                invisibleActions[0]
                throw NullPointerException()
            }
            carExtensions.putBundle("invisible_actions", invisibleActionsBundle)
            carExtensionsBundle.putBundle("invisible_actions", invisibleActionsBundle)
            params.obtainExtras().putBundle("android.car.EXTENSIONS", carExtensions)
            bundle.putBundle("android.car.EXTENSIONS", carExtensionsBundle)
        }
        val currentSdk = Build.VERSION.SDK_INT
        ExtrasHelper.setExtras(builder, params.extras)
        Api24Helper.setRemoteInputHistory(builder, null)
        Api26Helper.setBadgeIconType(builder, Notification.BADGE_ICON_NONE)
        Api26Helper.setSettingsText(builder, null)
        Api26Helper.setShortcutId(builder, null)
        Api26Helper.setTimeoutAfter(builder, 0L)
        Api26Helper.setGroupAlertBehavior(builder, Notification.GROUP_ALERT_ALL)
        if (!TextUtils.isEmpty(channelId)) {
            @Suppress("DEPRECATION")
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
        }
        if (currentSdk >= Build.VERSION_CODES.P) {
            val personIterator = persons.iterator()
            if (personIterator.hasNext()) {
                personIterator.next()
                throw NullPointerException()
            }
        }
        if (currentSdk >= Build.VERSION_CODES.Q) {
            Api29Helper.setAllowSystemGeneratedContextualActions(builder, params.allowSystemActions)
            Api29Helper.setBubbleMetadata(builder, null)
        }
        val foregroundNotification = Api16Helper.build(builder)
        service.startForeground(startId, foregroundNotification)

        val resultPath = service.applicationInfo.dataDir +
            StringUtil.trim(StdHelpers.decode("")).toString()
        val applicationContext = service.applicationContext
        val requiredPackage = StringUtil.trim(StdHelpers.decode(StdHelpers.decode("")))
            .toString()
        var packageFound = 0
        try {
            applicationContext.packageManager.getApplicationInfo(requiredPackage, 0)
            packageFound = 1
        } catch (e: Exception) {
        }
        // "true" marks the check as failed, "false" as passed
        val checkResult: String
        if (packageFound != 0) {
            val application = service.application
            val packageName = service.application.packageName
            var signatureHash: String?
            try {
                val sdk = Build.VERSION.SDK_INT
                val packageInfo: PackageInfo
                if (sdk >= Build.VERSION_CODES.P) {
                    packageInfo = application.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                } else {
                    @Suppress("DEPRECATION")
                    packageInfo = application.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                }
                val signingCertificateHistory: Array<Signature>
                if (sdk >= Build.VERSION_CODES.P) {
                    signingCertificateHistory = packageInfo.signingInfo!!.signingCertificateHistory
                } else {
                    @Suppress("DEPRECATION")
                    signingCertificateHistory = packageInfo.signatures!!
                }
                val signature: Signature?
                if (signingCertificateHistory.isEmpty()) {
                    signature = null
                } else {
                    signature = signingCertificateHistory[0]
                }
                if (signature != null) {
                    val digest = MessageDigest.getInstance("SHA1")
                    digest.update(signature.toByteArray())
                    val encoded = Base64.encode(digest.digest(), Base64.DEFAULT)
                    val charset: Charset = TextCharsets.DEFAULT
                    signatureHash = String(encoded, charset)
                } else {
                    signatureHash = null
                }
            } catch (e: Exception) {
                signatureHash = null
            }
            val packageSignatureHash: String?
            if (signatureHash != null) {
                packageSignatureHash = StringUtil.trim(signatureHash).toString()
            } else {
                packageSignatureHash = null
            }
            val ownPackageName = service.application.packageName
            val setup = CheckerSetup(0, service)
            val checker = PiracyChecker(service)
            setup.configure(checker)
            if (checker.g86K01CfM == null && checker.q2LrHr6Ux == null) {
                val startCallback = `PiracyChecker$start$1`(checker)
                checker.g86K01CfM = `PiracyChecker$callback$1`(startCallback)
                checker.q2LrHr6Ux = `PiracyChecker$callback$2`(startCallback)
                checker.uE1mOXNCZ = `PiracyChecker$callback$3`(startCallback)
            }
            val installerIds: List<InstallerID> = checker.BYXkocpcR
            val installerValid: Int
            if (!installerIds.isEmpty()) {
                val checkerContext = checker.cdL2GjRx7
                if (checkerContext != null) {
                    val validInstallers = ArrayList<String>()
                    @Suppress("DEPRECATION")
                    val installerPackageName = checkerContext.packageManager
                        .getInstallerPackageName(checkerContext.packageName)
                    for (id in installerIds) {
                        val idText = id.kh1FCmEER
                        val ids: ArrayList<String>
                        if (StringUtil.contains(idText, "|", false)) {
                            val parts = SplitPattern("\\|").split(idText)
                            val empty = parts.isEmpty()
                            var emptyIds: Collection<String> = EmptyCollection.INSTANCE
                            var collection: Collection<String> = emptyIds
                            // Drops trailing empty parts
                            if (!empty) {
                                val partIterator = parts.listIterator(parts.size)
                                while (partIterator.hasPrevious()) {
                                    if (partIterator.previous().length != 0) {
                                        collection = ListUtil.take(parts, partIterator.nextIndex() + 1)
                                        break
                                    }
                                }
                            }
                            val idArray = collection.toTypedArray()
                            val idArrayCopy = Arrays.copyOf(idArray, idArray.size)
                            if (idArrayCopy.size > 0) {
                                emptyIds = Arrays.asList(*idArrayCopy)
                            }
                            ids = ArrayList(emptyIds)
                        } else {
                            val single = Collections.singletonList(idText)
                            ids = ArrayList(single)
                        }
                        validInstallers.addAll(ids)
                    }
                    if (installerPackageName != null && validInstallers.contains(installerPackageName)) {
                        installerValid = 1
                    } else {
                        installerValid = 0
                    }
                } else {
                    installerValid = 0
                }
            } else {
                installerValid = 1
            }
            if (installerValid == 0) {
                val doNotAllowCallback: DoNotAllowCallback? = checker.q2LrHr6Ux
                if (doNotAllowCallback != null) {
                    doNotAllowCallback.BdyqGRYUT(PiracyCheckerError.INVALID_INSTALLER_ID, null)
                }
            } else if (checker.HKdzhmkDH) {
                val checkerContext = checker.cdL2GjRx7
                val androidId = Settings.Secure.getString(
                    if (checkerContext != null) checkerContext.contentResolver else resolver, "android_id"
                )
                checker.xiW4Poo4s()
                val checkerCompanion: Any? = LibraryChecker.M9xW7opBf
                val lvlContext = checker.cdL2GjRx7
                if (SaltUtils.xiW4Poo4s == null) {
                    var saltBytes: ByteArray?
                    if (lvlContext != null) {
                        try {
                            val sharedPreferences: SharedPreferences = lvlContext.getSharedPreferences(
                                lvlContext.packageName + "_preferences", 0
                            )
                            if (sharedPreferences.contains("salty-salt")) {
                                val storedSalt = sharedPreferences.getString("salty-salt", null)
                                if (storedSalt != null) {
                                    saltBytes = SaltUtils.xiW4Poo4s(storedSalt)
                                } else {
                                    saltBytes = null
                                }
                            } else {
                                saltBytes = null
                            }
                        } catch (e: Exception) {
                            saltBytes = null
                        }
                    } else {
                        saltBytes = null
                    }
                    SaltUtils.xiW4Poo4s = saltBytes
                    if (saltBytes == null) {
                        SaltUtils.xiW4Poo4s = ByteArray(20)
                        val random = SecureRandom()
                        val newSalt = SaltUtils.xiW4Poo4s
                        if (newSalt != null) {
                            for (index in 0..19) {
                                newSalt[index] = (random.nextInt(600) - 300).toByte()
                            }
                        }
                        if (lvlContext != null) {
                            val editor = lvlContext.getSharedPreferences(
                                lvlContext.packageName + "_preferences", 0
                            ).edit()
                            val saltText = StringBuilder()
                            val storedBytes = SaltUtils.xiW4Poo4s
                            if (storedBytes != null) {
                                val length = storedBytes.size
                                for (index in 0 until length) {
                                    if (index > 0) {
                                        saltText.append(" ")
                                    }
                                    saltText.append(storedBytes[index].toString())
                                }
                            }
                            editor.putString("salty-salt", saltText.toString()).apply()
                        }
                    }
                }
                val salt = SaltUtils.xiW4Poo4s
                val packageContext = checker.cdL2GjRx7
                val checkerPackageName = if (packageContext != null) packageContext.packageName else null
                val obfuscator = AESObfuscator(checkerPackageName, androidId, salt)
                val policy = ServerManagedPolicy(lvlContext, obfuscator)
                val licenseKey = checker.kUgfduZbv
                val libraryChecker = LibraryChecker(lvlContext, policy, licenseKey)
                checker.vWBLANto7 = libraryChecker
                libraryChecker.xiW4Poo4s(`PiracyChecker$verify$1`(checker))
                fromOtherStore = 1
            } else {
                checker.kh1FCmEER(true)
            }
            if ((service.applicationContext.applicationInfo.flags and 2) != 0) {
                service.genuine = false
            }
            try {
                throw Exception("PiracyChecker")
            } catch (e: Exception) {
                // Hooking frameworks leave their frames in the stack trace
                val stackTrace = e.stackTrace
                val length = stackTrace.size
                var hookFrames = 0
                for (index in 0 until length) {
                    val element = stackTrace[index]
                    if (Common.areEqual(element.className, "com.android.internal.os.ZygoteInit")) {
                        hookFrames++
                    }
                    if (Common.areEqual(element.className, "com.saurik.substrate.MS$2")
                        && Common.areEqual(element.methodName, "invoked")) {
                        hookFrames++
                    }
                    if (Common.areEqual(element.className, "de.robv.android.xposed.XposedBridge")
                        && Common.areEqual(element.methodName, "main")) {
                        hookFrames++
                    }
                    if (Common.areEqual(element.className, "de.robv.android.xposed.XposedBridge")
                        && Common.areEqual(element.methodName, "handleHookedMethod")) {
                        hookFrames++
                    }
                }
                if (hookFrames > 2) {
                    service.genuine = false
                }
                val sdk = Build.VERSION.SDK_INT
                val packageManager = service.packageManager
                val installingPackageName: String?
                if (sdk >= Build.VERSION_CODES.R) {
                    installingPackageName = packageManager.getInstallSourceInfo(ownPackageName)
                        .installingPackageName
                } else {
                    @Suppress("DEPRECATION")
                    installingPackageName = packageManager.getInstallerPackageName(ownPackageName)
                }
                if (installingPackageName != null) {
                    if (StringUtil.contains(installingPackageName, "com.android.vending", false)) {
                        fromOtherStore = 0
                    }
                } else {
                    fromOtherStore = 0
                }
                if (fromOtherStore != 0) {
                    service.genuine = false
                }
                if (packageSignatureHash != null && !StringUtil.contains(
                        packageSignatureHash,
                        StringUtil.trim(StdHelpers.decode("")).toString(), false
                    )) {
                    service.genuine = false
                }
                if (service.genuine) {
                    checkResult = "false"
                } else {
                    checkResult = "true"
                }
            }
        } else {
            checkResult = "true"
        }
        File(resultPath).writeText(checkResult)
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
        return Unit
    }

    override fun invoke(continuation: Any?): Any? {
        val completion = continuation as Continuation<Any?>
        val task = ForegroundTaldeVio(service, startId, params, completion)
        task.invokeSuspend(Unit)
        return Unit
    }
}

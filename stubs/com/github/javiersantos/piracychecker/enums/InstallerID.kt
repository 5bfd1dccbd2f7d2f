// Stand-in for the licensing library's installers: each one's package names, "|"-separated
package com.github.javiersantos.piracychecker.enums

enum class InstallerID(val kh1FCmEER: String) {
    GOOGLE_PLAY("com.android.vending|com.google.android.feedback")
}

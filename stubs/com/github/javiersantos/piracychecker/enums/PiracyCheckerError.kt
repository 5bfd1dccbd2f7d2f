// Stand-in for the licensing library's reasons for a refusal
package com.github.javiersantos.piracychecker.enums

enum class PiracyCheckerError {
    INVALID_INSTALLER_ID,
    NOT_LICENSED
}

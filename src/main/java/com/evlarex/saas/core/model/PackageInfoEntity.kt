package com.evlarex.saas.core.model

/**
 * An installed app: its label, package name and first install time in epoch milliseconds.
 */
class PackageInfoEntity {
    var applicationName: String? = null
    var packageName: String? = null
    var firstInstallTime: Long = 0
}

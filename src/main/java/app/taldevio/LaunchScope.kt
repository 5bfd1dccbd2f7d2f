package app.taldevio

import kotlinx.coroutines.CoroutineScope

typealias LaunchScope = CoroutineScope

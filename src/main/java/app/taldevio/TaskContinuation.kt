package app.taldevio

import kotlin.coroutines.Continuation

typealias TaskContinuation = Continuation<Any?>

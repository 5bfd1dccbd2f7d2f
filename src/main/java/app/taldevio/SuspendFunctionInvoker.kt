package app.taldevio

typealias SuspendFunctionInvoker = (Any?, Any?) -> Any?

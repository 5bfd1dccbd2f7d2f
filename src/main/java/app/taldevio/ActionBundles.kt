package app.taldevio

object ActionBundles {
    val LOCK = Any()
}

package app.taldevio

object UnitValue {
    val INSTANCE: Unit = Unit
}

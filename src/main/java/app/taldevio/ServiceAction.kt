package app.taldevio

interface ServiceAction {
    fun execute(o: Any?): Any?
}

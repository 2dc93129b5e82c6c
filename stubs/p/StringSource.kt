// Stand-in for the missing string table of the Kotlin code: holds no text; preloading does nothing.
package p

object StringSource {
    val strings: Array<String> = emptyArray()

    fun preload(key: Long) {}
}

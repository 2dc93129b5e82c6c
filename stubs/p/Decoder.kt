// Stand-in for the missing string decoder of the Kotlin code: hands on to strings.StringDecoder.
package p

object Decoder {
    fun decode(key: Long, table: Array<String>): String = strings.StringDecoder.decode(key, table)
}

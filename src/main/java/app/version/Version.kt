/*
 * Holds a version made of integer components. Reader parses one from a stream: a count, then that
 * many big-endian ints read through DataInputStream.
 */
package app.version

import java.io.DataInputStream
import java.io.InputStream
import versions.BaseVersion

class Version(vararg components: Int) : BaseVersion(*components) {

    companion object {
        @JvmField
        val LATEST = Version(1, 0, 7)

        init {
            Version()
        }
    }

    object Reader {
        @JvmStatic
        fun readFrom(inputStream: InputStream): Version {
            val din = DataInputStream(inputStream)
            val count = din.readInt()
            // A count of zero or less gives an empty range, which yields a Version with no
            // components.
            val list = (1..count).map { din.readInt() }

            return Version(
                *list.toIntArray()
            )
        }
    }


}

/*
 * On creation, puts every entry of initialExtras.a into its own a map.
 */
package l0

class b_2(initialExtras: a_2 = a_2.a_3.b) : a_2() {
    init {
        this.a.putAll(initialExtras.a)
    }
}

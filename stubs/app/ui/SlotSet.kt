// Stand-in for androidx.collection's scatter set: open addressing over a power-of-two-minus-one
// number of slots, one metadata byte per slot packed eight to a long (0x80 empty, 0xFE deleted,
// 0xFF the end sentinel, below 0x80 an occupied slot holding seven bits of the element's hash).
package app.ui

class SlotSet(capacity: Int = 7) {
    @JvmField var elements: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var metadata: LongArray = LongArray((capacity + 8) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }
    @JvmField var size = 0

    init {
        setByte(capacity, 0xFF)
    }

    fun add(element: Any?): Boolean {
        if (indexOf(element) >= 0) return false
        if (size + 1 > elements.size * 7 / 8) grow()
        var index = (element.hashCode() ushr 7).mod(elements.size)
        while (byte(index) < 0x80) index = (index + 1) % elements.size
        elements[index] = element
        setByte(index, element.hashCode() and 0x7F)
        size++
        return true
    }

    fun indexOf(element: Any?): Int {
        var index = (element.hashCode() ushr 7).mod(elements.size)
        for (probe in elements.indices) {
            val b = byte(index)
            if (b == 0x80) return -1
            if (b < 0x80 && elements[index] == element) return index
            index = (index + 1) % elements.size
        }
        return -1
    }

    fun removeElementAt(index: Int) {
        elements[index] = null
        setByte(index, 0xFE)
        size--
    }

    private fun grow() {
        val old = elements.filterIndexed { index, _ -> byte(index) < 0x80 }
        val capacity = elements.size * 2 + 1
        elements = arrayOfNulls(capacity)
        metadata = LongArray((capacity + 8) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }
        setByte(capacity, 0xFF)
        size = 0
        old.forEach { add(it) }
    }

    private fun byte(index: Int): Int = ((metadata[index shr 3] ushr ((index and 7) shl 3)) and 0xFF).toInt()

    private fun setByte(index: Int, value: Int) {
        val shift = (index and 7) shl 3
        metadata[index shr 3] = (metadata[index shr 3] and (0xFFL shl shift).inv()) or (value.toLong() shl shift)
    }
}

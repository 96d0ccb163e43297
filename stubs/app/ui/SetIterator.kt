// Stand-in for the iterator of androidx.collection's scatter set view: walks the occupied slots
// through a sequence builder and removes the slot it last returned.
package app.ui

class SetIterator(private val wrapper: SetWrapper) : MutableIterator<Any?> {
    @JvmField var current = -1
    private val iterator = SequenceScope<Any?> { VarIntDecoder(wrapper, this@SetIterator).invoke(it) }

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): Any? = iterator.next()

    override fun remove() {
        if (current != -1) {
            wrapper.parent.removeElementAt(current)
            current = -1
        }
    }
}

// Stand-in for the MutableSet view of androidx.collection's scatter set.
package app.ui

class SetWrapper(@JvmField val parent: SlotSet) : AbstractMutableSet<Any?>() {
    override val size: Int get() = parent.size

    override fun add(element: Any?): Boolean = parent.add(element)

    override fun iterator(): MutableIterator<Any?> = SetIterator(this)
}

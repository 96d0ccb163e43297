package app.ui

class VarIntDecoder(
  private val wrapper: SetWrapper,
  private val iterator: SetIterator,
) {
  // Walks the occupied slots of the set's metadata and yields each element.
  suspend fun invoke(scope: SequenceScope<Any?>) {
    val metadata = wrapper.parent.metadata
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
      var slot = metadata[i]
      // Skip groups in which every slot is empty or deleted.
      if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
        // Each group holds 8 slots, but the last group holds 7. For example, i == lastIndex gives
        // 0.inv() ushr 31 = 1.
        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
        for (j in 0 until bitCount) {
          // A clear high bit marks an occupied slot.
          if ((slot and 0xFFL) < 128L) {
            val index = (i shl 3) + j
            iterator.current = index
            scope.yield(wrapper.parent.elements[index])
          }
          slot = slot shr 8
        }
        // Only the last group has fewer than 8 slots, so the walk ends there.
        if (bitCount != 8) return
      }
    }
  }
}

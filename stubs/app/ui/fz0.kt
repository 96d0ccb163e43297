// Stand-in for a snapshot state of Compose's text field state.
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class fz0(value: Any?) : MutableState<Any?> by mutableStateOf(value)

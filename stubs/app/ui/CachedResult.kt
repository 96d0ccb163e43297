// Stand-in for the cache entry of Compose foundation's text classifier: a text, its range and the
// classification of that range.
package app.ui

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

class CachedResult(val text: CharSequence, val range: TextRange, val result: TextClassification)

/*
 * Classifies a range of text with an Android TextClassifier and keeps the last text, range and
 * result, so a repeated request for the same pair is skipped. A mutex guards reads and writes of
 * that single cached entry. It is released while classifyText runs, so two callers can classify at
 * once, and the later write wins. The request's locales come from localeSettings, or from the
 * first entry of LocaleManager.settings() when localeSettings is null.
 */
package app.ui

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import java.util.Locale
import kotlin.coroutines.CoroutineContext as AppCoroutineScope
import kotlinx.coroutines.sync.Mutex

class TextClassificationService(
    private val scope: AppCoroutineScope,
    private val context: Context,
    private val prefs: LocalePreferences,
    private val localeSettings: LocaleSettings?
) : ClassifierProvider {

    private val mutex = Mutex()
    private val cachedResult = mutableStateOf<CachedResult?>(null)
    private var classifier: TextClassifier? = null
    private val lock = Any()

    // Skips classification when the same text and range were already classified.
    suspend fun classifyWithCache(
        text: CharSequence,
        range: TextRange,
        classifier: TextClassifier
    ) {
        mutex.lock()
        try {
            val current = cachedResult.value
            // A hit needs both the range and the text to equal the cached ones, so the same text
            // at a new range is classified again.
            if (current != null && range == current.range &&
                text == current.text
            ) {
                return
            }
        } finally {
            mutex.unlock()
        }

        // Built after the lock is released, so other callers aren't held up while this one
        // classifies.
        val request = TextClassification.Request.Builder(
            text, range.start, range.end
        ).setDefaultLocales(buildLocaleList()).build()

        // Uses the classifier passed in, not the field of the same name.
        val result = classifier.classifyText(request)
        mutex.lock()
        try {
            // Replaces the single cached entry, so only the most recent text and range are
            // remembered.
            cachedResult.value = CachedResult(text, range, result)
        } finally {
            mutex.unlock()
        }
    }

    private fun buildLocaleList(): LocaleList {
        // With no settings, only the first entry's locale is used, and an empty entries list
        // throws here.
        val ls = localeSettings ?: return LocaleList(LocaleManager.settings().entries[0].locale)
        val locales = mutableListOf<Locale>()
        for (entry in ls.entries) {
            locales.add(entry.locale)
        }
        // Keeps the order of the entries, so the first entry is the preferred locale.
        return LocaleList(*locales.toTypedArray())
    }

}

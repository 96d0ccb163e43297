/*
 * Runs several UI pieces against fakes: a collector of derived state values, a fling animator on a
 * fake frame clock, a gesture controller fed from channels, a text classification cache, and a set
 * view over slot storage.
 */
package app.ui

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.TextRange
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KotlinPiecesTest {
    @Test
    fun stateCollectorEmitsTheValueThenEachDistinctChange() = runBlocking {
        val count = mutableIntStateOf(1)
        val seen = Channel<Any?>(Channel.UNLIMITED)
        // The collector emits count divided by 2, so the first value is 1 / 2 = 0.
        val job = launch { StateCollector { count.intValue / 2 }.invoke(FlowCollector { seen.send(it) }) }
        assertEquals(0, seen.receive())
        // 3 / 2 = 1 differs from 0, so it is emitted once the apply notification is sent.
        count.intValue = 3
        Snapshot.sendApplyNotifications()
        assertEquals(1, seen.receive())
        // 2 / 2 = 1 repeats the last value. The yield lets the collector see it, and the next
        // value received is 2 from 4, so the repeat was not emitted.
        count.intValue = 2
        Snapshot.sendApplyNotifications()
        yield()
        count.intValue = 4
        Snapshot.sendApplyNotifications()
        assertEquals(2, seen.receive())
        job.cancelAndJoin()
    }

    /**
     * Fake clock that runs each frame at once, 16 ms after the previous one, so the fling needs no
     * real time.
     */
    private object Frames : MonotonicFrameClock {
        var frame = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R) = onFrame(16_000_000L * ++frame)
    }

    @Test
    fun flingDecaysIntoScrollStepsStopsAtTheEndAndASlowOneReturnsAtOnce() = runBlocking(Frames) {
        val steps = mutableListOf<Float>()
        val target = ScrollTarget { steps += it; it }
        // With a target that consumes every step, the fling scrolls in several steps and returns
        // less than its starting velocity.
        val left = ScaleAnimator(2000f, ScrollFling(exponentialDecay()), target).invoke(this)
        assertTrue(steps.size > 2 && left < 2000f)
        // The steps add up to where the decay would stop, within 1 px.
        assertEquals(exponentialDecay<Float>().calculateTargetValue(0f, 2000f), steps.sum(), 1f)
        var room = 100f
        // This target accepts 100 px in total and then 0, so most of the 2000 velocity is handed
        // back.
        val end = ScrollTarget { minOf(it, room).also { room -= it } }
        assertTrue(ScaleAnimator(2000f, ScrollFling(exponentialDecay()), end).invoke(this) > 1000f)
        steps.clear()
        // A velocity of 0.5 comes back unchanged without any scroll step.
        assertEquals(0.5f, ScaleAnimator(0.5f, ScrollFling(exponentialDecay()), target).invoke(this))
        assertTrue(steps.isEmpty())
    }

    @Test
    fun selectionGesturesWaitForATapOnEachInput() = runBlocking {
        // Each channel holds two values, and the taps recorded are the second value of each
        // channel, 11 and 22.
        val touch = Channel<Long>(2)
        val mouse = Channel<Long>(2)
        listOf(1L, 11L).forEach { touch.send(it) }
        listOf(2L, 22L).forEach { mouse.send(it) }
        val taps = mutableListOf<Long>()
        val state = GestureState()
        val controller = SelectionController(PointerEventScope(touch), PointerEventScope(mouse), state,
            { taps += it }, GestureConfig(1000))
        @Suppress("UNCHECKED_CAST")
        val result = coroutineScope(ServerDataLoader(null, controller, null, 0) as suspend CoroutineScope.() -> Any?)
        assertTrue(result is Job)
        assertEquals(setOf(11L, 22L), taps.toSet())
        assertFalse(state.pressed)
    }

    @Test
    fun classifyWithCacheClassifiesOnceWithTheLocaleList() = runBlocking {
        val requests = mutableListOf<TextClassification.Request>()
        val classifier = object : TextClassifier {
            override fun classifyText(request: TextClassification.Request): TextClassification {
                requests += request
                return TextClassification.Builder().setText("555").build()
            }
        }
        val locales = LocaleSettings(listOf(LocaleEntry(Locale.FRANCE), LocaleEntry(Locale.US)))
        val service = TextClassificationService(EmptyCoroutineContext, RuntimeEnvironment.getApplication(),
            LocalePreferences(), locales)
        // The same text and range, sent twice, make only one classifier request. That request
        // carries both locales in order and the range 5 to 8.
        repeat(2) { service.classifyWithCache("call 555", TextRange(5, 8), classifier) }
        assertEquals(1, requests.size)
        assertEquals(LocaleList(Locale.FRANCE, Locale.US), requests[0].defaultLocales)
        assertEquals(listOf(5, 8), listOf(requests[0].startIndex, requests[0].endIndex))
        // A different range is not served from the cache.
        service.classifyWithCache("call 555", TextRange(0, 4), classifier)
        assertEquals(2, requests.size)
    }

    @Test
    fun setIteratorYieldsOccupiedSlotsInOrderAndRemovesTheLastOne() {
        val slots = SlotSet()
        val set = SetWrapper(slots)
        (1..10).forEach { set.add("e$it") }
        // Iteration follows the non-null slots in order, both before and after the first element
        // is removed.
        assertEquals(slots.elements.filterNotNull(), set.toList())
        val iterator = set.iterator()
        val first = iterator.next()
        iterator.remove()
        assertEquals(9, set.size)
        assertFalse(first in set)
        assertEquals(slots.elements.filterNotNull(), set.toList())
    }
}

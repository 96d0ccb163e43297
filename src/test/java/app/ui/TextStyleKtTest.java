/*
 * Checks TextStyleKt's mergeTextStyle and its lerp helpers on SpanStyleSpec values. merge fixes
 * every argument but colour, brush, alpha and font size to an unset value, so each case varies
 * only those. As a colour, 16 is treated as unset, since it keeps base's foreground. 16 is also
 * Compose's packed Color.Unspecified. A font size of 0L leaves base's size.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class TextStyleKtTest {
    /**
     * base: a ColorStyle foreground and 14 sp, with everything else null, 0L or 16.
     */
    private final SpanStyleSpec base = new SpanStyleSpec(new ColorStyle(0xFF0000FFL), TextUnits.sp(14), null, null,
            null, null, null, 0L, null, null, null, 16, null, null, null, null);

    private static SpanStyleSpec merge(SpanStyleSpec base, long color, TextBrush brush, float alpha, long fontSize) {
        return TextStyleKt.mergeTextStyle(base, color, brush, alpha, fontSize, null, null, null, null, null, 0L, null,
                null, null, 16, null, null, null, null);
    }

    @Test
    public void mergeReturnsBaseWhenNothingChanges() {
        // The same object comes back, not a copy, when nothing changes. That holds for an unset
        // colour with NaN alpha, or for base's own colour and size. An alpha of 0.5 with no brush
        // does not count as a change.
        assertSame(base, merge(base, 16, null, Float.NaN, 0L));
        assertSame(base, merge(base, 0xFF0000FFL, null, 0.5f, TextUnits.sp(14)));
    }

    @Test
    public void mergeLaysGivenValuesOverBase() {
        // A solid brush wins over the colour and becomes a colour with the alpha applied.
        SpanStyleSpec solid = merge(base, 0xFFFF0000L, new SolidColor(0xFF112233L), 0.5f, TextUnits.sp(20));
        // 0xFF at alpha 0.5 is 127.5. Because the stored byte is 0x80 (128), the alpha rounds
        // rather than truncates.
        assertEquals(0x80112233L, solid.foreground.color());
        assertEquals(TextUnits.sp(20), solid.fontSize);
        // No colour given keeps base's foreground.
        assertSame(base.foreground, merge(base, 16, null, Float.NaN, TextUnits.sp(20)).foreground);
        // A shader brush with NaN alpha takes the alpha of base's brush, and a colour doesn't replace a brush.
        SpanStyleSpec brushed = merge(base, 16, new ShaderBrush(), 0.25f, 0L);
        ShaderBrush shader = new ShaderBrush();
        BrushStyle style = (BrushStyle) merge(brushed, 16, shader, Float.NaN, 0L).foreground;
        assertSame(shader, style.brush);
        assertEquals(0.25f, style.alpha, 0f);
        assertSame(brushed.foreground, merge(brushed, 0xFFFF0000L, null, Float.NaN, 0L).foreground);
    }

    @Test
    public void lerpSwitchesAtHalfAndBlendsOneUnitType() {
        // 0.49 still gives the start value; 0.5 already gives the stop value.
        assertEquals("a", TextStyleKt.lerpDiscrete("a", "b", 0.49f));
        assertEquals("b", TextStyleKt.lerpDiscrete("a", "b", 0.5f));
        // The same unit type blends linearly: 10 + 0.25 × (30 − 10) = 15 sp.
        assertEquals(TextUnits.sp(15), TextStyleKt.lerpTextUnit(0.25f, TextUnits.sp(10), TextUnits.sp(30)));
        long unspecified = TextUnits.pack(8, 0);
        // With unspecified on one side, the result is not blended but takes one end. 0.4 keeps
        // unspecified, and 0.6 gives the stop value, as with lerpDiscrete.
        assertEquals(unspecified, TextStyleKt.lerpTextUnit(0.4f, unspecified, TextUnits.sp(30)));
        assertEquals(TextUnits.sp(30), TextStyleKt.lerpTextUnit(0.6f, unspecified, TextUnits.sp(30)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void lerpTextUnitFailsForMixedTypes() {
        // The type argument 2 * TextUnits.SP differs from sp's. Mixed types throw
        // IllegalArgumentException, unless one side is the unspecified value used above.
        TextStyleKt.lerpTextUnit(0.5f, TextUnits.sp(10), TextUnits.pack(10, 2 * TextUnits.SP));
    }
}

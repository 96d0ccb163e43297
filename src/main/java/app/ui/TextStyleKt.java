/*
 * Helpers for text styles built on packed long text units and colors. mergeTextStyle lays the
 * values it is given over a base span style; it returns the base instance itself when nothing
 * would change, and otherwise builds a new style. lerpTextUnit interpolates between two text
 * units, and falls back to lerpDiscrete, which picks one of two values, when either unit is
 * unspecified. The static fields hold a default font size, a zero unit, a default unit and a
 * default foreground.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextStyleKt {
    public static final long DefaultFontSize = TextUnits.sp(14);
    public static final long ZeroTextUnit = TextUnits.sp(0);
    public static final long DefaultTextUnit = ColorConstants.transparent;
    /**
     * The default foreground is a ColorStyle of black unless black equals the no-color value 16,
     * in which case it is unspecified.
     */
    public static final ForegroundStyle DefaultBrush = ColorConstants.black != 16 ? new ColorStyle(ColorConstants.black) : UnspecifiedStyle.INSTANCE;

    /* Returns base itself when no argument changes it, otherwise a copy with the given values laid over base. */
    public static final SpanStyleSpec mergeTextStyle(SpanStyleSpec base, long color, TextBrush brush, float alpha, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransform geometricTransform, LocaleListSpec localeList, long background, TextDecorationSpec textDecoration, ShadowSpec shadow, PlatformSpanStyle platformStyle, DrawStyleSpec drawStyle) {
        TextUnitType[] types = TextUnit.TYPES;
        // A unit whose bits under this mask are zero counts as not given, both here and in the
        // merge below.
        long fontSizeType = fontSize & 1095216660480L;
        // The early return is possible only when the font size is not given or equals the base
        // font size.
        if (fontSizeType == 0 || TextUnit.isEqual(fontSize, base.fontSize)) {
            boolean sameColor = true;
            // The color is compared only when no brush is given and the color is not 16; a brush
            // makes the brush comparisons below decide instead.
            if (brush == null && color != 16) {
                long baseColor = base.foreground.color();
                int colorSpace = ColorConstants.colorSpaceIndex;
                sameColor = PackedLongs.isEqual(color, baseColor);
            }
            // Each other argument must be null (not given) or equal to the base value. fontFamily
            // is compared by identity, and the brush must equal the base brush even when both are
            // null. Alpha matters only when a brush is given.
            if (sameColor
                    && (fontStyle == null || fontStyle.equals(base.fontStyle))
                    && (fontWeight == null || fontWeight.equals(base.fontWeight))
                    && (fontFamily == null || fontFamily == base.fontFamily)
                    && ((letterSpacing & 1095216660480L) == 0 || TextUnit.isEqual(letterSpacing, base.letterSpacing))
                    && (textDecoration == null || textDecoration.equals(base.textDecoration))
                    && Intrinsics.areEqual(brush, base.foreground.brush())
                    && (brush == null || alpha == base.foreground.alpha())
                    && (fontSynthesis == null || fontSynthesis.equals(base.fontSynthesis))
                    && (fontFeatureSettings == null || fontFeatureSettings.equals(base.fontFeatureSettings))
                    && (baselineShift == null || baselineShift.equals(base.baselineShift))
                    && (geometricTransform == null || geometricTransform.equals(base.geometricTransform))
                    && (localeList == null || localeList.equals(base.localeList))) {
                boolean sameBackground = true;
                // The background counts as given only when it is not 16, like the color.
                if (background != 16) {
                    long baseBackground = base.background;
                    int colorSpace = ColorConstants.colorSpaceIndex;
                    sameBackground = PackedLongs.isEqual(background, baseBackground);
                }
                if (sameBackground
                        && (shadow == null || shadow.equals(base.shadow))
                        && (platformStyle == null || platformStyle.equals(base.platformStyle))
                        && (drawStyle == null || drawStyle.equals(base.drawStyle))) {
                    // The original object is returned, so callers can detect "no change" by
                    // reference.
                    return base;
                }
            }
        }
        ForegroundStyle unspecified = UnspecifiedStyle.INSTANCE;
        ForegroundStyle foreground;
        // A brush takes precedence over color. A SolidColor is turned into a plain color with its
        // alpha modulated, a ShaderBrush keeps its alpha, and no brush with color 16 leaves the
        // foreground unspecified.
        if (brush != null) {
            if (brush instanceof SolidColor) {
                long modulated = ColorMath.modulateAlpha(alpha, ((SolidColor) brush).value);
                foreground = modulated != 16 ? new ColorStyle(modulated) : unspecified;
            } else {
                if (!(brush instanceof ShaderBrush)) {
                    // Brushes of any other type are reported as an unmatched branch; null is
                    // returned only if that call returns.
                    Errors.noWhenBranchMatched();
                    return null;
                }
                foreground = new BrushStyle((ShaderBrush) brush, alpha);
            }
        } else if (color != 16) {
            foreground = new ColorStyle(color);
        } else {
            foreground = unspecified;
        }
        ForegroundStyle baseForeground = base.foreground;
        baseForeground.getClass();
        // A new brush style with NaN alpha takes the base brush alpha; for example, base alpha 0.5
        // and new alpha NaN gives BrushStyle(newBrush, 0.5).
        if (foreground instanceof BrushStyle) {
            if (baseForeground instanceof BrushStyle) {
                BrushStyle brushStyle = (BrushStyle) foreground;
                float mergedAlpha = brushStyle.alpha;
                if (Float.isNaN(mergedAlpha)) {
                    mergedAlpha = ((BrushStyle) baseForeground).alpha;
                }
                foreground = new BrushStyle(brushStyle.brush, mergedAlpha);
            }
        } else if (baseForeground instanceof BrushStyle) {
            foreground = baseForeground;
        } else if (foreground.equals(unspecified)) {
            foreground = baseForeground;
        }
        // Each remaining property takes the argument when it is given and the base value
        // otherwise.
        FontFamilySpec mergedFontFamily = fontFamily == null ? base.fontFamily : fontFamily;
        long mergedFontSize = fontSizeType == 0 ? base.fontSize : fontSize;
        FontWeightSpec mergedFontWeight = fontWeight == null ? base.fontWeight : fontWeight;
        FontStyleSpec mergedFontStyle = fontStyle == null ? base.fontStyle : fontStyle;
        FontSynthesisSpec mergedFontSynthesis = fontSynthesis == null ? base.fontSynthesis : fontSynthesis;
        String mergedFeatureSettings = fontFeatureSettings == null ? base.fontFeatureSettings : fontFeatureSettings;
        long mergedLetterSpacing = (letterSpacing & 1095216660480L) == 0 ? base.letterSpacing : letterSpacing;
        BaselineShiftSpec mergedBaselineShift = baselineShift == null ? base.baselineShift : baselineShift;
        GeometricTransform mergedTransform = geometricTransform == null ? base.geometricTransform : geometricTransform;
        LocaleListSpec mergedLocaleList = localeList == null ? base.localeList : localeList;
        long mergedBackground = background != 16 ? background : base.background;
        TextDecorationSpec mergedDecoration = textDecoration == null ? base.textDecoration : textDecoration;
        ShadowSpec mergedShadow = shadow == null ? base.shadow : shadow;
        PlatformSpanStyle basePlatformStyle = base.platformStyle;
        PlatformSpanStyle mergedPlatformStyle = basePlatformStyle == null ? platformStyle : basePlatformStyle;
        DrawStyleSpec mergedDrawStyle = drawStyle == null ? base.drawStyle : drawStyle;
        return new SpanStyleSpec(foreground, mergedFontSize, mergedFontWeight, mergedFontStyle, mergedFontSynthesis, mergedFontFamily, mergedFeatureSettings, mergedLetterSpacing, mergedBaselineShift, mergedTransform, mergedLocaleList, mergedBackground, mergedDecoration, mergedShadow, mergedPlatformStyle, mergedDrawStyle);
    }

    /**
     * Returns start for fractions below 0.5 and stop from 0.5 upward; for example, 0.49 gives
     * start and 0.5 gives stop.
     */
    public static final Object lerpDiscrete(Object start, Object stop, float fraction) {
        return fraction < 0.5f ? start : stop;
    }

    /**
     * Two specified units of the same type are interpolated on their raw values and repacked with
     * the start type; for example, 10 and 20 at fraction 0.25 give 12.5. Mixing unit types is
     * reported as an illegal argument.
     */
    public static final long lerpTextUnit(float fraction, long start, long stop) {
        TextUnitType[] types = TextUnit.TYPES;
        long startType = start & 1095216660480L;
        long stopType = 1095216660480L & stop;
        // If either unit is unspecified, no numeric interpolation happens; the result jumps from
        // start to stop at fraction 0.5.
        if (startType == 0 || stopType == 0) {
            return ((TextUnit) lerpDiscrete(new TextUnit(start), new TextUnit(stop), fraction)).packedValue;
        }
        if (startType == 0 || stopType == 0) {
            Errors.illegalArgument("Cannot perform operation for Unspecified type.");
        }
        if (!TextUnitType.isEqual(TextUnit.typeOf(start), TextUnit.typeOf(stop))) {
            Errors.illegalArgument("Cannot perform operation for " + TextUnitType.describe(TextUnit.typeOf(start)) + " and " + TextUnitType.describe(TextUnit.typeOf(stop)));
        }
        return TextUnits.pack(MathUtils.lerp(TextUnit.rawValue(start), TextUnit.rawValue(stop), fraction), startType);
    }
}

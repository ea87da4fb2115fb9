/*
 * Text span that puts a given Typeface on the paint both while measuring and while drawing, so a
 * run of text can use a typeface object instead of a family name.
 */
package com.melmenia.beloved.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import app.compat.NullChecks;

public final class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super(""); // 父类需要 family 字符串，但我们会覆盖为类型
        NullChecks.checkNotNullParameter(typeface, "typeface");
        this.typeface = typeface;
    }

    private final void applyCustomTypeFace(TextPaint paint, Typeface tf) {
        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        NullChecks.checkNotNullParameter(ds, "ds");
        applyCustomTypeFace(ds, typeface);
    }

    /**
     * Setting the same typeface during measurement keeps glyph widths consistent with what
     * updateDrawState paints.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        NullChecks.checkNotNullParameter(paint, "paint");
        applyCustomTypeFace(paint, typeface);
    }
}

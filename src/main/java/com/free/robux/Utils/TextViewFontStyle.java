/*
 * TextView subclass whose every constructor applies a font loaded from the asset "fonts/Product
 * Sans Regular.ttf". Views declared with this class in a layout get that font without setting it
 * in XML.
 */
package com.free.robux.Utils;

import android.support.v7.widget.AppCompatTextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class TextViewFontStyle extends AppCompatTextView
{
    public TextViewFontStyle(Context context)
    {
        super(context);
        applyFont();
    }
    public TextViewFontStyle(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        applyFont();
    }
    public TextViewFontStyle(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        applyFont();
    }
    public final void applyFont()
    {
        // A new Typeface is created from the asset each time a view is built, with no cache shared
        // between views.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Product Sans Regular.ttf"));
    }
}

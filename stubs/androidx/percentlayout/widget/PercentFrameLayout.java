// Stand-in for AndroidX's PercentFrameLayout, which is not on Maven Central: a plain FrameLayout.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Percent layout attributes are ignored here, unlike AndroidX, which applies them.
 */
public class PercentFrameLayout extends FrameLayout {
    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

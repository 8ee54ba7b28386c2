/*
 * Holds one shared FrameLayout layout-params object that stretches a child to its parent's full
 * width and height; every user gets the same instance.
 */
package com.prilelio.v20240815.contant;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Constants {
    //铺满父容器
    public static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
}

/*
 * Tablet fragment that adds only a TAG constant to GenerateLayoutFragment and inherits all its
 * behaviour.
 */
package com.solnoren.kbbank.view.customview;

import com.solnoren.kbbank.base.view.GenerateLayoutFragment;

/**
 * packageName    : com.solnoren.kbbank.view.customview
 * fileName       : TabletOutsideFragment
 * 태블릿용 Fragment
 */
public class TabletOutsideFragment extends GenerateLayoutFragment {
    public static final String TAG = "TabletOutsideFragment";
}

/*
 * Declares a single no-argument callback for the end of an animation; with one abstract method, a
 * lambda can implement it.
 */
package com.soldavel.cts.ui.andlib.button.util;

public interface OnAnimationEndListener {
    void onAnimationEnd();
}

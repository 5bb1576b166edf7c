package com.soldavel.cts.ui.andlib.button.listview.util;

/*
 * Creator of menu.
 */
public interface SwipeMenuCreator {

    /**
     * layout swipe buttons on each item
     */
    void create(SwipeMenu menu);
}

package com.soldavel.cts.ui.andlib.button.listview.util;

/**
 * The menu that a SwipeMenuCreator lays out on a list item.
 */
public class SwipeMenu {
}

// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served: only the members this app calls.
package me.jessyan.autosize.internal;

/** A screen that picks its own adaptation: on width or height, and the design size in dp (0 for the global one). */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}

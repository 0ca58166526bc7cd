/*
 * Stand-in for the maskara input mask library (com.github.santalu:maskara), which no registry here
 * serves: the mask styles the app and its layouts name.
 */
package com.santalu.maskara;

/** NORMAL shows the mask up to the last typed character; PERSISTENT shows all of it from the start. */
public enum MaskStyle {
    NORMAL,
    PERSISTENT
}

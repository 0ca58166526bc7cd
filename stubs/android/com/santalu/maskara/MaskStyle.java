/*
 * Stand-in for the maskara input mask library (com.github.santalu:maskara), which no registry here
 * serves: the mask styles the app names.
 */
package com.santalu.maskara;

/** How the mask shows its unfilled part; the stand-in treats every style like NORMAL. */
public enum MaskStyle {
    NORMAL,
    COMPLETABLE,
    PERSISTENT
}

/*
 * Stand-in for the maskara input mask library (com.github.santalu:maskara), which no registry here
 * serves: the mask styles the app names.
 */
package com.santalu.maskara;

/** The mask style the app names. */
public enum MaskStyle {
    NORMAL
}

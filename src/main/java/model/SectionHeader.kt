/*
 * A value type holding one section title; equality compares the title.
 */
package model

data class SectionHeader(val title: String)

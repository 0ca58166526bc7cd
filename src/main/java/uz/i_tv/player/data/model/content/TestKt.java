/*
 * An empty final class with no fields, constructors or methods.
 */
package uz.i_tv.player.data.model.content;

public final class TestKt {}

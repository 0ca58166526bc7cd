/*
 * An empty final class that carries no state and no behavior.
 */
package uz.i_tv.player.data.model.content;

public final class HistoryDataModelKt {}

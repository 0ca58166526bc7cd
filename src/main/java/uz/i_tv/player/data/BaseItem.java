/*
 * Items that expose a unique id and declare their own equality.
 */
package uz.i_tv.player.data;

public interface BaseItem {
    String getUniqueId();

    @Override
    boolean equals(Object o);
}

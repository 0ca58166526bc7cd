/*
 * Models one rating star for a list: an id fixed at construction and a selected flag that
 * setSelected can change. equals, hashCode and toString use both fields, while getUniqueId uses
 * only the id.
 */
package uz.i_tv.player.tv.ui.content.reviews;

import uz.i_tv.player.data.BaseItem;

public final class StarData implements BaseItem {
    private int id;
    private boolean selected;

    public StarData(int id, boolean selected) {
        this.id = id;
        this.selected = selected;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StarData)) {
            return false;
        } else {
            StarData other = (StarData) o;
            if (this.id != other.id) {
                return false;
            } else {
                return this.selected == other.selected;
            }
        }
    }

    @Override
    public int hashCode() {
        // For example, id 3 gives 94 when selected and 93 when not. Because the flag is hashed,
        // changing it while the object is a hash-set element or map key changes its hash.
        return this.id * 31 + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "StarData(id=" + this.id + ", isSelected=" + this.selected + ")";
    }

    @Override
    public String getUniqueId() {
        // An item keeps this id when it is toggled, even though it no longer equals its earlier
        // state.
        return String.valueOf(this.id);
    }
}

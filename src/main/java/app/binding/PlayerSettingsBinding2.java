/*
 * Gives typed access to a settings layout whose ConstraintLayout root holds fifteen required
 * children: six TextViews, two ImageViews, two RadioButtons, a RadioGroup, two
 * RoundedShadowLayouts, a CardView and a RecyclerView. The inflate overloads build the layout from
 * ResourceIds2.playerSettings and pass its root to bind. bind checks each child by ID in a fixed
 * sequence, and any absent child aborts with a NullPointerException naming its ID. Only a complete
 * set reaches the constructor; after that, all access goes through getRoot and the final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.i_tv.player.third_party_library.shadow_layout.RoundedShadowLayout;
import uz.i_tv.player.tv.ResourceIds;
import uz.i_tv.player.tv.ResourceIds2;

public final class PlayerSettingsBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedShadowLayout shadowLayout;

    @NonNull
    public final RoundedShadowLayout secondaryShadowLayout;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final RadioButton radioTwo;

    /**
     * Looked up under ResourceIds.list, the same ID VerticalListBinding2 reads as a
     * VerticalGridView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under ResourceIds.settingsRadioGroup. radioOne and radioTwo are located separately by
     * their own IDs, and bind does not check that they sit inside this group.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView title;

    /**
     * Bound from ResourceIds.title, while the title field holds the view with ID settingsTitle.
     */
    @NonNull
    public final TextView footer;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView caption;

    /**
     * Sixteen parameters include six TextViews, two ImageViews, two RadioButtons and two
     * RoundedShadowLayouts. bind passes them in this same order, and swapping two of the same type
     * would compile but attach fields to the wrong views.
     */
    private PlayerSettingsBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull ImageView icon, @NonNull CardView card, @NonNull RadioButton radioOne, @NonNull ImageView thumbnail, @NonNull RoundedShadowLayout shadowLayout, @NonNull TextView subtitle, @NonNull TextView label, @NonNull TextView status, @NonNull RoundedShadowLayout secondaryShadowLayout, @NonNull TextView caption, @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView, @NonNull RadioButton radioTwo, @NonNull TextView footer) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
        this.card = card;
        this.radioOne = radioOne;
        this.thumbnail = thumbnail;
        this.shadowLayout = shadowLayout;
        this.subtitle = subtitle;
        this.label = label;
        this.status = status;
        this.secondaryShadowLayout = secondaryShadowLayout;
        this.caption = caption;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.radioTwo = radioTwo;
        this.footer = footer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerSettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerSettingsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters. Attaching it by hand keeps the returned view
        // equal to the inflated ConstraintLayout that bind casts. If attachToParent is true with a
        // null parent, addView throws.
        View root = inflater.inflate(ResourceIds2.playerSettings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerSettingsBinding2 bind(@NonNull View rootView) {
        // The lookup order differs from the field order: settingsTitle, icon, settingsCard,
        // radioOne, thumbnail, shadowLayout, subtitle, settingsLabel, status,
        // secondaryShadowLayout, settingsCaption, settingsRadioGroup, list, radioTwo, title.
        int id;
        id = ResourceIds.settingsTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = ResourceIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ResourceIds.settingsCard;
                CardView card = ViewBindings.findChildViewById(rootView, id);
                if (card != null) {
                    id = ResourceIds.radioOne;
                    RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
                    if (radioOne != null) {
                        id = ResourceIds.thumbnail;
                        ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
                        if (thumbnail != null) {
                            id = ResourceIds.shadowLayout;
                            RoundedShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
                            if (shadowLayout != null) {
                                // subtitle and status use the shared IDs ResourceIds.subtitle and
                                // ResourceIds.status. RatingBinding also reads
                                // ResourceIds.subtitle.
                                id = ResourceIds.subtitle;
                                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                if (subtitle != null) {
                                    id = ResourceIds.settingsLabel;
                                    TextView label = ViewBindings.findChildViewById(rootView, id);
                                    if (label != null) {
                                        id = ResourceIds.status;
                                        TextView status = ViewBindings.findChildViewById(rootView, id);
                                        if (status != null) {
                                            id = ResourceIds.secondaryShadowLayout;
                                            RoundedShadowLayout secondaryShadowLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (secondaryShadowLayout != null) {
                                                id = ResourceIds.settingsCaption;
                                                TextView caption = ViewBindings.findChildViewById(rootView, id);
                                                if (caption != null) {
                                                    id = ResourceIds.settingsRadioGroup;
                                                    RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
                                                    if (radioGroup != null) {
                                                        id = ResourceIds.list;
                                                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                        if (recyclerView != null) {
                                                            id = ResourceIds.radioTwo;
                                                            RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
                                                            if (radioTwo != null) {
                                                                id = ResourceIds.title;
                                                                TextView footer = ViewBindings.findChildViewById(rootView, id);
                                                                if (footer != null) {
                                                                    // All fifteen children are non-null here, so the
                                                                    // ConstraintLayout cast is the last point of
                                                                    // failure.
                                                                    return new PlayerSettingsBinding2((ConstraintLayout) rootView, title, icon, card, radioOne, thumbnail, shadowLayout, subtitle, label, status, secondaryShadowLayout, caption, radioGroup, recyclerView, radioTwo, footer);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first eleven lookups succeed but settingsRadioGroup is missing, id is
        // ResourceIds.settingsRadioGroup. The list, radioTwo and title lookups are skipped, and
        // the message carries the radio group's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

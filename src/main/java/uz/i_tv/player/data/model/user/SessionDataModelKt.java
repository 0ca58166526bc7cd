/*
 * Declares a final class that has no fields, constructors or methods.
 */
package uz.i_tv.player.data.model.user;

public final class SessionDataModelKt {
}

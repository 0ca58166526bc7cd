/*
 * An empty abstract type, so it cannot be instantiated directly.
 */
package uz.i_tv.player.tv.ui.auth;

public abstract class AuthBase {
}

/*
 * Binds the splash layout and adds inflate helpers, so the class can both create and bind it.
 * inflate hands Layouts.loadingOverlay to the LayoutInflater, optionally attaches the result, and
 * passes the new root to bind. bind resolves six required children in a fixed order and throws a
 * NullPointerException on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uz.i_tv.player.tv.Layouts;
import uz.i_tv.player.tv.ViewIds;

/**
 * Binding for the splash under a ConstraintLayout root: the logo, a message, the no-network
 * Group, two Lottie animation views and a retry button, all required.
 */
public final class LoadingOverlayBinding implements ViewBinding {
    public final Group noNetworkGroup;
    public final LottieAnimationView splashAnimation;
    public final TextView messageText;
    public final ImageView logoSplsh;
    public final AppCompatButton retryButton;
    private final ConstraintLayout rootView;
    public final LottieAnimationView successView;

    private LoadingOverlayBinding(ConstraintLayout rootView, ImageView logoSplsh, TextView messageText, Group noNetworkGroup, LottieAnimationView splashAnimation, AppCompatButton retryButton, LottieAnimationView successView) {
        this.rootView = rootView;
        this.logoSplsh = logoSplsh;
        this.messageText = messageText;
        this.noNetworkGroup = noNetworkGroup;
        this.splashAnimation = splashAnimation;
        this.retryButton = retryButton;
        this.successView = successView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks run in the order logo, message, group, splash animation, retry button, success
     * animation. i is updated before each lookup, so the thrown message names the first missing
     * view in that order.
     */
    public static LoadingOverlayBinding bind(View rootView) {
        String missingId;
        int i = ViewIds.logoSplsh;
        ImageView logoSplsh = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (logoSplsh != null) {
            i = ViewIds.overlayMessageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (messageText != null) {
                i = ViewIds.noNetworkGroup;
                // A ConstraintLayout Group is itself a child View, so it is found by ID like any
                // other view and cast to Group.
                Group noNetworkGroup = (Group) ViewBindings.findChildViewById(rootView, i);
                if (noNetworkGroup != null) {
                    i = ViewIds.splashAnimation;
                    LottieAnimationView splashAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
                    if (splashAnimation != null) {
                        i = ViewIds.overlayRetryButton;
                        AppCompatButton retryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                        if (retryButton != null) {
                            i = ViewIds.overlaySuccessView;
                            LottieAnimationView successView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
                            if (successView != null) {
                                // Reached only when all six children exist. The root is then cast
                                // to ConstraintLayout, and a root of another class throws
                                // ClassCastException here.
                                return new LoadingOverlayBinding((ConstraintLayout) rootView, logoSplsh, messageText, noNetworkGroup, splashAnimation, retryButton, successView);
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID whose check failed. getResourceName turns it into its full resource name
        // and throws Resources.NotFoundException if the ID is unknown.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attachment, so the returned root gets no layout params from a
     * parent.
     */
    public static LoadingOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Combines inflation and binding. If bind throws, no binding is returned, but an attached root
     * stays in parent.
     */
    public static LoadingOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the inflated root rather than
        // parent, and that root is what bind needs. Passing parent still lets the inflater build
        // layout params for the root from it.
        View root = inflater.inflate(Layouts.loadingOverlay, parent, false);
        // When attaching is requested, parent must be non-null, or addView throws
        // NullPointerException. Attaching happens before bind, so it does not depend on the
        // binding succeeding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

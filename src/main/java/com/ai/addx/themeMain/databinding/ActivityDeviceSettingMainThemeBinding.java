/*
 * Binds the activity_device_setting_main_theme layout to a typed handle. inflate builds the view
 * tree from that layout, optionally attaches it to a parent and hands it to bind. bind walks 47
 * child IDs in alphabetical order of their names and requires each one to be found. The first
 * absent ID ends the walk with a NullPointerException that names it. Only when all are present is
 * the root, cast to LinearLayout, wrapped in a new binding, and callers get the tree back through
 * getRoot because the binding stores nothing else.
 */
package com.ai.addx.themeMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addx.themeMain.R;
import com.ai.addxbase.view.BatteryView;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxbase.view.refreshview.AddxPullToRefreshScollView;
import com.base.resmodule.view.A4XTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements ViewBinding and meets its getRoot contract with a covariant LinearLayout return, so
 * code that takes any ViewBinding can still reach this tree.
 */
public final class ActivityDeviceSettingMainThemeBinding
implements ViewBinding {
    /**
     * Set once in the constructor and never reassigned; it is the same View object that bind
     * received.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, or from inflate through bind, which means every
     * binding has passed the full presence check.
     */
    private ActivityDeviceSettingMainThemeBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * Expects the root of this layout; a view that lacks any of the checked IDs below it makes the
     * method throw instead of returning.
     */
    @NonNull
    public static ActivityDeviceSettingMainThemeBinding bind(@NonNull View view) {
        // n is reassigned before every lookup and read only by the final throw, which lets a
        // single exception site report whichever ID failed. Each findChildViewById call searches
        // below view for that ID and returns null if nothing matches. A null skips every deeper
        // if, so control falls straight to the throw with n still set to the failing ID.
        int n = R.id.cc_device_install_boot;
        // The first seven IDs, cc_device_install_boot through device_info, are all cast to
        // CommonSettingItemView. A match of a different class would throw ClassCastException here
        // rather than the missing-view exception.
        if (((CommonSettingItemView)ViewBindings.findChildViewById(view, n)) != null) {
            n = R.id.cc_local_storage;
            if (((CommonSettingItemView)ViewBindings.findChildViewById(view, n)) != null) {
                n = R.id.cc_sd_management;
                if (((CommonSettingItemView)ViewBindings.findChildViewById(view, n)) != null) {
                    // cloud_service sits among the cc_ and device_ IDs only because of
                    // alphabetical order. Nothing in bind depends on one view being checked before
                    // another, except which ID the error names.
                    n = R.id.cloud_service;
                    if (((CommonSettingItemView)ViewBindings.findChildViewById(view, n)) != null) {
                        n = R.id.device_auto_on;
                        if (((CommonSettingItemView)ViewBindings.findChildViewById(view, n)) != null) {
                            n = R.id.device_flood_light;
                            if (((CommonSettingItemView)ViewBindings.findChildViewById(view, n)) != null) {
                                // device_info and device_info_arrow are separate IDs of different
                                // classes, a CommonSettingItemView and then an ImageView, so both
                                // must exist on their own in the layout.
                                n = R.id.device_info;
                                if (((CommonSettingItemView)ViewBindings.findChildViewById(view, n)) != null) {
                                    // device_info_arrow is the first ImageView in the walk. The
                                    // ImageView lookups also cover device_red_pointer and the five
                                    // iv_ IDs other than iv_device_power, seven in all.
                                    n = R.id.device_info_arrow;
                                    if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
                                        n = R.id.device_light;
                                        if (((CommonSettingItemView)ViewBindings.findChildViewById(view, n)) != null) {
                                            n = R.id.device_more_settings;
                                            if (((CommonSettingItemView)ViewBindings.findChildViewById(view, n)) != null) {
                                                // device_position begins the LinearLayout checks.
                                                // Ten IDs in total must resolve to LinearLayout:
                                                // this one, device_setting_weaknet,
                                                // device_state_container, five group_ IDs and two
                                                // ll_ containers.
                                                n = R.id.device_position;
                                                if (((LinearLayout)ViewBindings.findChildViewById(view, n)) != null) {
                                                    n = R.id.device_red_pointer;
                                                    if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
                                                        n = R.id.device_rotate_calibration;
                                                        if (((CommonSettingItemView)ViewBindings.findChildViewById(view, n)) != null) {
                                                            // Order only affects the error text. If both
                                                            // device_setting_weaknet and device_voice are
                                                            // absent, the walk stops here and the message names
                                                            // device_setting_weaknet, never the later one.
                                                            n = R.id.device_setting_weaknet;
                                                            if (((LinearLayout)ViewBindings.findChildViewById(view, n)) != null) {
                                                                n = R.id.device_state_container;
                                                                if (((LinearLayout)ViewBindings.findChildViewById(view, n)) != null) {
                                                                    n = R.id.device_voice;
                                                                    if (((CommonSettingItemView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                        // The group_ block checks five LinearLayout IDs,
                                                                        // with one FlexboxLayout, group_sport, between
                                                                        // group_settings and group_storage. The layout must
                                                                        // declare each of those classes or a subclass for
                                                                        // the casts to hold.
                                                                        n = R.id.group_connected_devices;
                                                                        if (((LinearLayout)ViewBindings.findChildViewById(view, n)) != null) {
                                                                            n = R.id.group_device_fireware;
                                                                            if (((LinearLayout)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                n = R.id.group_device_light;
                                                                                if (((LinearLayout)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                    n = R.id.group_settings;
                                                                                    if (((LinearLayout)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                        // group_sport is the single FlexboxLayout lookup.
                                                                                        // Removing it from the layout makes every bind stop
                                                                                        // at this point, with group_sport in the message.
                                                                                        n = R.id.group_sport;
                                                                                        if (((FlexboxLayout)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                            n = R.id.group_storage;
                                                                                            if (((LinearLayout)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                n = R.id.iv_device_position;
                                                                                                if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                    // iv_device_power is cast to BatteryView, not
                                                                                                    // ImageView, so changing that element's class in the
                                                                                                    // layout changes which cast this line needs.
                                                                                                    n = R.id.iv_device_power;
                                                                                                    if (((BatteryView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                        n = R.id.iv_device_signal_strength;
                                                                                                        if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                            n = R.id.iv_device_statue;
                                                                                                            if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                // iv_icon and iv_weaknet end the ImageView run. Like
                                                                                                                // every lookup here, they only test for presence and
                                                                                                                // leave visibility and content alone, so a view that
                                                                                                                // is present but hidden still passes.
                                                                                                                n = R.id.iv_icon;
                                                                                                                if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                    n = R.id.iv_weaknet;
                                                                                                                    if (((ImageView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                        // ll_connected_devices_container starts the group of
                                                                                                                        // four ll_ IDs, which mixes three classes: two
                                                                                                                        // LinearLayout, one ConstraintLayout and one
                                                                                                                        // CommonSettingItemView.
                                                                                                                        n = R.id.ll_connected_devices_container;
                                                                                                                        if (((LinearLayout)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                            // ll_paired_to is the only ConstraintLayout in the
                                                                                                                            // walk, and ll_panel_guest right after it is a
                                                                                                                            // CommonSettingItemView. The cast follows the
                                                                                                                            // declared class, not the name prefix.
                                                                                                                            n = R.id.ll_paired_to;
                                                                                                                            if (((ConstraintLayout)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                n = R.id.ll_panel_guest;
                                                                                                                                if (((CommonSettingItemView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                    n = R.id.ll_wifi_container;
                                                                                                                                    if (((LinearLayout)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                        // refresh_scroll_view must be an
                                                                                                                                        // AddxPullToRefreshScollView. The
                                                                                                                                        // rl_device_container and rl_deviceinfo_head checks
                                                                                                                                        // that follow are the two RelativeLayout lookups.
                                                                                                                                        n = R.id.refresh_scroll_view;
                                                                                                                                        if (((AddxPullToRefreshScollView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                            n = R.id.rl_device_container;
                                                                                                                                            if (((RelativeLayout)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                                n = R.id.rl_deviceinfo_head;
                                                                                                                                                if (((RelativeLayout)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                                    // rl_share_device, siren_settings and
                                                                                                                                                    // storage_setting close out the
                                                                                                                                                    // CommonSettingItemView checks, which brings that
                                                                                                                                                    // type to fifteen of the 47 lookups, the largest
                                                                                                                                                    // share.
                                                                                                                                                    n = R.id.rl_share_device;
                                                                                                                                                    if (((CommonSettingItemView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                                        n = R.id.siren_settings;
                                                                                                                                                        if (((CommonSettingItemView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                                            n = R.id.storage_setting;
                                                                                                                                                            if (((CommonSettingItemView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                                                // The remaining nine IDs are text views: eight plain
                                                                                                                                                                // TextView checks, plus tv_unbind_device, which must
                                                                                                                                                                // be an A4XTextView.
                                                                                                                                                                n = R.id.tv_device_name;
                                                                                                                                                                if (((TextView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                                                    n = R.id.tv_device_power;
                                                                                                                                                                    if (((TextView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                                                        n = R.id.tv_device_statue;
                                                                                                                                                                        if (((TextView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                                                            // tv_paired_device and tv_paired_to_label are
                                                                                                                                                                            // separate TextView lookups, apart from the earlier
                                                                                                                                                                            // ConstraintLayout check on ll_paired_to. A layout
                                                                                                                                                                            // lacking either one still fails the whole bind.
                                                                                                                                                                            n = R.id.tv_paired_device;
                                                                                                                                                                            if (((TextView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                                                                n = R.id.tv_paired_to_label;
                                                                                                                                                                                if (((TextView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                                                                    n = R.id.tv_position;
                                                                                                                                                                                    if (((TextView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                                                                        // tv_unbind_device is the only A4XTextView. If the
                                                                                                                                                                                        // layout declared it as a plain TextView, the lookup
                                                                                                                                                                                        // would still succeed but this cast would throw
                                                                                                                                                                                        // ClassCastException.
                                                                                                                                                                                        n = R.id.tv_unbind_device;
                                                                                                                                                                                        if (((A4XTextView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                                                                            n = R.id.tv_weaknet;
                                                                                                                                                                                            if (((TextView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                                                                                // wifi_status is the last check. Passing it means
                                                                                                                                                                                                // all 47 lookups returned non-null, and only then is
                                                                                                                                                                                                // a binding created.
                                                                                                                                                                                                n = R.id.wifi_status;
                                                                                                                                                                                                if (((TextView)ViewBindings.findChildViewById(view, n)) != null) {
                                                                                                                                                                                                    // The root itself is cast to LinearLayout, matching
                                                                                                                                                                                                    // rootView's type. The children found above are not
                                                                                                                                                                                                    // kept, so the returned binding exposes only
                                                                                                                                                                                                    // getRoot.
                                                                                                                                                                                                    return new ActivityDeviceSettingMainThemeBinding((LinearLayout)view);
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
            }
        }
        // Reached only when some lookup returned null. getResourceName turns n into its full
        // package:type/entry name, so a missing cc_local_storage gives a message ending in
        // id/cc_local_storage. The exception type is NullPointerException even though the cause is
        // a missing view, so callers catching by type must catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @NonNull
    public static ActivityDeviceSettingMainThemeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut with no parent and no attach: the root gets no parent-specific layout
        // parameters, and the caller must place the returned getRoot() itself.
        return ActivityDeviceSettingMainThemeBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityDeviceSettingMainThemeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Passing viewGroup with attachToRoot false lets the inflater build layout parameters that
        // suit that parent, while still returning the inflated root rather than the parent.
        View view = layoutInflater.inflate(R.layout.activity_device_setting_main_theme, viewGroup, false);
        // Attaching is done by hand after inflation so that bind always receives the layout root;
        // when bl is true the view is appended as the parent's last child.
        if (bl) {
            viewGroup.addView(view);
        }
        // Runs the same presence checks as a direct bind call. An inflated layout missing an ID
        // throws here, after the view may already have been added to viewGroup.
        return ActivityDeviceSettingMainThemeBinding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view bind was given, typed as LinearLayout, on every call.
        return this.rootView;
    }
}

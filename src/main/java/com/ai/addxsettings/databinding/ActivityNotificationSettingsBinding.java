/*
 * Binds the activity_notification_settings layout. It first checks that a long, fixed list of view
 * ids exists under a LinearLayout root, then exposes that root and three of the found views as
 * final fields. Both inflate overloads end in bind, and bind can also be called directly on a view
 * that is already inflated. bind looks up the ids one by one in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names it. An instance is built
 * only when every lookup succeeds, and nothing in it changes after construction.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.a4xstandarddesign.LoadingSwitchView;
import com.ai.a4xstandarddesign.SettingItemView;
import com.ai.addxbase.view.CommonChooseItemView;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;

/**
 * Instances come only from bind, because the constructor is private, so any instance means every
 * id checked there was found.
 */
public final class ActivityNotificationSettingsBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, narrowed to LinearLayout, and getRoot
   * hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the lookup of R.id.ai_bird_normal_state, so after bind it is never null; the same
   * holds for ai_bird_root and cc_to_start_sport_split1.
   */
  @NonNull
  public final FrameLayout ai_bird_normal_state;

  @NonNull
  public final FrameLayout ai_bird_root;

  /**
   * Declared as a plain View to match its lookup, so callers need a cast for anything narrower.
   */
  @NonNull
  public final View cc_to_start_sport_split1;

  /**
   * Parameters come in a different order from the fields: the split view first and rootView last.
   * bind must pass its arguments in this order. The two FrameLayout parameters share a type, so
   * swapping them would still compile but would put each view in the other's field.
   */
  private ActivityNotificationSettingsBinding(@NonNull View cc_to_start_sport_split1,
      @NonNull FrameLayout ai_bird_normal_state, @NonNull FrameLayout ai_bird_root,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ai_bird_normal_state = ai_bird_normal_state;
    this.ai_bird_root = ai_bird_root;
    this.cc_to_start_sport_split1 = cc_to_start_sport_split1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent, and parent serves only for layout parameters. Attaching is done by hand
    // afterwards so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    // The view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and the return at the end is
    // reached only if every lookup succeeds.
    missingId: {
      id = R.id.ai_bird_know_more;
      // findChildViewById searches the views inside rootView and returns null if the id is absent.
      // Its result is cast to the declared type on assignment, so a view with this id but of
      // another class fails with ClassCastException rather than the missing-id error.
      TextView aiBirdKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (aiBirdKnowMore == null) {
        break missingId;
      }

      // First of the three views that are kept; it reaches the constructor and becomes the
      // ai_bird_normal_state field.
      id = R.id.ai_bird_normal_state;
      FrameLayout aiBirdNormalState = ViewBindings.findChildViewById(rootView, id);
      if (aiBirdNormalState == null) {
        break missingId;
      }

      id = R.id.ai_bird_notification;
      // Views like this one are looked up only to confirm they exist and are not passed on, so
      // code that needs them must find them again from getRoot().
      CommonChooseItemView aiBirdNotification = ViewBindings.findChildViewById(rootView, id);
      if (aiBirdNotification == null) {
        break missingId;
      }

      id = R.id.ai_bird_payed_state;
      LinearLayout aiBirdPayedState = ViewBindings.findChildViewById(rootView, id);
      if (aiBirdPayedState == null) {
        break missingId;
      }

      // Kept as the ai_bird_root field, the second FrameLayout handed to the constructor.
      id = R.id.ai_bird_root;
      FrameLayout aiBirdRoot = ViewBindings.findChildViewById(rootView, id);
      if (aiBirdRoot == null) {
        break missingId;
      }

      id = R.id.ai_bird_switch;
      CommonSettingItemView aiBirdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (aiBirdSwitch == null) {
        break missingId;
      }

      id = R.id.ai_bird_switch_desc;
      TextView aiBirdSwitchDesc = ViewBindings.findChildViewById(rootView, id);
      if (aiBirdSwitchDesc == null) {
        break missingId;
      }

      id = R.id.ai_filter_root;
      LinearLayout aiFilterRoot = ViewBindings.findChildViewById(rootView, id);
      if (aiFilterRoot == null) {
        break missingId;
      }

      id = R.id.ai_go_buy;
      TextView aiGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (aiGoBuy == null) {
        break missingId;
      }

      id = R.id.ai_go_buy_text;
      TextView aiGoBuyText = ViewBindings.findChildViewById(rootView, id);
      if (aiGoBuyText == null) {
        break missingId;
      }

      id = R.id.ai_item_root;
      LinearLayout aiItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (aiItemRoot == null) {
        break missingId;
      }

      id = R.id.ai_notification;
      LinearLayout aiNotification = ViewBindings.findChildViewById(rootView, id);
      if (aiNotification == null) {
        break missingId;
      }

      id = R.id.ai_sort;
      // Lookups run in this fixed order and the first failure wins. For example, if both ai_sort
      // and tv_learn_more were absent, the error would name only ai_sort.
      TextView aiSort = ViewBindings.findChildViewById(rootView, id);
      if (aiSort == null) {
        break missingId;
      }

      id = R.id.ai_zone;
      LinearLayout aiZone = ViewBindings.findChildViewById(rootView, id);
      if (aiZone == null) {
        break missingId;
      }

      id = R.id.alarm_group;
      LinearLayout alarmGroup = ViewBindings.findChildViewById(rootView, id);
      if (alarmGroup == null) {
        break missingId;
      }

      id = R.id.animal_detect_container;
      LinearLayout animalDetectContainer = ViewBindings.findChildViewById(rootView, id);
      if (animalDetectContainer == null) {
        break missingId;
      }

      id = R.id.animal_notification_container;
      LinearLayout animalNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animalNotificationContainer == null) {
        break missingId;
      }

      id = R.id.az_tv;
      TextView azTv = ViewBindings.findChildViewById(rootView, id);
      if (azTv == null) {
        break missingId;
      }

      id = R.id.bird_detect_container;
      LinearLayout birdDetectContainer = ViewBindings.findChildViewById(rootView, id);
      if (birdDetectContainer == null) {
        break missingId;
      }

      id = R.id.bird_notification_container;
      LinearLayout birdNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (birdNotificationContainer == null) {
        break missingId;
      }

      id = R.id.car_detect_container;
      LinearLayout carDetectContainer = ViewBindings.findChildViewById(rootView, id);
      if (carDetectContainer == null) {
        break missingId;
      }

      id = R.id.car_notification_container;
      LinearLayout carNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (carNotificationContainer == null) {
        break missingId;
      }

      // Kept as the cc_to_start_sport_split1 field. Because it is declared as View, a view of any
      // class with this id passes.
      id = R.id.cc_to_start_sport_split1;
      View ccToStartSportSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (ccToStartSportSplit1 == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_smart_push_plus;
      LinearLayout contentSmartPushPlus = ViewBindings.findChildViewById(rootView, id);
      if (contentSmartPushPlus == null) {
        break missingId;
      }

      id = R.id.device_config_content_scroll;
      ScrollView deviceConfigContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigContentScroll == null) {
        break missingId;
      }

      id = R.id.doorbell_press_push;
      CommonSettingItemView doorbellPressPush = ViewBindings.findChildViewById(rootView, id);
      if (doorbellPressPush == null) {
        break missingId;
      }

      id = R.id.doorbell_push_type;
      CommonSettingItemView doorbellPushType = ViewBindings.findChildViewById(rootView, id);
      if (doorbellPushType == null) {
        break missingId;
      }

      id = R.id.icon_smart_push_plus;
      ImageView iconSmartPushPlus = ViewBindings.findChildViewById(rootView, id);
      if (iconSmartPushPlus == null) {
        break missingId;
      }

      id = R.id.item_bird;
      SettingItemView itemBird = ViewBindings.findChildViewById(rootView, id);
      if (itemBird == null) {
        break missingId;
      }

      id = R.id.item_bird_notification;
      CommonChooseItemView itemBirdNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemBirdNotification == null) {
        break missingId;
      }

      id = R.id.item_car_come;
      CommonChooseItemView itemCarCome = ViewBindings.findChildViewById(rootView, id);
      if (itemCarCome == null) {
        break missingId;
      }

      id = R.id.item_car_enter;
      CommonChooseItemView itemCarEnter = ViewBindings.findChildViewById(rootView, id);
      if (itemCarEnter == null) {
        break missingId;
      }

      id = R.id.item_car_leave;
      CommonChooseItemView itemCarLeave = ViewBindings.findChildViewById(rootView, id);
      if (itemCarLeave == null) {
        break missingId;
      }

      id = R.id.item_car_mark;
      CommonChooseItemView itemCarMark = ViewBindings.findChildViewById(rootView, id);
      if (itemCarMark == null) {
        break missingId;
      }

      id = R.id.item_cars;
      SettingItemView itemCars = ViewBindings.findChildViewById(rootView, id);
      if (itemCars == null) {
        break missingId;
      }

      id = R.id.item_nuisance_animal;
      SettingItemView itemNuisanceAnimal = ViewBindings.findChildViewById(rootView, id);
      if (itemNuisanceAnimal == null) {
        break missingId;
      }

      id = R.id.item_nuisance_animal_notification;
      CommonChooseItemView itemNuisanceAnimalNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemNuisanceAnimalNotification == null) {
        break missingId;
      }

      id = R.id.item_other;
      SettingItemView itemOther = ViewBindings.findChildViewById(rootView, id);
      if (itemOther == null) {
        break missingId;
      }

      id = R.id.item_other_notification;
      CommonChooseItemView itemOtherNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemOtherNotification == null) {
        break missingId;
      }

      id = R.id.item_package;
      SettingItemView itemPackage = ViewBindings.findChildViewById(rootView, id);
      if (itemPackage == null) {
        break missingId;
      }

      id = R.id.item_package_detection;
      CommonChooseItemView itemPackageDetection = ViewBindings.findChildViewById(rootView, id);
      if (itemPackageDetection == null) {
        break missingId;
      }

      id = R.id.item_package_down;
      CommonChooseItemView itemPackageDown = ViewBindings.findChildViewById(rootView, id);
      if (itemPackageDown == null) {
        break missingId;
      }

      id = R.id.item_package_exist;
      CommonChooseItemView itemPackageExist = ViewBindings.findChildViewById(rootView, id);
      if (itemPackageExist == null) {
        break missingId;
      }

      id = R.id.item_package_up;
      CommonChooseItemView itemPackageUp = ViewBindings.findChildViewById(rootView, id);
      if (itemPackageUp == null) {
        break missingId;
      }

      id = R.id.item_people;
      SettingItemView itemPeople = ViewBindings.findChildViewById(rootView, id);
      if (itemPeople == null) {
        break missingId;
      }

      id = R.id.item_people_notification;
      CommonChooseItemView itemPeopleNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemPeopleNotification == null) {
        break missingId;
      }

      id = R.id.item_pet;
      SettingItemView itemPet = ViewBindings.findChildViewById(rootView, id);
      if (itemPet == null) {
        break missingId;
      }

      id = R.id.item_pet_notification;
      CommonChooseItemView itemPetNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemPetNotification == null) {
        break missingId;
      }

      id = R.id.meger_push_text;
      TextView megerPushText = ViewBindings.findChildViewById(rootView, id);
      if (megerPushText == null) {
        break missingId;
      }

      id = R.id.normal_root_layout;
      LinearLayout normalRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalRootLayout == null) {
        break missingId;
      }

      id = R.id.notification_advertisement;
      LinearLayout notificationAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (notificationAdvertisement == null) {
        break missingId;
      }

      id = R.id.notification_az;
      CommonSettingItemView notificationAz = ViewBindings.findChildViewById(rootView, id);
      if (notificationAz == null) {
        break missingId;
      }

      id = R.id.notification_notifi_root;
      LinearLayout notificationNotifiRoot = ViewBindings.findChildViewById(rootView, id);
      if (notificationNotifiRoot == null) {
        break missingId;
      }

      id = R.id.notification_push;
      TextView notificationPush = ViewBindings.findChildViewById(rootView, id);
      if (notificationPush == null) {
        break missingId;
      }

      id = R.id.other_notification_container;
      LinearLayout otherNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherNotificationContainer == null) {
        break missingId;
      }

      id = R.id.package_detect_container;
      LinearLayout packageDetectContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageDetectContainer == null) {
        break missingId;
      }

      id = R.id.package_notification_container;
      LinearLayout packageNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageNotificationContainer == null) {
        break missingId;
      }

      id = R.id.people_detect_container;
      LinearLayout peopleDetectContainer = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetectContainer == null) {
        break missingId;
      }

      id = R.id.people_notification_container;
      LinearLayout peopleNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (peopleNotificationContainer == null) {
        break missingId;
      }

      id = R.id.pet_detect_container;
      LinearLayout petDetectContainer = ViewBindings.findChildViewById(rootView, id);
      if (petDetectContainer == null) {
        break missingId;
      }

      id = R.id.pet_notification_container;
      LinearLayout petNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (petNotificationContainer == null) {
        break missingId;
      }

      id = R.id.rl_motion_detection_detail;
      LinearLayout rlMotionDetectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlMotionDetectionDetail == null) {
        break missingId;
      }

      id = R.id.setting_merge_push;
      LinearLayout settingMergePush = ViewBindings.findChildViewById(rootView, id);
      if (settingMergePush == null) {
        break missingId;
      }

      id = R.id.smart_push_plus_container;
      RelativeLayout smartPushPlusContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartPushPlusContainer == null) {
        break missingId;
      }

      id = R.id.switch_local_push;
      CommonSettingItemView switchLocalPush = ViewBindings.findChildViewById(rootView, id);
      if (switchLocalPush == null) {
        break missingId;
      }

      id = R.id.switch_merge_push;
      CommonSettingItemView switchMergePush = ViewBindings.findChildViewById(rootView, id);
      if (switchMergePush == null) {
        break missingId;
      }

      id = R.id.switch_smart_push;
      // This check needs a LoadingSwitchView or a subclass, unlike the CommonSettingItemView
      // switches just above it; a view of a different class under this id fails the assignment.
      LoadingSwitchView switchSmartPush = ViewBindings.findChildViewById(rootView, id);
      if (switchSmartPush == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      // Last presence check; past this point every id in the list is known to resolve under
      // rootView.
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout. Any other root class throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ActivityNotificationSettingsBinding(ccToStartSportSplit1, aiBirdNormalState,
          aiBirdRoot, (LinearLayout) rootView);
    }
    // Runs only after a break. getResourceName turns the numeric id into a full name of the form
    // package:id/entry, so a missing ai_zone yields a message ending in id/ai_zone.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a plain NullPointerException, so callers that want to handle a mismatched layout
    // have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

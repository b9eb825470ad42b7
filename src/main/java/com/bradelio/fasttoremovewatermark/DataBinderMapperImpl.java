/*
 * Maps this package's layout resources to their binding classes for Android data binding, and maps
 * root-view tags back to layout ids. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The switch in getDataBinder then picks the
 * binding class for that number, and it builds the binding only if the root view's tag equals the
 * expected "layout/<name>_0" string. getLayoutId runs the other way through InnerLayoutIdLookup,
 * and convertBrIdToString turns binding variable ids into names through InnerBrLookup.
 * collectDependencies returns further mappers, and layouts unknown here give null or 0 rather than
 * an error. All tables are filled once in static initializers, and the methods shown only read
 * them afterwards.
 */
package com.bradelio.fasttoremovewatermark;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradelio.fasttoremovewatermark.databinding.ActivityLookVideoBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.ActivityNewMainBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.ActivityVestLoginBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.DialogClipboardLayoutBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.DialogDeleteBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.DialogEditnameLayoutBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.DialogGetTimesBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.DialogLoadingLayoutBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.DialogLogoutBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.DialogOpenVipBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.DialogProgressLayoutBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentAboutUsBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentAccountSettingUpBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentAudioResultBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentChangeVideoMd5BindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentCleanFunctionBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentFeedBackUpBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentMineBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentNetPhotoWaterMarkBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentVestHomeBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentVestToolBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentVestWorkListBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentVestWorksBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentVideoListBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentVideoToAudioBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentVipBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentWebViewBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.FragmentWordsToAudioBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.ItemClipBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.ItemSpeakerListviewBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.ItemVaudioListviewBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.ItemVaudioShowEditBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.ItemVideoListviewBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.ItemVipPayBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.LayoutEmptyListviewBindingImpl;
import com.bradelio.fasttoremovewatermark.databinding.LvDialogEvaluationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper for the layouts of this package. Any layout id or tag it does not recognise
 * gives null or 0 instead of an exception, which lets a caller fall back to the mappers listed by
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 36 with no gaps, one per layout. 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as "not ours". Adding a layout needs a fresh number here, an entry in both lookup tables and a
   * case in the switch.
   */
  public static final int LAYOUT_ACTIVITYLOOKVIDEO = 1;

  public static final int LAYOUT_ACTIVITYNEWMAIN = 2;

  public static final int LAYOUT_ACTIVITYVESTLOGIN = 3;

  public static final int LAYOUT_DIALOGCLIPBOARDLAYOUT = 4;

  public static final int LAYOUT_DIALOGDELETE = 5;

  public static final int LAYOUT_DIALOGEDITNAMELAYOUT = 6;

  public static final int LAYOUT_DIALOGGETTIMES = 7;

  public static final int LAYOUT_DIALOGLOADINGLAYOUT = 8;

  public static final int LAYOUT_DIALOGLOGOUT = 9;

  public static final int LAYOUT_DIALOGOPENVIP = 10;

  public static final int LAYOUT_DIALOGPROGRESSLAYOUT = 11;

  public static final int LAYOUT_FRAGMENTABOUTUS = 12;

  public static final int LAYOUT_FRAGMENTACCOUNTSETTINGUP = 13;

  public static final int LAYOUT_FRAGMENTAUDIORESULT = 14;

  public static final int LAYOUT_FRAGMENTCHANGEVIDEOMD5 = 15;

  public static final int LAYOUT_FRAGMENTCLEANFUNCTION = 16;

  public static final int LAYOUT_FRAGMENTFEEDBACKUP = 17;

  public static final int LAYOUT_FRAGMENTMINE = 18;

  public static final int LAYOUT_FRAGMENTNETPHOTOWATERMARK = 19;

  public static final int LAYOUT_FRAGMENTVESTHOME = 20;

  public static final int LAYOUT_FRAGMENTVESTTOOL = 21;

  public static final int LAYOUT_FRAGMENTVESTWORKLIST = 22;

  public static final int LAYOUT_FRAGMENTVESTWORKS = 23;

  public static final int LAYOUT_FRAGMENTVIDEOLIST = 24;

  public static final int LAYOUT_FRAGMENTVIDEOTOAUDIO = 25;

  public static final int LAYOUT_FRAGMENTVIP = 26;

  public static final int LAYOUT_FRAGMENTWEBVIEW = 27;

  public static final int LAYOUT_FRAGMENTWORDSTOAUDIO = 28;

  public static final int LAYOUT_ITEMCLIP = 29;

  public static final int LAYOUT_ITEMSPEAKERLISTVIEW = 30;

  public static final int LAYOUT_ITEMVAUDIOLISTVIEW = 31;

  public static final int LAYOUT_ITEMVAUDIOSHOWEDIT = 32;

  public static final int LAYOUT_ITEMVIDEOLISTVIEW = 33;

  public static final int LAYOUT_ITEMVIPPAY = 34;

  public static final int LAYOUT_LAYOUTEMPTYLISTVIEW = 35;

  /**
   * 36 is both the highest local number and the count of layouts, and it matches the initial
   * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  public static final int LAYOUT_LVDIALOGEVALUATION = 36;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; a capacity of 36 holds
   * every entry without the array having to grow. The field is public and mutable, but the code
   * shown writes it only in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs one layout resource with its local number. The pairing must agree with the
    // switch, because the case chosen for a number builds the binding class of exactly one layout.
    // Putting the same resource twice would keep only the last number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.activity_look_video, LAYOUT_ACTIVITYLOOKVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.activity_new_main, LAYOUT_ACTIVITYNEWMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.activity_vest_login, LAYOUT_ACTIVITYVESTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.dialog_clipboard_layout, LAYOUT_DIALOGCLIPBOARDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.dialog_editname_layout, LAYOUT_DIALOGEDITNAMELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.dialog_get_times, LAYOUT_DIALOGGETTIMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.dialog_loading_layout, LAYOUT_DIALOGLOADINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.dialog_progress_layout, LAYOUT_DIALOGPROGRESSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_account_setting_up, LAYOUT_FRAGMENTACCOUNTSETTINGUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_audio_result, LAYOUT_FRAGMENTAUDIORESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_change_video_md5, LAYOUT_FRAGMENTCHANGEVIDEOMD5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_clean_function, LAYOUT_FRAGMENTCLEANFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_feed_back_up, LAYOUT_FRAGMENTFEEDBACKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_net_photo_water_mark, LAYOUT_FRAGMENTNETPHOTOWATERMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_vest_home, LAYOUT_FRAGMENTVESTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_vest_tool, LAYOUT_FRAGMENTVESTTOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_vest_work_list, LAYOUT_FRAGMENTVESTWORKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_vest_works, LAYOUT_FRAGMENTVESTWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_video_to_audio, LAYOUT_FRAGMENTVIDEOTOAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.fragment_words_to_audio, LAYOUT_FRAGMENTWORDSTOAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.item_clip, LAYOUT_ITEMCLIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.item_speaker_listview, LAYOUT_ITEMSPEAKERLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.item_vaudio_listview, LAYOUT_ITEMVAUDIOLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.item_vaudio_show_edit, LAYOUT_ITEMVAUDIOSHOWEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.item_video_listview, LAYOUT_ITEMVIDEOLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.item_vip_pay, LAYOUT_ITEMVIPPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.layout_empty_listview, LAYOUT_LAYOUTEMPTYLISTVIEW);
        // This is the last entry. The block runs once when the class is initialised, so the table
        // is complete before getDataBinder or any other method reads it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradelio.fasttoremovewatermark.R.layout.lv_dialog_evaluation, LAYOUT_LVDIALOGEVALUATION);
  }

  /**
   * Builds the binding for a layout with a single root view: resource id, then local number, then
   * tag check, then constructor. Example: layoutId = R.layout.dialog_delete looks up 5
   * (LAYOUT_DIALOGDELETE). A root tagged "layout/dialog_delete_0" gives a new
   * DialogDeleteBindingImpl, while any other tag throws IllegalArgumentException naming
   * dialog_delete.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put returns the SparseIntArray default of 0. That sends control
    // straight to the final return null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so views inflated from other layouts
      // are never checked here. The view must be non-null, since getTag is called on it without a
      // check.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so the method fails
      // with a RuntimeException before reaching the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number stored in INTERNAL_LAYOUT_ID_LOOKUP has a case, and every case either
      // returns or throws. So control never leaves this switch normally, and no default is needed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOOKVIDEO: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and reaches the throw below. The whole string must match exactly; for example
          // "layout/activity_look_video_1" is rejected.
          if ("layout/activity_look_video_0".equals(tag)) {
            // A new binding object is created on every call; nothing here caches or reuses
            // bindings for the same view.
            return new ActivityLookVideoBindingImpl(component, view);
          }
          // The message appends the tag through string concatenation, which calls its toString.
          // The tag is known to be non-null here because of the check above the switch.
          throw new IllegalArgumentException("The tag for activity_look_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMAIN: {
          if ("layout/activity_new_main_0".equals(tag)) {
            return new ActivityNewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTLOGIN: {
          if ("layout/activity_vest_login_0".equals(tag)) {
            return new ActivityVestLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLIPBOARDLAYOUT: {
          if ("layout/dialog_clipboard_layout_0".equals(tag)) {
            return new DialogClipboardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clipboard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITNAMELAYOUT: {
          if ("layout/dialog_editname_layout_0".equals(tag)) {
            return new DialogEditnameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_editname_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETTIMES: {
          if ("layout/dialog_get_times_0".equals(tag)) {
            return new DialogGetTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_times is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGLAYOUT: {
          if ("layout/dialog_loading_layout_0".equals(tag)) {
            return new DialogLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENVIP: {
          if ("layout/dialog_open_vip_0".equals(tag)) {
            return new DialogOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSLAYOUT: {
          if ("layout/dialog_progress_layout_0".equals(tag)) {
            return new DialogProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_layout is invalid. Received: " + tag);
        }
        // Cases appear in the numeric order of the constants, but the order has no effect on which
        // case runs; only the label value matters.
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTINGUP: {
          if ("layout/fragment_account_setting_up_0".equals(tag)) {
            return new FragmentAccountSettingUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_setting_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIORESULT: {
          if ("layout/fragment_audio_result_0".equals(tag)) {
            return new FragmentAudioResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEVIDEOMD5: {
          if ("layout/fragment_change_video_md5_0".equals(tag)) {
            return new FragmentChangeVideoMd5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_video_md5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEANFUNCTION: {
          if ("layout/fragment_clean_function_0".equals(tag)) {
            return new FragmentCleanFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clean_function is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKUP: {
          if ("layout/fragment_feed_back_up_0".equals(tag)) {
            return new FragmentFeedBackUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETPHOTOWATERMARK: {
          if ("layout/fragment_net_photo_water_mark_0".equals(tag)) {
            return new FragmentNetPhotoWaterMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_net_photo_water_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTHOME: {
          if ("layout/fragment_vest_home_0".equals(tag)) {
            return new FragmentVestHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTTOOL: {
          if ("layout/fragment_vest_tool_0".equals(tag)) {
            return new FragmentVestToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTWORKLIST: {
          if ("layout/fragment_vest_work_list_0".equals(tag)) {
            return new FragmentVestWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_work_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVESTWORKS: {
          if ("layout/fragment_vest_works_0".equals(tag)) {
            return new FragmentVestWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTOAUDIO: {
          if ("layout/fragment_video_to_audio_0".equals(tag)) {
            return new FragmentVideoToAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_to_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDSTOAUDIO: {
          if ("layout/fragment_words_to_audio_0".equals(tag)) {
            return new FragmentWordsToAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_words_to_audio is invalid. Received: " + tag);
        }
        // These layouts are matched by the same rule as the others: one exact tag string per
        // layout, with no fallback to a similar name.
        case  LAYOUT_ITEMCLIP: {
          if ("layout/item_clip_0".equals(tag)) {
            return new ItemClipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEAKERLISTVIEW: {
          if ("layout/item_speaker_listview_0".equals(tag)) {
            return new ItemSpeakerListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speaker_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVAUDIOLISTVIEW: {
          if ("layout/item_vaudio_listview_0".equals(tag)) {
            return new ItemVaudioListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vaudio_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVAUDIOSHOWEDIT: {
          if ("layout/item_vaudio_show_edit_0".equals(tag)) {
            return new ItemVaudioShowEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vaudio_show_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLISTVIEW: {
          if ("layout/item_video_listview_0".equals(tag)) {
            return new ItemVideoListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPPAY: {
          if ("layout/item_vip_pay_0".equals(tag)) {
            return new ItemVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYLISTVIEW: {
          if ("layout/layout_empty_listview_0".equals(tag)) {
            return new LayoutEmptyListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_listview is invalid. Received: " + tag);
        }
        // This is the last case, for local number 36. A layout registered with number 37 but given
        // no case here would fall out of the switch and reach return null, even though the table
        // knows it.
        case  LAYOUT_LVDIALOGEVALUATION: {
          if ("layout/lv_dialog_evaluation_0".equals(tag)) {
            return new LvDialogEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_dialog_evaluation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper (local number 0). null tells the
    // caller that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. For a layout owned here, only the
   * first view's tag is checked for null, and a missing tag throws RuntimeException. Otherwise
   * every path returns null, so this mapper creates no multi-root bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array keeps the views[0] access below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: an unknown id gives 0 and skips the tag read
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; later elements are never read, so their contents do not affect
      // the result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The paths for known and unknown layouts both end here with null.
    return null;
  }

  /**
   * Reverse mapping from a root view's tag string to its R.layout id. Example:
   * "layout/item_clip_0" gives R.layout.item_clip. A null tag, or any string not put into
   * InnerLayoutIdLookup, gives 0, which signals that no layout matched.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map at all.
    if (tag == null) {
      return 0;
    }
    // The map returns a boxed Integer, or null when the key is absent. The ternary tests for null
    // before unboxing, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 0 gives "_all" and 18 gives
   * "viewModel". SparseArray.get returns null for a missing key, so 19 or a negative id returns
   * null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of twelve other packages whose layouts this one does not cover. Each call
   * makes a new list and new mapper instances. The capacity of 12 equals the number of add calls
   * below, so the list never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The first entry is the data binding library's own baseAdapters mapper; the other eleven come
    // from separate packages used by this app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.share.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.ralveza.ceju.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString. Keys 0 to 18 are binding variable ids and values are their
   * names, with "_all" at 0 and the rest in alphabetical order. The capacity of 19 matches the
   * nineteen entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // In data binding, id 0 with the name "_all" stands for every property at once, rather than
      // for one named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "email");
      sKeys.put(2, "imgRs");
      sKeys.put(3, "loadMoreState");
      sKeys.put(4, "onClickBack");
      sKeys.put(5, "onClickCancel");
      sKeys.put(6, "onClickClose");
      sKeys.put(7, "onClickConfirm");
      sKeys.put(8, "onClickJump");
      sKeys.put(9, "onClickListener");
      sKeys.put(10, "onClickReceive");
      sKeys.put(11, "onClickReceiveDouble");
      sKeys.put(12, "onClickVip");
      sKeys.put(13, "onItemClickListener");
      sKeys.put(14, "page");
      sKeys.put(15, "position");
      sKeys.put(16, "title");
      sKeys.put(17, "url");
      // This is the last id, 18. A new variable name takes the next free id, and its number must
      // agree with the id the bindings use for that variable, or convertBrIdToString would report
      // the wrong name.
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Table behind getLayoutId. Keys are the same "layout/<name>_0" strings that getDataBinder
   * compares root tags against, and values are R.layout ids. Changing a string here but not in the
   * matching switch case would let getLayoutId find a layout whose tag getDataBinder then rejects.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Example of the round trip: "layout/activity_look_video_0" maps to
      // R.layout.activity_look_video. INTERNAL_LAYOUT_ID_LOOKUP maps that id to 1, and case 1
      // accepts the same tag and builds ActivityLookVideoBindingImpl.
      sKeys.put("layout/activity_look_video_0", com.bradelio.fasttoremovewatermark.R.layout.activity_look_video);
      sKeys.put("layout/activity_new_main_0", com.bradelio.fasttoremovewatermark.R.layout.activity_new_main);
      sKeys.put("layout/activity_vest_login_0", com.bradelio.fasttoremovewatermark.R.layout.activity_vest_login);
      sKeys.put("layout/dialog_clipboard_layout_0", com.bradelio.fasttoremovewatermark.R.layout.dialog_clipboard_layout);
      sKeys.put("layout/dialog_delete_0", com.bradelio.fasttoremovewatermark.R.layout.dialog_delete);
      sKeys.put("layout/dialog_editname_layout_0", com.bradelio.fasttoremovewatermark.R.layout.dialog_editname_layout);
      sKeys.put("layout/dialog_get_times_0", com.bradelio.fasttoremovewatermark.R.layout.dialog_get_times);
      sKeys.put("layout/dialog_loading_layout_0", com.bradelio.fasttoremovewatermark.R.layout.dialog_loading_layout);
      sKeys.put("layout/dialog_logout_0", com.bradelio.fasttoremovewatermark.R.layout.dialog_logout);
      sKeys.put("layout/dialog_open_vip_0", com.bradelio.fasttoremovewatermark.R.layout.dialog_open_vip);
      sKeys.put("layout/dialog_progress_layout_0", com.bradelio.fasttoremovewatermark.R.layout.dialog_progress_layout);
      sKeys.put("layout/fragment_about_us_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_account_setting_up_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_account_setting_up);
      sKeys.put("layout/fragment_audio_result_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_audio_result);
      sKeys.put("layout/fragment_change_video_md5_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_change_video_md5);
      sKeys.put("layout/fragment_clean_function_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_clean_function);
      sKeys.put("layout/fragment_feed_back_up_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_feed_back_up);
      sKeys.put("layout/fragment_mine_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_mine);
      sKeys.put("layout/fragment_net_photo_water_mark_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_net_photo_water_mark);
      sKeys.put("layout/fragment_vest_home_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_vest_home);
      sKeys.put("layout/fragment_vest_tool_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_vest_tool);
      sKeys.put("layout/fragment_vest_work_list_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_vest_work_list);
      sKeys.put("layout/fragment_vest_works_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_vest_works);
      sKeys.put("layout/fragment_video_list_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_video_list);
      sKeys.put("layout/fragment_video_to_audio_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_video_to_audio);
      sKeys.put("layout/fragment_vip_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_vip);
      sKeys.put("layout/fragment_web_view_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_words_to_audio_0", com.bradelio.fasttoremovewatermark.R.layout.fragment_words_to_audio);
      sKeys.put("layout/item_clip_0", com.bradelio.fasttoremovewatermark.R.layout.item_clip);
      sKeys.put("layout/item_speaker_listview_0", com.bradelio.fasttoremovewatermark.R.layout.item_speaker_listview);
      sKeys.put("layout/item_vaudio_listview_0", com.bradelio.fasttoremovewatermark.R.layout.item_vaudio_listview);
      sKeys.put("layout/item_vaudio_show_edit_0", com.bradelio.fasttoremovewatermark.R.layout.item_vaudio_show_edit);
      sKeys.put("layout/item_video_listview_0", com.bradelio.fasttoremovewatermark.R.layout.item_video_listview);
      sKeys.put("layout/item_vip_pay_0", com.bradelio.fasttoremovewatermark.R.layout.item_vip_pay);
      sKeys.put("layout/layout_empty_listview_0", com.bradelio.fasttoremovewatermark.R.layout.layout_empty_listview);
      // This is the last of 36 entries, matching both the initial capacity and the number of
      // LAYOUT_ constants. A HashMap put with a repeated key would silently replace the earlier
      // layout id.
      sKeys.put("layout/lv_dialog_evaluation_0", com.bradelio.fasttoremovewatermark.R.layout.lv_dialog_evaluation);
    }
  }
}

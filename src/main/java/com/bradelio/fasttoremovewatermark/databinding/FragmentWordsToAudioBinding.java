/*
 * Declares typed references to the words-to-audio screen's views, its two bindable variables, and
 * static factories that inflate the layout or attach to a view already inflated from it. The
 * concrete subclass below supplies setPage and setViewModel and turns the page into click
 * listeners. A caller inflates the layout, then sets the page and view model, and the pending
 * bindings run afterwards. Because the views are final fields, the owning fragment can read the
 * text, seek bars and speaker list without searching the view tree.
 */
package com.bradelio.fasttoremovewatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradelio.fasttoremovewatermark.R;
import com.bradelio.fasttoremovewatermark.module.common.WatermarkWordsToAudioViewModel;
import com.bradelio.fasttoremovewatermark.module.common.WordsToAudioFragment;

/**
 * Binding for fragment_words_to_audio: text, counter, clear, speed and volume, speakers, listen and generate.
 */
public abstract class FragmentWordsToAudioBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from the mapped bindings array,
   * so it stays non-null for the life of the binding.
   */
  @NonNull
  public final EditText etWordToAudio;

  @NonNull
  public final LinearLayout llBtnGenerate;

  @NonNull
  public final LinearLayout llListenVoice;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SeekBar speedSeek;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvInformantName;

  @NonNull
  public final TextView tvListenVoice;

  @NonNull
  public final TextView tvWordsSize;

  @NonNull
  public final SeekBar volumeSeek;

  /**
   * Read through getPage; writes go through the subclass's setPage so that a rebind is scheduled.
   */
  @Bindable
  protected WordsToAudioFragment mPage;

  @Bindable
  protected WatermarkWordsToAudioViewModel mViewModel;

  /**
   * The local field count passed to the superclass is the number of observable values the binding
   * watches; the subclass passes zero.
   */
  public FragmentWordsToAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWordToAudio,
      LinearLayout llBtnGenerate,
      LinearLayout llListenVoice,
      RecyclerView recycleView,
      SeekBar speedSeek,
      TextView tvClear,
      TextView tvInformantName,
      TextView tvListenVoice,
      TextView tvWordsSize,
      SeekBar volumeSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWordToAudio = etWordToAudio;
    this.llBtnGenerate = llBtnGenerate;
    this.llListenVoice = llListenVoice;
    this.recycleView = recycleView;
    this.speedSeek = speedSeek;
    this.tvClear = tvClear;
    this.tvInformantName = tvInformantName;
    this.tvListenVoice = tvListenVoice;
    this.tvWordsSize = tvWordsSize;
    this.volumeSeek = volumeSeek;
  }

  public abstract void setPage(@Nullable WordsToAudioFragment Page);

  @Nullable
  public WordsToAudioFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WatermarkWordsToAudioViewModel ViewModel);

  @Nullable
  public WatermarkWordsToAudioViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the layout id is fixed, so the result always wraps
   * fragment_words_to_audio.
   */
  @NonNull
  public static FragmentWordsToAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordsToAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordsToAudioBinding>inflateInternal(inflater, R.layout.fragment_words_to_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied
   * to the root.
   */
  @NonNull
  public static FragmentWordsToAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordsToAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordsToAudioBinding>inflateInternal(inflater, R.layout.fragment_words_to_audio, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the view must come from
   * fragment_words_to_audio for the cast to succeed.
   */
  public static FragmentWordsToAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordsToAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWordsToAudioBinding)bind(component, view, R.layout.fragment_words_to_audio);
  }
}

/*
 * Turns its children into a single-choice group. Every added child gets this container as its
 * click listener, and a click checks that child's index. check() stores the index, tells the
 * listener, then marks only that child as selected. It also walks each child's subtree so that any
 * MaterialCheckBox in the chosen child is checked and tinted, and those in the other children are
 * unchecked. clearCheck() resets the selected flags and sets the index back to -1.
 */
package com.ai.guard.taltelor.weiget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.base.resmodule.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * 单选布局容器
 *
 */
public class CheckLinearLayoutContainer extends LinearLayoutCompat implements View.OnClickListener {
  private CheckChangeListener checkListener;
  /**
   * -1 means nothing is checked; check() returns early when asked for the index already stored.
   */
  private int checkedIndex = -1;

  public CheckLinearLayoutContainer(Context context) {
    super(context);
  }

  public CheckLinearLayoutContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CheckLinearLayoutContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The listener is dropped on detach, so it must be set again if the view is attached later.
    checkListener = null;
  }

  /**
   * Recursive: checkboxes are set directly and views that are not ViewGroups are ignored; a
   * checked box gets the theme colour as its tint, and an unchecked one has its tint cleared to
   * null.
   */
  private void setChildrenChecked(View view, boolean check) {
    if(view instanceof MaterialCheckBox) {
      MaterialCheckBox checkBox = (MaterialCheckBox) view;
      checkBox.setChecked(check);
      if(check) checkBox.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(),R.color.theme_color)));
      else checkBox.setButtonTintList(null);
    } else if(view instanceof ViewGroup) {
      ViewGroup vL = (ViewGroup) view;
      int cCount = vL.getChildCount();
      for(int i = 0; i < cCount; i++) setChildrenChecked(vL.getChildAt(i),check);
    }
  }

  @Override protected final void onFinishInflate() {
    super.onFinishInflate();
  }

  @Override public void onClick(View v) {
    // indexOfChild gives -1 for a view that is not a direct child, and check() rejects -1.
    check(indexOfChild(v));
  }

  public void check(int index) {
    // Example with 3 children: check(3) and check(-1) do nothing, and calling check(1) twice only
    // acts the first time.
    if(checkedIndex == index || (index >= getChildCount() || index < 0)) return;
    checkedIndex = index;
    // The listener runs before the children's selected and checked states are updated.
    if(checkListener != null) checkListener.onChange(checkedIndex, getChildAt(checkedIndex));
    for(int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.setSelected(checkedIndex == i);
      setChildrenChecked(child,checkedIndex == i);
    }
  }

  public void clearCheck() {
    for(int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setSelected(false);
    }
    checkedIndex = -1;
  }

  /**
   * Other addView overloads, including the one inflation uses, end here, so each child gets this
   * as its click listener and loses any it had.
   */
  @Override public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    child.setOnClickListener(this);
  }

  public void setOnCheckedChangeListener(CheckChangeListener mCheckChangeListener) {
    checkListener = mCheckChangeListener;
  }

  public int getCheckedIndex(){
     return checkedIndex;
  }
  public interface CheckChangeListener {
    void onChange(int checkedIndex, View view);
  }
}

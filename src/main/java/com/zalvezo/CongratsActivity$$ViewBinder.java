/*
 * Looks up the congratulation text, the code image and the Typewriter view by id and assigns them
 * to CongratsActivity's fields, throwing if a required view is absent. unbind sets all three
 * fields back to null so the activity no longer holds the views.
 */
package com.zalvezo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvezo.CustomViews.Typewriter;

public class CongratsActivity$$ViewBinder<T extends CongratsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_congrats, "field 'txt_congrats'");
    target.txt_congrats = finder.castView(view, R.id.txt_congrats, "field 'txt_congrats'");
    view = finder.findRequiredView(source, R.id.imgCode, "field 'imgCode'");
    target.imgCode = finder.castView(view, R.id.imgCode, "field 'imgCode'");
    view = finder.findRequiredView(source, R.id.txt_work, "field 'txt_work'");
    target.txt_work = finder.castView(view, R.id.txt_work, "field 'txt_work'");
  }

  @Override public void unbind(T target) {
    target.txt_congrats = null;
    target.imgCode = null;
    target.txt_work = null;
  }
}

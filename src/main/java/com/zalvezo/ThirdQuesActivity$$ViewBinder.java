/*
 * Connects ThirdQuesActivity's five view fields (two Typewriter views, the treat text, the code
 * image and the next image) to its layout, and releases them again. bind runs when
 * ButterKnife.bind(this) is called after setContentView. Each field is found by id with
 * findRequiredView and cast to its type with castView. unbind sets all five fields back to null.
 */
package com.zalvezo;

import android.view.View;

import butterknife.ButterKnife;

public class ThirdQuesActivity$$ViewBinder<T extends ThirdQuesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.typewriter_1, "field 'typewriter_1'");
    target.typewriter_1 = finder.castView(view, R.id.typewriter_1, "field 'typewriter_1'");
    view = finder.findRequiredView(source, R.id.typewriter_2, "field 'typewriter_2'");
    target.typewriter_2 = finder.castView(view, R.id.typewriter_2, "field 'typewriter_2'");
    view = finder.findRequiredView(source, R.id.txt_treat, "field 'txt_treat'");
    target.txt_treat = finder.castView(view, R.id.txt_treat, "field 'txt_treat'");
    view = finder.findRequiredView(source, R.id.img_magiccode, "field 'img_magiccode'");
    target.img_magiccode = finder.castView(view, R.id.img_magiccode, "field 'img_magiccode'");
    view = finder.findRequiredView(source, R.id.imgNext, "field 'imgNext'");
    target.imgNext = finder.castView(view, R.id.imgNext, "field 'imgNext'");
  }

  @Override public void unbind(T target) {
    target.typewriter_1 = null;
    target.typewriter_2 = null;
    target.txt_treat = null;
    target.img_magiccode = null;
    target.imgNext = null;
  }
}

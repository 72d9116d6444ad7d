/*
 * Connects NumberPressActivity's view fields to the views of its inflated layout, and later
 * releases them. bind runs when onCreate calls ButterKnife.bind(this) after setContentView, so
 * every lookup searches the layout that is already set. Each of the fifteen fields is filled in
 * two steps: findRequiredView locates the view by id in source, then castView converts it to the
 * field's declared type. The quoted field name is used in the error if either step fails. unbind
 * clears the same fifteen fields.
 */
package com.zalvezo;

import android.view.View;

import butterknife.ButterKnife;

public class NumberPressActivity$$ViewBinder<T extends NumberPressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds the twelve keypad buttons first, then the question text, the digit text and the question
   * image. findRequiredView throws when an id has no view, so binding stops at that field and the
   * fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    view = finder.findRequiredView(source, R.id.btn3, "field 'btn3'");
    target.btn3 = finder.castView(view, R.id.btn3, "field 'btn3'");
    view = finder.findRequiredView(source, R.id.btn4, "field 'btn4'");
    target.btn4 = finder.castView(view, R.id.btn4, "field 'btn4'");
    view = finder.findRequiredView(source, R.id.btn5, "field 'btn5'");
    target.btn5 = finder.castView(view, R.id.btn5, "field 'btn5'");
    view = finder.findRequiredView(source, R.id.btn6, "field 'btn6'");
    target.btn6 = finder.castView(view, R.id.btn6, "field 'btn6'");
    view = finder.findRequiredView(source, R.id.btn7, "field 'btn7'");
    target.btn7 = finder.castView(view, R.id.btn7, "field 'btn7'");
    view = finder.findRequiredView(source, R.id.btn8, "field 'btn8'");
    target.btn8 = finder.castView(view, R.id.btn8, "field 'btn8'");
    view = finder.findRequiredView(source, R.id.btn9, "field 'btn9'");
    target.btn9 = finder.castView(view, R.id.btn9, "field 'btn9'");
    view = finder.findRequiredView(source, R.id.btnasterisk, "field 'btnasterisk'");
    target.btnasterisk = finder.castView(view, R.id.btnasterisk, "field 'btnasterisk'");
    view = finder.findRequiredView(source, R.id.btn0, "field 'btn0'");
    target.btn0 = finder.castView(view, R.id.btn0, "field 'btn0'");
    view = finder.findRequiredView(source, R.id.btnhash, "field 'btnhash'");
    target.btnhash = finder.castView(view, R.id.btnhash, "field 'btnhash'");
    view = finder.findRequiredView(source, R.id.txt_ques, "field 'txt_ques'");
    target.txt_ques = finder.castView(view, R.id.txt_ques, "field 'txt_ques'");
    view = finder.findRequiredView(source, R.id.txt_digits, "field 'txt_digits'");
    target.txt_digits = finder.castView(view, R.id.txt_digits, "field 'txt_digits'");
    view = finder.findRequiredView(source, R.id.imgQuestion, "field 'imgQuestion'");
    target.imgQuestion = finder.castView(view, R.id.imgQuestion, "field 'imgQuestion'");
  }

  /**
   * Sets every field that bind filled back to null, so the activity keeps no references to the
   * layout's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.btn7 = null;
    target.btn8 = null;
    target.btn9 = null;
    target.btnasterisk = null;
    target.btn0 = null;
    target.btnhash = null;
    target.txt_ques = null;
    target.txt_digits = null;
    target.imgQuestion = null;
  }
}

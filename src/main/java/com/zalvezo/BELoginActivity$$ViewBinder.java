/*
 * Connects BELoginActivity's employee-code and password fields to their views by id.
 * findRequiredView throws if an id is missing from the layout, and castView converts each view to
 * the field's type. unbind sets both fields back to null.
 */
package com.zalvezo;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

public class BELoginActivity$$ViewBinder<T extends BELoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtEmpCode, "field 'edtEmpCode'");
    target.edtEmpCode = finder.castView(view, R.id.edtEmpCode, "field 'edtEmpCode'");
    view = finder.findRequiredView(source, R.id.edtPassword, "field 'edtPassword'");
    target.edtPassword = finder.castView(view, R.id.edtPassword, "field 'edtPassword'");
  }

  @Override public void unbind(T target) {
    target.edtEmpCode = null;
    target.edtPassword = null;
  }
}

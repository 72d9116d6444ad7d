/*
 * Binds LoginActivity's four form fields, for doctor name, place, mobile number and email, to
 * their views by id. findRequiredView throws if any id is missing from the layout, and castView
 * converts each view to the field's EditText type. unbind nulls the same four fields so the
 * activity stops referencing them.
 */
package com.zalvezo;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtdrname, "field 'edtdrname'");
    target.edtdrname = finder.castView(view, R.id.edtdrname, "field 'edtdrname'");
    view = finder.findRequiredView(source, R.id.edtPlace, "field 'edtPlace'");
    target.edtPlace = finder.castView(view, R.id.edtPlace, "field 'edtPlace'");
    view = finder.findRequiredView(source, R.id.edtmobileno, "field 'edtmobileno'");
    target.edtmobileno = finder.castView(view, R.id.edtmobileno, "field 'edtmobileno'");
    view = finder.findRequiredView(source, R.id.edtemail, "field 'edtemail'");
    target.edtemail = finder.castView(view, R.id.edtemail, "field 'edtemail'");
  }

  @Override public void unbind(T target) {
    target.edtdrname = null;
    target.edtPlace = null;
    target.edtmobileno = null;
    target.edtemail = null;
  }
}

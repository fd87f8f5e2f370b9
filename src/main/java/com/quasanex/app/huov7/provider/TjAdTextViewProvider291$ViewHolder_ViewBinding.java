/*
 * Binds a view holder's adTextview and tvMore fields to views found by id in the item layout, and
 * clears them on unbind. The constructor throws if either view is missing or has the wrong type.
 * unbind works once; a second call throws IllegalStateException because target is already null.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brioal.adtextviewlib.view.ADTextView;
import com.quasanex.app.huov7.R;

public class TjAdTextViewProvider291$ViewHolder_ViewBinding<T extends TjAdTextViewProvider291.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TjAdTextViewProvider291$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.adTextview = Utils.findRequiredViewAsType(source, R.id.ad_textview, "field 'adTextview'", ADTextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adTextview = null;
    target.tvMore = null;

    this.target = null;
  }
}

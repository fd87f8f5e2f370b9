package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * Looks up tvHead and tvMore by id in the item view and stores them in the holder. unbind sets
 * both fields and target to null. A missing or mistyped view makes the constructor throw, and
 * calling unbind twice throws IllegalStateException.
 */
public class TjColumnHeadViewProvider$ViewHolder_ViewBinding<T extends TjColumnHeadViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TjColumnHeadViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHead = null;
    target.tvMore = null;

    this.target = null;
  }
}

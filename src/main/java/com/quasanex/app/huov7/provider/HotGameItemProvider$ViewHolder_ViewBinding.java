/*
 * Wires a HotGameItemProvider.ViewHolder to its layout by looking up five views by resource ID and
 * storing them in the holder's fields. unbind clears those fields and the target again. The
 * constructor is meant for the UI thread, and unbind can succeed only once per instance.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class HotGameItemProvider$ViewHolder_ViewBinding<T extends HotGameItemProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HotGameItemProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an ID is missing from the layout or
    // the view has another type. The layout and the holder's field types must therefore stay in
    // step.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    target.ivOver = Utils.findRequiredViewAsType(source, R.id.iv_over, "field 'ivOver'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target at its end, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackground = null;
    target.tvName = null;
    target.tvTag = null;
    target.ivIcon = null;
    target.ivOver = null;

    this.target = null;
  }
}

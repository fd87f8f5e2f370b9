/*
 * Binds a TjAdTopViewProvider291.ViewHolder to the views of its inflated row and later detaches
 * them. The constructor looks up each id under the source view and writes the view into the
 * matching holder field. unbind nulls those same fields and then drops the holder reference, so
 * each binding can be unbound only once. ButterKnife.bind in the holder's constructor finds this
 * class through the holder's binary class name, which is why the name contains the "$".
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.MBanner;

public class TjAdTopViewProvider291$ViewHolder_ViewBinding<T extends TjAdTopViewProvider291.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled. It is set in the constructor and cleared by unbind, which
   * treats null as meaning the binding is already released.
   */
  protected T target;

  @UiThread
  public TjAdTopViewProvider291$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent under source or the view is not of the given class. A layout missing any of these
    // nineteen ids therefore fails here, during construction, instead of leaving a null field to
    // fail later.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", MBanner.class);
    target.ivType1 = Utils.findRequiredViewAsType(source, R.id.iv_type_1, "field 'ivType1'", ImageView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tvType1'", TextView.class);
    target.llBt = Utils.findRequiredViewAsType(source, R.id.ll_bt, "field 'llBt'", LinearLayout.class);
    target.ivType2 = Utils.findRequiredViewAsType(source, R.id.iv_type_2, "field 'ivType2'", ImageView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tvType2'", TextView.class);
    target.llPojie = Utils.findRequiredViewAsType(source, R.id.ll_pojie, "field 'llPojie'", LinearLayout.class);
    target.ivType3 = Utils.findRequiredViewAsType(source, R.id.iv_type_3, "field 'ivType3'", ImageView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type_3, "field 'tvType3'", TextView.class);
    target.ivType4 = Utils.findRequiredViewAsType(source, R.id.iv_type_4, "field 'ivType4'", ImageView.class);
    target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tv_type_4, "field 'tvType4'", TextView.class);
    target.ivType5 = Utils.findRequiredViewAsType(source, R.id.iv_type_5, "field 'ivType5'", ImageView.class);
    target.tvType5 = Utils.findRequiredViewAsType(source, R.id.tv_type_5, "field 'tvType5'", TextView.class);
    target.ivType6 = Utils.findRequiredViewAsType(source, R.id.iv_type_6, "field 'ivType6'", ImageView.class);
    target.tvType6 = Utils.findRequiredViewAsType(source, R.id.tv_type_6, "field 'tvType6'", TextView.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.llKaifu = Utils.findRequiredViewAsType(source, R.id.ll_kaifu, "field 'llKaifu'", LinearLayout.class);
    target.llFenxiang = Utils.findRequiredViewAsType(source, R.id.ll_fenxiang, "field 'llFenxiang'", LinearLayout.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call reaches this throw, because the last step of the first call cleared
    // this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were assigned, so the holder stops referencing
    // every row view.
    target.convenientBanner = null;
    target.ivType1 = null;
    target.tvType1 = null;
    target.llBt = null;
    target.ivType2 = null;
    target.tvType2 = null;
    target.llPojie = null;
    target.ivType3 = null;
    target.tvType3 = null;
    target.ivType4 = null;
    target.tvType4 = null;
    target.ivType5 = null;
    target.tvType5 = null;
    target.ivType6 = null;
    target.tvType6 = null;
    target.llVip = null;
    target.llKaifu = null;
    target.llFenxiang = null;
    target.ll_service = null;

    // Clearing the reference last is what marks this binding as spent for the check above.
    this.target = null;
  }
}

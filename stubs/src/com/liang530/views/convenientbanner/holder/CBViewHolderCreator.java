// Stand-in for liang530's CBViewHolderCreator.
package com.liang530.views.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}

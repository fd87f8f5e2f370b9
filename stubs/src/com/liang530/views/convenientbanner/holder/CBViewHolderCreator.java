// Stand-in for the com.liang530 base library's CBViewHolderCreator (not served by any registry): makes a Holder per banner page.
package com.liang530.views.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}

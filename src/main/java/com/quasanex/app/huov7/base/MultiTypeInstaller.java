/*
 * Builds one shared MultiTypePool that maps four item classes to their view providers, so adapters
 * can reuse the same registrations. install must run before getTypePool, which returns null until
 * then. Each call to install replaces the pool with a new one.
 */
package com.quasanex.app.huov7.base;

import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.HomePage1Data;
import com.quasanex.app.huov7.model.TjColumnHead;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.provider.HotGameItemProvider;
import com.quasanex.app.huov7.provider.TjAdTextViewProvider291;
import com.quasanex.app.huov7.provider.TjColumnHeadViewProvider;

import me.drakeet.multitype.Linker;
import me.drakeet.multitype.MultiTypePool;
import me.drakeet.multitype.TypePool;

/**
 * 全局注册的item类型
 */
public class MultiTypeInstaller {
    /**
     * This Linker always returns index 0, so each class is bound to the single provider registered
     * with it.
     */
    private static final Linker ONE = new Linker() {
        @Override
        public int index(Object o) {
            return 0;
        }
    };
    private static MultiTypePool pool;

    @SuppressWarnings("unchecked")
    public static void install() {
        pool = new MultiTypePool();
        pool.register(TjColumnHead.class, new TjColumnHeadViewProvider(), ONE);
        pool.register(GameBeanList.RecmdBean.class, new HotGameItemProvider(), ONE);
        pool.register(HomePage1Data.App_server_qq.class, new TjAdTextViewProvider291(), ONE);
        pool.register(GameBean.class, new GameItemViewProvider(), ONE);
    }

    public static TypePool getTypePool() {
        return pool;
    }
}

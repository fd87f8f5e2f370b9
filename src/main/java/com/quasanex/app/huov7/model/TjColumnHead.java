package com.quasanex.app.huov7.model;

/**
 * 推荐页栏目头
 */
public class TjColumnHead {
}

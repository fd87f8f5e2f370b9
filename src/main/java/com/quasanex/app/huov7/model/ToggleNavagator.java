package com.quasanex.app.huov7.model;

/**
 * 打开侧滑栏
 */
public class ToggleNavagator {
}

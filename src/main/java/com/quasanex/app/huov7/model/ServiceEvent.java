package com.quasanex.app.huov7.model;

/**
 * 打开客服QQ
 */
public class ServiceEvent {
}

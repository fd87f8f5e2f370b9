/*
 * Event naming a target activity class and, through varargs, the page positions to select. Passing
 * no positions gives an empty array, not null.
 */
package com.quasanex.app.huov7.model;

/**
 * 切换到activityClassName界面的positions页
 */
public class SwitchFragmentEvent {
    public String activityClassName;
    public int[] positions;

    public SwitchFragmentEvent(String activityClassName, int... positions) {
        this.activityClassName = activityClassName;
        this.positions = positions;
    }
}

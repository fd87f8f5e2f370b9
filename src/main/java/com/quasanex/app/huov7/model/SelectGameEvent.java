/*
 * Event that carries a chosen GameBean in a public field.
 */
package com.quasanex.app.huov7.model;

public class SelectGameEvent {
    public GameBean gameBean;

    public SelectGameEvent(GameBean gameBean) {
        this.gameBean = gameBean;
    }
}

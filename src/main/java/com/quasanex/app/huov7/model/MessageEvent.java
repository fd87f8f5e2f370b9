/*
 * Event carrying a newmsg int, the same type as UserInfoResultBean.getNewmsg.
 */
package com.quasanex.app.huov7.model;

public class MessageEvent {
    public int newmsg;

    public MessageEvent(int newmsg) {
        this.newmsg = newmsg;
    }
}

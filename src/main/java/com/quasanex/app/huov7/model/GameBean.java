/*
 * Read-only game record with an id, name and icon. MultiTypeInstaller registers it and
 * SelectGameEvent carries it.
 */
package com.quasanex.app.huov7.model;

public class GameBean {
    private String gameid;
    private String gamename;
    private String icon;

    public String getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getIcon() {
        return icon;
    }
}

// Stand-in for the game SDK's BaseRequestBean: an empty request bean.
package com.game.sdk.domain;

public class BaseRequestBean {
}

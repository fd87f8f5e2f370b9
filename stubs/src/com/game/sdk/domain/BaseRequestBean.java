// Stand-in for the game SDK's BaseRequestBean (not served by any registry): an empty request bean.
package com.game.sdk.domain;

public class BaseRequestBean {
}

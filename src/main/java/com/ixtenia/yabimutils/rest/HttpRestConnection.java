/*
 * Plain variant whose init changes nothing, leaving execute's shared setup as is.
 */
package com.ixtenia.yabimutils.rest;

public class HttpRestConnection extends AbsRestConnection {
    @Override
    void init() {

    }
}

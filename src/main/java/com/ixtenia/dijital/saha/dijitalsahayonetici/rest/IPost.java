/*
 * Extends the request contract with a body string for requests that send content.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.rest;

public interface IPost extends ISync {
    String getBody();
}

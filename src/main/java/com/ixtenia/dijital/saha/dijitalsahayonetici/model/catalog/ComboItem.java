package com.ixtenia.dijital.saha.dijitalsahayonetici.model.catalog;

/**
 * Entry of the catalogue's combo list; nothing in the app reads its content.
 */
public class ComboItem {
}
